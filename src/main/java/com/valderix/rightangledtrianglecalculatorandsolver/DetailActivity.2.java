package com.valderix.rightangledtrianglecalculatorandsolver;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.text.DecimalFormat;

/**
 * Shows the details of a solved triangle. It sets up the views,
 * reads the saved triangle data and preferences, and shows the matching result.
 */
public class DetailActivity extends Activity{

    /**
     * Shows the details of a solved triangle: it reads the saved values and unit choices and
     * converts them into the display units.
     */
    LinearLayout rlDetail_Parent;
    RelativeLayout rlTriangleName, rlTriangle, rlInputName, rlDetailName;
    ScrollView svInput, svDetail;
    ImageButton ibTriangleName, ibInputName, ibDetailName;

    SharedPreferences sharedpreferences;
    String Sdecimal = "4", dformat;
    DecimalFormat df;
    int view_triangle, view_input, view_detail;

    LinearLayout llInput;
    RelativeLayout rlInput_A, rlInput_B, rlInput_C;
    RelativeLayout rlInput_a, rlInput_b, rlInput_c;
    RelativeLayout rlInput_Area, rlInput_Height, rlInput_Parimeter;
    TextView tvInput_A, tvInput_B, tvInput_C;
    TextView tvInput_a, tvInput_b, tvInput_c;
    TextView tvInput_Area, tvInput_Height, tvInput_Parimeter;
    Button btDetailAmbiguousCase;
    int input_A, input_B, input_C, input_a, input_b, input_c, input_Area, input_Height, input_Parimeter,
    iDetailAmbiguousCase;

    LinearLayout llDetail;
    RelativeLayout rlAngleA_Parent, rlAngleB_Parent, rlAngleC_Parent,
            rlSide_a_Parent, rlSide_b_Parent, rlSide_c_Parent,
            rlArea_Parent, rlHeight_Parent, rlParimeter_Parent;
    TextView tvAngleA_Detail, tvAngleB_Detail, tvAngleC_Detail,
            tvSide_a_Detail, tvSide_b_Detail, tvSide_c_Detail,
            tvArea_Detail, tvHeight_Detail, tvParimeter_Detail;
    ImageButton ibAngleA, ibAngleB, ibAngleC,
            ibSide_a, ibSide_b, ibSide_c,
            ibArea, ibHeight, ibParimeter;
    String sMetricAngle, sMetricLong, sMetricArea, s180;
    Double A, B, C, a, b, c, Area, Height, Parimeter, d180;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail);

        ImageButton ibDetailToMain = (ImageButton)findViewById(R.id.ibDetailToMain);
        ibDetailToMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                detail_to_main();
            }
        });

        //variable input A, B, C, a, b, c, Area, Height, Parimeter
        input_A = 0;
        input_B = 0;
        input_C = 0;
        input_a = 0;
        input_b = 0;
        input_c = 0;
        input_Area = 0;
        input_Height = 0;
        input_Parimeter = 0;

        //initialise Shared Preference
        sharedpreferences = getSharedPreferences("mypref",
                Context.MODE_PRIVATE);
        //set background colour
        RelativeLayout rlParent = (RelativeLayout)findViewById(R.id.rlParentDetail);
        // The saved colour is parsed twice, once for the background and once for the status bar,
        // so both always show the same colour.
        if (sharedpreferences.contains("Colour")) {
            rlParent.setBackgroundColor(Color.parseColor(sharedpreferences.getString("Colour", "#20B2AA")));
            // The status bar colour is only set from Lollipop on; older devices get just the
            // background colour.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Window window = DetailActivity.this.getWindow();
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(Color.parseColor(sharedpreferences.getString("Colour", "#20B2AA")));
            }
        }
        else{
            rlParent.setBackgroundColor(Color.parseColor("#20B2AA"));
        }
        //build the digit format from the saved number of decimals
        if (sharedpreferences.contains("4")) {
            // The key "4" holds the number of decimals; without it the field keeps its start value
            // of "4".
            Sdecimal = sharedpreferences.getString("4", "");
        }
        // The pattern is "#." plus one "#" per decimal. For example, "4" gives "#.####", so
        // 1.234567 formats as "1.2346".
        dformat = "#.";
        // A stored value that is not an integer makes Integer.valueOf throw here, before any view
        // is filled.
        for (int x = 0; x < Integer.valueOf(Sdecimal); x++) {
            dformat = dformat + "#";
        }
        df = new DecimalFormat(dformat);

        //RelativeLayout and ScrollView for triangle view
        view_triangle = 1;
        view_input = 0;
        view_detail = 0;
        rlDetail_Parent = (LinearLayout) findViewById(R.id.rlDetail_Parent);
        rlTriangleName = (RelativeLayout)findViewById(R.id.rlTriangleName);
        rlTriangle = (RelativeLayout)findViewById(R.id.rlTriangle);
        ImageView ivTriangle = (ImageView)findViewById(R.id.ivTriangle);
        rlInputName = (RelativeLayout)findViewById(R.id.rlInputName);
        svInput = (ScrollView)findViewById(R.id.svInput);
        rlDetailName = (RelativeLayout)findViewById(R.id.rlDetailName);
        svDetail = (ScrollView)findViewById(R.id.svDetail);

        //image button for triangle
        ibTriangleName = (ImageButton)findViewById(R.id.ibTriangleName);
        ibTriangleName.setImageResource(R.drawable.ic_drop_down);
        ibTriangleName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                view_triangle();
            }
        });
        //image button for input
        ibInputName = (ImageButton)findViewById(R.id.ibInputName);
        ibInputName.setImageResource(R.drawable.ic_drop_up);
        ibInputName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bt_view_input();
            }
        });

        //Layout for Input
        llInput = (LinearLayout)findViewById(R.id.llInput);
        rlInput_A = (RelativeLayout)findViewById(R.id.rlInput_A);
        tvInput_A = (TextView)findViewById(R.id.tvInput_A);
        rlInput_B = (RelativeLayout)findViewById(R.id.rlInput_B);
        tvInput_B = (TextView)findViewById(R.id.tvInput_B);
        rlInput_C = (RelativeLayout)findViewById(R.id.rlInput_C);
        tvInput_C = (TextView)findViewById(R.id.tvInput_C);
        rlInput_a = (RelativeLayout)findViewById(R.id.rlInput_a);
        tvInput_a = (TextView)findViewById(R.id.tvInput_a);
        rlInput_b = (RelativeLayout)findViewById(R.id.rlInput_b);
        tvInput_b = (TextView)findViewById(R.id.tvInput_b);
        rlInput_c = (RelativeLayout)findViewById(R.id.rlInput_c);
        tvInput_c = (TextView)findViewById(R.id.tvInput_c);
        rlInput_Area = (RelativeLayout)findViewById(R.id.rlInput_Area);
        tvInput_Area = (TextView)findViewById(R.id.tvInput_Area);
        rlInput_Height = (RelativeLayout)findViewById(R.id.rlInput_Height);
        tvInput_Height = (TextView)findViewById(R.id.tvInput_Height);
        rlInput_Parimeter = (RelativeLayout)findViewById(R.id.rlInput_Parimeter);
        tvInput_Parimeter = (TextView)findViewById(R.id.tvInput_Parimeter);
        //Ambiguous Case
        iDetailAmbiguousCase = 0;
        btDetailAmbiguousCase = (Button)findViewById(R.id.btDetailAmbiguousCase);
        btDetailAmbiguousCase.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                detailAmbiguousCase();
            }
        });

        //image button for detail
        ibDetailName = (ImageButton)findViewById(R.id.ibDetailName);
        ibDetailName.setImageResource(R.drawable.ic_drop_up);
        ibDetailName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                view_detail();
            }
        });

        llDetail = (LinearLayout)findViewById(R.id.llDetail);
        rlAngleA_Parent = (RelativeLayout)findViewById(R.id.rlAngleA_Parent);
        rlAngleB_Parent = (RelativeLayout)findViewById(R.id.rlAngleB_Parent);
        rlAngleC_Parent = (RelativeLayout)findViewById(R.id.rlAngleC_Parent);
        rlSide_a_Parent = (RelativeLayout)findViewById(R.id.rlSide_a_Parent);
        rlSide_b_Parent = (RelativeLayout)findViewById(R.id.rlSide_b_Parent);
        rlSide_c_Parent = (RelativeLayout)findViewById(R.id.rlSide_c_Parent);
        rlArea_Parent = (RelativeLayout)findViewById(R.id.rlArea_Parent);
        rlHeight_Parent = (RelativeLayout)findViewById(R.id.rlHeight_Parent);
        rlParimeter_Parent = (RelativeLayout)findViewById(R.id.rlParimeter_Parent);

        //Detail Result Interface
        tvAngleA_Detail = (TextView)findViewById(R.id.tvAngleA_Detail);
        ibAngleA = (ImageButton)findViewById(R.id.ibAngleA);
        tvAngleB_Detail = (TextView)findViewById(R.id.tvAngleB_Detail);
        ibAngleB = (ImageButton)findViewById(R.id.ibAngleB);
        tvAngleC_Detail = (TextView)findViewById(R.id.tvAngleC_Detail);
        ibAngleC = (ImageButton)findViewById(R.id.ibAngleC);
        tvSide_a_Detail = (TextView)findViewById(R.id.tvSide_a_Detail);
        ibSide_a = (ImageButton)findViewById(R.id.ibSide_a);
        tvSide_b_Detail = (TextView)findViewById(R.id.tvSide_b_Detail);
        ibSide_b = (ImageButton)findViewById(R.id.ibSide_b);
        tvSide_c_Detail = (TextView)findViewById(R.id.tvSide_c_Detail);
        ibSide_c = (ImageButton)findViewById(R.id.ibSide_c);
        tvArea_Detail = (TextView)findViewById(R.id.tvArea_Detail);
        ibArea = (ImageButton)findViewById(R.id.ibArea);
        tvHeight_Detail = (TextView)findViewById(R.id.tvHeight_Detail);
        ibHeight = (ImageButton)findViewById(R.id.ibHeight);
        tvParimeter_Detail = (TextView)findViewById(R.id.tvParimeter_Detail);
        ibParimeter = (ImageButton)findViewById(R.id.ibParimeter);

        //detail button onclick listener
        ibAngleA.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ibAngleA();
            }
        });
        ibAngleB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ibAngleB();
            }
        });
        ibAngleC.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ibAngleC();
            }
        });
        ibSide_a.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ibSide_a();
            }
        });
        ibSide_b.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ibSide_b();
            }
        });
        ibSide_c.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ibSide_c();
            }
        });
        ibArea.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ibArea();
            }
        });
        ibHeight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ibHeight();
            }
        });
        ibParimeter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ibParimeter();
            }
        });
        //default metric
        sMetricAngle = "\u00b0";
        sMetricLong = "m";
        sMetricArea = "m\u00b2";
        s180 = "180\u00b0";
        // d180 holds the angle sum in the display unit, and s180 holds its label; the two must
        // always be changed together.
        d180 = 180.;

        //add detail nonright angled triangle
        if (sharedpreferences.getString("non-right","0").equals("1")) {
            //Ambiguous Case
            btDetailAmbiguousCase.setText(" 1 ");
            ivTriangle.setImageResource(R.mipmap.non_right_angled_triangle);

            //Angle conversion to Radian and Grad
            if (Integer.valueOf(sharedpreferences.getString("non_right_DMS0","0")) == 0 &&
                    Integer.valueOf(sharedpreferences.getString("non_right_DMS1","0")) == 0 &&
                    Integer.valueOf(sharedpreferences.getString("non_right_DMS2","0")) == 0) {
                if (sharedpreferences.getString("non_right_Metric0","Degree").equals("Radian") &&
                        sharedpreferences.getString("non_right_Metric1","Degree").equals("Radian") &&
                        sharedpreferences.getString("non_right_Metric2","Degree").equals("Radian")) {
                    sMetricAngle = "rad";
                    // This is the literal text of Math.PI, so the label matches d180 exactly.
                    s180 = "3.141592653589793rad";
                    d180 = Math.PI;
                }
                else if (sharedpreferences.getString("non_right_Metric0","Degree").equals("Grad") &&
                        sharedpreferences.getString("non_right_Metric1","Degree").equals("Grad") &&
                        sharedpreferences.getString("non_right_Metric2","Degree").equals("Grad")) {
                    sMetricAngle = "\u1d4d";
                    // The grad label and d180 both come from the same conversion of 180 with the
                    // same pattern, so they stay consistent.
                    s180 = new Formula().degree_to_grad(String.valueOf(180), dformat) + "\u1d4d";
                    d180 = Double.valueOf(new Formula().degree_to_grad(String.valueOf(180), dformat));
                }
            }

            //Long conversion to Inch, Foot, Centimeter, and Millimeter
            if (sharedpreferences.getString("non_right_Metric3","Inch").equals("Inch") &&
                    sharedpreferences.getString("non_right_Metric4","Inch").equals("Inch") &&
                    sharedpreferences.getString("non_right_Metric5","Inch").equals("Inch") &&
                    sharedpreferences.getString("non_right_Metric6","Inch").equals("Inch\u00B2") &&
                    sharedpreferences.getString("non_right_Metric7","Inch").equals("Inch") &&
                    sharedpreferences.getString("non_right_Metric8","Inch").equals("Inch")) {
                sMetricLong = "in";
                sMetricArea = "in"+"\u00B2";
            }
            else if (sharedpreferences.getString("non_right_Metric3","Foot").equals("Foot") &&
                    sharedpreferences.getString("non_right_Metric4","Foot").equals("Foot") &&
                    sharedpreferences.getString("non_right_Metric5","Foot").equals("Foot") &&
                    sharedpreferences.getString("non_right_Metric6","Foot").equals("Foot\u00B2") &&
                    sharedpreferences.getString("non_right_Metric7","Foot").equals("Foot") &&
                    sharedpreferences.getString("non_right_Metric8","Foot").equals("Foot")) {
                sMetricLong = "ft";
                sMetricArea = "ft"+"\u00B2";
            }
            else if (sharedpreferences.getString("non_right_Metric3","Centimeter").equals("Centimeter") &&
                    sharedpreferences.getString("non_right_Metric4","Centimeter").equals("Centimeter") &&
                    sharedpreferences.getString("non_right_Metric5","Centimeter").equals("Centimeter") &&
                    sharedpreferences.getString("non_right_Metric6","Centimeter").equals("Centimeter\u00B2") &&
                    sharedpreferences.getString("non_right_Metric7","Centimeter").equals("Centimeter") &&
                    sharedpreferences.getString("non_right_Metric8","Centimeter").equals("Centimeter")) {
                sMetricLong = "cm";
                sMetricArea = "cm"+"\u00B2";
            }
            else if (sharedpreferences.getString("non_right_Metric3","Millimeter").equals("Millimeter") &&
                    sharedpreferences.getString("non_right_Metric4","Millimeter").equals("Millimeter") &&
                    sharedpreferences.getString("non_right_Metric5","Millimeter").equals("Millimeter") &&
                    sharedpreferences.getString("non_right_Metric6","Millimeter").equals("Millimeter\u00B2") &&
                    sharedpreferences.getString("non_right_Metric7","Millimeter").equals("Millimeter") &&
                    sharedpreferences.getString("non_right_Metric8","Millimeter").equals("Millimeter")) {
                sMetricLong = "mm";
                sMetricArea = "mm"+"\u00B2";
            }

            // These flags mark which values were entered by the user rather than computed.
            if (sharedpreferences.getString("input_A","0").equals("1"))
                input_A = 1;
            if (sharedpreferences.getString("input_B","0").equals("1"))
                input_B = 1;
            if (sharedpreferences.getString("input_C","0").equals("1"))
                input_C = 1;
            if (sharedpreferences.getString("input_a","0").equals("1"))
                input_a = 1;
            if (sharedpreferences.getString("input_b","0").equals("1"))
                input_b = 1;
            if (sharedpreferences.getString("input_c","0").equals("1"))
                input_c = 1;
            // The area, height and perimeter flags use the keys "input_L", "input_h" and
            // "input_p", not their field names.
            if (sharedpreferences.getString("input_L","0").equals("1"))
                input_Area = 1;
            if (sharedpreferences.getString("input_h","0").equals("1"))
                input_Height = 1;
            if (sharedpreferences.getString("input_p","0").equals("1"))
                input_Parimeter = 1;

            // The button is enabled only when the stored flag is "1". It turns green when enabled
            // and takes the theme colour otherwise.
            if (sharedpreferences.getString("Ambiguous Case","0").equals("1")) {
                btDetailAmbiguousCase.setEnabled(true);
                btDetailAmbiguousCase.setBackgroundColor(Color.parseColor("#00FF00"));
            }
            else {
                btDetailAmbiguousCase.setEnabled(false);
                if (sharedpreferences.contains("Colour"))
                    btDetailAmbiguousCase.setBackgroundColor(Color.parseColor(sharedpreferences.getString("Colour", "#20B2AA")));
                else
                    btDetailAmbiguousCase.setBackgroundColor(Color.parseColor("#20B2AA"));
            }

            // Each stored value is parsed, rounded through df and parsed back. A missing key reads
            // as "0", so an absent value shows as 0.
            A = Double.valueOf(df.format(Double.valueOf(sharedpreferences.getString("non_right_Data0","0")))); //angle A
            B = Double.valueOf(df.format(Double.valueOf(sharedpreferences.getString("non_right_Data1","0")))); //angle B
            C = Double.valueOf(df.format(Double.valueOf(sharedpreferences.getString("non_right_Data2","0")))); //angle C
            a = Double.valueOf(df.format(Double.valueOf(sharedpreferences.getString("non_right_Data3","0")))); //side a
            b = Double.valueOf(df.format(Double.valueOf(sharedpreferences.getString("non_right_Data4","0")))); //side b
            c = Double.valueOf(df.format(Double.valueOf(sharedpreferences.getString("non_right_Data5","0")))); //side c
            Area = Double.valueOf(df.format(Double.valueOf(sharedpreferences.getString("non_right_Data6","0")))); //area
            Height = Double.valueOf(df.format(Double.valueOf(sharedpreferences.getString("non_right_Data7","0")))); //height
            Parimeter = Double.valueOf(df.format(Double.valueOf(sharedpreferences.getString("non_right_Data8","0")))); //parimeter

            //angle metric
            if (sMetricAngle.equals("rad")){
                A=Double.valueOf(df.format(Math.toRadians(A)));
                B=Double.valueOf(df.format(Math.toRadians(B)));
                C=Double.valueOf(df.format(Math.toRadians(C)));
            } else if (sMetricAngle.equals("\u1d4d")){
                // The grad path rounds inside Formula using the pattern string, not df.
                A= Double.valueOf(new Formula().degree_to_grad(String.valueOf(A), dformat));
                B= Double.valueOf(new Formula().degree_to_grad(String.valueOf(B), dformat));
                C= Double.valueOf(new Formula().degree_to_grad(String.valueOf(C), dformat));
            }

            //length metric
            if (sMetricLong.equals("in")){
                a = Double.valueOf(new Formula().meter_to_inch(dformat,String.valueOf(a)));
                b = Double.valueOf(new Formula().meter_to_inch(dformat,String.valueOf(b)));
                c = Double.valueOf(new Formula().meter_to_inch(dformat,String.valueOf(c)));
                Area = Double.valueOf(new Formula().meter2_to_inch2(dformat,String.valueOf(Area)));
                Height = Double.valueOf(new Formula().meter_to_inch(dformat,String.valueOf(Height)));
                Parimeter = Double.valueOf(new Formula().meter_to_inch(dformat,String.valueOf(Parimeter)));
            } else if (sMetricLong.equals("ft")) {
                a = Double.valueOf(new Formula().meter_to_feet(dformat,String.valueOf(a)));
                b = Double.valueOf(new Formula().meter_to_feet(dformat,String.valueOf(b)));
                c = Double.valueOf(new Formula().meter_to_feet(dformat,String.valueOf(c)));
                Area = Double.valueOf(new Formula().meter2_to_feet2(dformat,String.valueOf(Area)));
                Height = Double.valueOf(new Formula().meter_to_feet(dformat,String.valueOf(Height)));
                Parimeter = Double.valueOf(new Formula().meter_to_feet(dformat,String.valueOf(Parimeter)));
            } else if (sMetricLong.equals("cm")) {
                a = Double.valueOf(new Formula().meter_to_centimeter(dformat,String.valueOf(a)));
                b = Double.valueOf(new Formula().meter_to_centimeter(dformat,String.valueOf(b)));
                c = Double.valueOf(new Formula().meter_to_centimeter(dformat,String.valueOf(c)));
                Area = Double.valueOf(new Formula().meter2_to_centimeter2(dformat,String.valueOf(Area)));
                Height = Double.valueOf(new Formula().meter_to_centimeter(dformat,String.valueOf(Height)));
                Parimeter = Double.valueOf(new Formula().meter_to_centimeter(dformat,String.valueOf(Parimeter)));
            } else if (sMetricLong.equals("mm")) {
                a = Double.valueOf(new Formula().meter_to_millimeter(dformat,String.valueOf(a)));
                b = Double.valueOf(new Formula().meter_to_millimeter(dformat,String.valueOf(b)));
                c = Double.valueOf(new Formula().meter_to_millimeter(dformat,String.valueOf(c)));
                Area = Double.valueOf(new Formula().meter2_to_millimeter2(dformat,String.valueOf(Area)));
                Height = Double.valueOf(new Formula().meter_to_millimeter(dformat,String.valueOf(Height)));
                Parimeter = Double.valueOf(new Formula().meter_to_millimeter(dformat,String.valueOf(Parimeter)));
            }
            // This runs only after every value has been converted, so it sees the display units.
            non_right_Detail();
        }
        //add detail right angled triangle
        else {
            // For right triangles the ambiguous-case button is always disabled; its text and
            // colour are left as laid out.
            btDetailAmbiguousCase.setEnabled(false);
            ivTriangle.setImageResource(R.mipmap.right_angled_triangle);

            //Angle conversion to Radian and Grad
            if (Integer.valueOf(sharedpreferences.getString("right_DMS0","0")) == 0 &&
                    Integer.valueOf(sharedpreferences.getString("right_DMS1","0")) == 0 &&
                    Integer.valueOf(sharedpreferences.getString("right_DMS2","0")) == 0) {
                if (sharedpreferences.getString("right_Metric0","Degree").equals("Radian") &&
                        sharedpreferences.getString("right_Metric1","Degree").equals("Radian") &&
                        sharedpreferences.getString("right_Metric2","Degree").equals("Radian")) {
                    sMetricAngle = "rad";
                    s180 = "3.141592653589793rad";
                    d180 = Math.PI;
                }
                else if (sharedpreferences.getString("right_Metric0","Degree").equals("Grad") &&
                        sharedpreferences.getString("right_Metric1","Degree").equals("Grad") &&
                        sharedpreferences.getString("right_Metric2","Degree").equals("Grad")) {
                    sMetricAngle = "\u1d4d";
                    s180 = new Formula().degree_to_grad(String.valueOf(180), dformat) + "\u1d4d";
                    d180 = Double.valueOf(new Formula().degree_to_grad(String.valueOf(180), dformat));
                }
            }

            //Long conversion to Inch, Foot, Centimeter, and Millimeter
            if (sharedpreferences.getString("right_Metric3","Inch").equals("Inch") &&
                    sharedpreferences.getString("right_Metric4","Inch").equals("Inch") &&
                    sharedpreferences.getString("right_Metric5","Inch").equals("Inch") &&
                    sharedpreferences.getString("right_Metric6","Inch").equals("Inch\u00B2") &&
                    sharedpreferences.getString("right_Metric7","Inch").equals("Inch") &&
                    sharedpreferences.getString("right_Metric8","Inch").equals("Inch")) {
                sMetricLong = "in";
                sMetricArea = "in"+"\u00B2";
            }
            else if (sharedpreferences.getString("right_Metric3","Foot").equals("Foot") &&
                    sharedpreferences.getString("right_Metric4","Foot").equals("Foot") &&
                    sharedpreferences.getString("right_Metric5","Foot").equals("Foot") &&
                    sharedpreferences.getString("right_Metric6","Foot").equals("Foot\u00B2") &&
                    sharedpreferences.getString("right_Metric7","Foot").equals("Foot") &&
                    sharedpreferences.getString("right_Metric8","Foot").equals("Foot")) {
                sMetricLong = "ft";
                sMetricArea = "ft"+"\u00B2";
            }
            else if (sharedpreferences.getString("right_Metric3","Centimeter").equals("Centimeter") &&
                    sharedpreferences.getString("right_Metric4","Centimeter").equals("Centimeter") &&
                    sharedpreferences.getString("right_Metric5","Centimeter").equals("Centimeter") &&
                    sharedpreferences.getString("right_Metric6","Centimeter").equals("Centimeter\u00B2") &&
                    sharedpreferences.getString("right_Metric7","Centimeter").equals("Centimeter") &&
                    sharedpreferences.getString("right_Metric8","Centimeter").equals("Centimeter")) {
                sMetricLong = "cm";
                sMetricArea = "cm"+"\u00B2";
            }
            else if (sharedpreferences.getString("right_Metric3","Millimeter").equals("Millimeter") &&
                    sharedpreferences.getString("right_Metric4","Millimeter").equals("Millimeter") &&
                    sharedpreferences.getString("right_Metric5","Millimeter").equals("Millimeter") &&
                    sharedpreferences.getString("right_Metric6","Millimeter").equals("Millimeter\u00B2") &&
                    sharedpreferences.getString("right_Metric7","Millimeter").equals("Millimeter") &&
                    sharedpreferences.getString("right_Metric8","Millimeter").equals("Millimeter")) {
                sMetricLong = "mm";
                sMetricArea = "mm"+"\u00B2";
            }

            // The right-triangle flags use keys with a "2" suffix, so they are kept apart from the
            // non-right flags.
            if (sharedpreferences.getString("input_A2","0").equals("1"))
                input_A = 1;
            if (sharedpreferences.getString("input_B2","0").equals("1"))
                input_B = 1;
            if (sharedpreferences.getString("input_C2","0").equals("1"))
                input_C = 1;
            if (sharedpreferences.getString("input_a2","0").equals("1"))
                input_a = 1;
            if (sharedpreferences.getString("input_b2","0").equals("1"))
                input_b = 1;
            if (sharedpreferences.getString("input_c2","0").equals("1"))
                input_c = 1;
            if (sharedpreferences.getString("input_L2","0").equals("1"))
                input_Area = 1;
            if (sharedpreferences.getString("input_h2","0").equals("1"))
                input_Height = 1;
            if (sharedpreferences.getString("input_p2","0").equals("1"))
                input_Parimeter = 1;

            // As above, a missing key reads as "0" and each value is rounded through df before any
            // unit conversion.
            A = Double.valueOf(df.format(Double.valueOf(sharedpreferences.getString("right_Data0","0")))); //angle A
            B = Double.valueOf(df.format(Double.valueOf(sharedpreferences.getString("right_Data1","0")))); //angle B
            C = Double.valueOf(df.format(Double.valueOf(sharedpreferences.getString("right_Data2","0")))); //angle C
            a = Double.valueOf(df.format(Double.valueOf(sharedpreferences.getString("right_Data3","0")))); //side a
            b = Double.valueOf(df.format(Double.valueOf(sharedpreferences.getString("right_Data4","0")))); //side b
            c = Double.valueOf(df.format(Double.valueOf(sharedpreferences.getString("right_Data5","0")))); //side c
            Area = Double.valueOf(df.format(Double.valueOf(sharedpreferences.getString("right_Data6","0")))); //area
            Height = Double.valueOf(df.format(Double.valueOf(sharedpreferences.getString("right_Data7","0")))); //height
            Parimeter = Double.valueOf(df.format(Double.valueOf(sharedpreferences.getString("right_Data8","0")))); //parimeter

            //angle metric
            if (sMetricAngle.equals("rad")){
                A=Double.valueOf(df.format(Math.toRadians(A)));
                B=Double.valueOf(df.format(Math.toRadians(B)));
                C=Double.valueOf(df.format(Math.toRadians(C)));
            } else if (sMetricAngle.equals("\u1d4d")){
                A= Double.valueOf(new Formula().degree_to_grad(String.valueOf(A), dformat));
                B= Double.valueOf(new Formula().degree_to_grad(String.valueOf(B), dformat));
                C= Double.valueOf(new Formula().degree_to_grad(String.valueOf(C), dformat));
            }

            //length metric
            if (sMetricLong.equals("in")){
                a = Double.valueOf(new Formula().meter_to_inch(dformat,String.valueOf(a)));
                b = Double.valueOf(new Formula().meter_to_inch(dformat,String.valueOf(b)));
                c = Double.valueOf(new Formula().meter_to_inch(dformat,String.valueOf(c)));
                Area = Double.valueOf(new Formula().meter2_to_inch2(dformat,String.valueOf(Area)));
                Height = Double.valueOf(new Formula().meter_to_inch(dformat,String.valueOf(Height)));
                Parimeter = Double.valueOf(new Formula().meter_to_inch(dformat,String.valueOf(Parimeter)));
            } else if (sMetricLong.equals("ft")) {
                a = Double.valueOf(new Formula().meter_to_feet(dformat,String.valueOf(a)));
                b = Double.valueOf(new Formula().meter_to_feet(dformat,String.valueOf(b)));
                c = Double.valueOf(new Formula().meter_to_feet(dformat,String.valueOf(c)));
                Area = Double.valueOf(new Formula().meter2_to_feet2(dformat,String.valueOf(Area)));
                Height = Double.valueOf(new Formula().meter_to_feet(dformat,String.valueOf(Height)));
                Parimeter = Double.valueOf(new Formula().meter_to_feet(dformat,String.valueOf(Parimeter)));
            } else if (sMetricLong.equals("cm")) {
                a = Double.valueOf(new Formula().meter_to_centimeter(dformat,String.valueOf(a)));
                b = Double.valueOf(new Formula().meter_to_centimeter(dformat,String.valueOf(b)));
                c = Double.valueOf(new Formula().meter_to_centimeter(dformat,String.valueOf(c)));
                Area = Double.valueOf(new Formula().meter2_to_centimeter2(dformat,String.valueOf(Area)));
                Height = Double.valueOf(new Formula().meter_to_centimeter(dformat,String.valueOf(Height)));
                Parimeter = Double.valueOf(new Formula().meter_to_centimeter(dformat,String.valueOf(Parimeter)));
            } else if (sMetricLong.equals("mm")) {
                a = Double.valueOf(new Formula().meter_to_millimeter(dformat,String.valueOf(a)));
                b = Double.valueOf(new Formula().meter_to_millimeter(dformat,String.valueOf(b)));
                c = Double.valueOf(new Formula().meter_to_millimeter(dformat,String.valueOf(c)));
                Area = Double.valueOf(new Formula().meter2_to_millimeter2(dformat,String.valueOf(Area)));
                Height = Double.valueOf(new Formula().meter_to_millimeter(dformat,String.valueOf(Height)));
                Parimeter = Double.valueOf(new Formula().meter_to_millimeter(dformat,String.valueOf(Parimeter)));
            }
            // Called only after conversion, like the non-right branch.
            right_Detail();
        }

        // The triangle section is removed from the parent, in line with its button's toggle state.
        rlDetail_Parent.removeView(rlTriangle);
        // These layout calls run last, after all values and flags are set for whichever triangle
        // type was loaded.
        view_input();
        view_detail_result();

        llInput();
        llDetail();
    }
}
