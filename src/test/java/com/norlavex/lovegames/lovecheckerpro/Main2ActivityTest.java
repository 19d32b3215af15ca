/*
 * Drives the Main2Activity name screen. The helper fills both EditTexts, clicks the button and
 * reads the static percentText the activity leaves for the next screen. The tests cover
 * case-normalised names in resultText and the start of Main3Activity, fixed versus random scores,
 * and empty or blank names that only raise a toast.
 */
package com.norlavex.lovegames.lovecheckerpro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class Main2ActivityTest {
    private Main2Activity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Main2Activity.class).setup().get();
    }

    private String check(String male, String female) {
        ((EditText) activity.findViewById(R.id.male)).setText(male);
        ((EditText) activity.findViewById(R.id.female)).setText(female);
        activity.findViewById(R.id.btn).performClick();
        // This static field outlives the activity, which is also why Main3ActivityTest can seed it
        // directly.
        return Main2Activity.percentText;
    }

    @Test
    public void nameCheckOpensResultWithFormattedNames() {
        check("ROMEO", "jULIET");

        // Each name becomes capitalised then lower-case (ROMEO gives Romeo, jULIET gives Juliet),
        // joined by a newline-framed ampersand.
        assertEquals("Romeo\n & \nJuliet", Main2Activity.resultText);
        assertTrue(Main2Activity.percentText.matches("\\d\\d %"));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(Main3Activity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void scoreFollowsFirstAndLastLetters() {
        // Case is ignored when comparing letters. Anna/ava match on both the first and last letter
        // and score 99. bob/Bella match only on the first letter and score 97. tom/kim match only
        // on the last letter and score 94.
        assertEquals("99 %", check("Anna", "ava"));
        assertEquals("97 %", check("bob", "Bella"));
        assertEquals("94 %", check("tom", "kim"));
        // john/mary match on neither letter, so the score is random. 200 draws make a value
        // outside 66 to 90 likely to surface.
        for (int i = 0; i < 200; i++) {
            int score = Integer.parseInt(check("john", "mary").replace(" %", ""));
            assertTrue(score + " out of range", score >= 66 && score <= 90);
        }
    }

    @Test
    public void emptyOrBlankNameOnlyAsksForNames() {
        check("", "mary");
        // Whitespace-only input counts as empty, just like "".
        check("john", "   ");

        assertEquals(". . .  Enter the Names  . . .", ShadowToast.getTextOfLatestToast());
        assertEquals(2, ShadowToast.shownToastCount());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
