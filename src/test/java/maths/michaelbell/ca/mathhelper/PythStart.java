/*
 * Runs PythActivity once with sides from a system property and prints the toast, fields and errors
 * without asserting anything, so it serves for manual trials.
 */
package maths.michaelbell.ca.mathhelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

// The start: types -Dsides=A,B,C into PythActivity and clicks Calculate.
@RunWith(RobolectricTestRunner.class)
public class PythStart {

    @Test
    public void run() {
        PythActivity activity = Robolectric.buildActivity(PythActivity.class).setup().get();
        // Appending two commas and splitting with limit -1 keeps trailing blanks, so indices 0 to
        // 2 always exist: unset gives three empty sides, and "3,4" gives "3", "4", "".
        String[] sides = (System.getProperty("sides", "") + ",,").split(",", -1);
        activity.numA.setText(sides[0]);
        activity.numB.setText(sides[1]);
        activity.numC.setText(sides[2]);
        activity.findViewById(R.id.calculate).performClick();

        System.out.println("Toast: " + ShadowToast.getTextOfLatestToast() + "\nA: " + activity.numA.getText()
                + "\nB: " + activity.numB.getText() + "\nC: " + activity.numC.getText()
                + "\nErrors: " + activity.errors.getText());
    }
}
