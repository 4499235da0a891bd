package com.valderix.rightangledtrianglecalculatorandsolver;

import android.app.Activity;
import android.content.SharedPreferences;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import java.text.DecimalFormat;

public class DetailActivity extends Activity
{
    ImageButton ibTriangleName;
    RelativeLayout rlTriangleName;
    RelativeLayout rlTriangle;
    ImageButton ibInputName;
    ImageButton ibDetailName;
    RelativeLayout rlInputName;
    RelativeLayout rlDetailName;
    ScrollView svInput;
    ScrollView svDetail;
    Button btDetailAmbiguousCase;
    LinearLayout rlDetail_Parent;

    int view_triangle = 0;
    int view_input    = 0;
    int view_detail   = 0;

    Double A,B,C,a,b,c,Area,Height,Parimeter;

    SharedPreferences sharedpreferences;

    DecimalFormat df;
    //convert
    int iDetailAmbiguousCase=0;
    String sMetricAngle;
    String sMetricLong;
    String dformat;

    /**
     * Each section flag uses 0 for expanded and 1 for collapsed. Every toggle empties the parent
     * and rebuilds it in the fixed order title, triangle, input header, input, detail header,
     * detail. Rebuilding keeps that order, and clearing first matters because a view already
     * attached to a parent cannot be added again.
     */
    public void view_triangle()
    {
        // When expanded, this collapses the triangle. The headers are always re-added, and the
        // input and detail bodies are re-added only if their own flags say they are expanded.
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
            // When collapsed, this expands the triangle and puts rlTriangle back right after its
            // header.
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
     * This method toggles only the input body, and the triangle and detail bodies keep their
     * current state.
     */
    public void bt_view_input()
    {
        if (view_input==0)
        {
            // The input header stays so it can be tapped again, and only svInput is left out.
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
     * This method toggles only the detail body. svDetail is last in the order, so collapsing it
     * just omits the final view.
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
        // The flag picks which stored solution loads next: 0 loads the "non_right_Data_2x" set and
        // leaves the flag at 1 with the button showing " 2 ", and 1 loads the "non_right_DataN"
        // set and shows " 1 ", so each press alternates between the two.
        if (iDetailAmbiguousCase==0)
        {
            // Stored values are read as degrees and meters, and a missing key falls back to "0",
            // so every field shows 0. Passing the value through df rounds it to df's pattern
            // before any conversion. That only parses back if df writes a '.' decimal separator.
            A=Double.valueOf(df.format(Double.valueOf(sharedpreferences.getString("non_right_Data_20","0"))));
            B=Double.valueOf(df.format(Double.valueOf(sharedpreferences.getString("non_right_Data_21","0"))));
            C=Double.valueOf(df.format(Double.valueOf(sharedpreferences.getString("non_right_Data_22","0"))));
            a=Double.valueOf(df.format(Double.valueOf(sharedpreferences.getString("non_right_Data_23","0"))));
            b=Double.valueOf(df.format(Double.valueOf(sharedpreferences.getString("non_right_Data_24","0"))));
            c=Double.valueOf(df.format(Double.valueOf(sharedpreferences.getString("non_right_Data_25","0"))));
            Area=Double.valueOf(df.format(Double.valueOf(sharedpreferences.getString("non_right_Data_26","0"))));
            Height=Double.valueOf(df.format(Double.valueOf(sharedpreferences.getString("non_right_Data_27","0"))));
            Parimeter=Double.valueOf(df.format(Double.valueOf(sharedpreferences.getString("non_right_Data_28","0"))));
            // sMetricAngle and sMetricLong must be set before this runs, because equals on null
            // throws. Any other angle unit leaves the values in degrees.
            if(sMetricAngle.equals("rad"))
            {
                // The rounded degree value is converted, so 30.0 becomes about 0.5236.
                A=Math.toRadians((A));
                B=Math.toRadians((B));
                C=Math.toRadians((C));
            }
            else if(sMetricAngle.equals("ᵍ"))
            {
                A=Double.valueOf(new Formula().degree_to_grad(String.valueOf(A),dformat));
                B=Double.valueOf(new Formula().degree_to_grad(String.valueOf(B),dformat));
                C=Double.valueOf(new Formula().degree_to_grad(String.valueOf(C),dformat));
            }
            // Any length unit other than in, ft, cm or mm leaves the values in meters.
            if(sMetricLong.equals("in"))
            {
                a=Double.valueOf(new Formula().meter_to_inch(dformat,String.valueOf(a)));
                b=Double.valueOf(new Formula().meter_to_inch(dformat,String.valueOf(b)));
                c=Double.valueOf(new Formula().meter_to_inch(dformat,String.valueOf(c)));
                // Area is a squared quantity and so uses the squared conversion, unlike the sides,
                // height and perimeter.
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
            // All fields are converted before these calls, so the detail text is built from values
            // already in the chosen units.
            iDetailAmbiguousCase=1;
            non_right_Detail();
            view_detail_result();
            btDetailAmbiguousCase.setText(" 2 ");
        }
        else
        {
            // This is the same sequence as the first branch, read from keys "non_right_Data0" to
            // "non_right_Data8". Changes to the unit handling have to be made in both branches.
            A=Double.valueOf(df.format(Double.valueOf(sharedpreferences.getString("non_right_Data0","0"))));
            B=Double.valueOf(df.format(Double.valueOf(sharedpreferences.getString("non_right_Data1","0"))));
            C=Double.valueOf(df.format(Double.valueOf(sharedpreferences.getString("non_right_Data2","0"))));
            a=Double.valueOf(df.format(Double.valueOf(sharedpreferences.getString("non_right_Data3","0"))));
            b=Double.valueOf(df.format(Double.valueOf(sharedpreferences.getString("non_right_Data4","0"))));
            c=Double.valueOf(df.format(Double.valueOf(sharedpreferences.getString("non_right_Data5","0"))));
            Area=Double.valueOf(df.format(Double.valueOf(sharedpreferences.getString("non_right_Data6","0"))));
            Height=Double.valueOf(df.format(Double.valueOf(sharedpreferences.getString("non_right_Data7","0"))));
            Parimeter=Double.valueOf(df.format(Double.valueOf(sharedpreferences.getString("non_right_Data8","0"))));
            // Angles use the same rule as the first branch: only rad and ᵍ are converted, and
            // anything else stays in degrees.
            if(sMetricAngle.equals("rad"))
            {
                A=Math.toRadians((A));
                B=Math.toRadians((B));
                C=Math.toRadians((C));
            }
            else if(sMetricAngle.equals("ᵍ"))
            {
                A=Double.valueOf(new Formula().degree_to_grad(String.valueOf(A),dformat));
                B=Double.valueOf(new Formula().degree_to_grad(String.valueOf(B),dformat));
                C=Double.valueOf(new Formula().degree_to_grad(String.valueOf(C),dformat));
            }
            // Lengths use the same rule as the first branch: only in, ft, cm and mm are converted,
            // and anything else stays in meters.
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
            // Resetting to 0 makes the next press load the second solution again.
            iDetailAmbiguousCase=0;
            non_right_Detail();
            view_detail_result();
            btDetailAmbiguousCase.setText(" 1 ");
        }
    }

}
