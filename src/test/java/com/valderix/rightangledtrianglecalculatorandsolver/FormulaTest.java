/*
 * Unit tests of Formula's functions with no screen involved. They cover trigonometry in three
 * units, conversion of typed units to degrees and metres, and both solvers. Every result is
 * rounded with a four-decimal pattern.
 */
package com.valderix.rightangledtrianglecalculatorandsolver;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class FormulaTest {
    /**
     * Four places, the same count that solve builds from the default decimal setting of 4.
     */
    private static final String P = "#.####";

    @Test
    public void trigWorksInDegreesRadiansAndGradsAndGivesZeroForOtherUnits() {
        assertEquals("0.5", Formula.sin(P, "\u00b0", "30"));
        assertEquals("0.5", Formula.cos(P, "rad", String.valueOf(Math.PI / 3)));
        // tan of 50 is 1 only when 50 is read as grads, which is 45 degrees.
        assertEquals("1", Formula.tan(P, "\u1d4d", "50"));
        assertEquals("30", Formula.asin(P, "\u00b0", "0.5"));
        assertEquals("1.0472", Formula.acos(P, "rad", "0.5"));
        assertEquals("50", Formula.atan(P, "\u1d4d", "1"));
        // A unit string outside the three gives "0" rather than an exception.
        assertEquals("0", Formula.sin(P, "deg", "30"));
    }

    @Test
    public void typedUnitsConvertToDegreesAndMeters() {
        assertEquals("90", Formula.grad_to_degree("100", P));
        // 10 + 30/60 + 36/3600 = 10.51, and degree_to_DMS turns it back into the three parts.
        assertEquals("10.51", Formula.DMS_to_degree(P, new String[] {"10", "30", "36"}));
        assertArrayEquals(new String[] {"10", "30", "36"}, Formula.degree_to_DMS(P, "10.51"));
        assertEquals("3.048", Formula.feet_to_meter(P, "10"));
        assertEquals("0.254", Formula.inch_to_meter(P, "10"));
        assertEquals("0.0125", Formula.millimeter_to_meter(P, "12.5"));
        assertEquals("0.929", Formula.feet2_to_meter2(P, "10"));
        // 1000 square inches × 0.00064516 = 0.64516, which rounds to 0.6452.
        assertEquals("0.6452", Formula.inch2_to_meter2(P, "1000"));
        assertEquals("0.5", Formula.millimeter2_to_meter2(P, "500000"));
    }

    @Test
    public void rightSolverFindsLegsFromHypotenuseAndAngle() {
        // The arguments are A, B, C, a, b, c, Area, Height and Parimeter, with 0 for unknown. A=30
        // and c=10 give a = 10 sin 30 = 5 and b = 10 cos 30 ≈ 8.6603; Height stays 0.0.
        Double[] r = Formula.right_angled_triangle(P, 30.0, 0, 90, 0, 0, 10, 0, 0, 0);
        assertArrayEquals(new Double[] {30.0, 60.0, 90.0, 5.0, 8.6603, 10.0, 21.6506, 0.0, 23.6603}, r);
    }

    @Test
    public void nonRightSolverFindsTheThirdSideFromTwoSidesAndTheAngleBetween() {
        // a² = 25 + 64 − 2·5·8·cos 60 = 49, so a = 7. Area = ½·5·8·sin 60 ≈ 17.3205, and Height =
        // 2·Area/5 ≈ 6.9282.
        Double[] r = Formula.non_right_angled_triangle(P, 60.0, 0, 0, 0, 5, 8, 0, 0, 0, 0);
        assertArrayEquals(new Double[] {60.0, 38.2132, 81.7868, 7.0, 5.0, 8.0, 17.3205, 6.9282, 20.0}, r);
    }
}
