package com.valderix.rightangledtrianglecalculatorandsolver;

import android.app.Activity;
import android.content.SharedPreferences;
import android.widget.TextView;

import java.text.DecimalFormat;

/**
 * Screen that shows a solved triangle: the input values with optional unit conversions, plus one
 * detail string per angle, side, area, height and perimeter.
 */
public class DetailActivity extends Activity {
	TextView tvAngleA_Detail,tvAngleB_Detail,tvAngleC_Detail;
	TextView tvSide_a_Detail,tvSide_b_Detail,tvSide_c_Detail;
	TextView tvArea_Detail,tvHeight_Detail,tvParimeter_Detail;
	
	int iA,iB,iC,ia,ib,ic,iArea,iHeight,iParimeter;
	
	DecimalFormat df;
	String dformat;
	SharedPreferences sharedpreferences;
	int view_input;
	
	
	String[] A_d, B_d, C_d, a_d, b_d, c_d, Area_d, Height_d, Parimeter_d; 
	Double A,B,C,a,b,c,Area,Height, Parimeter;
	
	TextView tvInput_A,tvInput_B,tvInput_C,tvInput_a,tvInput_b,tvInput_c,
	tvInput_Area,tvInput_Height,tvInput_Parimeter;
	String sMetricAngle,sMetricLong,sMetricArea;

	/**
	 * Back is routed through detail_to_main() rather than the default finish, so leaving this
	 * screen by the back key goes the same way as the in-app navigation.
	 */
	@Override
    public void onBackPressed() {
	  detail_to_main();
    }
    
    // Shows the input values; in metric mode each value is prefixed with its
    // conversion to the unit chosen in the preferences.
    public void view_input(){
    	// Every slot starts as an empty string so that a value whose unit preference matches none
    	// of the four branches prints without a conversion prefix rather than the text "null".
    	String[] sConvResult = new String[6];
    	for(int i=0;i<6;i++){sConvResult[i] = "";}
    	// Conversions are only added when lengths are in meters; in any other unit every slot
    	// stays empty and only the raw value is shown.
    	if(sMetricLong.equals("m")){
    		// The "non-right" preference picks which group of unit keys is read:
    		// "non_right_Metric3..8" when it is "1", otherwise "right_Metric3..8". Any other
    		// stored value, or a missing key, falls through to the right-angled keys.
    		if(sharedpreferences.getString("non-right", "0").equals("1")){
    			// A stored unit of "Meter", the default, matches no branch, so a side already in
    			// meters is not repeated as a converted value.
    			if(sharedpreferences.getString("non_right_Metric3", "Meter").equals("Inch")){
    				// Each prefix reads "<converted> <unit> = ", so the finished line looks like
    				// "Side a = 39.37 in = 1 m" for a side of 1 meter.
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
    			
    			// Area goes through the squared conversions and gets a superscript two (char 178)
    			// after the unit, so it has to stay on the meter2_* methods; the single-power
    			// methods would be wrong by the factor once more.
    			if(sharedpreferences.getString("non_right_Metric6", "Meter").equals("Inch")){
    				sConvResult[3] = new Formula().meter2_to_inch2(dformat, String.valueOf(Area)) + " in"+(char) 178+ " = ";
    			}else if(sharedpreferences.getString("non_right_Metric6", "Meter").equals("Foot")){
    				sConvResult[3] = new Formula().meter2_to_feet2(dformat, String.valueOf(Area)) + " ft"+(char) 178+" = ";
    			}else if(sharedpreferences.getString("non_right_Metric6", "Meter").equals("Centimeter")){
    				sConvResult[3] = new Formula().meter2_to_centimeter2(dformat, String.valueOf(Area)) + " cm"+(char) 178+ " = ";
    			}else if(sharedpreferences.getString("non_right_Metric6", "Meter").equals("Millimeter")){
    				sConvResult[3] = new Formula().meter2_to_millimeter2(dformat, String.valueOf(Area)) + " mm"+(char) 178+ " = ";
    			}
    			
    			// Height and perimeter are lengths, so they use the same single-power conversions
    			// as the sides.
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
    			if(sharedpreferences.getString("right_Metric6", "Meter").equals("Inch")){
    				sConvResult[3] = new Formula().meter2_to_inch2(dformat, String.valueOf(Area)) + " in"+(char) 178+ " = ";
    			}else if(sharedpreferences.getString("right_Metric6", "Meter").equals("Foot")){
    				sConvResult[3] = new Formula().meter2_to_feet2(dformat, String.valueOf(Area)) + " ft"+(char) 178+" = ";
    			}else if(sharedpreferences.getString("right_Metric6", "Meter").equals("Centimeter")){
    				sConvResult[3] = new Formula().meter2_to_centimeter2(dformat, String.valueOf(Area)) + " cm"+(char) 178+ " = ";
    			}else if(sharedpreferences.getString("right_Metric6", "Meter").equals("Millimeter")){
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
    	
    	// The angles get no conversion prefix; sMetricAngle is added straight after the number,
    	// with no space.
    	tvInput_A.setText("Angle A = "+ df.format(A) + sMetricAngle);
    	tvInput_B.setText("Angle B = "+ df.format(B) + sMetricAngle);
    	tvInput_C.setText("Angle C = "+ df.format(C) + sMetricAngle);
    	
    	// df.format receives a Double, so a null value here throws; the sides, area, height and
    	// perimeter must be set before this method runs.
    	tvInput_a.setText("Side a = "+sConvResult[0]+df.format(a)+" "+sMetricLong);
    	tvInput_b.setText("Side b = "+sConvResult[1]+df.format(b)+" "+sMetricLong);
    	tvInput_c.setText("Side c = "+sConvResult[2]+df.format(c)+" "+sMetricLong);
    	
    	// Area, height and perimeter put two spaces before the unit, while the sides use one.
    	tvInput_Area.setText("Area = "+sConvResult[3]+df.format(Area) + "  " + sMetricArea);
    	tvInput_Height.setText("Height = "+sConvResult[4]+df.format(Height) + "  " + sMetricLong);
    	tvInput_Parimeter.setText("Parimeter = "+sConvResult[5]+df.format(Parimeter) + "  " + sMetricLong);
    	
    }
    
    /**
     * Shows the first entry of each detail array. Every array must be non-null and have at least
     * one element, or this throws.
     */
    public void view_detail_result(){
    	// All the index fields are reset to zero here, so each call always starts the display from
    	// the first entry of every array, whatever index was shown before.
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
}
