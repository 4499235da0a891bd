/*
 * Checks the two-solution case of the non-right solve, where one angle, its opposite side and a
 * longer other side fit two triangles. Each test types values through Screens.solve. It then reads
 * the "mypref" preferences that MainActivity wrote and, where a DetailActivity opened, that
 * screen's switch button and arrow rows. The "Ambiguous Case" flag is written again on every
 * solve, so the latest solve decides whether the detail screen offers a second triangle.
 */
package com.valderix.rightangledtrianglecalculatorandsolver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AmbiguousCaseTest {

    private static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("mypref", Context.MODE_PRIVATE);
    }

    /** Taps the arrow as often as the row has entries and checks that it is back at the first. */
    private static void assertWrapsAfter(ImageButton arrow, TextView row, int entries) {
        // Reading the text before any tap lets the last tap prove that the row wrapped. With
        // entries of 1 the loop is skipped, and the single tap must leave the text unchanged.
        CharSequence first = row.getText();
        for (int tap = 1; tap < entries; tap++) {
            arrow.performClick();
            assertFalse(first.equals(row.getText()));
        }
        arrow.performClick();
        assertEquals(first, row.getText());
    }

    @Test
    public void twoTrianglesFitAndTheButtonSwitchesBetweenThem() {
        // With A=30, a=3 and b=5, b sin A = 2.5 is less than a = 3, which is less than b = 5, so
        // two triangles fit. B = asin(5·0.5/3) ≈ 56.4427 or 180 − 56.4427 = 123.5573, which gives
        // C = 93.5573 or 26.4427.
        DetailActivity detail = Screens.solve(true, "A=30", "a=3", "b=5");

        SharedPreferences prefs = prefs();
        assertEquals("1", prefs.getString("Ambiguous Case", ""));
        // One angle and two sides were typed, and these counts are stored as strings.
        assertEquals("1", prefs.getString("input_ABC", ""));
        assertEquals("2", prefs.getString("input_abc2", ""));
        String[] first = {"30.0", "56.4427", "93.5573", "3.0", "5.0", "5.9884"};
        String[] second = {"30.0", "123.5573", "26.4427", "3.0", "5.0", "2.6718"};
        for (int i = 0; i < 6; i++) {
            assertEquals(first[i], prefs.getString(DetailActivity.non_right_Data + i, ""));
            assertEquals(second[i], prefs.getString(DetailActivity.non_right_Data_2 + i, ""));
        }

        Button button = (Button) detail.findViewById(R.id.btDetailAmbiguousCase);
        assertTrue(button.isEnabled());
        assertEquals(" 1 ", button.getText().toString());
        String solution1 = Screens.text(detail, R.id.tvAngleB_Detail);
        assertTrue(solution1.endsWith("B = 56.4427\u00b0\n"));
        // In the first solution, C's row has two entries to step through.
        assertWrapsAfter(detail.ibAngleC, detail.tvAngleC_Detail, 2);

        button.performClick();
        assertEquals(" 2 ", button.getText().toString());
        // In the second solution, B is shown as 180 degrees less the first B, and C comes from the
        // angle sum; each row then has a single entry.
        assertEquals("B = 180\u00b0 - 56.4427\u00b0\nB = 123.5573\u00b0\n", Screens.text(detail, R.id.tvAngleB_Detail));
        assertEquals("C = 180\u00b0 - A - B\nC = 180\u00b0 - 30.0\u00b0 - 123.5573\u00b0\nC = 26.4427\u00b0\n",
                Screens.text(detail, R.id.tvAngleC_Detail));
        assertWrapsAfter(detail.ibAngleB, detail.tvAngleB_Detail, 1);
        assertWrapsAfter(detail.ibAngleC, detail.tvAngleC_Detail, 1);

        button.performClick();
        assertEquals(" 1 ", button.getText().toString());
        assertEquals(solution1, Screens.text(detail, R.id.tvAngleB_Detail));
    }

    @Test
    public void theRuleHoldsForAnyAngleWithItsOwnSide() {
        // B=30 with b=3 and c=5 makes C the other angle, so the second solution stores C at index
        // 2 as 180 − 56.4427 = 123.5573.
        Screens.solve(true, "B=30", "b=3", "c=5");
        assertEquals("1", prefs().getString("Ambiguous Case", ""));
        assertEquals("123.5573", prefs().getString(DetailActivity.non_right_Data_2 + 2, ""));
    }

    @Test
    public void oneTriangleOrALaterRightSolveLeavesTheButtonOff() {
        // Here a=6 is longer than b=5, so the two-triangle rule fails and only one solution is
        // stored.
        DetailActivity detail = Screens.solve(true, "A=30", "a=6", "b=5");
        assertEquals("0", prefs().getString("Ambiguous Case", ""));
        assertFalse(detail.findViewById(R.id.btDetailAmbiguousCase).isEnabled());

        Screens.solve(true, "A=30", "a=3", "b=5");
        // A right-mode solve after an ambiguous one writes "0" again, so the button does not carry
        // over.
        detail = Screens.solve(false, "a=3", "b=4");
        assertEquals("0", prefs().getString("Ambiguous Case", ""));
        assertFalse(detail.findViewById(R.id.btDetailAmbiguousCase).isEnabled());
    }
}
