package com.valderix.rightangledtrianglecalculatorandsolver;

import android.app.Activity;
import android.content.SharedPreferences;

import java.text.DecimalFormat;

/**
 * Holds the inputs and results of one triangle and builds the worked-solution texts for it. Sides
 * are a, b, c and the angles opposite them are A, B, C. Each *_d array holds alternative
 * derivations of the same quantity, one per entry, each ending with the value. Callers pick an
 * entry by index, so the array sizes and the order of entries within them must stay fixed.
 */
public class DetailActivity extends Activity {
    /**
     * iDetailAmbiguousCase picks between the short given-value texts and the full derivations. A
     * value of 1 selects the short texts. input_a, input_b and input_c are compared with 0 in the
     * ambiguous-case override, and 0 marks that side as not entered.
     */
    int iDetailAmbiguousCase, input_a, input_b, input_c;
    String dformat, sMetricLong, sMetricAngle, sMetricArea, s180;
    DecimalFormat df;
    /**
     * All of these are boxed Doubles that are unboxed by the arithmetic below. Any one left null
     * makes non_right_Detail throw NullPointerException. They also appear raw in the text through
     * Double.toString (for example "3.0"), while derived numbers go through df.
     */
    Double a, b, c, A, B, C, Area, d180, Height;
    String[] a_d, b_d, c_d, A_d, B_d, C_d, Area_d, Height_d, Parimeter_d;
    SharedPreferences sharedpreferences;

    // Builds the step-by-step solution texts for a triangle that is not right-angled.
    public void non_right_Detail() {
        // In this mode A_d is replaced only when input_ABC is "1" and input_abc2 is "2". In every
        // other case A_d keeps whatever array it held before this call, which may be null on first
        // use.
        if (iDetailAmbiguousCase == 1) {
            // When A itself was entered, the text simply restates it and no derivation is shown.
            if (sharedpreferences.getString("input_ABC", "0").equals("1")
                    && sharedpreferences.getString("input_abc2", "0").equals("2")) {
                if (sharedpreferences.getString("input_A", "0").equals("1")) {
                    A_d = new String[1];
                    A_d[0] = "A = " + A + sMetricAngle + "\n";
                } else if (sharedpreferences.getString("input_B", "0").equals("1") || sharedpreferences.getString("input_C", "0").equals("1")) {
                    // With sides a and b (or a and c) entered and one other angle known, A is
                    // shown as s180 minus the remaining sum. For example, with d180 = 180 and A =
                    // 40, the text reads "A = 180 - 140" and then "A = 40". The middle value comes
                    // from d180 - A, so d180 must hold the same angle total that s180 prints.
                    if ((sharedpreferences.getString("input_b", "0").equals("1") || sharedpreferences.getString("input_c", "0").equals("1"))
                            && sharedpreferences.getString("input_a", "0").equals("1")) {
                        A_d = new String[1];
                        A_d[0] = "A = " + s180 + " - " + df.format(d180 - A) + sMetricAngle + "\n" +
                                "A = " + A + sMetricAngle + "\n";
                    } else if (sharedpreferences.getString("input_b", "0").equals("1") && sharedpreferences.getString("input_c", "0").equals("1")) {
                        A_d = new String[1];
                        A_d[0] = "A = " + s180 + " - B - C\n" +
                                "A = " + s180 + " - " + B + sMetricAngle + " - " + C + sMetricAngle + "\n" +
                                "A = " + A + sMetricAngle + "\n";
                    }
                }
            }
        } else {
            // Five routes to A, in the order: sine rule via B, sine rule via C, area, angle sum,
            // and cosine rule. Entry 3 recomputes d180 - B - C, so it matches the stored A only if
            // the three angles sum to d180.
            A_d = new String[5];
            // The sine value is produced by Formula as text and parsed back with Double.valueOf.
            // Formula must therefore return a string that Double.valueOf accepts in every locale
            // in use. A grouping or comma decimal separator would throw NumberFormatException
            // here.
            A_d[0] = "A = arc Sin ( (a \u00D7 Sin B) / b )\n" +
                    "A = arc Sin ( (" + a + " \u00D7 Sin " + B + sMetricAngle + ") / " + b + " )\n" +
                    "A = arc Sin ( (" + a + " \u00D7 " + df.format(Double.valueOf(new Formula().sin(dformat, sMetricAngle, String.valueOf(B)))) + ") / " + b + " )\n" +
                    "A = arc Sin ( " + df.format(a * Double.valueOf(new Formula().sin(dformat, sMetricAngle, String.valueOf(B)))) + " / " + b + " )\n" +
                    "A = arc Sin " + df.format(a * Double.valueOf(new Formula().sin(dformat, sMetricAngle, String.valueOf(B))) / b) + "\n" +
                    "A = " + new Formula().asin(dformat, sMetricAngle, String.valueOf(a * Double.valueOf(new Formula().sin(dformat, sMetricAngle, String.valueOf(B))) / b)) + sMetricAngle + "\n";
            A_d[1] = "A = arc Sin ( (a \u00D7 Sin C) / c )\n" +
                    "A = arc Sin ( (" + a + " \u00D7 Sin " + C + sMetricAngle + ") / " + c + " )\n" +
                    "A = arc Sin ( (" + a + " \u00D7 " + df.format(Double.valueOf(new Formula().sin(dformat, sMetricAngle, String.valueOf(C)))) + ") / " + c + " )\n" +
                    "A = arc Sin ( " + df.format(a * Double.valueOf(new Formula().sin(dformat, sMetricAngle, String.valueOf(C)))) + " / " + c + " )\n" +
                    "A = arc Sin " + df.format(a * Double.valueOf(new Formula().sin(dformat, sMetricAngle, String.valueOf(C))) / c) + "\n" +
                    "A = " + new Formula().asin(dformat, sMetricAngle, String.valueOf(a * Double.valueOf(new Formula().sin(dformat, sMetricAngle, String.valueOf(C))) / c)) + sMetricAngle + "\n";
            // Comes from Area = ½ × b × c × Sin A, so Sin A = 2·Area / (b·c). For example, Area =
            // 6 and b = 4, c = 3 give 12 / 12 = 1, which is the arc sine of 1. The product b * c
            // is printed unformatted, unlike the df-formatted values around it.
            A_d[2] = "A = arc Sin ( (2 \u00D7 Area) / (b \u00D7 c) )\n" +
                    "A = arc Sin ( (2 \u00D7 " + Area + ") / (" + b + " \u00D7 " + c + ") )\n" +
                    "A = arc Sin ( " + df.format(2 * Area) + " / " + b * c + " )\n" +
                    "A = arc Sin ( " + df.format(2 * Area / (b * c)) + " )\n" +
                    "A = " + new Formula().asin(dformat, sMetricAngle, String.valueOf(2 * Area / (b * c))) + sMetricAngle + "\n";
            A_d[3] = "A = " + s180 + " - B - C\n" +
                    "A = " + s180 + " - " + B + sMetricAngle + " - " + C + sMetricAngle + "\n" +
                    "A = " + df.format(d180 - B - C) + sMetricAngle + "\n";
            // The cosine rule is rearranged with a negative denominator. For example, a = 5, b =
            // 4, c = 3 give (25 - 16 - 9) / -24 = 0, whose arc cosine is a right angle. The result
            // must stay within -1..1 for the arc cosine to be real.
            A_d[4] = "A = arc Cos ( (a\u00B2 - b\u00B2 - c\u00B2) / (-2 \u00D7 b \u00D7 c) )\n" +
                    "A = arc Cos ( (" + a + "\u00B2 - " + b + "\u00B2 - " + c +
                    "\u00B2) / (-2  \u00D7 " + b + " \u00D7 " + c + ") )\n" +
                    "A = arc Cos ( " + df.format(a * a) + " - " + df.format(b * b) + " - " + df.format(c * c) + ") / " + df.format(b * -2 * c) + " )\n" +
                    "A = arc Cos ( " + df.format((a * a - b * b - c * c) / (b * -2 * c)) + " )\n" +
                    "A = " + new Formula().acos(dformat, sMetricAngle, String.valueOf((a * a - b * b - c * c) / (b * -2 * c))) + sMetricAngle + "\n";

            // In the ambiguous case with side a not entered, the five entries are discarded and
            // only the angle-sum and cosine-rule routes are kept. The sine-based routes are
            // dropped from A_d here, so A_d then has length 2 and index 0 means a different route
            // than in the five-entry layout.
            if (sharedpreferences.getString("Ambiguous Case", "0").equals("1")) {
                if (input_a == 0) {
                    A_d = new String[2];
                    A_d[0] = "A = " + s180 + " - B - C\n" +
                            "A = " + s180 + " - " + B + sMetricAngle + " - " + C + sMetricAngle + "\n" +
                            "A = " + df.format(d180 - B - C) + sMetricAngle + "\n";
                    A_d[1] = "A = arc Cos ( (a\u00B2 - b\u00B2 - c\u00B2) / (-2 \u00D7 b \u00D7 c) )\n" +
                            "A = arc Cos ( (" + a + "\u00B2 - " + b + "\u00B2 - " + c +
                            "\u00B2) / (-2  \u00D7 " + b + " \u00D7 " + c + ") )\n" +
                            "A = arc Cos ( " + df.format(a * a) + " - " + df.format(b * b) + " - " + df.format(c * c) + ") / " + df.format(b * -2 * c) + " )\n" +
                            "A = arc Cos ( " + df.format((a * a - b * b - c * c) / (b * -2 * c)) + " )\n" +
                            "A = " + new Formula().acos(dformat, sMetricAngle, String.valueOf((a * a - b * b - c * c) / (b * -2 * c))) + sMetricAngle + "\n";
                }
            }
        }

        // Same selection rules as for A, with the roles of B and b swapped. In the short mode, B_d
        // is left unchanged unless input_ABC is "1" and input_abc2 is "2".
        if (iDetailAmbiguousCase == 1) {
            if (sharedpreferences.getString("input_ABC", "0").equals("1")
                    && sharedpreferences.getString("input_abc2", "0").equals("2")) {
                if (sharedpreferences.getString("input_B", "0").equals("1")) {
                    B_d = new String[1];
                    B_d[0] = "B = " + B + sMetricAngle + "\n";
                } else if (sharedpreferences.getString("input_A", "0").equals("1") || sharedpreferences.getString("input_C", "0").equals("1")) {
                    if ((sharedpreferences.getString("input_a", "0").equals("1") || sharedpreferences.getString("input_c", "0").equals("1"))
                            && sharedpreferences.getString("input_b", "0").equals("1")) {
                        B_d = new String[1];
                        B_d[0] = "B = " + s180 + " - " + df.format(d180 - B) + sMetricAngle + "\n" +
                                "B = " + B + sMetricAngle + "\n";
                    } else if (sharedpreferences.getString("input_a", "0").equals("1") && sharedpreferences.getString("input_c", "0").equals("1")) {
                        B_d = new String[1];
                        B_d[0] = "B = " + s180 + " - A - C\n" +
                                "B = " + s180 + " - " + A + sMetricAngle + " - " + C + sMetricAngle + "\n" +
                                "B = " + B + sMetricAngle + "\n";
                    }
                }
            }
        } else {
            // Same five-route order as A_d: sine rule via A, sine rule via C, area, angle sum, and
            // cosine rule.
            B_d = new String[5];
            B_d[0] = "B = arc Sin ( (b \u00D7 Sin A) / a )\n" +
                    "B = arc Sin ( (" + b + " \u00D7 Sin " + A + sMetricAngle + ") / " + a + " )\n" +
                    "B = arc Sin ( (" + b + " \u00D7 " + df.format(Double.valueOf(new Formula().sin(dformat, sMetricAngle, String.valueOf(A)))) + ") / " + a + " )\n" +
                    "B = arc Sin ( " + df.format(b * Double.valueOf(new Formula().sin(dformat, sMetricAngle, String.valueOf(A)))) + " / " + a + " )\n" +
                    "B = arc Sin " + df.format(b * Double.valueOf(new Formula().sin(dformat, sMetricAngle, String.valueOf(A))) / a) + "\n" +
                    "B = " + new Formula().asin(dformat, sMetricAngle, String.valueOf(b * Double.valueOf(new Formula().sin(dformat, sMetricAngle, String.valueOf(A))) / a)) + sMetricAngle + "\n";
            B_d[1] = "B = arc Sin ( (b \u00D7 Sin C) / c )\n" +
                    "B = arc Sin ( (" + b + " \u00D7 Sin " + C + sMetricAngle + ") / " + c + " )\n" +
                    "B = arc Sin ( (" + b + " \u00D7 " + df.format(Double.valueOf(new Formula().sin(dformat, sMetricAngle, String.valueOf(C)))) + ") / " + c + " )\n" +
                    "B = arc Sin ( " + df.format(b * Double.valueOf(new Formula().sin(dformat, sMetricAngle, String.valueOf(C)))) + " / " + c + " )\n" +
                    "B = arc Sin " + df.format(b * Double.valueOf(new Formula().sin(dformat, sMetricAngle, String.valueOf(C))) / c) + "\n" +
                    "B = " + new Formula().asin(dformat, sMetricAngle, String.valueOf(b * Double.valueOf(new Formula().sin(dformat, sMetricAngle, String.valueOf(C))) / c)) + sMetricAngle + "\n";
            // Uses Sin B = 2·Area / (a·c), which follows from Area = ½ × a × c × Sin B.
            B_d[2] = "B = arc Sin ( (2 \u00D7 Area) / (a \u00D7 c) )\n" +
                    "B = arc Sin ( (2 \u00D7 " + Area + ") / (" + a + " \u00D7 " + c + ") )\n" +
                    "B = arc Sin ( " + df.format(2 * Area) + " / " + df.format(a * c) + " )\n" +
                    "B = arc Sin ( " + df.format(2 * Area / (a * c)) + " )\n" +
                    "B = " + new Formula().asin(dformat, sMetricAngle, String.valueOf(2 * Area / (a * c))) + sMetricAngle + "\n";
            B_d[3] = "B = " + s180 + " - A - C\n" +
                    "B = " + s180 + " - " + A + sMetricAngle + " - " + C + sMetricAngle + "\n" +
                    "B = " + df.format(d180 - A - C) + sMetricAngle + "\n";
            // For example, b = 4, a = 5, c = 3 give (16 - 25 - 9) / -30 = 0.6 before the arc
            // cosine.
            B_d[4] = "B = arc Cos ( (b\u00B2 - a\u00B2 - c\u00B2) / (-2 \u00D7 a \u00D7 c) )\n" +
                    "B = arc Cos ( (" + b + "\u00B2 - " + a + "\u00B2 - " + c +
                    "\u00B2) / (-2  \u00D7 " + a + " \u00D7 " + c + ") )\n" +
                    "B = arc Cos ( " + df.format(b * b) + " - " + df.format(a * a) + " - " + df.format(c * c) + " / " + df.format(a * -2 * c) + " )\n" +
                    "B = arc Cos ( " + df.format((b * b - a * a - c * c) / (a * -2 * c)) + " )\n" +
                    "B = " + new Formula().acos(dformat, sMetricAngle, String.valueOf((b * b - a * a - c * c) / (a * -2 * c))) + sMetricAngle + "\n";

            // Shrinks B_d to the angle-sum and cosine-rule routes when side b was not entered,
            // which changes the meaning of the indexes as it does for A_d.
            if (sharedpreferences.getString("Ambiguous Case", "0").equals("1")) {
                if (input_b == 0) {
                    B_d = new String[2];
                    B_d[0] = "B = " + s180 + " - A - C\n" +
                            "B = " + s180 + " - " + A + sMetricAngle + " - " + C + sMetricAngle + "\n" +
                            "B = " + df.format(d180 - A - C) + sMetricAngle + "\n";
                    B_d[1] = "B = arc Cos ( (b\u00B2 - a\u00B2 - c\u00B2) / (-2 \u00D7 a \u00D7 c) )\n" +
                            "B = arc Cos ( (" + b + "\u00B2 - " + a + "\u00B2 - " + c +
                            "\u00B2) / (-2  \u00D7 " + a + " \u00D7 " + c + ") )\n" +
                            "B = arc Cos ( " + df.format(b * b) + " - " + df.format(a * a) + " - " + df.format(c * c) + " / " + df.format(a * -2 * c) + " )\n" +
                            "B = arc Cos ( " + df.format((b * b - a * a - c * c) / (a * -2 * c)) + " )\n" +
                            "B = " + new Formula().acos(dformat, sMetricAngle, String.valueOf((b * b - a * a - c * c) / (a * -2 * c))) + sMetricAngle + "\n";
                }
            }
        }

        // Same selection rules as for A and B, applied to C and c.
        if (iDetailAmbiguousCase == 1) {
            if (sharedpreferences.getString("input_ABC", "0").equals("1")
                    && sharedpreferences.getString("input_abc2", "0").equals("2")) {
                if (sharedpreferences.getString("input_C", "0").equals("1")) {
                    C_d = new String[1];
                    C_d[0] = "C = " + C + sMetricAngle + "\n";
                } else if (sharedpreferences.getString("input_A", "0").equals("1") || sharedpreferences.getString("input_B", "0").equals("1")) {
                    if ((sharedpreferences.getString("input_a", "0").equals("1") || sharedpreferences.getString("input_b", "0").equals("1"))
                            && sharedpreferences.getString("input_c", "0").equals("1")) {
                        C_d = new String[1];
                        C_d[0] = "C = " + s180 + " - " + df.format(d180 - C) + sMetricAngle + "\n" +
                                "C = " + C + sMetricAngle + "\n";
                    } else if (sharedpreferences.getString("input_a", "0").equals("1") && sharedpreferences.getString("input_b", "0").equals("1")) {
                        C_d = new String[1];
                        C_d[0] = "C = " + s180 + " - A - B\n" +
                                "C = " + s180 + " - " + A + sMetricAngle + " - " + B + sMetricAngle + "\n" +
                                "C = " + C + sMetricAngle + "\n";
                    }
                }
            }
        } else {
            // Same five-route order: sine rule via B, sine rule via A, area, angle sum, and cosine
            // rule.
            C_d = new String[5];
            C_d[0] = "C = arc Sin ( (c \u00D7 Sin B) / b )\n" +
                    "C = arc Sin ( (" + c + " \u00D7 Sin " + B + sMetricAngle + ") / " + b + " )\n" +
                    "C = arc Sin ( (" + c + " \u00D7 " + df.format(Double.valueOf(new Formula().sin(dformat, sMetricAngle, String.valueOf(B)))) + ") / " + b + " )\n" +
                    "C = arc Sin ( " + df.format(c * Double.valueOf(new Formula().sin(dformat, sMetricAngle, String.valueOf(B)))) + " / " + b + " )\n" +
                    "C = arc Sin " + df.format(c * Double.valueOf(new Formula().sin(dformat, sMetricAngle, String.valueOf(B))) / b) + "\n" +
                    "C = " + new Formula().asin(dformat, sMetricAngle, String.valueOf(c * Double.valueOf(new Formula().sin(dformat, sMetricAngle, String.valueOf(B))) / b)) + sMetricAngle + "\n";
            C_d[1] = "C = arc Sin ( (c \u00D7 Sin A) / a )\n" +
                    "C = arc Sin ( (" + c + " \u00D7 Sin " + A + sMetricAngle + ") / " + a + " )\n" +
                    "C = arc Sin ( (" + c + " \u00D7 " + df.format(Double.valueOf(new Formula().sin(dformat, sMetricAngle, String.valueOf(A)))) + ") / " + a + " )\n" +
                    "C = arc Sin ( " + df.format(c * Double.valueOf(new Formula().sin(dformat, sMetricAngle, String.valueOf(A)))) + " / " + a + " )\n" +
                    "C = arc Sin " + df.format(c * Double.valueOf(new Formula().sin(dformat, sMetricAngle, String.valueOf(A))) / a) + "\n" +
                    "C = " + new Formula().asin(dformat, sMetricAngle, String.valueOf(c * Double.valueOf(new Formula().sin(dformat, sMetricAngle, String.valueOf(A))) / a)) + sMetricAngle + "\n";
            C_d[2] = "C = arc Sin ( (2 \u00D7 Area) / (a \u00D7 b) )\n" +
                    "C = arc Sin ( (2 \u00D7 " + Area + ") / (" + a + " \u00D7 " + b + ") )\n" +
                    "C = arc Sin ( " + df.format(2 * Area) + " / " + df.format(a * b) + " )\n" +
                    "C = arc Sin ( " + df.format(2 * Area / (a * b)) + " )\n" +
                    "C = " + new Formula().asin(dformat, sMetricAngle, String.valueOf(2 * Area / (a * b))) + sMetricAngle + "\n";
            C_d[3] = "C = " + s180 + " - A - B\n" +
                    "C = " + s180 + " - " + A + sMetricAngle + " - " + B + sMetricAngle + "\n" +
                    "C = " + df.format(d180 - A - B) + sMetricAngle + "\n";
            // For example, c = 3, a = 5, b = 4 give (9 - 25 - 16) / -40 = 0.8 before the arc
            // cosine.
            C_d[4] = "C = arc Cos ( (c\u00B2 - a\u00B2 - b\u00B2) / (-2 \u00D7 a \u00D7 b) )\n" +
                    "C = arc Cos ( (" + c + "\u00B2 - " + a + "\u00B2 - " + b +
                    "\u00B2) / (-2  \u00D7 " + a + " \u00D7 " + b + ") )\n" +
                    "C = arc Cos ( " + df.format(c * c) + " - " + df.format(a * a) + " - " + df.format(b * b) + " / " + df.format(a * -2 * b) + " )\n" +
                    "C = arc Cos ( " + df.format((c * c - a * a - b * b) / (a * -2 * b)) + " )\n" +
                    "C = " + new Formula().acos(dformat, sMetricAngle, String.valueOf((c * c - a * a - b * b) / (a * -2 * b))) + sMetricAngle + "\n";

            // Shrinks C_d to two entries when side c was not entered, as for A_d and B_d.
            if (sharedpreferences.getString("Ambiguous Case", "0").equals("1")) {
                if (input_c == 0) {
                    C_d = new String[2];
                    C_d[0] = "C = " + s180 + " - A - B\n" +
                            "C = " + s180 + " - " + A + sMetricAngle + " - " + B + sMetricAngle + "\n" +
                            "C = " + df.format(d180 - A - B) + sMetricAngle + "\n";
                    C_d[1] = "C = arc Cos ( (c\u00B2 - a\u00B2 - b\u00B2) / (-2 \u00D7 a \u00D7 b) )\n" +
                            "C = arc Cos ( (" + c + "\u00B2 - " + a + "\u00B2 - " + b +
                            "\u00B2) / (-2  \u00D7 " + a + " \u00D7 " + b + ") )\n" +
                            "C = arc Cos ( " + df.format(c * c) + " - " + df.format(a * a) + " - " + df.format(b * b) + " / " + df.format(a * -2 * b) + " )\n" +
                            "C = arc Cos ( " + df.format((c * c - a * a - b * b) / (a * -2 * b)) + " )\n" +
                            "C = " + new Formula().acos(dformat, sMetricAngle, String.valueOf((c * c - a * a - b * b) / (a * -2 * b))) + sMetricAngle + "\n";
                }
            }
        }

        // The side texts are always rebuilt, whatever the mode. The order is: sine rule via B,
        // sine rule via C, area with Sin C, area with Sin B, and cosine rule.
        a_d = new String[5];
        a_d[0] = "a = (b \u00D7 Sin A) / Sin B\n" +
                "a = (" + b + " \u00D7 Sin " + A + sMetricAngle + ") / Sin " + B + sMetricAngle + "\n" +
                "a = (" + b + " \u00D7 " + df.format(Double.valueOf(new Formula().sin(dformat, sMetricAngle, String.valueOf(A)))) + ") / " + new Formula().sin(dformat, sMetricAngle, String.valueOf(B)) + "\n" +
                "a = " + df.format(b * Double.valueOf(new Formula().sin(dformat, sMetricAngle, String.valueOf(A)))) + " / " + new Formula().sin(dformat, sMetricAngle, String.valueOf(B)) + "\n" +
                "a = " + df.format(b * Double.valueOf(new Formula().sin(dformat, sMetricAngle, String.valueOf(A))) / Double.valueOf(new Formula().sin(dformat, sMetricAngle, String.valueOf(B)))) + " " + sMetricLong + "\n";
        a_d[1] = "a = (c \u00D7 Sin A) / Sin C\n" +
                "a = (" + c + " \u00D7 Sin " + A + sMetricAngle + ") / Sin " + C + sMetricAngle + "\n" +
                "a = (" + c + " \u00D7 " + new Formula().sin(dformat, sMetricAngle, String.valueOf(A)) + ") / " + new Formula().sin(dformat, sMetricAngle, String.valueOf(C)) + "\n" +
                "a = " + df.format(c * Double.valueOf(new Formula().sin(dformat, sMetricAngle, String.valueOf(A)))) + " / " + new Formula().sin(dformat, sMetricAngle, String.valueOf(C)) + "\n" +
                "a = " + df.format(c * Double.valueOf(new Formula().sin(dformat, sMetricAngle, String.valueOf(A))) / Double.valueOf(new Formula().sin(dformat, sMetricAngle, String.valueOf(C)))) + " " + sMetricLong + "\n";
        // Unlike the neighbouring entries, the final value here is concatenated without df, so it
        // prints with full double precision.
        a_d[2] = "a = (2 \u00D7 Area) / (b \u00D7 Sin C)\n" +
                "a = (2 \u00D7 " + Area + ") / (" + b + " \u00D7 Sin " + C + sMetricAngle + ")\n" +
                "a = " + df.format(2 * Area) + " / (" + b + " \u00D7 " + new Formula().sin(dformat, sMetricAngle, String.valueOf(C)) + ")\n" +
                "a = " + df.format(2 * Area) + " / " + df.format(b * Double.valueOf(new Formula().sin(dformat, sMetricAngle, String.valueOf(C)))) + "\n" +
                "a = " + 2 * Area / (b * Double.valueOf(new Formula().sin(dformat, sMetricAngle, String.valueOf(C)))) + " " + sMetricLong + "\n";
        a_d[3] = "a = (2 \u00D7 Area) / (c \u00D7 Sin B)\n" +
                "a = (2 \u00D7 " + Area + ") / (" + c + " \u00D7 Sin " + B + sMetricAngle + ")\n" +
                "a = " + df.format(2 * Area) + " / (" + c + " \u00D7 " + new Formula().sin(dformat, sMetricAngle, String.valueOf(B)) + ")\n" +
                "a = " + df.format(2 * Area) + " / " + df.format(c * Double.valueOf(new Formula().sin(dformat, sMetricAngle, String.valueOf(B)))) + "\n" +
                "a = " + df.format(2 * Area / (c * Double.valueOf(new Formula().sin(dformat, sMetricAngle, String.valueOf(B))))) + " " + sMetricLong + "\n";
        // The closing two lines print the stored a and its square, not the result of the
        // expression above them. They agree only when a, b, c and A describe the same triangle.
        a_d[4] = "a\u00B2 = b\u00B2 + c\u00B2 - (2 \u00D7 b \u00D7 c \u00D7 Cos A)\n" +
                "a\u00B2 = " + b + "\u00B2 + " + c + "\u00B2 - (2 \u00D7 " + b + " \u00D7 " + c + " \u00D7 Cos " + A + sMetricAngle + ")\n" +
                "a\u00B2 = " + df.format(b * b) + " + " + df.format(c * c) + " - (" + df.format(b * 2 * c) + " \u00D7 " + new Formula().cos(dformat, sMetricAngle, String.valueOf(A)) + ")\n" +
                "a\u00B2 = " + df.format(b * b + c * c) + " - (" + df.format(b * 2 * c) + " \u00D7 " + new Formula().cos(dformat, sMetricAngle, String.valueOf(A)) + ")\n" +
                "a\u00B2 = " + df.format(a * a) + "\n" +
                "a = " + a + " " + sMetricLong + "\n";

        // Six entries. The extra entry 5 derives b from the height, because Height is measured
        // onto side b.
        b_d = new String[6];
        b_d[0] = "b = (a \u00D7 Sin B) / Sin A\n" +
                "b = (" + a + " \u00D7 Sin " + B + sMetricAngle + ") / Sin " + A + sMetricAngle + "\n" +
                "b = (" + a + " \u00D7 " + new Formula().sin(dformat, sMetricAngle, String.valueOf(B)) + ") / " + new Formula().sin(dformat, sMetricAngle, String.valueOf(A)) + "\n" +
                "b = " + df.format(a * Double.valueOf(new Formula().sin(dformat, sMetricAngle, String.valueOf(B)))) + " / " + new Formula().sin(dformat, sMetricAngle, String.valueOf(A)) + "\n" +
                "b = " + df.format(a * Double.valueOf(new Formula().sin(dformat, sMetricAngle, String.valueOf(B))) / Double.valueOf(new Formula().sin(dformat, sMetricAngle, String.valueOf(A)))) + " " + sMetricLong + "\n";

        b_d[1] = "b = (c \u00D7 Sin B) / Sin C\n" +
                "b = (" + c + " \u00D7 Sin " + B + sMetricAngle + ") / Sin " + C + sMetricAngle + "\n" +
                "b = (" + c + " \u00D7 " + new Formula().sin(dformat, sMetricAngle, String.valueOf(B)) + ") / " + new Formula().sin(dformat, sMetricAngle, String.valueOf(C)) + "\n" +
                "b = " + df.format(c * Double.valueOf(new Formula().sin(dformat, sMetricAngle, String.valueOf(B)))) + " / " + new Formula().sin(dformat, sMetricAngle, String.valueOf(C)) + "\n" +
                "b = " + df.format(c * Double.valueOf(new Formula().sin(dformat, sMetricAngle, String.valueOf(B))) / Double.valueOf(new Formula().sin(dformat, sMetricAngle, String.valueOf(C)))) + " " + sMetricLong + "\n";
        b_d[2] = "b = (2 \u00D7 Area) / (c \u00D7 Sin A)\n" +
                "b = (2 \u00D7 " + Area + ") / (" + c + " \u00D7 Sin " + A + sMetricAngle + ")\n" +
                "b = " + df.format(2 * Area) + " / (" + c + " \u00D7 " + new Formula().sin(dformat, sMetricAngle, String.valueOf(A)) + ")\n" +
                "b = " + df.format(2 * Area) + " / " + df.format(c * Double.valueOf(new Formula().sin(dformat, sMetricAngle, String.valueOf(A)))) + "\n" +
                "b = " + df.format(2 * Area / (c * Double.valueOf(new Formula().sin(dformat, sMetricAngle, String.valueOf(A))))) + " " + sMetricLong + "\n";
        b_d[3] = "b = (2 \u00D7 Area) / (a \u00D7 Sin C)\n" +
                "b = (2 \u00D7 " + Area + ") / (" + a + " \u00D7 Sin " + C + sMetricAngle + ")\n" +
                "b = " + df.format(2 * Area) + " / (" + a + " \u00D7 " + new Formula().sin(dformat, sMetricAngle, String.valueOf(C)) + ")\n" +
                "b = " + df.format(2 * Area) + " / " + df.format(a * Double.valueOf(new Formula().sin(dformat, sMetricAngle, String.valueOf(C)))) + "\n" +
                "b = " + df.format(2 * Area / (a * Double.valueOf(new Formula().sin(dformat, sMetricAngle, String.valueOf(C))))) + " " + sMetricLong + "\n";
        // As for a, the closing lines print the stored b and b squared.
        b_d[4] = "b\u00B2 = a\u00B2 + c\u00B2 - (2 \u00D7 a \u00D7 c \u00D7 Cos B)\n" +
                "b\u00B2 = " + a + "\u00B2 + " + c + "\u00B2 - (2 \u00D7 " + a + " \u00D7 " + c + " \u00D7 Cos " + B + sMetricAngle + ")\n" +
                "b\u00B2 = " + df.format(a * a) + " + " + df.format(c * c) + " - (" + df.format(a * 2 * c) + " \u00D7 " + new Formula().cos(dformat, sMetricAngle, String.valueOf(B)) + ")\n" +
                "b\u00B2 = " + df.format(a * a + c * c) + " - (" + df.format(a * 2 * c) + " \u00D7 " + new Formula().cos(dformat, sMetricAngle, String.valueOf(B)) + ")\n" +
                "b\u00B2 = " + df.format(b * b) + "\n" +
                "b = " + b + " " + sMetricLong + "\n";
        // Comes from Area = ½ × b × Height. For example, Area = 6 and Height = 3 give b = 12 / 3 =
        // 4. A zero Height gives Infinity rather than an exception.
        b_d[5] = "b = (2 \u00D7 Area) / Height\n" +
                "b = (2 \u00D7 " + Area + ") / " + Height + "\n" +
                "b = " + df.format(2 * Area) + " / " + Height + "\n" +
                "b = " + df.format(2 * Area / Height) + " " + sMetricLong + "\n";

        // Same five-route order as a_d, with c as the unknown.
        c_d = new String[5];
        c_d[0] = "c = (b \u00D7 Sin C) / Sin B\n" +
                "c = (" + b + " \u00D7 Sin " + C + sMetricAngle + ") / Sin " + B + sMetricAngle + "\n" +
                "c = (" + b + " \u00D7 " + new Formula().sin(dformat, sMetricAngle, String.valueOf(C)) + ") / " + new Formula().sin(dformat, sMetricAngle, String.valueOf(B)) + "\n" +
                "c = " + df.format(b * Double.valueOf(new Formula().sin(dformat, sMetricAngle, String.valueOf(C)))) + " / " + new Formula().sin(dformat, sMetricAngle, String.valueOf(B)) + "\n" +
                "c = " + df.format(b * Double.valueOf(new Formula().sin(dformat, sMetricAngle, String.valueOf(C))) / Double.valueOf(new Formula().sin(dformat, sMetricAngle, String.valueOf(B)))) + " " + sMetricLong + "\n";

        c_d[1] = "c = (a \u00D7 Sin C) / Sin A\n" +
                "c = (" + a + " \u00D7 Sin " + C + sMetricAngle + ") / Sin " + A + sMetricAngle + "\n" +
                "c = (" + a + " \u00D7 " + new Formula().sin(dformat, sMetricAngle, String.valueOf(C)) + ") / " + new Formula().sin(dformat, sMetricAngle, String.valueOf(A)) + "\n" +
                "c = " + df.format(a * Double.valueOf(new Formula().sin(dformat, sMetricAngle, String.valueOf(C)))) + " / " + new Formula().sin(dformat, sMetricAngle, String.valueOf(A)) + "\n" +
                "c = " + df.format(a * Double.valueOf(new Formula().sin(dformat, sMetricAngle, String.valueOf(C))) / Double.valueOf(new Formula().sin(dformat, sMetricAngle, String.valueOf(A)))) + " " + sMetricLong + "\n";
        c_d[2] = "c = (2 \u00D7 Area) / (b \u00D7 Sin A)\n" +
                "c = (2 \u00D7 " + Area + ") / (" + b + " \u00D7 Sin " + A + sMetricAngle + ")\n" +
                "c = " + df.format(2 * Area) + " / (" + b + " \u00D7 " + new Formula().sin(dformat, sMetricAngle, String.valueOf(A)) + ")\n" +
                "c = " + df.format(2 * Area) + " / " + df.format(b * Double.valueOf(new Formula().sin(dformat, sMetricAngle, String.valueOf(A)))) + "\n" +
                "c = " + df.format(2 * Area / (b * Double.valueOf(new Formula().sin(dformat, sMetricAngle, String.valueOf(A))))) + " " + sMetricLong + "\n";
        c_d[3] = "c = (2 \u00D7 Area) / (a \u00D7 Sin B)\n" +
                "c = (2 \u00D7 " + Area + ") / (" + a + " \u00D7 Sin " + B + sMetricAngle + ")\n" +
                "c = " + df.format(2 * Area) + " / (" + a + " \u00D7 " + new Formula().sin(dformat, sMetricAngle, String.valueOf(B)) + ")\n" +
                "c = " + df.format(2 * Area) + " / " + df.format(a * Double.valueOf(new Formula().sin(dformat, sMetricAngle, String.valueOf(B)))) + "\n" +
                "c = " + df.format(2 * Area / (a * Double.valueOf(new Formula().sin(dformat, sMetricAngle, String.valueOf(B))))) + " " + sMetricLong + "\n";
        // The closing lines print the stored c and c squared.
        c_d[4] = "c\u00B2 = a\u00B2 + b\u00B2 - (2 \u00D7 a \u00D7 b \u00D7 Cos C)\n" +
                "c\u00B2 = " + a + "\u00B2 + " + b + "\u00B2 - (2 \u00D7 " + a + " \u00D7 " + b + " \u00D7 Cos " + C + sMetricAngle + ")\n" +
                "c\u00B2 = " + df.format(a * a) + " + " + df.format(b * b) + " - (" + df.format(a * 2 * b) + " \u00D7 " + new Formula().cos(dformat, sMetricAngle, String.valueOf(C)) + ")\n" +
                "c\u00B2 = " + df.format(a * a + b * b) + " - (" + df.format(a * 2 * b) + " \u00D7 " + new Formula().cos(dformat, sMetricAngle, String.valueOf(C)) + ")\n" +
                "c\u00B2 = " + df.format(c * c) + "\n" +
                "c = " + c + " " + sMetricLong + "\n";

        // Area routes in order: base b with the height, then the three
        // two-sides-and-included-angle forms. Each form pairs two sides with the angle between
        // them (b, c with A; a, b with C; a, c with B).
        Area_d = new String[4];
        // For example, b = 4 and Height = 3 give ½ × 4 × 3 = 6.
        Area_d[0] = "Area = \u00BD \u00D7 b \u00D7 Height\n" +
                "Area = \u00BD \u00D7 " + b + " \u00D7 " + Height + "\n" +
                "Area = " + df.format(b * 0.5 * Height) + " " + sMetricArea + "\n";
        Area_d[1] = "Area = \u00BD \u00D7 b \u00D7 c \u00D7 Sin A\n" +
                "Area = \u00BD \u00D7 " + b + " \u00D7 " + c + " \u00D7 Sin " + A + sMetricAngle + "\n" +
                "Area = " + df.format(b * 0.5 * c) + " \u00D7 " + new Formula().sin(dformat, sMetricAngle, String.valueOf(A)) + "\n" +
                "Area = " + df.format(b * 0.5 * c * Double.valueOf(new Formula().sin(dformat, sMetricAngle, String.valueOf(A)))) + " " + sMetricArea + "\n";
        Area_d[2] = "Area = \u00BD \u00D7 a \u00D7 b \u00D7 Sin C\n" +
                "Area = \u00BD \u00D7 " + a + " \u00D7 " + b + " \u00D7 Sin " + C + sMetricAngle + "\n" +
                "Area = " + df.format(a * 0.5 * b) + " \u00D7 " + new Formula().sin(dformat, sMetricAngle, String.valueOf(C)) + "\n" +
                "Area = " + df.format(a * 0.5 * b * Double.valueOf(new Formula().sin(dformat, sMetricAngle, String.valueOf(C)))) + " " + sMetricArea + "\n";
        Area_d[3] = "Area = \u00BD \u00D7 a \u00D7 c \u00D7 Sin B\n" +
                "Area = \u00BD \u00D7 " + a + " \u00D7 " + c + " \u00D7 Sin " + B + sMetricAngle + "\n" +
                "Area = " + df.format(a * 0.5 * c) + " \u00D7 " + new Formula().sin(dformat, sMetricAngle, String.valueOf(B)) + "\n" +
                "Area = " + df.format(a * 0.5 * c * Double.valueOf(new Formula().sin(dformat, sMetricAngle, String.valueOf(B)))) + " " + sMetricArea + "\n";

        // Height is the altitude onto side b, which is why every route divides by or multiplies
        // into b's neighbours. Entry 1 uses c × Sin A and entry 2 uses a × Sin C, both dropped
        // from vertex B.
        Height_d = new String[6];
        Height_d[0] = "Height = (2 \u00D7 Area) / b\n" +
                "Height = (2 \u00D7 " + Area + ") / " + b + "\n" +
                "Height = " + df.format(2 * Area) + " / " + b + "\n" +
                "Height = " + df.format(2 * Area / b) + " " + sMetricLong + "\n";
        Height_d[1] = "Height = c \u00D7 Sin A\n" +
                "Height = " + c + " \u00D7 Sin " + A + sMetricAngle + "\n" +
                "Height = " + c + " \u00D7 " + new Formula().sin(dformat, sMetricAngle, String.valueOf(A)) + "\n" +
                "Height = " + df.format(c * Double.valueOf(new Formula().sin(dformat, sMetricAngle, String.valueOf(A)))) + " " + sMetricLong + "\n";
        Height_d[2] = "Height = a \u00D7 Sin C\n" +
                "Height = " + a + " \u00D7 Sin " + C + sMetricAngle + "\n" +
                "Height = " + a + " \u00D7 " + new Formula().sin(dformat, sMetricAngle, String.valueOf(C)) + "\n" +
                "Height = " + df.format(a * Double.valueOf(new Formula().sin(dformat, sMetricAngle, String.valueOf(C)))) + " " + sMetricLong + "\n";
        // Equivalent to 2·Area / b after substituting Area = ½ × a × c × Sin B. For example, a =
        // 5, c = 3, Sin B = 0.8 and b = 4 give 12 / 4 = 3.
        Height_d[3] = "Height = (a \u00D7 c \u00D7 Sin B) / b\n" +
                "Height = (" + a + " \u00D7 " + c + " \u00D7 Sin " + B + sMetricAngle + ") / " + b + "\n" +
                "Height = (" + df.format(a * c) + " \u00D7 " + new Formula().sin(dformat, sMetricAngle, String.valueOf(B)) + ") / " + b + "\n" +
                "Height = " + df.format(a * c * Double.valueOf(new Formula().sin(dformat, sMetricAngle, String.valueOf(B)))) + " / " + b + "\n" +
                "Height = " + df.format(a * c * Double.valueOf(new Formula().sin(dformat, sMetricAngle, String.valueOf(B))) / b) + " " + sMetricLong + "\n";
        // Combines Height = c × Sin A with c = 2·Area / (a × Sin B), which gives a route that
        // needs neither c nor b.
        Height_d[4] = "Height = (2 \u00D7 Area \u00D7 Sin A) / (a \u00D7 Sin B)\n" +
                "Height = (2 \u00D7 " + Area + " \u00D7 Sin " + A + sMetricAngle + ") / (" + a + " \u00D7 Sin " + B + sMetricAngle + ")\n" +
                "Height = (" + df.format(2 * Area) + " \u00D7 " + new Formula().sin(dformat, sMetricAngle, String.valueOf(A)) + ") / (" + a + " \u00D7 " + new Formula().sin(dformat, sMetricAngle, String.valueOf(B)) + ")\n" +
                "Height = " + df.format(2 * Area * Double.valueOf(new Formula().sin(dformat, sMetricAngle, String.valueOf(A)))) + " / " + df.format(a * Double.valueOf(new Formula().sin(dformat, sMetricAngle, String.valueOf(B)))) + "\n" +
                "Height = " + df.format(2 * Area * Double.valueOf(new Formula().sin(dformat, sMetricAngle, String.valueOf(A))) / (a * Double.valueOf(new Formula().sin(dformat, sMetricAngle, String.valueOf(B))))) + " " + sMetricLong + "\n";
        // Combines Height = a × Sin C with a = 2·Area / (c × Sin B).
        Height_d[5] = "Height = (2 \u00D7 Area \u00D7 Sin C) / (c \u00D7 Sin B)\n" +
                "Height = (2 \u00D7 " + Area + " \u00D7 Sin " + C + sMetricAngle + ") / (" + c + " \u00D7 Sin " + B + sMetricAngle + ")\n" +
                "Height = (" + df.format(2 * Area) + " \u00D7 " + new Formula().sin(dformat, sMetricAngle, String.valueOf(C)) + ") / (" + c + " \u00D7 " + new Formula().sin(dformat, sMetricAngle, String.valueOf(B)) + ")\n" +
                "Height = " + df.format(2 * Area * Double.valueOf(new Formula().sin(dformat, sMetricAngle, String.valueOf(C)))) + " / " + df.format(c * Double.valueOf(new Formula().sin(dformat, sMetricAngle, String.valueOf(B)))) + "\n" +
                "Height = " + df.format(2 * Area * Double.valueOf(new Formula().sin(dformat, sMetricAngle, String.valueOf(C))) / (c * Double.valueOf(new Formula().sin(dformat, sMetricAngle, String.valueOf(B))))) + " " + sMetricLong + "\n";

        // Single entry. The label text spells the word as "Parimeter", as the field name does.
        Parimeter_d = new String[1];
        // For example, a = 5, b = 4, c = 3 give 12. Only the sum goes through df; the three sides
        // print raw.
        Parimeter_d[0] = "Parimeter = a + b + c\n" +
                "Parimeter = " + a + " + " + b + " + " + c + "\n" +
                "Parimeter = " + df.format(a + b + c) + " " + sMetricLong + "\n";
    }
}
