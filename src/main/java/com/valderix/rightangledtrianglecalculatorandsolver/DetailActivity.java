package com.valderix.rightangledtrianglecalculatorandsolver;

import android.app.Activity;
import android.content.SharedPreferences;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.text.DecimalFormat;

/**
 * Holds the state of a triangle detail screen: per-quantity values, matching string arrays,
 * display flags and the views that show them; no behaviour is defined here.
 */
public class DetailActivity extends Activity {
    String dformat;
    /**
     * Default decimal count kept as text, matching the string form used by the SInputdecimal key.
     */
    String Sdecimal= "4";
    public static final String SInputdecimal= "4";
    /**
     * Name of the SharedPreferences file that the key constants below are read from and written
     * to.
     */
    public static final String mypreference = "mypref";
    public static final String non_right_Data = "non_right_Data";
    public static final String non_right_Data_2 = "non_right_Data_2";
    public static final String non_right_DMS = "non_right_DMS";
    public static final String non_right_Metric = "non_right_Metric";
    public static final String right_Data = "right_Data";
    public static final String right_DMS = "right_DMS";
    public static final String right_Metric = "right_Metric";
    SharedPreferences sharedpreferences;
    /**
     * Built from the decimal count, so it must be recreated whenever Sdecimal changes.
     */
    DecimalFormat df;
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
     * Boxed Double fields start as null, so reading one before it is set and unboxing it throws a
     * NullPointerException.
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
    String sMetricLong;
    String sMetricAngle;
    String sMetricArea;
    int iDetailAmbiguousCase;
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
     * Set per quantity, parallel to the iX fields above.
     */
    int input_Height,input_a,input_b,input_c,input_A,input_B,input_C,input_Area,input_Parimeter;
    Double d180;
    String s180;
    RelativeLayout rlTriangle,rlTriangleName,rlSide_a_Parent,rlSide_b_Parent,rlSide_c_Parent;
    RelativeLayout rlAngleA_Parent ,rlAngleB_Parent ,rlAngleC_Parent ,rlParimeter_Parent ,rlArea_Parent ,rlHeight_Parent ;
    RelativeLayout rlInputName ,rlInput_a ,rlInput_b ,rlInput_c ,rlInput_A ,rlInput_B ,rlInput_C ;
    RelativeLayout rlInput_Parimeter ,rlInput_Area ,rlInput_Height ,rlDetailName;
    ScrollView svDetail ,svInput;
    LinearLayout llDetail, rlDetail_Parent,llInput;
    TextView tvSide_a_Detail ,tvSide_b_Detail ,tvSide_c_Detail ,tvAngleA_Detail ,tvAngleB_Detail ,tvAngleC_Detail,
    tvParimeter_Detail ,tvArea_Detail ,tvHeight_Detail ;
    TextView tvInput_a ,tvInput_b ,tvInput_c ,tvInput_A ,tvInput_B ,tvInput_C;
    TextView tvInput_Parimeter ,tvInput_Area ,tvInput_Height ;

    ImageButton ibAngleA,ibAngleB,ibAngleC,ibSide_a,ibSide_b,ibSide_c,ibArea,ibParimeter
            ,ibHeight,ibDetailName,ibInputName,ibTriangleName;
    Button btDetailAmbiguousCase;

    int view_input,view_detail,view_triangle;

}
