/*
 * Robolectric tests that enter triangle values with units through Screens.solve and read the
 * result screen back with Screens.text. Each test checks the text shown, or the message and null
 * result when an entry is rejected. Calls pass true where three values are given.
 */
package com.valderix.rightangledtrianglecalculatorandsolver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * Robolectric runs the activities and shared preferences on the JVM, so no device is needed.
 */
@RunWith(RobolectricTestRunner.class)
public class UnitsTest {

    @Test
    public void allLengthsInOneUnitShowInThatUnit() {
        DetailActivity detail = Screens.solve(false, "a=300:Centimeter", "b=400:Centimeter", "c=:Centimeter",
                "Area=:Centimeter\u00b2", "Height=:Centimeter", "Parimeter=:Centimeter");
        assertEquals("Side a = 300 cm", Screens.text(detail, R.id.tvInput_a));
        assertTrue(Screens.text(detail, R.id.tvSide_c_Detail).endsWith("c = 500.0 cm\n"));
        // A 300-400 cm right triangle has hypotenuse 500 cm and area 300 × 400 / 2 = 60000 cm².
        assertTrue(Screens.text(detail, R.id.tvArea_Detail).endsWith("Area = 60000 cm\u00b2\n"));

        // Three sides solve in one pass, so the given millimetres are not re-derived at the pattern's precision.
        detail = Screens.solve(true, "a=50:Millimeter", "b=60:Millimeter", "c=70:Millimeter",
                "Area=:Millimeter\u00b2", "Height=:Millimeter", "Parimeter=:Millimeter");
        assertEquals("Side a = 50 mm", Screens.text(detail, R.id.tvInput_a));
    }

    @Test
    public void allAnglesInRadiansOrGradsShowInThatUnit() {
        DetailActivity detail = Screens.solve(true, "A=:Radian", "B=:Radian", "C=:Radian", "a=5", "b=6", "c=7");
        assertTrue(Screens.text(detail, R.id.tvAngleA_Detail).endsWith("A = 0.7752rad\n"));
        detail = Screens.solve(true, "A=:Grad", "B=:Grad", "C=:Grad", "a=5", "b=6", "c=7");
        // Both runs use sides 5, 6 and 7, so this is the same angle as 0.7752 rad, since 0.7752 ×
        // 200 / π ≈ 49.35.
        assertTrue(Screens.text(detail, R.id.tvAngleA_Detail).endsWith("A = 49.3485\u1d4d\n"));
    }

    @Test
    public void mixedUnitsShowInMetersWithEachGivenUnitInFront() {
        DetailActivity detail = Screens.solve(false, "a=3", "b=157.48:Inch");
        // 157.48 in × 0.0254 ≈ 4 m, so with a = 3 m the hypotenuse comes out as 5 m.
        assertEquals("Side b = 157.4803 in = 4 m", Screens.text(detail, R.id.tvInput_b));
        assertTrue(Screens.text(detail, R.id.tvSide_c_Detail).endsWith("c = 5.0 m\n"));

        detail = Screens.solve(false, "a=3", "Area=60000:Centimeter\u00b2");
        // 60000 cm² ÷ 10000 = 6 m².
        assertEquals("Area = 60000 cm\u00b2 = 6  m\u00b2", Screens.text(detail, R.id.tvInput_Area));
    }

    @Test
    public void anAngleInDmsIsSolvedInDegrees() {
        DetailActivity detail = Screens.solve(false, "A=36 52 11.6:DMS", "b=4");
        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("mypref", Context.MODE_PRIVATE);
        // 36° 52′ 11.6″ = 36 + 52/60 + 11.6/3600 ≈ 36.8699°, stored as text under the key suffixed
        // with index 0.
        assertEquals("36.8699", prefs.getString(DetailActivity.right_Data + 0, ""));
        assertEquals("1", prefs.getString(DetailActivity.right_DMS + 0, ""));
        assertEquals("Angle A = 36.8699\u00b0", Screens.text(detail, R.id.tvInput_A));
        // B is the complement of A: 90 − 36.8699 = 53.1301.
        assertTrue(Screens.text(detail, R.id.tvAngleB_Detail).endsWith("B = 53.1301\u00b0\n"));
    }

    @Test
    public void entriesThatAreNotNumbersShowAMessageAndSolveNothing() {
        // A DMS entry with only two parts is rejected, so solve returns null and a message is
        // shown.
        assertNull(Screens.solve(false, "A=30 15:DMS", "b=4"));
        assertEquals("Angle A is not a valid entry", ShadowToast.getTextOfLatestToast());
        assertNull(Screens.solve(true, "A=thirty", "b=4", "c=5"));
        assertEquals("Angle A is not a valid entry", ShadowToast.getTextOfLatestToast());
    }
}
