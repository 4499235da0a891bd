package com.valderix.rightangledtrianglecalculatorandsolver;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import java.util.Arrays;

/**
 * Input screen: takes the known values of a right-angled or non-right triangle, solves it with
 * Formula, stores the results in the "mypref" preferences and opens DetailActivity.
 */
public class MainActivity extends Activity {
    // Both arrays follow the solvers' order: A, B, C, a, b, c, Area, Height, Parimeter.
    static final String[] names = {"Angle A", "Angle B", "Angle C", "Side a", "Side b", "Side c", "Area", "Height", "Parimeter"};
    /**
     * The given flags go under these keys, with "2" appended in right mode, so each mode keeps its
     * own set.
     */
    static final String[] inputKeys = {"input_A", "input_B", "input_C", "input_a", "input_b", "input_c", "input_L", "input_h", "input_p"};
    // The unit names are the ones DetailActivity compares with.
    static final String[] angleUnits = {"Degree", "Radian", "Grad", "DMS"};
    static final String[] lengthUnits = {"Meter", "Inch", "Foot", "Centimeter", "Millimeter"};
    static final String[] areaUnits = {"Meter\u00b2", "Inch\u00b2", "Foot\u00b2", "Centimeter\u00b2", "Millimeter\u00b2"};
    SharedPreferences sharedpreferences;
    RadioButton rbNonRight;
    /**
     * Index i of both arrays is the quantity at index i of names.
     */
    EditText[] etValue = new EditText[9];
    Spinner[] spUnit = new Spinner[9];

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        sharedpreferences = getSharedPreferences(DetailActivity.mypreference, Context.MODE_PRIVATE);

        LinearLayout llMain = (LinearLayout) findViewById(R.id.llMain);
        for (int i = 0; i < 9; i++) {
            LinearLayout row = new LinearLayout(this);
            TextView tvName = new TextView(this);
            tvName.setText(names[i]);
            tvName.setMinEms(6);
            etValue[i] = new EditText(this);
            // Angles take text, so that DMS can be typed as "30 15 36".
            etValue[i].setInputType(i < 3 ? InputType.TYPE_CLASS_TEXT : InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
            spUnit[i] = new Spinner(this);
            spUnit[i].setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item,
                    i < 3 ? angleUnits : i == 6 ? areaUnits : lengthUnits));
            row.addView(tvName);
            row.addView(etValue[i], new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
            row.addView(spUnit[i]);
            // Index i + 1 keeps the layout's first child above the rows; llMain must already hold
            // a child, or addView throws.
            llMain.addView(row, i + 1);
        }

        // In right mode C is the right angle, so its field is only open in non-right mode.
        etValue[2].setEnabled(false);
        rbNonRight = (RadioButton) findViewById(R.id.rbNonRight);
        rbNonRight.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                etValue[2].setEnabled(isChecked);
            }
        });

        findViewById(R.id.btSolve).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                solve();
            }
        });
        findViewById(R.id.btSettings).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MainActivity.this, Settings.class));
            }
        });
    }

    /**
     * Solves the triangle from the filled fields (an empty field is unknown, which the solvers
     * take as 0), stores the results, units and given flags under the keys DetailActivity reads,
     * and opens DetailActivity.
     */
    public void solve() {
        boolean nonRight = rbNonRight.isChecked();
        // The same pattern DetailActivity builds from the stored decimal count.
        String dformat = "#.";
        // The stored count is read again on every pass of the loop. With the default "4" the
        // pattern is "#.####".
        for (int x = 0; x < Integer.valueOf(sharedpreferences.getString(DetailActivity.SInputdecimal, "4")); x++) {
            dformat = dformat + "#";
        }

        Double[] value = new Double[9];
        // Unknowns go to the solvers as 0. A Double[] rather than a double[] lets Arrays.asList
        // see the elements and lets clone give a copy of the same type.
        Arrays.fill(value, 0.0);
        boolean[] given = new boolean[9];
        int count = 0, angles = 0, sides = 0;
        for (int i = 0; i < 9; i++) {
            String s = etValue[i].getText().toString().trim();
            // In right mode a typed C is ignored and does not count toward the minimum.
            if (s.length() > 0 && (nonRight || i != 2)) {
                try {
                    // Any NumberFormatException, from the DMS check or from parsing, stops the
                    // solve with a message and nothing is stored.
                    value[i] = Double.valueOf(toDegreeOrMeter(spUnit[i].getSelectedItem().toString(), s, dformat));
                } catch (NumberFormatException e) {
                    Toast.makeText(this, names[i] + " is not a valid entry", Toast.LENGTH_SHORT).show();
                    return;
                }
                given[i] = true;
                count++;
                // Area, Height and Parimeter count toward the total but are neither angles nor
                // sides.
                if (i < 3) {
                    angles++;
                } else if (i < 6) {
                    sides++;
                }
            }
        }
        // Three values fix a non-right triangle; in right mode C is already known, so two more do.
        if (count < (nonRight ? 3 : 2)) {
            Toast.makeText(this, "Enter at least " + (nonRight ? 3 : 2) + " values", Toast.LENGTH_SHORT).show();
            return;
        }
        SharedPreferences.Editor editor = sharedpreferences.edit();
        Double[] result;
        // This is written on every solve, so a right or one-triangle solve turns off a second
        // solution left by an earlier solve.
        String ambiguous = "0";
        if (nonRight) {
            result = solveNonRight(dformat, value, 0);
            // The sides are solved before the angles, so a second pass on the results fills a side
            // that needed an angle found in the first.
            if (Arrays.asList(result).contains(0.0)) {
                result = solveNonRight(dformat, result, 1);
            }
            // One angle, its opposite side and one other side: a second triangle fits when the
            // angle is acute and its side is shorter than the other but longer than the other
            // times the sine of the angle. The solver gives the angle opposite the other side as
            // acute; the second triangle takes 180 degrees less that angle.
            int k = given[0] ? 0 : given[1] ? 1 : 2;
            // For k = 0 this looks at b first, then c: other is the first given side that is not
            // k's own.
            int other = given[(k + 1) % 3 + 3] ? (k + 1) % 3 : (k + 2) % 3;
            // Example A = 30, a = 3, b = 5: 5 * sin 30 = 2.5 < 3 < 5, so B is 56.4427 or 123.5573.
            if (count == 3 && angles == 1 && sides == 2 && given[k + 3] && value[k] < 90
                    && value[k + 3] < value[other + 3] && value[k + 3] > value[other + 3] * Math.sin(Math.toRadians(value[k]))) {
                // This is cloned so the second triangle starts from the typed values, not from the
                // first solution.
                Double[] second = value.clone();
                second[other] = 180 - result[other];
                // Two passes are run, for the same reason as the second pass above.
                second = solveNonRight(dformat, solveNonRight(dformat, second, 1), 1);
                for (int i = 0; i < 9; i++) {
                    // These keys are only written here. Otherwise they keep earlier values, and
                    // "Ambiguous Case" tells whether they belong to this solve.
                    editor.putString(DetailActivity.non_right_Data_2 + i, String.valueOf(second[i]));
                }
                ambiguous = "1";
            }
        } else {
            result = Formula.right_angled_triangle(dformat, value[0], value[1], 90, value[3],
                    value[4], value[5], value[6], value[7], value[8]);
        }

        editor.putString("non-right", nonRight ? "1" : "0");
        for (int i = 0; i < 9; i++) {
            editor.putString((nonRight ? DetailActivity.non_right_Data : DetailActivity.right_Data) + i, String.valueOf(result[i]));
            editor.putString(inputKeys[i] + (nonRight ? "" : "2"), given[i] ? "1" : "0");
            editor.putString((nonRight ? DetailActivity.non_right_Metric : DetailActivity.right_Metric) + i, spUnit[i].getSelectedItem().toString());
            if (i < 3) {
                // Only angles get a DMS flag.
                editor.putString((nonRight ? DetailActivity.non_right_DMS : DetailActivity.right_DMS) + i,
                        spUnit[i].getSelectedItem().equals("DMS") ? "1" : "0");
            }
        }
        editor.putString("Ambiguous Case", ambiguous);
        editor.putString("input_ABC", String.valueOf(angles));
        editor.putString("input_abc2", String.valueOf(sides));
        // commit writes before returning, so the DetailActivity started next reads this solve's
        // values.
        editor.commit();
        startActivity(new Intent(this, DetailActivity.class));
    }

    /**
     * Spreads the nine values in solver order and passes the mode through.
     */
    private static Double[] solveNonRight(String dformat, Double[] v, int hasilPerhitungan) {
        return Formula.non_right_angled_triangle(dformat, v[0], v[1], v[2], v[3], v[4], v[5], v[6], v[7], v[8], hasilPerhitungan);
    }

    // Turns a typed value in the given unit into degrees or metres, the units the solvers take.
    private String toDegreeOrMeter(String unit, String value, String dformat) {
        if (unit.equals("Radian")) {
            // An unreadable number throws NumberFormatException, which solve catches.
            return String.valueOf(Math.toDegrees(Double.valueOf(value)));
        } else if (unit.equals("Grad")) {
            return Formula.grad_to_degree(value, dformat);
        } else if (unit.equals("DMS")) {
            // solve trimmed the text, so "30 15 36" splits into three parts with no empty first
            // part. A run of spaces counts as one.
            String[] dms = value.split(" +");
            if (dms.length != 3) {
                throw new NumberFormatException(value);
            }
            return Formula.DMS_to_degree(dformat, dms);
        } else if (unit.equals("Inch")) {
            return Formula.inch_to_meter(dformat, value);
        } else if (unit.equals("Foot")) {
            return Formula.feet_to_meter(dformat, value);
        } else if (unit.equals("Centimeter")) {
            return Formula.centimeter_to_meter(dformat, value);
        } else if (unit.equals("Millimeter")) {
            return Formula.millimeter_to_meter(dformat, value);
        } else if (unit.equals("Inch\u00b2")) {
            return Formula.inch2_to_meter2(dformat, value);
        } else if (unit.equals("Foot\u00b2")) {
            return Formula.feet2_to_meter2(dformat, value);
        } else if (unit.equals("Centimeter\u00b2")) {
            return Formula.centimeter2_to_meter2(dformat, value);
        } else if (unit.equals("Millimeter\u00b2")) {
            return Formula.millimeter2_to_meter2(dformat, value);
        }
        // Degree, Meter and Meter² are already in solver units and pass through unchanged.
        return value;
    }
}
