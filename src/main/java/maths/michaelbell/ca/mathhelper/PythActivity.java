package maths.michaelbell.ca.mathhelper;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class PythActivity extends AppCompatActivity {

    EditText numA;
    EditText numB;
    EditText numC;
    TextView errors;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pyth);

        numA = (EditText) findViewById(R.id.editTextA);
        numB = (EditText) findViewById(R.id.editTextB);
        numC = (EditText) findViewById(R.id.editTextC);
        errors = (TextView) findViewById(R.id.errors);

        //AdMob
        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_pyth, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here. The action bar will
        // automatically handle clicks on the Home/Up button, so long
        // as you specify a parent activity in AndroidManifest.xml.
        int id = item.getItemId();

        if (id == R.id._about) {
            Log.i("PythItemSel", "starting about");

            Intent intent = new Intent(this, About.class);
            startActivity(intent);
        }

        // super still runs after starting About, and its result is returned.
        return super.onOptionsItemSelected(item);
    }

    public void calc(View view) {

        Context context = getApplicationContext();
        CharSequence text = "A" + numA.getText().toString() + " B" + numB.getText().toString() + " C" + numC.getText().toString();
        int duration = Toast.LENGTH_LONG;

        // This shows the raw entries before any validation.
        Toast toast = Toast.makeText(context, text, duration);
        toast.show();

        // Each call also recolors its field, so all three run before any branch to keep every
        // field's color current.
        boolean hasA = hasContent(numA);
        boolean hasB = hasContent(numB);
        boolean hasC = hasContent(numC);

        boolean notEnoughtText;
        boolean toMuchText;

        //check for not enough data
        if ((!hasA && !hasB && !hasC) ||
                (!hasA && !hasB && hasC) ||
                (!hasA && hasB && !hasC) ||
                (hasA && !hasB && !hasC)) {
            notEnoughtText = true;
        } else {
            notEnoughtText = false;
        }

        //check for too much data
        if (hasA && hasB && hasC) {
            toMuchText = true;
        } else {
            toMuchText = false;
        }

        // The too-little case is checked first, and the two flags are never both true.
        if (notEnoughtText) {
            errors.setText(getString(R.string.not_enough_text));
        } else if (toMuchText) {
            errors.setText(getString(R.string.too_much_text));
        } else if (!toMuchText && !notEnoughtText) {
            // we are good!
            errors.setText("");

            // Exactly two fields are filled here, so a blank C means A and B are known. Otherwise
            // the blank one is B when A is filled, else A. The leg case reuses calculateA with the
            // known leg first.
            try {
                if (hasC == false) {
                    //work out C
                    double C = calculateC((Double.parseDouble(numA.getText().toString())), Double.parseDouble(numB.getText().toString()));

                    //populate C field
                    numC.setText(Double.toString(C));
                } else if (hasA) {
                    //work out B
                    double B = calculateA((Double.parseDouble(numA.getText().toString())), Double.parseDouble(numC.getText().toString()));

                    //populate B field
                    numB.setText(Double.toString(B));
                } else {
                    //work out A
                    double A = calculateA((Double.parseDouble(numB.getText().toString())), Double.parseDouble(numC.getText().toString()));

                    //populate A field
                    numA.setText(Double.toString(A));
                }
            } catch (NumberFormatException e) {
                errors.setText(getString(R.string.not_a_number));
            }


        }
    }

    //check if a value has been entered
    private boolean hasContent(EditText etText) {
        // Whitespace-only text counts as empty because of the trim. Empty fields turn red and
        // filled ones black.
        boolean isEmpty;

        //is there a value in the field?
        if (etText.getText().toString().trim().length() == 0) {
            isEmpty = true;
        } else {
            isEmpty = false;
        }

        //style the field based on if there is a value

        if (isEmpty == false) {
            //set black
            etText.setTextColor(Color.BLACK);
        } else {
            //set red
            etText.setTextColor(Color.parseColor("#ffff4444"));
        }

        return !isEmpty;
    }

    private double calculateC(double A, double B) {
        // Hypotenuse: A=3, B=4 gives sqrt(9+16)=5.
        return Math.sqrt((A * A) + (B * B));
    }

    //uses the same function with different parameters!
    private double calculateA(double B, double C) {
        // Leg from the hypotenuse: B=3, C=5 gives sqrt(25-9)=4. When B exceeds C the root is NaN,
        // and that text is written into the field.
        return Math.sqrt((C * C) - (B * B));
    }

    public void reset(View view) {
        // This also restores black text, clearing any red left by hasContent.
        resetText(numA);
        resetText(numB);
        resetText(numC);
    }

    public void resetText(EditText text) {
        text.setTextColor(Color.BLACK);
        text.setText("");
    }
}
