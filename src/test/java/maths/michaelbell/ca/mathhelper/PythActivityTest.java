/*
 * Drives PythActivity under Robolectric by typing into its three side fields, clicking its buttons
 * and reading back fields, error text, toast and text colours. Most tests go through calculate, so
 * each check starts from a freshly built screen. The last test follows the options menu into
 * About.
 */
package maths.michaelbell.ca.mathhelper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.Menu;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PythActivityTest {

    /**
     * Sets up a new activity, fills A, B and C, then clicks Calculate; callers read results off
     * the returned activity.
     */
    private PythActivity calculate(String a, String b, String c) {
        PythActivity activity = Robolectric.buildActivity(PythActivity.class).setup().get();
        activity.numA.setText(a);
        activity.numB.setText(b);
        activity.numC.setText(c);
        activity.findViewById(R.id.calculate).performClick();
        return activity;
    }

    @Test
    public void launcherOpensPythActivityWithItsAdBanner() {
        Context app = RuntimeEnvironment.getApplication();
        // Checks that the manifest's launch entry is PythActivity and that its layout inflates an
        // AdView.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(PythActivity.class.getName(), launch.getComponent().getClassName());
        PythActivity activity = Robolectric.buildActivity(PythActivity.class, launch).setup().get();
        assertTrue(activity.findViewById(R.id.adView) instanceof AdView);
    }

    @Test
    public void calculatesTheBlankSide() {
        // Each call leaves one side blank; with 3-4-5 that side is filled in as a double such as
        // "5.0".
        assertEquals("5.0", calculate("3", "4", "").numC.getText().toString());
        assertEquals("4.0", calculate("3", "", "5").numB.getText().toString());
        assertEquals("3.0", calculate("", "4", "5").numA.getText().toString());
    }

    @Test
    public void flagsBadInput() {
        // A lone space in B still gives not_enough_text; only B takes #ffff4444, A stays black,
        // and the toast echoes each raw input, space included.
        PythActivity activity = calculate("3", " ", "");
        assertEquals(activity.getString(R.string.not_enough_text), activity.errors.getText().toString());
        assertEquals("A3 B  C", ShadowToast.getTextOfLatestToast());
        assertEquals(Color.BLACK, activity.numA.getCurrentTextColor());
        assertEquals(Color.parseColor("#ffff4444"), activity.numB.getCurrentTextColor());

        // Filling all three sides gives too_much_text, and a bare minus sign gives not_a_number.
        assertEquals(activity.getString(R.string.too_much_text), calculate("3", "4", "5").errors.getText().toString());
        assertEquals(activity.getString(R.string.not_a_number), calculate("-", "4", "").errors.getText().toString());
    }

    @Test
    public void resetEmptiesTheFieldsAndTurnsThemBlack() {
        // Reset clears the text and restores black after a calculate.
        PythActivity activity = calculate("3", "", "");
        activity.findViewById(R.id.reset).performClick();
        assertEquals("", activity.numA.getText().toString());
        assertEquals(Color.BLACK, activity.numB.getCurrentTextColor());
    }

    @Test
    public void menuOpensAbout() {
        PythActivity activity = Robolectric.buildActivity(PythActivity.class).setup().get();
        // RoboMenu lets the menu be built and an item selected without a real action bar.
        Menu menu = new RoboMenu(activity);
        activity.onCreateOptionsMenu(menu);
        activity.onOptionsItemSelected(menu.findItem(R.id._about));

        // The started intent is replayed into About to check that its first content child shows
        // about_text.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        About about = Robolectric.buildActivity(About.class, intent).setup().get();
        TextView text = (TextView) ((ViewGroup) about.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(about.getString(R.string.about_text), text.getText().toString());
    }
}
