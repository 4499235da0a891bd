/*
 * Shows a solved triangle read from SharedPreferences. onCreate reads the "non-right" key to
 * choose a right-angled or non-right-angled branch, loads nine values (three angles, three sides,
 * area, height, perimeter), rounds them with a DecimalFormat built from the saved number of
 * decimals and converts them to the angle and length units named in the preferences. A detail
 * builder fills one array of worked-formula texts per quantity, and each result button steps an
 * index through its array. Quantities flagged as inputs are listed apart from computed ones, three
 * toggles collapse or expand sections, and a button swaps in a second stored solution.
 */
package com.valderix.rightangledtrianglecalculatorandsolver;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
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
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * Shows the details of a solved triangle. It sets up the views,
 * reads the saved triangle data and preferences, and shows the matching result.
 */
public class DetailActivity extends Activity {
    /**
     * Digit pattern built in onCreate as "#." followed by one '#' per decimal place, e.g. "#.####"
     * for four places. It feeds df and is also passed to every Formula call, so the helper results
     * are rounded to the same number of decimals as the values shown here.
     */
    String dformat;
    /**
     * Number of decimal places kept as text. It stays "4" unless a value is stored under the
     * SInputdecimal key. onCreate parses it with Integer.valueOf, so a stored value that is not an
     * integer throws NumberFormatException before any view is filled.
     */
    String Sdecimal= "4";
    /**
     * Used as a preference key rather than as a count: the key string itself is "4", and the value
     * stored under it replaces Sdecimal.
     */
    public static final String SInputdecimal= "4";
    /**
     * Name of the preferences file that onCreate opens in private mode; every other key in this
     * class is read from that file.
     */
    public static final String mypreference = "mypref";
    public static final String non_right_Data = "non_right_Data";
    public static final String non_right_Data_2 = "non_right_Data_2";
    public static final String non_right_DMS = "non_right_DMS";
    public static final String non_right_Metric = "non_right_Metric";
    public static final String right_Data = "right_Data";
    public static final String right_DMS = "right_DMS";
    public static final String right_Metric = "right_Metric";
    /**
     * Opened once in onCreate and read again later by view_input, non_right_Detail,
     * detailAmbiguousCase and the cycling handlers. Several handlers re-read keys such as
     * "non-right" and "Ambiguous Case" on every tap instead of caching them.
     */
    SharedPreferences sharedpreferences;
    /**
     * Formatter for the pattern in dformat, built with US symbols. Values pass through it twice:
     * once to round a stored number, which is then parsed back into a Double, and again when the
     * value is shown in a text.
     */
    DecimalFormat df;
    /**
     * Alternative worked-solution texts, one array per quantity. non_right_Detail or right_Detail
     * sets their lengths, and those lengths must match the wrap-around counts in the matching ib*
     * handler. For example, a_d holds five texts for a non-right triangle and ibSide_a wraps at 5,
     * but holds seven for a right-angled one and ibSide_a wraps at 7.
     */
    String[] a_d;
    String[] b_d;
    String[] c_d;
    String[] A_d;
    String[] B_d;
    String[] C_d;
    String[] Parimeter_d;
    String[] Area_d;
    String[] Height_d;
    /**
     * Current triangle values after rounding and unit conversion. Every detail text prints these
     * fields directly, so they must hold their final values before non_right_Detail or
     * right_Detail runs.
     */
    Double Parimeter;
    Double Area;
    Double Height;
    Double a;
    Double b;
    Double c;
    Double A;
    Double B;
    Double C;
    /**
     * Unit suffixes for display. onCreate starts them at degrees, meters and square meters, and
     * replaces them only when every related preference names the same unit.
     */
    String sMetricLong;
    String sMetricAngle;
    String sMetricArea;
    /**
     * 0 while the first stored solution is shown and 1 after detailAmbiguousCase has switched to
     * the second. non_right_Detail and ibAngleA, ibAngleB and ibAngleC branch on it to choose the
     * shorter second-solution texts.
     */
    int iDetailAmbiguousCase;
    /**
     * Positions in the *_d arrays that are on screen now. view_detail_result resets all nine to 0,
     * and each ib* handler advances only its own index.
     */
    int iHeight;
    int iArea;
    int iParimeter;
    int iC;
    int iB;
    int iA;
    int ic;
    int ib;
    int ia;
    /**
     * Each flag is 1 when that quantity was given as an input and 0 when it was computed. llInput
     * and llDetail test opposite values, so each of the nine quantities lands in exactly one of
     * the two lists.
     */
    int input_Height,input_a,input_b,input_c,input_A,input_B,input_C,input_Area,input_Parimeter;
    /**
     * Half a turn in the active angle unit, kept as a number for the angle-sum arithmetic and as
     * text with its unit sign for the formula lines. In radian mode, for example, these are
     * Math.PI and "3.141592653589793rad".
     */
    Double d180;
    String s180;
    RelativeLayout rlTriangle,rlTriangleName,rlSide_a_Parent,rlSide_b_Parent,rlSide_c_Parent;
    RelativeLayout rlAngleA_Parent ,rlAngleB_Parent ,rlAngleC_Parent ,rlParimeter_Parent ,rlArea_Parent ,rlHeight_Parent ;
    RelativeLayout rlInputName ,rlInput_a ,rlInput_b ,rlInput_c ,rlInput_A ,rlInput_B ,rlInput_C ;
    RelativeLayout rlInput_Parimeter ,rlInput_Area ,rlInput_Height ,rlDetailName;
    ScrollView svDetail ,svInput;
    LinearLayout llDetail, rlDetail_Parent,llInput;
    /**
     * Detail text views. Each one shows the entry of its *_d array at the matching index, and is
     * refreshed by view_detail_result and by its own cycle button.
     */
    TextView tvSide_a_Detail ,tvSide_b_Detail ,tvSide_c_Detail ,tvAngleA_Detail ,tvAngleB_Detail ,tvAngleC_Detail,
    tvParimeter_Detail ,tvArea_Detail ,tvHeight_Detail ;
    /**
     * Text views of the input rows. view_input writes them once in onCreate, and nothing later
     * rewrites them.
     */
    TextView tvInput_a ,tvInput_b ,tvInput_c ,tvInput_A ,tvInput_B ,tvInput_C;
    TextView tvInput_Parimeter ,tvInput_Area ,tvInput_Height ;

    /**
     * Per-quantity cycle buttons, plus the three section toggles. A toggle shows the drop-down
     * icon while its section is collapsed and the drop-up icon while it is expanded.
     */
    ImageButton ibAngleA,ibAngleB,ibAngleC,ibSide_a,ibSide_b,ibSide_c,ibArea,ibParimeter
            ,ibHeight,ibDetailName,ibInputName,ibTriangleName;
    /**
     * Switches between the two stored solutions of a non-right triangle. Its label, " 1 " or " 2
     * ", names the solution on screen.
     */
    Button btDetailAmbiguousCase;

    /**
     * Collapse state of the three sections: 0 means expanded and 1 means collapsed. onCreate
     * starts with the triangle picture collapsed and the input and detail sections expanded.
     */
    int view_input,view_detail,view_triangle;

    /**
     * Builds the screen in a fixed order. Preferences and the number format come first, then view
     * lookups and listeners, then units, stored values and conversion, then the formula texts, and
     * finally the section layout. The formula builders read df, dformat, the unit fields and the
     * values, so all of those must be set before non_right_Detail or right_Detail runs.
     * view_detail_result then reads index 0 of the arrays those builders fill.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail);

        // This button and the system back key both go through detail_to_main, so both leave the
        // screen the same way.
        ImageButton ibDetailToMain = (ImageButton)findViewById(R.id.ibDetailToMain);
        ibDetailToMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                detail_to_main();
            }
        });

        //variable input A, B, C, a, b, c, Area, Height, Parimeter
        input_A = 0;
        // All nine flags start at 0 here. The chosen branch below raises to 1 only the flags whose
        // preference reads "1", so a quantity without a stored flag counts as computed.
        input_B = 0;
        input_C = 0;
        input_a = 0;
        input_b = 0;
        input_c = 0;
        input_Area = 0;
        input_Height = 0;
        input_Parimeter = 0;

        //initialise Shared Preference
        sharedpreferences = getSharedPreferences(mypreference,
                Context.MODE_PRIVATE);
        //set background colour
        RelativeLayout rlParent = (RelativeLayout)findViewById(R.id.rlParentDetail);
        // The saved "Colour" text goes to Color.parseColor, which throws IllegalArgumentException
        // for text it cannot read as a colour. Without a saved colour, only the background gets
        // the fixed default and the status bar is left unchanged.
        if (sharedpreferences.contains("Colour")) {
            rlParent.setBackgroundColor(Color.parseColor(sharedpreferences.getString("Colour", "#20B2AA")));
            // Window.setStatusBarColor exists only from API 21. The status bar paints that colour
            // only while FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is set, which is why the flag is added
            // before the colour is set.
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
        if (sharedpreferences.contains(SInputdecimal)) {
            // The SInputdecimal key holds the number of decimals; without it the field keeps its
            // start value of "4".
            Sdecimal = sharedpreferences.getString(SInputdecimal, "");
        }
        // With the default "4" the loop appends four '#', giving "#.####". DecimalFormat then
        // shows at most four decimals and drops trailing zeros, so 2.50000 prints as "2.5" and
        // 3.14159265 prints as "3.1416".
        dformat = "#.";
        // Integer.valueOf(Sdecimal) is evaluated again on each pass of the loop condition. With
        // "0" no '#' is appended and the pattern stays "#.".
        for (int x = 0; x < Integer.valueOf(Sdecimal); x++) {
            dformat = dformat + "#";
        }
        // Written with a '.' decimal separator whatever the locale, so its text parses back with
        // Double.valueOf, like Formula's results.
        df = new DecimalFormat(dformat, DecimalFormatSymbols.getInstance(Locale.US));

        //RelativeLayout and ScrollView for triangle view
        view_triangle = 1;
        // These flags must agree with what is on screen. Further down the triangle picture is
        // removed from the column to match view_triangle = 1, while the input and detail scroll
        // views stay in place to match 0.
        view_input = 0;
        view_detail = 0;
        // rlDetail_Parent is the column whose children the three toggle methods clear and re-add.
        // The views looked up around it are kept in fields so they can still be re-added after
        // removeAllViews has detached them.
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
        // Each arrow starts in step with its collapse flag: drop-down for the collapsed triangle
        // section, drop-up for the expanded input and detail sections. Each toggle swaps its own
        // arrow.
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
        // The input rows are only looked up here. llInput later decides which of them appear, and
        // view_input writes their text.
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
        // The branch below enables this button only for a non-right triangle whose "Ambiguous
        // Case" preference reads "1". In the right-angled branch it is disabled.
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

        // Each *_Parent row holds one quantity's detail text and its cycle button. llDetail adds
        // only the rows of quantities that were computed.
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
                    // The text is Double.toString(Math.PI) plus the unit, so the formula lines
                    // show the same number that d180 holds.
                    s180 = "3.141592653589793rad";
                    d180 = Math.PI;
                }
                else if (sharedpreferences.getString("non_right_Metric0","Degree").equals("Grad") &&
                        sharedpreferences.getString("non_right_Metric1","Degree").equals("Grad") &&
                        sharedpreferences.getString("non_right_Metric2","Degree").equals("Grad")) {
                    sMetricAngle = "\u1d4d";
                    // 180 degrees goes through Formula's degree_to_grad with the current pattern.
                    // The same result is parsed into d180, so the text and the arithmetic use one
                    // value.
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

            // Non-right flags use keys without a suffix, with "input_L", "input_h" and "input_p"
            // standing for area, height and perimeter. Any stored value other than "1" leaves the
            // flag at 0.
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
            if (sharedpreferences.getString("input_L","0").equals("1"))
                input_Area = 1;
            if (sharedpreferences.getString("input_h","0").equals("1"))
                input_Height = 1;
            if (sharedpreferences.getString("input_p","0").equals("1"))
                input_Parimeter = 1;

            // A second stored solution makes the button active with a fixed bright background.
            // Otherwise the button is disabled and painted with the same colour as the screen
            // background.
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

            // Each stored value is parsed, formatted with df and parsed again, which rounds it to
            // the chosen decimals; for example "36.86989764584" becomes 36.8699 with four places.
            // A missing key gives 0, and stored text that is not a number throws
            // NumberFormatException. The keys ending 0 to 8 hold A, B, C, a, b, c, area, height
            // and perimeter in that order.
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
            // This runs only after every value has its final unit, because the formula texts print
            // these fields directly.
            non_right_Detail();
        }
        //add detail right angled triangle
        else {
            // A right-angled triangle has one solution, so the ambiguous-case button stays
            // disabled and its text is not changed here.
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

            // Right-angled flags use the same names with a "2" suffix, such as "input_A2" and
            // "input_L2", so the two modes keep separate input records.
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

            // Rounded the same way as the non-right values, from keys right_Data0 to right_Data8.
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
            // Fills the seven-entry side arrays and the shorter angle, area, height and perimeter
            // arrays that the ib* handlers cycle through in right-angled mode.
            right_Detail();
        }

        // Removing the picture makes the first layout match view_triangle = 1; view_triangle adds
        // it back when expanded.
        rlDetail_Parent.removeView(rlTriangle);
        // view_input needs the converted values, and view_detail_result needs the arrays built
        // above, since it reads index 0 of every one.
        view_input();
        view_detail_result();

        // Both lists are rebuilt from the same input flags, so each quantity appears once, either
        // as an input or as a computed result.
        llInput();
        llDetail();
    }

	/**
	 * Back navigation starts MainActivity through detail_to_main. super.onBackPressed is not
	 * called, so the default back handling does not run.
	 */
	@Override
    public void onBackPressed() {
	  detail_to_main();
    }
    
    // Shows the input values; in metric mode each value is prefixed with its
    // conversion to the unit chosen in the preferences.
    public void view_input(){
    	// Six prefixes, for side a, b, c, area, height and perimeter in that order. They stay
    	// empty unless the length unit is meters, which is the case when the preferences did not
    	// agree on one unit.
    	String[] sConvResult = new String[6];
    	for(int i=0;i<6;i++){sConvResult[i] = "";}
    	// In meters mode each value's own saved unit is checked. If side a was entered in feet and
    	// the rest in meters, sConvResult[0] becomes "<a in feet> ft = ", and the row reads "Side
    	// a = <feet> ft = <a> m". A saved "Meter", or a missing key, matches no branch and leaves
    	// the prefix empty.
    	if(sMetricLong.equals("m")){
    		// The non-right unit keys are read here and the right keys in the else branch; apart
    		// from the key names the six checks are the same.
    		if(sharedpreferences.getString("non-right", "0").equals("1")){
    			if(sharedpreferences.getString("non_right_Metric3", "Meter").equals("Inch")){
    				sConvResult[0] = new Formula().meter_to_inch(dformat, String.valueOf(a)) + " in"+ " = ";
    			}else if(sharedpreferences.getString("non_right_Metric3", "Meter").equals("Foot")){
    				sConvResult[0] = new Formula().meter_to_feet(dformat, String.valueOf(a)) + " ft"+ " = ";
    			}else if(sharedpreferences.getString("non_right_Metric3", "Meter").equals("Centimeter")){
    				sConvResult[0] = new Formula().meter_to_centimeter(dformat, String.valueOf(a)) + " cm"+ " = ";
    			}else if(sharedpreferences.getString("non_right_Metric3", "Meter").equals("Millimeter")){
    				sConvResult[0] = new Formula().meter_to_millimeter(dformat, String.valueOf(a)) + " mm"+ " = ";
    			}
    			
    			if(sharedpreferences.getString("non_right_Metric4", "Meter").equals("Inch")){
    				sConvResult[1] = new Formula().meter_to_inch(dformat, String.valueOf(b)) + " in"+ " = ";
    			}else if(sharedpreferences.getString("non_right_Metric4", "Meter").equals("Foot")){
    				sConvResult[1] = new Formula().meter_to_feet(dformat, String.valueOf(b)) + " ft"+ " = ";
    			}else if(sharedpreferences.getString("non_right_Metric4", "Meter").equals("Centimeter")){
    				sConvResult[1] = new Formula().meter_to_centimeter(dformat, String.valueOf(b)) + " cm"+ " = ";
    			}else if(sharedpreferences.getString("non_right_Metric4", "Meter").equals("Millimeter")){
    				sConvResult[1] = new Formula().meter_to_millimeter(dformat, String.valueOf(b)) + " mm"+ " = ";
    			}
    			
    			if(sharedpreferences.getString("non_right_Metric5", "Meter").equals("Inch")){
    				sConvResult[2] = new Formula().meter_to_inch(dformat, String.valueOf(c)) + " in"+ " = ";
    			}else if(sharedpreferences.getString("non_right_Metric5", "Meter").equals("Foot")){
    				sConvResult[2] = new Formula().meter_to_feet(dformat, String.valueOf(c)) + " ft"+ " = ";
    			}else if(sharedpreferences.getString("non_right_Metric5", "Meter").equals("Centimeter")){
    				sConvResult[2] = new Formula().meter_to_centimeter(dformat, String.valueOf(c)) + " cm"+ " = ";
    			}else if(sharedpreferences.getString("non_right_Metric5", "Meter").equals("Millimeter")){
    				sConvResult[2] = new Formula().meter_to_millimeter(dformat, String.valueOf(c)) + " mm"+ " = ";
    			}
    			
    			if(sharedpreferences.getString("non_right_Metric6", "Meter").equals("Inch\u00B2")){
    				sConvResult[3] = new Formula().meter2_to_inch2(dformat, String.valueOf(Area)) + " in"+(char) 178+ " = ";
    			}else if(sharedpreferences.getString("non_right_Metric6", "Meter").equals("Foot\u00B2")){
    				sConvResult[3] = new Formula().meter2_to_feet2(dformat, String.valueOf(Area)) + " ft"+(char) 178+" = ";
    			}else if(sharedpreferences.getString("non_right_Metric6", "Meter").equals("Centimeter\u00B2")){
    				sConvResult[3] = new Formula().meter2_to_centimeter2(dformat, String.valueOf(Area)) + " cm"+(char) 178+ " = ";
    			}else if(sharedpreferences.getString("non_right_Metric6", "Meter").equals("Millimeter\u00B2")){
    				sConvResult[3] = new Formula().meter2_to_millimeter2(dformat, String.valueOf(Area)) + " mm"+(char) 178+ " = ";
    			}
    			
    			if(sharedpreferences.getString("non_right_Metric7", "Meter").equals("Inch")){
    				sConvResult[4] = new Formula().meter_to_inch(dformat, String.valueOf(Height)) + " in"+ " = ";
    			}else if(sharedpreferences.getString("non_right_Metric7", "Meter").equals("Foot")){
    				sConvResult[4] = new Formula().meter_to_feet(dformat, String.valueOf(Height)) + " ft"+ " = ";
    			}else if(sharedpreferences.getString("non_right_Metric7", "Meter").equals("Centimeter")){
    				sConvResult[4] = new Formula().meter_to_centimeter(dformat, String.valueOf(Height)) + " cm"+ " = ";
    			}else if(sharedpreferences.getString("non_right_Metric7", "Meter").equals("Millimeter")){
    				sConvResult[4] = new Formula().meter_to_millimeter(dformat, String.valueOf(Height)) + " mm"+ " = ";
    			}
    			
    			if(sharedpreferences.getString("non_right_Metric8", "Meter").equals("Inch")){
    				sConvResult[5] = new Formula().meter_to_inch(dformat, String.valueOf(Parimeter)) + " in"+ " = ";
    			}else if(sharedpreferences.getString("non_right_Metric8", "Meter").equals("Foot")){
    				sConvResult[5] = new Formula().meter_to_feet(dformat, String.valueOf(Parimeter)) + " ft"+ " = ";
    			}else if(sharedpreferences.getString("non_right_Metric8", "Meter").equals("Centimeter")){
    				sConvResult[5] = new Formula().meter_to_centimeter(dformat, String.valueOf(Parimeter)) + " cm"+ " = ";
    			}else if(sharedpreferences.getString("non_right_Metric8", "Meter").equals("Millimeter")){
    				sConvResult[5] = new Formula().meter_to_millimeter(dformat, String.valueOf(Parimeter)) + " mm"+ " = ";
    			}
    		}else{
    			if(sharedpreferences.getString("right_Metric3", "Meter").equals("Inch")){
    				sConvResult[0] = new Formula().meter_to_inch(dformat, String.valueOf(a)) + " in"+ " = ";
    			}else if(sharedpreferences.getString("right_Metric3", "Meter").equals("Foot")){
    				sConvResult[0] = new Formula().meter_to_feet(dformat, String.valueOf(a)) + " ft"+ " = ";
    			}else if(sharedpreferences.getString("right_Metric3", "Meter").equals("Centimeter")){
    				sConvResult[0] = new Formula().meter_to_centimeter(dformat, String.valueOf(a)) + " cm"+ " = ";
    			}else if(sharedpreferences.getString("right_Metric3", "Meter").equals("Millimeter")){
    				sConvResult[0] = new Formula().meter_to_millimeter(dformat, String.valueOf(a)) + " mm"+ " = ";
    			}
    			
    			if(sharedpreferences.getString("right_Metric4", "Meter").equals("Inch")){
    				sConvResult[1] = new Formula().meter_to_inch(dformat, String.valueOf(b)) + " in"+ " = ";
    			}else if(sharedpreferences.getString("right_Metric4", "Meter").equals("Foot")){
    				sConvResult[1] = new Formula().meter_to_feet(dformat, String.valueOf(b)) + " ft"+ " = ";
    			}else if(sharedpreferences.getString("right_Metric4", "Meter").equals("Centimeter")){
    				sConvResult[1] = new Formula().meter_to_centimeter(dformat, String.valueOf(b)) + " cm"+ " = ";
    			}else if(sharedpreferences.getString("right_Metric4", "Meter").equals("Millimeter")){
    				sConvResult[1] = new Formula().meter_to_millimeter(dformat, String.valueOf(b)) + " mm"+ " = ";
    			}
    			if(sharedpreferences.getString("right_Metric5", "Meter").equals("Inch")){
    				sConvResult[2] = new Formula().meter_to_inch(dformat, String.valueOf(c)) + " in"+ " = ";
    			}else if(sharedpreferences.getString("right_Metric5", "Meter").equals("Foot")){
    				sConvResult[2] = new Formula().meter_to_feet(dformat, String.valueOf(c)) + " ft"+ " = ";
    			}else if(sharedpreferences.getString("right_Metric5", "Meter").equals("Centimeter")){
    				sConvResult[2] = new Formula().meter_to_centimeter(dformat, String.valueOf(c)) + " cm"+ " = ";
    			}else if(sharedpreferences.getString("right_Metric5", "Meter").equals("Millimeter")){
    				sConvResult[2] = new Formula().meter_to_millimeter(dformat, String.valueOf(c)) + " mm"+ " = ";
    			}
    			if(sharedpreferences.getString("right_Metric6", "Meter").equals("Inch\u00B2")){
    				sConvResult[3] = new Formula().meter2_to_inch2(dformat, String.valueOf(Area)) + " in"+(char) 178+ " = ";
    			}else if(sharedpreferences.getString("right_Metric6", "Meter").equals("Foot\u00B2")){
    				sConvResult[3] = new Formula().meter2_to_feet2(dformat, String.valueOf(Area)) + " ft"+(char) 178+" = ";
    			}else if(sharedpreferences.getString("right_Metric6", "Meter").equals("Centimeter\u00B2")){
    				sConvResult[3] = new Formula().meter2_to_centimeter2(dformat, String.valueOf(Area)) + " cm"+(char) 178+ " = ";
    			}else if(sharedpreferences.getString("right_Metric6", "Meter").equals("Millimeter\u00B2")){
    				sConvResult[3] = new Formula().meter2_to_millimeter2(dformat, String.valueOf(Area)) + " mm"+(char) 178+ " = ";
    			}
    			if(sharedpreferences.getString("right_Metric7", "Meter").equals("Inch")){
    				sConvResult[4] = new Formula().meter_to_inch(dformat, String.valueOf(Height)) + " in"+ " = ";
    			}else if(sharedpreferences.getString("right_Metric7", "Meter").equals("Foot")){
    				sConvResult[4] = new Formula().meter_to_feet(dformat, String.valueOf(Height)) + " ft"+ " = ";
    			}else if(sharedpreferences.getString("right_Metric7", "Meter").equals("Centimeter")){
    				sConvResult[4] = new Formula().meter_to_centimeter(dformat, String.valueOf(Height)) + " cm"+ " = ";
    			}else if(sharedpreferences.getString("right_Metric7", "Meter").equals("Millimeter")){
    				sConvResult[4] = new Formula().meter_to_millimeter(dformat, String.valueOf(Height)) + " mm"+ " = ";
    			}
    			if(sharedpreferences.getString("right_Metric8", "Meter").equals("Inch")){
    				sConvResult[5] = new Formula().meter_to_inch(dformat, String.valueOf(Parimeter)) + " in"+ " = ";
    			}else if(sharedpreferences.getString("right_Metric8", "Meter").equals("Foot")){
    				sConvResult[5] = new Formula().meter_to_feet(dformat, String.valueOf(Parimeter)) + " ft"+ " = ";
    			}else if(sharedpreferences.getString("right_Metric8", "Meter").equals("Centimeter")){
    				sConvResult[5] = new Formula().meter_to_centimeter(dformat, String.valueOf(Parimeter)) + " cm"+ " = ";
    			}else if(sharedpreferences.getString("right_Metric8", "Meter").equals("Millimeter")){
    				sConvResult[5] = new Formula().meter_to_millimeter(dformat, String.valueOf(Parimeter)) + " mm"+ " = ";
    			}
    		}
    	}
    	
    	// Angles print with no space before their unit and sides with one, while area, height and
    	// perimeter use two. Every number goes through df, so it shows at most the chosen
    	// decimals.
    	tvInput_A.setText("Angle A = "+ df.format(A) + sMetricAngle);
    	tvInput_B.setText("Angle B = "+ df.format(B) + sMetricAngle);
    	tvInput_C.setText("Angle C = "+ df.format(C) + sMetricAngle);
    	
    	tvInput_a.setText("Side a = "+sConvResult[0]+df.format(a)+" "+sMetricLong);
    	tvInput_b.setText("Side b = "+sConvResult[1]+df.format(b)+" "+sMetricLong);
    	tvInput_c.setText("Side c = "+sConvResult[2]+df.format(c)+" "+sMetricLong);
    	
    	tvInput_Area.setText("Area = "+sConvResult[3]+df.format(Area) + "  " + sMetricArea);
    	tvInput_Height.setText("Height = "+sConvResult[4]+df.format(Height) + "  " + sMetricLong);
    	tvInput_Parimeter.setText("Parimeter = "+sConvResult[5]+df.format(Parimeter) + "  " + sMetricLong);
    	
    }
    
    /**
     * Shows the first text of every array and resets all nine cycle indices, so it must follow
     * non_right_Detail or right_Detail. detailAmbiguousCase calls it again after rebuilding the
     * arrays for the other solution.
     */
    public void view_detail_result(){
    	iA=iB=iC=ia=ib=ic=iArea=iHeight=iParimeter=0;
    	tvAngleA_Detail.setText(A_d[iA]);
    	tvAngleB_Detail.setText(B_d[iB]);
    	tvAngleC_Detail.setText(C_d[iC]);
    	tvSide_a_Detail.setText(a_d[ia]);
    	tvSide_b_Detail.setText(b_d[ib]);
    	tvSide_c_Detail.setText(c_d[ic]);
    	tvArea_Detail.setText(Area_d[iArea]);
    	tvHeight_Detail.setText(Height_d[iHeight]);
    	tvParimeter_Detail.setText(Parimeter_d[iParimeter]);
    }    

    /**
     * Toggles the triangle picture. A View can have only one parent, so the column is cleared and
     * every visible section is re-added in a fixed order: triangle title, picture if expanded,
     * input title, inputs if expanded, detail title, details if expanded.
     */
    public void view_triangle()
    {
        // 0 means the picture is shown now, so this branch collapses it: the column is rebuilt
        // without rlTriangle and the flag becomes 1. The else branch does the reverse.
        if (view_triangle==0)
        {
            ibTriangleName.setImageResource(R.drawable.ic_drop_down);
            rlDetail_Parent.removeAllViews();
            rlDetail_Parent.addView(rlTriangleName);
            rlDetail_Parent.addView(rlInputName);
            if(view_input==0){rlDetail_Parent.addView(svInput);}
            rlDetail_Parent.addView(rlDetailName);
            if(view_detail==0){rlDetail_Parent.addView(svDetail);}
            view_triangle=1;
        }
        else
        {
            ibTriangleName.setImageResource(R.drawable.ic_drop_up);
            rlDetail_Parent.removeAllViews();
            rlDetail_Parent.addView(rlTriangleName);
            rlDetail_Parent.addView(rlTriangle);
            rlDetail_Parent.addView(rlInputName);
            if(view_input==0){rlDetail_Parent.addView(svInput);}
            rlDetail_Parent.addView(rlDetailName);
            if(view_detail==0){rlDetail_Parent.addView(svDetail);}
            view_triangle=0;
        }
    }
    /**
     * Toggles the input list in the same way, keeping the triangle and detail sections as their
     * own flags say. When view_input is 0, the list is hidden and the flag becomes 1.
     */
    public void bt_view_input()
    {
        if (view_input==0)
        {
            ibInputName.setImageResource(R.drawable.ic_drop_down);
            rlDetail_Parent.removeAllViews();
            rlDetail_Parent.addView(rlTriangleName);
            if (view_triangle==0){rlDetail_Parent.addView(rlTriangle);}
            rlDetail_Parent.addView(rlInputName);
            rlDetail_Parent.addView(rlDetailName);
            if(view_detail==0){rlDetail_Parent.addView(svDetail);}
            view_input=1;
        }
        else
        {
            ibInputName.setImageResource(R.drawable.ic_drop_up);
            rlDetail_Parent.removeAllViews();
            rlDetail_Parent.addView(rlTriangleName);
            if (view_triangle==0){rlDetail_Parent.addView(rlTriangle);}
            rlDetail_Parent.addView(rlInputName);
            rlDetail_Parent.addView(svInput);
            rlDetail_Parent.addView(rlDetailName);
            if(view_detail==0){rlDetail_Parent.addView(svDetail);}
            view_input=0;
        }
    }
    /**
     * Toggles the detail list. The detail section is last in the column, so collapsing it only
     * leaves out svDetail after its title.
     */
    public void view_detail()
    {
        if (view_detail==0)
        {
            ibDetailName.setImageResource(R.drawable.ic_drop_down);
            rlDetail_Parent.removeAllViews();
            rlDetail_Parent.addView(rlTriangleName);
            if (view_triangle==0){rlDetail_Parent.addView(rlTriangle);}
            rlDetail_Parent.addView(rlInputName);
            if(view_input==0){rlDetail_Parent.addView(svInput);}
            rlDetail_Parent.addView(rlDetailName);
            view_detail=1;
        }
        else
        {
            ibDetailName.setImageResource(R.drawable.ic_drop_up);
            rlDetail_Parent.removeAllViews();
            rlDetail_Parent.addView(rlTriangleName);
            if (view_triangle==0){rlDetail_Parent.addView(rlTriangle);}
            rlDetail_Parent.addView(rlInputName);
            if(view_input==0){rlDetail_Parent.addView(svInput);}
            rlDetail_Parent.addView(rlDetailName);
            rlDetail_Parent.addView(svDetail);
            view_detail=0;
        }
    }
    // switches between the two stored solutions of the ambiguous case and converts them to the chosen units
    public void detailAmbiguousCase()
    {
        // The first press, with the flag at 0, loads the second solution from keys
        // "non_right_Data_20" to "non_right_Data_28", which are the non_right_Data_2 prefix plus
        // index 0 to 8. The next press reloads the first solution from "non_right_Data0" to
        // "non_right_Data8". Both paths round and convert like onCreate before rebuilding the
        // texts.
        if (iDetailAmbiguousCase==0)
        {
            A=Double.valueOf(df.format(Double.valueOf(sharedpreferences.getString("non_right_Data_20","0"))));
            B=Double.valueOf(df.format(Double.valueOf(sharedpreferences.getString("non_right_Data_21","0"))));
            C=Double.valueOf(df.format(Double.valueOf(sharedpreferences.getString("non_right_Data_22","0"))));
            a=Double.valueOf(df.format(Double.valueOf(sharedpreferences.getString("non_right_Data_23","0"))));
            b=Double.valueOf(df.format(Double.valueOf(sharedpreferences.getString("non_right_Data_24","0"))));
            c=Double.valueOf(df.format(Double.valueOf(sharedpreferences.getString("non_right_Data_25","0"))));
            Area=Double.valueOf(df.format(Double.valueOf(sharedpreferences.getString("non_right_Data_26","0"))));
            Height=Double.valueOf(df.format(Double.valueOf(sharedpreferences.getString("non_right_Data_27","0"))));
            Parimeter=Double.valueOf(df.format(Double.valueOf(sharedpreferences.getString("non_right_Data_28","0"))));
            // The unit fields set in onCreate decide the conversion, so the second solution
            // appears in the same units as the first.
            if(sMetricAngle.equals("rad"))
            {
                A=Math.toRadians(A);
                B=Math.toRadians(B);
                C=Math.toRadians(C);
            }
            else if(sMetricAngle.equals("ᵍ"))
            {
                A=Double.valueOf(new Formula().degree_to_grad(String.valueOf(A),dformat));
                B=Double.valueOf(new Formula().degree_to_grad(String.valueOf(B),dformat));
                C=Double.valueOf(new Formula().degree_to_grad(String.valueOf(C),dformat));
            }
            if(sMetricLong.equals("in"))
            {
                a=Double.valueOf(new Formula().meter_to_inch(dformat,String.valueOf(a)));
                b=Double.valueOf(new Formula().meter_to_inch(dformat,String.valueOf(b)));
                c=Double.valueOf(new Formula().meter_to_inch(dformat,String.valueOf(c)));
                Area=Double.valueOf(new Formula().meter2_to_inch2(dformat,String.valueOf(Area)));
                Height=Double.valueOf(new Formula().meter_to_inch(dformat,String.valueOf(Height)));
                Parimeter=Double.valueOf(new Formula().meter_to_inch(dformat,String.valueOf(Parimeter)));
            }
            else if(sMetricLong.equals("ft"))
            {
                a=Double.valueOf(new Formula().meter_to_feet(dformat,String.valueOf(a)));
                b=Double.valueOf(new Formula().meter_to_feet(dformat,String.valueOf(b)));
                c=Double.valueOf(new Formula().meter_to_feet(dformat,String.valueOf(c)));
                Area=Double.valueOf(new Formula().meter2_to_feet2(dformat,String.valueOf(Area)));
                Height=Double.valueOf(new Formula().meter_to_feet(dformat,String.valueOf(Height)));
                Parimeter=Double.valueOf(new Formula().meter_to_feet(dformat,String.valueOf(Parimeter)));
            }
            else if(sMetricLong.equals("cm"))
            {
                a=Double.valueOf(new Formula().meter_to_centimeter(dformat,String.valueOf(a)));
                b=Double.valueOf(new Formula().meter_to_centimeter(dformat,String.valueOf(b)));
                c=Double.valueOf(new Formula().meter_to_centimeter(dformat,String.valueOf(c)));
                Area=Double.valueOf(new Formula().meter2_to_centimeter2(dformat,String.valueOf(Area)));
                Height=Double.valueOf(new Formula().meter_to_centimeter(dformat,String.valueOf(Height)));
                Parimeter=Double.valueOf(new Formula().meter_to_centimeter(dformat,String.valueOf(Parimeter)));
            }
            else if(sMetricLong.equals("mm"))
            {
                a=Double.valueOf(new Formula().meter_to_millimeter(dformat,String.valueOf(a)));
                b=Double.valueOf(new Formula().meter_to_millimeter(dformat,String.valueOf(b)));
                c=Double.valueOf(new Formula().meter_to_millimeter(dformat,String.valueOf(c)));
                Area=Double.valueOf(new Formula().meter2_to_millimeter2(dformat,String.valueOf(Area)));
                Height=Double.valueOf(new Formula().meter_to_millimeter(dformat,String.valueOf(Height)));
                Parimeter=Double.valueOf(new Formula().meter_to_millimeter(dformat,String.valueOf(Parimeter)));
            }
            // The flag flips before non_right_Detail runs, because that builder picks the short
            // second-solution angle texts when it reads 1. Only the detail texts are rebuilt; the
            // input rows keep the text view_input wrote in onCreate.
            iDetailAmbiguousCase=1;
            non_right_Detail();
            view_detail_result();
            btDetailAmbiguousCase.setText(" 2 ");
        }
        else
        {
            A=Double.valueOf(df.format(Double.valueOf(sharedpreferences.getString("non_right_Data0","0"))));
            B=Double.valueOf(df.format(Double.valueOf(sharedpreferences.getString("non_right_Data1","0"))));
            C=Double.valueOf(df.format(Double.valueOf(sharedpreferences.getString("non_right_Data2","0"))));
            a=Double.valueOf(df.format(Double.valueOf(sharedpreferences.getString("non_right_Data3","0"))));
            b=Double.valueOf(df.format(Double.valueOf(sharedpreferences.getString("non_right_Data4","0"))));
            c=Double.valueOf(df.format(Double.valueOf(sharedpreferences.getString("non_right_Data5","0"))));
            Area=Double.valueOf(df.format(Double.valueOf(sharedpreferences.getString("non_right_Data6","0"))));
            Height=Double.valueOf(df.format(Double.valueOf(sharedpreferences.getString("non_right_Data7","0"))));
            Parimeter=Double.valueOf(df.format(Double.valueOf(sharedpreferences.getString("non_right_Data8","0"))));
            if(sMetricAngle.equals("rad"))
            {
                A=Math.toRadians(A);
                B=Math.toRadians(B);
                C=Math.toRadians(C);
            }
            else if(sMetricAngle.equals("ᵍ"))
            {
                A=Double.valueOf(new Formula().degree_to_grad(String.valueOf(A),dformat));
                B=Double.valueOf(new Formula().degree_to_grad(String.valueOf(B),dformat));
                C=Double.valueOf(new Formula().degree_to_grad(String.valueOf(C),dformat));
            }
            if(sMetricLong.equals("in"))
            {
                a=Double.valueOf(new Formula().meter_to_inch(dformat,String.valueOf(a)));
                b=Double.valueOf(new Formula().meter_to_inch(dformat,String.valueOf(b)));
                c=Double.valueOf(new Formula().meter_to_inch(dformat,String.valueOf(c)));
                Area=Double.valueOf(new Formula().meter2_to_inch2(dformat,String.valueOf(Area)));
                Height=Double.valueOf(new Formula().meter_to_inch(dformat,String.valueOf(Height)));
                Parimeter=Double.valueOf(new Formula().meter_to_inch(dformat,String.valueOf(Parimeter)));
            }
            else if(sMetricLong.equals("ft"))
            {
                a=Double.valueOf(new Formula().meter_to_feet(dformat,String.valueOf(a)));
                b=Double.valueOf(new Formula().meter_to_feet(dformat,String.valueOf(b)));
                c=Double.valueOf(new Formula().meter_to_feet(dformat,String.valueOf(c)));
                Area=Double.valueOf(new Formula().meter2_to_feet2(dformat,String.valueOf(Area)));
                Height=Double.valueOf(new Formula().meter_to_feet(dformat,String.valueOf(Height)));
                Parimeter=Double.valueOf(new Formula().meter_to_feet(dformat,String.valueOf(Parimeter)));
            }
            else if(sMetricLong.equals("cm"))
            {
                a=Double.valueOf(new Formula().meter_to_centimeter(dformat,String.valueOf(a)));
                b=Double.valueOf(new Formula().meter_to_centimeter(dformat,String.valueOf(b)));
                c=Double.valueOf(new Formula().meter_to_centimeter(dformat,String.valueOf(c)));
                Area=Double.valueOf(new Formula().meter2_to_centimeter2(dformat,String.valueOf(Area)));
                Height=Double.valueOf(new Formula().meter_to_centimeter(dformat,String.valueOf(Height)));
                Parimeter=Double.valueOf(new Formula().meter_to_centimeter(dformat,String.valueOf(Parimeter)));
            }
            else if(sMetricLong.equals("mm"))
            {
                a=Double.valueOf(new Formula().meter_to_millimeter(dformat,String.valueOf(a)));
                b=Double.valueOf(new Formula().meter_to_millimeter(dformat,String.valueOf(b)));
                c=Double.valueOf(new Formula().meter_to_millimeter(dformat,String.valueOf(c)));
                Area=Double.valueOf(new Formula().meter2_to_millimeter2(dformat,String.valueOf(Area)));
                Height=Double.valueOf(new Formula().meter_to_millimeter(dformat,String.valueOf(Height)));
                Parimeter=Double.valueOf(new Formula().meter_to_millimeter(dformat,String.valueOf(Parimeter)));
            }
            // Setting the flag back to 0 makes non_right_Detail build the full angle arrays for
            // the first solution again.
            iDetailAmbiguousCase=0;
            non_right_Detail();
            view_detail_result();
            btDetailAmbiguousCase.setText(" 1 ");
        }
    }

    // Builds the step-by-step solution texts for a triangle that is not right-angled.
    public void non_right_Detail() {
        // Second-solution angle texts are built only when "input_ABC" reads "1" and "input_abc2"
        // reads "2". A_d then gets a single text, chosen by which values were inputs. If none of
        // the inner cases matches, A_d keeps the array from the previous build.
        if (iDetailAmbiguousCase == 1) {
            if (sharedpreferences.getString("input_ABC", "0").equals("1")
                    && sharedpreferences.getString("input_abc2", "0").equals("2")) {
                // When A itself was an input, the text just restates its value.
                if (sharedpreferences.getString("input_A", "0").equals("1")) {
                    A_d = new String[1];
                    A_d[0] = "A = " + A + sMetricAngle + "\n";
                } else if (sharedpreferences.getString("input_B", "0").equals("1") || sharedpreferences.getString("input_C", "0").equals("1")) {
                    // With side a and another side given, A is shown as 180 minus its supplement,
                    // d180 - A. For A = 30 degrees the lines read "A = 180° - 150°" and then "A =
                    // 30.0°", because a bare Double is printed through Double.toString.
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
            // Five alternatives for the first solution, in this order: law of sines with B, law of
            // sines with C, area with b and c, angle sum, and law of cosines. ibAngleA wraps at 5
            // to match.
            A_d = new String[5];
            // Each text runs from the formula through the substituted values to the result. The
            // sin and asin steps go through Formula with the active angle unit, so a value such as
            // Sin 53.13 is taken in degrees in degree mode. For a = 3, b = 4 and B ≈ 53.13
            // degrees: (3 × 0.8) / 4 = 0.6, and arc Sin 0.6 ≈ 36.87.
            A_d[0] = "A = arc Sin ( (a \u00D7 Sin B) / b )\n" +
                    "A = arc Sin ( (" + a + " \u00D7 Sin " + B + sMetricAngle + ") / " + b + " )\n" +
                    "A = arc Sin ( (" + a + " \u00D7 " + df.format(Double.valueOf(new Formula().sin(dformat, sMetricAngle, String.valueOf(B)))) + ") / " + b + " )\n" +
                    "A = arc Sin ( " + df.format(a * Double.valueOf(new Formula().sin(dformat, sMetricAngle, String.valueOf(B)))) + " / " + b + " )\n" +
                    "A = arc Sin " + df.format(a * Double.valueOf(new Formula().sin(dformat, sMetricAngle, String.valueOf(B))) / b) + "\n" +
                    "A = " + new Formula().asin(dformat, sMetricAngle, String.valueOf(a * Double.valueOf(new Formula().sin(dformat, sMetricAngle, String.valueOf(B))) / b)) + sMetricAngle + "\n";
            // Same steps with C instead of B. For a = 3, c = 5 and C = 90 degrees: (3 × 1) / 5 =
            // 0.6, which again gives about 36.87 degrees.
            A_d[1] = "A = arc Sin ( (a \u00D7 Sin C) / c )\n" +
                    "A = arc Sin ( (" + a + " \u00D7 Sin " + C + sMetricAngle + ") / " + c + " )\n" +
                    "A = arc Sin ( (" + a + " \u00D7 " + df.format(Double.valueOf(new Formula().sin(dformat, sMetricAngle, String.valueOf(C)))) + ") / " + c + " )\n" +
                    "A = arc Sin ( " + df.format(a * Double.valueOf(new Formula().sin(dformat, sMetricAngle, String.valueOf(C)))) + " / " + c + " )\n" +
                    "A = arc Sin " + df.format(a * Double.valueOf(new Formula().sin(dformat, sMetricAngle, String.valueOf(C))) / c) + "\n" +
                    "A = " + new Formula().asin(dformat, sMetricAngle, String.valueOf(a * Double.valueOf(new Formula().sin(dformat, sMetricAngle, String.valueOf(C))) / c)) + sMetricAngle + "\n";
            // Uses Area = ½ × b × c × Sin A solved for A. For Area 6, b = 4 and c = 5: 12 / 20 =
            // 0.6.
            A_d[2] = "A = arc Sin ( (2 \u00D7 Area) / (b \u00D7 c) )\n" +
                    "A = arc Sin ( (2 \u00D7 " + Area + ") / (" + b + " \u00D7 " + c + ") )\n" +
                    "A = arc Sin ( " + df.format(2 * Area) + " / " + b * c + " )\n" +
                    "A = arc Sin ( " + df.format(2 * Area / (b * c)) + " )\n" +
                    "A = " + new Formula().asin(dformat, sMetricAngle, String.valueOf(2 * Area / (b * c))) + sMetricAngle + "\n";
            // Angle sum: 180 - 53.13 - 90 = 36.87 in degrees, with s180 and d180 already in the
            // active unit.
            A_d[3] = "A = " + s180 + " - B - C\n" +
                    "A = " + s180 + " - " + B + sMetricAngle + " - " + C + sMetricAngle + "\n" +
                    "A = " + df.format(d180 - B - C) + sMetricAngle + "\n";
            // Law of cosines rearranged for A. With a = 3, b = 4 and c = 5 the fraction is (9 - 16
            // - 25) / (-40) = 0.8, and arc Cos 0.8 ≈ 36.87 degrees.
            A_d[4] = "A = arc Cos ( (a\u00B2 - b\u00B2 - c\u00B2) / (-2 \u00D7 b \u00D7 c) )\n" +
                    "A = arc Cos ( (" + a + "\u00B2 - " + b + "\u00B2 - " + c +
                    "\u00B2) / (-2  \u00D7 " + b + " \u00D7 " + c + ") )\n" +
                    "A = arc Cos ( " + df.format(a * a) + " - " + df.format(b * b) + " - " + df.format(c * c) + ") / " + df.format(b * -2 * c) + " )\n" +
                    "A = arc Cos ( " + df.format((a * a - b * b - c * c) / (b * -2 * c)) + " )\n" +
                    "A = " + new Formula().acos(dformat, sMetricAngle, String.valueOf((a * a - b * b - c * c) / (b * -2 * c))) + sMetricAngle + "\n";

            // When an ambiguous case exists and side a was not an input, A_d is replaced by two
            // texts: the angle sum and the law of cosines. ibAngleA tests the same two conditions
            // and wraps at 2.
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

        // B is built like A with the roles of a and b swapped, under the same input_ABC and
        // input_abc2 conditions.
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
            // Five alternatives for B in the same order as for A. ibAngleB wraps at 5, or at 2
            // when the ambiguous-case replacement below applies because side b was not an input.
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
            B_d[2] = "B = arc Sin ( (2 \u00D7 Area) / (a \u00D7 c) )\n" +
                    "B = arc Sin ( (2 \u00D7 " + Area + ") / (" + a + " \u00D7 " + c + ") )\n" +
                    "B = arc Sin ( " + df.format(2 * Area) + " / " + df.format(a * c) + " )\n" +
                    "B = arc Sin ( " + df.format(2 * Area / (a * c)) + " )\n" +
                    "B = " + new Formula().asin(dformat, sMetricAngle, String.valueOf(2 * Area / (a * c))) + sMetricAngle + "\n";
            B_d[3] = "B = " + s180 + " - A - C\n" +
                    "B = " + s180 + " - " + A + sMetricAngle + " - " + C + sMetricAngle + "\n" +
                    "B = " + df.format(d180 - A - C) + sMetricAngle + "\n";
            // For a = 3, b = 4 and c = 5 this gives (16 - 9 - 25) / (-30) = 0.6, and arc Cos 0.6 ≈
            // 53.13 degrees.
            B_d[4] = "B = arc Cos ( (b\u00B2 - a\u00B2 - c\u00B2) / (-2 \u00D7 a \u00D7 c) )\n" +
                    "B = arc Cos ( (" + b + "\u00B2 - " + a + "\u00B2 - " + c +
                    "\u00B2) / (-2  \u00D7 " + a + " \u00D7 " + c + ") )\n" +
                    "B = arc Cos ( " + df.format(b * b) + " - " + df.format(a * a) + " - " + df.format(c * c) + " / " + df.format(a * -2 * c) + " )\n" +
                    "B = arc Cos ( " + df.format((b * b - a * a - c * c) / (a * -2 * c)) + " )\n" +
                    "B = " + new Formula().acos(dformat, sMetricAngle, String.valueOf((b * b - a * a - c * c) / (a * -2 * c))) + sMetricAngle + "\n";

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

        // C is built like A with the roles of a and c swapped, again only for the second solution
        // under the two input keys.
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
            // Five alternatives for C in the same order. ibAngleC wraps at 5, or at 2 when side c
            // was not an input and an ambiguous case exists.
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
            // For a = 3, b = 4 and c = 5 the fraction is (25 - 9 - 16) / (-24) = 0, and arc Cos 0
            // = 90 degrees.
            C_d[4] = "C = arc Cos ( (c\u00B2 - a\u00B2 - b\u00B2) / (-2 \u00D7 a \u00D7 b) )\n" +
                    "C = arc Cos ( (" + c + "\u00B2 - " + a + "\u00B2 - " + b +
                    "\u00B2) / (-2  \u00D7 " + a + " \u00D7 " + b + ") )\n" +
                    "C = arc Cos ( " + df.format(c * c) + " - " + df.format(a * a) + " - " + df.format(b * b) + " / " + df.format(a * -2 * b) + " )\n" +
                    "C = arc Cos ( " + df.format((c * c - a * a - b * b) / (a * -2 * b)) + " )\n" +
                    "C = " + new Formula().acos(dformat, sMetricAngle, String.valueOf((c * c - a * a - b * b) / (a * -2 * b))) + sMetricAngle + "\n";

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

        // Side texts do not depend on iDetailAmbiguousCase; they are rebuilt from whichever
        // solution is loaded. a_d has five entries, and ibSide_a wraps at 5 in non-right mode.
        a_d = new String[5];
        // Law of sines for a: with b = 4, Sin A = 0.6 and Sin B = 0.8, the result is 2.4 / 0.8 =
        // 3. A sine of zero in the divisor gives Infinity or NaN in double arithmetic rather than
        // an exception.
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
        // Area = ½ × b × a × Sin C solved for a. With Area 6, b = 4 and C = 90 degrees: 12 / 4 =
        // 3.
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
        // The steps show b² + c² and the product 2bc next to Cos A. The last two lines print a²
        // and a from the stored side, so they match the value shown elsewhere.
        a_d[4] = "a\u00B2 = b\u00B2 + c\u00B2 - (2 \u00D7 b \u00D7 c \u00D7 Cos A)\n" +
                "a\u00B2 = " + b + "\u00B2 + " + c + "\u00B2 - (2 \u00D7 " + b + " \u00D7 " + c + " \u00D7 Cos " + A + sMetricAngle + ")\n" +
                "a\u00B2 = " + df.format(b * b) + " + " + df.format(c * c) + " - (" + df.format(b * 2 * c) + " \u00D7 " + new Formula().cos(dformat, sMetricAngle, String.valueOf(A)) + ")\n" +
                "a\u00B2 = " + df.format(b * b + c * c) + " - (" + df.format(b * 2 * c) + " \u00D7 " + new Formula().cos(dformat, sMetricAngle, String.valueOf(A)) + ")\n" +
                "a\u00B2 = " + df.format(a * a) + "\n" +
                "a = " + a + " " + sMetricLong + "\n";

        // b_d has six entries; the extra one uses area and height. ibSide_b wraps at 6 in
        // non-right mode.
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
        b_d[4] = "b\u00B2 = a\u00B2 + c\u00B2 - (2 \u00D7 a \u00D7 c \u00D7 Cos B)\n" +
                "b\u00B2 = " + a + "\u00B2 + " + c + "\u00B2 - (2 \u00D7 " + a + " \u00D7 " + c + " \u00D7 Cos " + B + sMetricAngle + ")\n" +
                "b\u00B2 = " + df.format(a * a) + " + " + df.format(c * c) + " - (" + df.format(a * 2 * c) + " \u00D7 " + new Formula().cos(dformat, sMetricAngle, String.valueOf(B)) + ")\n" +
                "b\u00B2 = " + df.format(a * a + c * c) + " - (" + df.format(a * 2 * c) + " \u00D7 " + new Formula().cos(dformat, sMetricAngle, String.valueOf(B)) + ")\n" +
                "b\u00B2 = " + df.format(b * b) + "\n" +
                "b = " + b + " " + sMetricLong + "\n";
        // Height is measured onto side b, since Area = ½ × b × Height. For example, Area 6 and
        // Height 3 give b = 12 / 3 = 4.
        b_d[5] = "b = (2 \u00D7 Area) / Height\n" +
                "b = (2 \u00D7 " + Area + ") / " + Height + "\n" +
                "b = " + df.format(2 * Area) + " / " + Height + "\n" +
                "b = " + df.format(2 * Area / Height) + " " + sMetricLong + "\n";

        // c_d has five entries, built like a_d with a and c swapped. ibSide_c wraps at 5 in
        // non-right mode.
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
        c_d[4] = "c\u00B2 = a\u00B2 + b\u00B2 - (2 \u00D7 a \u00D7 b \u00D7 Cos C)\n" +
                "c\u00B2 = " + a + "\u00B2 + " + b + "\u00B2 - (2 \u00D7 " + a + " \u00D7 " + b + " \u00D7 Cos " + C + sMetricAngle + ")\n" +
                "c\u00B2 = " + df.format(a * a) + " + " + df.format(b * b) + " - (" + df.format(a * 2 * b) + " \u00D7 " + new Formula().cos(dformat, sMetricAngle, String.valueOf(C)) + ")\n" +
                "c\u00B2 = " + df.format(a * a + b * b) + " - (" + df.format(a * 2 * b) + " \u00D7 " + new Formula().cos(dformat, sMetricAngle, String.valueOf(C)) + ")\n" +
                "c\u00B2 = " + df.format(c * c) + "\n" +
                "c = " + c + " " + sMetricLong + "\n";

        // Four area alternatives, cycled by ibArea, which wraps at 4 in non-right mode. For
        // example, b = 4 and Height = 3 give ½ × 4 × 3 = 6.
        Area_d = new String[4];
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

        // Six height alternatives, all for the height onto side b; ibHeight wraps at 6 in
        // non-right mode. For example, c = 5 and Sin A = 0.6 give 5 × 0.6 = 3.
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
        // For a = 3, c = 5, Sin B = 0.8 and b = 4: 3 × 5 × 0.8 / 4 = 3, the same height as the
        // other alternatives.
        Height_d[3] = "Height = (a \u00D7 c \u00D7 Sin B) / b\n" +
                "Height = (" + a + " \u00D7 " + c + " \u00D7 Sin " + B + sMetricAngle + ") / " + b + "\n" +
                "Height = (" + df.format(a * c) + " \u00D7 " + new Formula().sin(dformat, sMetricAngle, String.valueOf(B)) + ") / " + b + "\n" +
                "Height = " + df.format(a * c * Double.valueOf(new Formula().sin(dformat, sMetricAngle, String.valueOf(B)))) + " / " + b + "\n" +
                "Height = " + df.format(a * c * Double.valueOf(new Formula().sin(dformat, sMetricAngle, String.valueOf(B))) / b) + " " + sMetricLong + "\n";
        // For Area 6, Sin A = 0.6, a = 3 and Sin B = 0.8: 7.2 / 2.4 = 3.
        Height_d[4] = "Height = (2 \u00D7 Area \u00D7 Sin A) / (a \u00D7 Sin B)\n" +
                "Height = (2 \u00D7 " + Area + " \u00D7 Sin " + A + sMetricAngle + ") / (" + a + " \u00D7 Sin " + B + sMetricAngle + ")\n" +
                "Height = (" + df.format(2 * Area) + " \u00D7 " + new Formula().sin(dformat, sMetricAngle, String.valueOf(A)) + ") / (" + a + " \u00D7 " + new Formula().sin(dformat, sMetricAngle, String.valueOf(B)) + ")\n" +
                "Height = " + df.format(2 * Area * Double.valueOf(new Formula().sin(dformat, sMetricAngle, String.valueOf(A)))) + " / " + df.format(a * Double.valueOf(new Formula().sin(dformat, sMetricAngle, String.valueOf(B)))) + "\n" +
                "Height = " + df.format(2 * Area * Double.valueOf(new Formula().sin(dformat, sMetricAngle, String.valueOf(A))) / (a * Double.valueOf(new Formula().sin(dformat, sMetricAngle, String.valueOf(B))))) + " " + sMetricLong + "\n";
        Height_d[5] = "Height = (2 \u00D7 Area \u00D7 Sin C) / (c \u00D7 Sin B)\n" +
                "Height = (2 \u00D7 " + Area + " \u00D7 Sin " + C + sMetricAngle + ") / (" + c + " \u00D7 Sin " + B + sMetricAngle + ")\n" +
                "Height = (" + df.format(2 * Area) + " \u00D7 " + new Formula().sin(dformat, sMetricAngle, String.valueOf(C)) + ") / (" + c + " \u00D7 " + new Formula().sin(dformat, sMetricAngle, String.valueOf(B)) + ")\n" +
                "Height = " + df.format(2 * Area * Double.valueOf(new Formula().sin(dformat, sMetricAngle, String.valueOf(C)))) + " / " + df.format(c * Double.valueOf(new Formula().sin(dformat, sMetricAngle, String.valueOf(B)))) + "\n" +
                "Height = " + df.format(2 * Area * Double.valueOf(new Formula().sin(dformat, sMetricAngle, String.valueOf(C))) / (c * Double.valueOf(new Formula().sin(dformat, sMetricAngle, String.valueOf(B))))) + " " + sMetricLong + "\n";

        // Perimeter has a single formula, so ibParimeter keeps its index at 0. For sides 3, 4 and
        // 5 it shows 12.
        Parimeter_d = new String[1];
        Parimeter_d[0] = "Parimeter = a + b + c\n" +
                "Parimeter = " + a + " + " + b + " + " + c + "\n" +
                "Parimeter = " + df.format(a + b + c) + " " + sMetricLong + "\n";
    }

	/**
	 * Builds formula texts for a right-angled triangle with the right angle at C, so c is the
	 * hypotenuse and a and b are the legs. Array sizes are 5 for A and B, 1 for C, 7 for each
	 * side, 3 for area and 1 each for height and perimeter. The right-angled branches of the ib*
	 * handlers wrap at those counts.
	 */
	public void right_Detail(){
		
		//formula for A
		A_d = new String[5];
		// In a 3-4-5 triangle, A = 180 - 53.13 - 90, arc Sin (3 / 5) and arc Tan (3 / 4) all come
		// to about 36.87 degrees, so the alternatives agree up to rounding.
		A_d[0] = "A = " + s180 + " - B" + " - " + "C" + "\n" +
				 "A = " + s180 + " - " + B + sMetricAngle + " - " + C + sMetricAngle + "\n" +
				 "A = " + df.format(d180 - B - C) + sMetricAngle + "\n";
		A_d[1] = "A = arc Sin (a / c)" + "\n" +
			 "A = arc Sin (" + a + " / " + c + ")" + "\n" +
			 "A = arc Sin (" + df.format((a/c)) + ")" + "\n" +
			 "A = " + new Formula().asin(dformat, sMetricAngle, String.valueOf(a/c)) + sMetricAngle + "\n";
		A_d[2] = "A = arc Cos (b / c)" + "\n" +
			 "A = arc Cos (" + b + " / " + c + ")" + "\n" +
			 "A = arc Cos (" + df.format((b/c)) + ")" + "\n" +
			 "A = " + new Formula().acos(dformat, sMetricAngle, String.valueOf(b/c)) + sMetricAngle + "\n";
		A_d[3] = "A = arc Tan (a / b)" + "\n" +
				 "A = arc Tan (" + a + " / " + b + ")" + "\n" +
				 "A = arc Tan (" + df.format((a/b)) + ")" + "\n" +
				 "A = " + new Formula().atan(dformat, sMetricAngle, String.valueOf(a/b)) + sMetricAngle + "\n";
		// Area = ½ × b × c × Sin A solved for A: with Area 6, b = 4 and c = 5, 12 / 20 = 0.6.
		A_d[4] = "A = arc Sin ( (2 " + "\u00D7" + " Area) / (b " + "\u00D7" + " c) )" + "\n" +
			 	 "A = arc Sin ( (2 " + "\u00D7" + " " + Area + ") / (" + b + " " + "\u00D7" + " " + c + ") )" + "\n" +
			 	 "A = arc Sin (" + df.format((2*Area)) + " / " + (b*c) +")" + "\n" +
			 	 "A = arc Sin (" + df.format((2*Area) / (b*c)) + ")" + "\n" +
			 	 "A = " + new Formula().asin(dformat, sMetricAngle, String.valueOf((2*Area) / (b*c))) + sMetricAngle + "\n";
		
		//formula for B
		B_d = new String[5];
		// B uses the same alternatives with a and b swapped; for 3-4-5, arc Tan (4 / 3) ≈ 53.13
		// degrees.
		B_d[0] = "B = " + s180 + " - A" + " - " + "C" + "\n" +
				 "B = " + s180 + " - " + A + sMetricAngle+ " - " + C + sMetricAngle + "\n" +
				 "B = " + df.format(d180 - A - C) + sMetricAngle + "\n";
		B_d[1] = "B = arc Sin (b / c)" + "\n" +
				 "B = arc Sin (" + b + " / " + c + ")" + "\n" +
				 "B = arc Sin (" + df.format((b/c)) + ")" + "\n" +
				 "B = " + new Formula().asin(dformat, sMetricAngle, String.valueOf(b/c)) + sMetricAngle + "\n";
		B_d[2] = "B = arc Cos (a / c)" + "\n" +
				 "B = arc Cos (" + a + " / " + c + ")" + "\n" +
				 "B = arc Cos (" + df.format((a/c)) + ")" + "\n" +
				 "B = " + new Formula().acos(dformat, sMetricAngle, String.valueOf(a/c)) + sMetricAngle + "\n";
		B_d[3] = "B = arc Tan (b / a)" + "\n" +
				 "B = arc Tan (" + b + " / " + a + ")" + "\n" +
				 "B = arc Tan (" + df.format((b/a)) + ")" + "\n" +
				 "B = " + new Formula().atan(dformat, sMetricAngle, String.valueOf(b/a)) + sMetricAngle + "\n";
		B_d[4] = "B = arc Sin ( (2 " + "\u00D7" + " Area) / (a " + "\u00D7" + " c) )" + "\n" +
			     "B = arc Sin ( (2 " + "\u00D7" + " " + Area + ") / (" + a + " " + "\u00D7" + " " + c + ") )" + "\n" +
			     "B = arc Sin (" + df.format((2*Area)) + " / " + df.format((a*c)) +")" + "\n" +
			     "B = arc Sin (" + df.format((2*Area) / (a*c)) + ")" + "\n" +
			     "B = " + new Formula().asin(dformat, sMetricAngle, String.valueOf((2*Area) / (a*c))) + sMetricAngle + "\n";
		
		//formula for C
		C_d = new String[1];
		// C is shown as the fixed text 90°, whatever angle unit is active.
		C_d[0] = "C = 90" + "\u00B0" + "\n";
		
		//formula for a
		a_d = new String[7];
		// Pythagoras rearranged for a leg: with c = 5 and b = 4, a² = 25 - 16 = 9 and a = 3. The
		// last line prints the stored a.
		a_d[0] = "a" + "\u00B2 " + "= c" + "\u00B2 " + "- b" + "\u00B2" + "\n" +
				 "a" + "\u00B2 " + "= " + c + "\u00B2 " + "- " + b + "\u00B2" + "\n" +
				 "a" + "\u00B2 " + "= " + df.format((c*c)) + " - " + df.format((b*b)) + "\n" +
				 "a" + "\u00B2 " + "= " + df.format((a*a)) + "\n" +
				 "a = " + a + " " + sMetricLong + "\n";
		// For the 3-4-5 case each alternative gives 3: 5 × 0.6, 4 × 0.75, 5 × Cos B = 5 × 0.6, 4 /
		// 1.3333, 12 / 4 and 12 / (5 × 0.8).
		a_d[1] = "a = c " + "\u00D7" + " Sin A" + "\n" +			 
				 "a = " + c + " " + "\u00D7" + " Sin " + A + sMetricAngle+ "\n" +
				 "a = " + c + " " + "\u00D7" + " " + new Formula().sin(dformat, sMetricAngle, String.valueOf(A)) + "\n" +
				 "a = " + df.format(c * Double.valueOf(new Formula().sin(dformat, sMetricAngle, String.valueOf(A)))) + " " + sMetricLong + "\n";
		a_d[2] = "a = b " + "\u00D7" + " Tan A" + "\n" +
				 "a = " + b + " " + "\u00D7" + " Tan " + A + sMetricAngle+ "\n" +
				 "a = " + b + " " + "\u00D7" + " " + new Formula().tan(dformat, sMetricAngle, String.valueOf(A)) + "\n" +
				 "a = " + df.format(b * Double.valueOf(new Formula().tan(dformat, sMetricAngle, String.valueOf(A)))) + " " + sMetricLong + "\n";
		a_d[3] = "a = c " + "\u00D7" + " Cos B" + "\n" +
				 "a = " + c + " " + "\u00D7" + " Cos " + B + sMetricAngle+ "\n" +
				 "a = " + c + " " + "\u00D7" + " " + new Formula().cos(dformat, sMetricAngle, String.valueOf(B)) + "\n" +
				 "a = " + df.format(c * Double.valueOf(new Formula().cos(dformat, sMetricAngle, String.valueOf(B)))) + " " + sMetricLong + "\n";
		a_d[4] = "a = b / Tan B" + "\n" +
				 "a = " + b + " / Tan " + B + sMetricAngle + "\n" +
				 "a = " + b + " / " + new Formula().tan(dformat, sMetricAngle, String.valueOf(B)) + "\n" +
				 "a = " + df.format(b / Double.valueOf(new Formula().tan(dformat, sMetricAngle, String.valueOf(B)))) + " " + sMetricLong + "\n";
		a_d[5] = "a = (2 " + "\u00D7" + " Area) / b" + "\n" +
				 "a = (2 " + "\u00D7" + " " + Area + ") / " + b + "\n" +
				 "a = " + df.format((2*Area)) + " / " + b + "\n" +
				 "a = " +  df.format((2*Area) / b) + " " + sMetricLong + "\n";
		a_d[6] = "a = (2 " + "\u00D7" + " Area) / (c " + "\u00D7" + " Sin B)" + "\n" + 
				 "a = (2 " + "\u00D7" + " " + Area + ") / (" + c + " " + "\u00D7" + " Sin " + B + sMetricAngle + ")" + "\n" +
				 "a = " + df.format((2*Area)) + " / (" + c + " " + "\u00D7" + " " + new Formula().sin(dformat, sMetricAngle, String.valueOf(B)) + ")" + "\n" +
				 "a = " + df.format((2*Area)) + " / " + df.format(c * Double.valueOf(new Formula().sin(dformat, sMetricAngle, String.valueOf(B)))) + "\n" + 
				 "a = " +  df.format((2*Area) / (c * Double.valueOf(new Formula().sin(dformat, sMetricAngle, String.valueOf(B))))) + " " + sMetricLong + "\n";
		
		//formula for b
		b_d = new String[7];
		// b² = 25 - 9 = 16 for the 3-4-5 example. The six other alternatives, such as 5 × Cos A =
		// 5 × 0.8 and 3 / Tan A = 3 / 0.75, also give 4.
		b_d[0] = "b" + "\u00B2 " + "= c" + "\u00B2 " + "- a" + "\u00B2" + "\n" +
				 "b" + "\u00B2 " + "= " + c + "\u00B2 " + "- " + a + "\u00B2" + "\n" +
				 "b" + "\u00B2 " + "= " + df.format((c*c)) + " - " + df.format((a*a)) + "\n" +
				 "b" + "\u00B2 " + "= " + df.format((b*b)) + "\n" +
				 "b = " + b + " " + sMetricLong + "\n";
		b_d[1] = "b = c " + "\u00D7" + " Cos A" + "\n" +
				 "b = " + c + " " + "\u00D7" + " Cos " + A + sMetricAngle+ "\n" +
				 "b = " + c + " " + "\u00D7" + " " + new Formula().cos(dformat, sMetricAngle, String.valueOf(A)) + "\n" +
				 "b = " + df.format(c * Double.valueOf(new Formula().cos(dformat, sMetricAngle, String.valueOf(A)))) + " " + sMetricLong + "\n";
		b_d[2] = "b = a / Tan A" + "\n" +
				 "b = " + a + " / Tan " + A + sMetricAngle + "\n" +
				 "b = " + a + " / " + new Formula().tan(dformat, sMetricAngle, String.valueOf(A)) + "\n" +
				 "b = " + df.format(a / Double.valueOf(new Formula().tan(dformat, sMetricAngle, String.valueOf(A)))) + " " + sMetricLong + "\n";
		b_d[3] = "b = c " + "\u00D7" + " Sin B" + "\n" +
				 "b = " + c + " " + "\u00D7" + " Sin " + B + sMetricAngle+ "\n" +
				 "b = " + c + " " + "\u00D7" + " " + new Formula().sin(dformat, sMetricAngle, String.valueOf(B)) + "\n" +
				 "b = " + df.format(c * Double.valueOf(new Formula().sin(dformat, sMetricAngle, String.valueOf(B)))) + " " + sMetricLong + "\n";
		b_d[4] = "b = a " + "\u00D7" + " Tan B" + "\n" +
				 "b = " + a + " " + "\u00D7" + " Tan " + B + sMetricAngle+ "\n" +
				 "b = " + a + " " + "\u00D7" + " " + new Formula().tan(dformat, sMetricAngle, String.valueOf(B)) + "\n" +
				 "b = " + df.format(a * Double.valueOf(new Formula().tan(dformat, sMetricAngle, String.valueOf(B)))) + " " + sMetricLong + "\n";
		b_d[5] = "b = (2 " + "\u00D7" + " Area) / a" + "\n" +
				 "b = (2 " + "\u00D7" + " " + Area + ") / " + a + "\n" +
				 "b = " + df.format((2*Area)) + " / " + a + "\n" +
				 "b = " +  df.format((2*Area) / a) + " " + sMetricLong + "\n";
		b_d[6] = "b = (2 " + "\u00D7" + " Area) / (c " + "\u00D7" + " Sin A)" + "\n" + 
				 "b = (2 " + "\u00D7" + " " + Area + ") / (" + c + " " + "\u00D7" + " Sin " + A + sMetricAngle + ")"  + "\n" +
				 "b = " + df.format((2*Area)) + " / (" + c + " " + "\u00D7" + " " + new Formula().sin(dformat, sMetricAngle, String.valueOf(A)) + ")" + "\n" +
				 "b = " + df.format((2*Area)) + " / " + df.format(c * Double.valueOf(new Formula().sin(dformat, sMetricAngle, String.valueOf(A)))) + "\n" + 
				 "b = " +  df.format((2*Area) / (c * Double.valueOf(new Formula().sin(dformat, sMetricAngle, String.valueOf(A))))) + " " + sMetricLong + "\n";
		
		//formula for c
		c_d = new String[7];
		// c² = 9 + 16 = 25 for the 3-4-5 example. The divisions below, such as 4 / Cos A = 4 /
		// 0.8, also give 5.
		c_d[0] = "c" + "\u00B2 " + "= a" + "\u00B2 " + "+ b" + "\u00B2" + "\n" +
				 "c" + "\u00B2 " + "= " + a + "\u00B2 " + "+ " + b + "\u00B2" + "\n" +
				 "c" + "\u00B2 " + "= " + df.format((a*a)) + " + " + df.format((b*b)) + "\n" +
				 "c" + "\u00B2 " + "= " + df.format((c*c)) + "\n" +
				 "c = " + c + " " + sMetricLong + "\n";
		c_d[1] = "c = a / Sin A" + "\n" +				 
				 "c = " + a + " / Sin " + A + sMetricAngle+ "\n" +
				 "c = " + a + " / " + new Formula().sin(dformat, sMetricAngle, String.valueOf(A)) + "\n" +
				 "c = " + df.format(a / Double.valueOf(new Formula().sin(dformat, sMetricAngle, String.valueOf(A)))) + " " + sMetricLong + "\n";
		c_d[2] = "c = b / Cos A" + "\n" +
				 "c = " + b + " / Cos " + A + sMetricAngle + "\n" +
				 "c = " + b + " / " + new Formula().cos(dformat, sMetricAngle, String.valueOf(A)) + "\n" +
				 "c = " + df.format((b / Double.valueOf(new Formula().cos(dformat, sMetricAngle, String.valueOf(A))))) + " " + sMetricLong + "\n";
		c_d[3] = "c = b / Sin B" + "\n" +
				 "c = " + b + " / Sin " + B + sMetricAngle+ "\n" +
				 "c = " + b + " / " + new Formula().sin(dformat, sMetricAngle, String.valueOf(B)) + "\n" +
				 "c = " + df.format((b / Double.valueOf(new Formula().sin(dformat, sMetricAngle, String.valueOf(B))))) + " " + sMetricLong + "\n";
		c_d[4] = "c = a / Cos B" + "\n" +
				 "c = " + a + " / Cos " + B + sMetricAngle + "\n" +
				 "c = " + a + " / " + new Formula().cos(dformat, sMetricAngle, String.valueOf(B)) + "\n" +
				 "c = " + df.format((a / Double.valueOf(new Formula().cos(dformat, sMetricAngle, String.valueOf(B))))) + " " + sMetricLong + "\n";
		c_d[5] = "c = (2 " + "\u00D7" + " Area) / (b " + "\u00D7" + " Sin A)" + "\n" + 
				 "c = (2 " + "\u00D7" + " " + Area + ") / (" + b + " " + "\u00D7" + " Sin " + A + sMetricAngle + ")"  + "\n" +
				 "c = " + df.format((2*Area)) + " / (" + b + " " + "\u00D7" + " " + new Formula().sin(dformat, sMetricAngle, String.valueOf(A)) + ")" + "\n" +
				 "c = " + df.format((2*Area)) + " / " + df.format((b * Double.valueOf(new Formula().sin(dformat, sMetricAngle, String.valueOf(A))))) + "\n" + 
				 "c = " +  df.format((2*Area) / (b * Double.valueOf(new Formula().sin(dformat, sMetricAngle, String.valueOf(A))))) + " " + sMetricLong + "\n";
		c_d[6] = "c = (2 " + "\u00D7" + " Area) / (a " + "\u00D7" + " Sin B)" + "\n" + 
				 "c = (2 " + "\u00D7" + " " + Area + ") / (" + a + " " + "\u00D7" + " Sin " + B + sMetricAngle + ")" + "\n" +
				 "c = " + df.format((2*Area)) + " / (" + a + " " + "\u00D7" + " " + new Formula().sin(dformat, sMetricAngle, String.valueOf(B)) + ")" + "\n" +
				 "c = " + df.format((2*Area)) + " / " + df.format(a * Double.valueOf(new Formula().sin(dformat, sMetricAngle, String.valueOf(B)))) + "\n" + 
				 "c = " +  df.format((2*Area) / (a * Double.valueOf(new Formula().sin(dformat, sMetricAngle, String.valueOf(B))))) + " " + sMetricLong + "\n";
		
		//formula for Area
		Area_d = new String[3];
		// The legs are the base and height, so for a = 3 and b = 4 the area is ½ × 4 × 3 = 6.
		// ibArea wraps at 3 in right-angled mode.
		Area_d[0] = "Area = " + "\u00BD" + " \u00D7 b " + "\u00D7" + " a" + "\n" + 
				    "Area = " + "\u00BD" + " \u00D7 " + b + " " + "\u00D7" + " " + a + "\n" +
				    "Area = " + df.format((0.5 * b * a)) + " " + sMetricArea + "\n";
		Area_d[1] = "Area = " + "\u00BD" + " \u00D7 b " + "\u00D7" + " c " + "\u00D7" + " Sin A" + "\n" +
				 	"Area = " + "\u00BD" + " \u00D7 " + b + " " + "\u00D7" + " " + c + " " + "\u00D7" + " Sin " + A + sMetricAngle + "\n" +
				 	"Area = " + df.format(0.5 * b * c) + " " + "\u00D7" + " " + new Formula().sin(dformat, sMetricAngle, String.valueOf(A)) + "\n" +
				 	"Area = " + df.format(0.5 * b * c * Double.valueOf(new Formula().sin(dformat, sMetricAngle, String.valueOf(A)))) + " " + sMetricArea + "\n";
		Area_d[2] = "Area = " + "\u00BD" + " \u00D7 a " + "\u00D7" + " c " + "\u00D7" + " Sin B" + "\n" +
				 	"Area = " + "\u00BD" + " \u00D7 " + a + " " + "\u00D7" + " " + c + " " + "\u00D7" + " Sin " + B + sMetricAngle+ "\n" +
				 	"Area = " + df.format(0.5 * a * c) + " " + "\u00D7" + " " + new Formula().sin(dformat, sMetricAngle, String.valueOf(B)) + "\n" +
				 	"Area = " + df.format(0.5 * a * c * Double.valueOf(new Formula().sin(dformat, sMetricAngle, String.valueOf(B)))) + " " + sMetricArea + "\n";
		
		//formula for Height
		Height_d = new String[1];
		// In the right-angled case the height is leg a itself, so there is one text and ibHeight
		// stays at index 0.
		Height_d[0] = "Height = a" + "\n" +
				      "Height = " + a + " " + sMetricLong + "\n";
		
		//formula for Parimeter
		Parimeter_d = new String[1];
		// For 3-4-5 this prints 3 + 4 + 5 = 12.
		Parimeter_d[0] = "Parimeter = a" + " + b + " + "c" + "\n" +
				 "Parimeter = " + a + " + " + b + " + " + c +"\n" +
				 "Parimeter = " + df.format(a + b + c) + " " + sMetricLong + "\n";
		
	}

    /**
     * Moves to the next A text, wrapping at the current length of A_d: 1 for the second solution,
     * 2 when an ambiguous case exists and side a was not an input, and 5 otherwise. With five
     * texts the index runs 0, 1, 2, 3, 4 and back to 0.
     */
    public void ibAngleA() {
        iA++;
        if (iDetailAmbiguousCase == 1) {
            if (iA == 1) {
                iA = 0;
            }
        } else if (sharedpreferences.getString("Ambiguous Case", "0").equals("1") && input_a == 0) {
            if (iA == 2) {
                iA = 0;
            }
        } else {
            if (iA == 5) {
                iA = 0;
            }
        }
        tvAngleA_Detail.setText(A_d[iA]);
    }

    /**
     * Same wrap rule as ibAngleA, using B_d and the side-b input flag.
     */
    public void ibAngleB() {
        iB++;
        if (iDetailAmbiguousCase == 1) {
            if (iB == 1) {
                iB = 0;
            }
        } else if (sharedpreferences.getString("Ambiguous Case", "0").equals("1") && input_b == 0) {
            if (iB == 2) {
                iB = 0;
            }
        } else {
            if (iB == 5) {
                iB = 0;
            }
        }
        tvAngleB_Detail.setText(B_d[iB]);
    }

    /**
     * Right-angled mode is checked first because C_d holds one text there, so the index stays at
     * 0. In non-right mode the wrap counts are 1, 2 or 5, as for A.
     */
    public void ibAngleC() {
        iC++;
        if (sharedpreferences.getString("non-right", "0").equals("1")) {
            if (iDetailAmbiguousCase == 1) {
                if (iC == 1) {
                    iC = 0;
                }
            } else if (sharedpreferences.getString("Ambiguous Case", "0").equals("1") && input_c == 0) {
                if (iC == 2) {
                    iC = 0;
                }
            } else {
                if (iC == 5) {
                    iC = 0;
                }
            }
        } else {
            if (iC == 1) {
                iC = 0;
            }
        }
        tvAngleC_Detail.setText(C_d[iC]);
    }

    /**
     * Wraps at 5 in non-right mode and at 7 in right-angled mode, matching the lengths of a_d
     * built by the two detail builders.
     */
    public void ibSide_a() {
        ia++;
        if (sharedpreferences.getString("non-right", "0").equals("1")) {
            if (ia == 5) {
                ia = 0;
            }
        } else {
            if (ia == 7) {
                ia = 0;
            }
        }
        tvSide_a_Detail.setText(a_d[ia]);
    }

    /**
     * Wraps at 6 in non-right mode, where b_d has the extra area-and-height text, and at 7 in
     * right-angled mode.
     */
    public void ibSide_b() {
        ib++;
        if (sharedpreferences.getString("non-right", "0").equals("1")) {
            if (ib == 6) {
                ib = 0;
            }
        } else {
            if (ib == 7) {
                ib = 0;
            }
        }
        tvSide_b_Detail.setText(b_d[ib]);
    }

    /**
     * Wraps at 5 in non-right mode and at 7 in right-angled mode, matching the lengths of c_d.
     */
    public void ibSide_c() {
        ic++;
        if (sharedpreferences.getString("non-right", "0").equals("1")) {
            if (ic == 5) {
                ic = 0;
            }
        } else {
            if (ic == 7) {
                ic = 0;
            }
        }
        tvSide_c_Detail.setText(c_d[ic]);
    }

    /**
     * Wraps at 4 in non-right mode and at 3 in right-angled mode, matching the lengths of Area_d.
     */
    public void ibArea() {
        iArea++;
        if (sharedpreferences.getString("non-right", "0").equals("1")) {
            if (iArea == 4) {
                iArea = 0;
            }
        } else {
            if (iArea == 3) {
                iArea = 0;
            }
        }
        tvArea_Detail.setText(Area_d[iArea]);
    }

    /**
     * Wraps at 6 in non-right mode. In right-angled mode Height_d has a single text, so the index
     * returns to 0 at once.
     */
    public void ibHeight() {
        iHeight++;
        if (sharedpreferences.getString("non-right", "0").equals("1")) {
            if (iHeight == 6) {
                iHeight = 0;
            }
        } else {
            if (iHeight == 1) {
                iHeight = 0;
            }
        }
        tvHeight_Detail.setText(Height_d[iHeight]);
    }

    /**
     * Parimeter_d has a single text in both modes, so the index returns to 0 after each press and
     * the same text is shown again.
     */
    public void ibParimeter() {
        iParimeter++;
        if (iParimeter == 1) {
            iParimeter = 0;
        }
        tvParimeter_Detail.setText(Parimeter_d[iParimeter]);
    }

    /**
     * Opens MainActivity with an explicit intent. This method does not call finish.
     */
    public void detail_to_main() {
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
    }

    /**
     * Clears the detail list and re-adds only the rows whose input flag is 0, in the fixed order
     * A, B, C, a, b, c, area, height, perimeter. Clearing first is needed because a row still
     * attached to the list cannot be added a second time.
     */
    public void llDetail() {
        llDetail.removeAllViews();
        if (input_A == 0) {
            llDetail.addView(rlAngleA_Parent);
        }
        if (input_B == 0) {
            llDetail.addView(rlAngleB_Parent);
        }
        if (input_C == 0) {
            llDetail.addView(rlAngleC_Parent);
        }
        if (input_a == 0) {
            llDetail.addView(rlSide_a_Parent);
        }
        if (input_b == 0) {
            llDetail.addView(rlSide_b_Parent);
        }
        if (input_c == 0) {
            llDetail.addView(rlSide_c_Parent);
        }
        if (input_Area == 0) {
            llDetail.addView(rlArea_Parent);
        }
        if (input_Height == 0) {
            llDetail.addView(rlHeight_Parent);
        }
        if (input_Parimeter == 0) {
            llDetail.addView(rlParimeter_Parent);
        }
    }

    /**
     * The counterpart of llDetail: rows whose flag is 1 go to the input list, in the same fixed
     * order. With inputs a, b and C, the list shows C, a and b.
     */
    public void llInput() {
        llInput.removeAllViews();
        if (input_A == 1) {
            llInput.addView(rlInput_A);
        }
        if (input_B == 1) {
            llInput.addView(rlInput_B);
        }
        if (input_C == 1) {
            llInput.addView(rlInput_C);
        }
        if (input_a == 1) {
            llInput.addView(rlInput_a);
        }
        if (input_b == 1) {
            llInput.addView(rlInput_b);
        }
        if (input_c == 1) {
            llInput.addView(rlInput_c);
        }
        if (input_Area == 1) {
            llInput.addView(rlInput_Area);
        }
        if (input_Height == 1) {
            llInput.addView(rlInput_Height);
        }
        if (input_Parimeter == 1) {
            llInput.addView(rlInput_Parimeter);
        }
    }

}
