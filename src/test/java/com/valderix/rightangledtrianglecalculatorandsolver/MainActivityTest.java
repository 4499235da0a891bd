/*
 * Tests MainActivity's solve path from start to finish. It covers the strings stored for each
 * mode, the rows DetailActivity builds from them, the message shown for too few inputs, and the
 * settings button. Inputs go through Screens.solve, and results are read back from the "mypref"
 * preferences and the detail views.
 */
package com.valderix.rightangledtrianglecalculatorandsolver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.LinearLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("mypref", Context.MODE_PRIVATE);
    }

    @Test
    public void rightModeSolvesFromTwoLegsAndShowsTheDetail() {
        // Legs 3 and 4 give c = √(9+16) = 5, A = atan(3/4) ≈ 36.8699, Area = 3·4/2 = 6 and
        // Parimeter = 3+4+5 = 12. Height is stored as 0.0.
        DetailActivity detail = Screens.solve(false, "a=3", "b=4");

        SharedPreferences prefs = prefs();
        assertEquals("0", prefs.getString("non-right", ""));
        String[] expected = {"36.8699", "53.1301", "90.0", "3.0", "4.0", "5.0", "6.0", "0.0", "12.0"};
        for (int i = 0; i < 9; i++) {
            // Each value is stored as String.valueOf of a Double, which is why a typed 3 reads
            // back as "3.0".
            assertEquals(expected[i], prefs.getString(DetailActivity.right_Data + i, ""));
        }
        // Right mode writes its given flags under inputKeys with a "2" suffix. C is never flagged
        // as given in this mode.
        assertEquals("1", prefs.getString("input_a2", ""));
        assertEquals("0", prefs.getString("input_C2", ""));

        LinearLayout llInput = (LinearLayout) detail.findViewById(R.id.llInput);
        // Only the two typed values get input rows.
        assertEquals(2, llInput.getChildCount());
        assertEquals("Side a = 3 m", Screens.text(detail, R.id.tvInput_a));
        assertEquals("Side b = 4 m", Screens.text(detail, R.id.tvInput_b));
        assertTrue(Screens.text(detail, R.id.tvSide_c_Detail).endsWith("c = 5.0 m\n"));
        assertTrue(Screens.text(detail, R.id.tvAngleA_Detail).endsWith("A = 36.8699\u00b0\n"));
        // The stored 6.0 shows as "6" in the area row, while side c shows "5.0".
        assertTrue(Screens.text(detail, R.id.tvArea_Detail).endsWith("Area = 6 m\u00b2\n"));
        assertTrue(Screens.text(detail, R.id.tvParimeter_Detail).endsWith("Parimeter = 12 m\n"));
    }

    @Test
    public void nonRightModeSolvesFromThreeSides() {
        // For three sides, cos C = (25+36−49)/(2·5·6) = 0.2, so C ≈ 78.463. Heron's formula gives
        // Area = √(9·4·3·2) = √216 ≈ 14.6969, and Height = 2·Area/6 ≈ 4.899.
        DetailActivity detail = Screens.solve(true, "a=5", "b=6", "c=7");

        SharedPreferences prefs = prefs();
        assertEquals("1", prefs.getString("non-right", ""));
        String[] expected = {"44.4153", "57.1217", "78.463", "5.0", "6.0", "7.0", "14.6969", "4.899", "18.0"};
        for (int i = 0; i < 9; i++) {
            assertEquals(expected[i], prefs.getString(DetailActivity.non_right_Data + i, ""));
        }
        // Each route ends at its own rounding of the stored value.
        assertEquals(3, ((LinearLayout) detail.findViewById(R.id.llInput)).getChildCount());
        assertTrue(Screens.text(detail, R.id.tvAngleA_Detail).endsWith("A = 44.4136\u00b0\n"));
        assertTrue(Screens.text(detail, R.id.tvAngleC_Detail).endsWith("C = 78.4547\u00b0\n"));
        assertTrue(Screens.text(detail, R.id.tvArea_Detail).endsWith("Area = 14.697 m\u00b2\n"));
        assertTrue(Screens.text(detail, R.id.tvHeight_Detail).endsWith("Height = 4.899 m\n"));
        assertTrue(Screens.text(detail, R.id.tvParimeter_Detail).endsWith("Parimeter = 18 m\n"));
    }

    @Test
    @Config(qualifiers = "de-rDE")
    public void aLocaleWithADecimalCommaStillShowsTheDetail() {
        DetailActivity detail = Screens.solve(true, "a=5", "b=6", "c=7");
        assertTrue(Screens.text(detail, R.id.tvAngleA_Detail).endsWith("A = 44.4136\u00b0\n"));
    }

    @Test
    public void tooFewValuesShowAMessageAndOpenNothing() {
        // Non-right mode needs three values, so two sides open nothing and Screens.solve returns
        // null.
        assertNull(Screens.solve(true, "a=5", "b=6"));
        assertEquals("Enter at least 3 values", ShadowToast.getTextOfLatestToast());
        // In right mode C is the right angle, so a typed C does not count.
        assertNull(Screens.solve(false, "C=90", "a=3"));
        assertEquals("Enter at least 2 values", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void settingsButtonOpensSettings() {
        MainActivity main = Screens.main();
        main.findViewById(R.id.btSettings).performClick();
        // Only the class named by the started intent is checked.
        assertEquals(Settings.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
