package com.valderix.rightangledtrianglecalculatorandsolver;

import android.app.Activity;

import java.text.DecimalFormat;

/**
 * Shows the worked solutions of a right triangle. right_Detail fills the
 * worked-solution text arrays for the angles A, B and C, the sides a, b and c,
 * the area, the height and the perimeter.
 */
public class DetailActivity extends Activity {

	/**
	 * All fields are boxed Doubles that right_Detail unboxes in arithmetic, so each of A, B, C, a,
	 * b, c, Area and d180 must be set before the call or it throws NullPointerException.
	 */
	Double A, B, C, a, b, c, Area, d180;
	/**
	 * dformat and sMetricAngle are handed unchanged to every Formula call, and sMetricAngle is
	 * also appended after each angle, so the unit shown beside an angle and the one Formula is
	 * given always come from the same field.
	 */
	String s180, dformat, sMetricAngle, sMetricLong, sMetricArea;
	DecimalFormat df;
	String[] C_d, A_d, B_d, a_d, b_d, c_d, Area_d, Height_d, Parimeter_d;

	/**
	 * Every array is rebuilt from scratch on each call, so the texts show the field values as they
	 * stand at that moment; changing a side or angle afterwards leaves earlier texts stale until
	 * this runs again.
	 */
	public void right_Detail(){
		
		//formula for A
		A_d = new String[5];
		// The first line shows s180 and the last uses d180, so the two must express the same
		// straight angle in the current unit or the printed subtraction will not match its result.
		A_d[0] = "A = " + s180 + " - B" + " - " + "C" + "\n" +
				 "A = " + s180 + " - " + B + sMetricAngle + " - " + C + sMetricAngle + "\n" +
				 "A = " + df.format(d180 - B - C) + sMetricAngle + "\n";
		// A ratio a/c above 1 lies outside the arc sine domain, so the last line shows whatever
		// Formula.asin returns for it; the sides must form a real right triangle with c as the
		// longest.
		A_d[1] = "A = arc Sin (a / c)" + "\n" +
			 "A = arc Sin (" + a + " / " + c + ")" + "\n" +
			 "A = arc Sin (" + df.format((a/c)) + ")" + "\n" +
			 "A = " + new Formula().asin(dformat, sMetricAngle, String.valueOf(a/c)) + sMetricAngle + "\n";
		A_d[2] = "A = arc Cos (b / c)" + "\n" +
			 "A = arc Cos (" + b + " / " + c + ")" + "\n" +
			 "A = arc Cos (" + df.format((b/c)) + ")" + "\n" +
			 "A = " + new Formula().acos(dformat, sMetricAngle, String.valueOf(b/c)) + sMetricAngle + "\n";
		// With b equal to zero the Java division gives Infinity (or NaN when a is also zero), and
		// that text is what reaches Formula.atan.
		A_d[3] = "A = arc Tan (a / b)" + "\n" +
				 "A = arc Tan (" + a + " / " + b + ")" + "\n" +
				 "A = arc Tan (" + df.format((a/b)) + ")" + "\n" +
				 "A = " + new Formula().atan(dformat, sMetricAngle, String.valueOf(a/b)) + sMetricAngle + "\n";
		// Unlike B_d[4], the denominator b×c here is printed raw rather than through df, so it can
		// show many more decimals than the lines around it.
		A_d[4] = "A = arc Sin ( (2 " + "\u00D7" + " Area) / (b " + "\u00D7" + " c) )" + "\n" +
			 	 "A = arc Sin ( (2 " + "\u00D7" + " " + Area + ") / (" + b + " " + "\u00D7" + " " + c + ") )" + "\n" +
			 	 "A = arc Sin (" + df.format((2*Area)) + " / " + (b*c) +")" + "\n" +
			 	 "A = arc Sin (" + df.format((2*Area) / (b*c)) + ")" + "\n" +
			 	 "A = " + new Formula().asin(dformat, sMetricAngle, String.valueOf((2*Area) / (b*c))) + sMetricAngle + "\n";
		
		//formula for B
		B_d = new String[5];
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
		// Uses b / a, the reciprocal of A_d[3], because B is the angle opposite b.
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
		// C is fixed at 90 degrees as the right angle, so this text never reads the C field or the
		// current angle unit.
		C_d[0] = "C = 90" + "\u00B0" + "\n";
		
		//formula for a
		a_d = new String[7];
		// The worked steps print a*a as the value of c² − b² instead of doing the subtraction, so
		// the chain only balances when a, b and c already satisfy Pythagoras.
		a_d[0] = "a" + "\u00B2 " + "= c" + "\u00B2 " + "- b" + "\u00B2" + "\n" +
				 "a" + "\u00B2 " + "= " + c + "\u00B2 " + "- " + b + "\u00B2" + "\n" +
				 "a" + "\u00B2 " + "= " + df.format((c*c)) + " - " + df.format((b*b)) + "\n" +
				 "a" + "\u00B2 " + "= " + df.format((a*a)) + "\n" +
				 "a = " + a + " " + sMetricLong + "\n";
		// Formula.sin returns a String that is parsed back with Double.valueOf; if that string
		// were not parseable, for example because of a locale decimal comma, this line would throw
		// NumberFormatException.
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
		// As B nears 90 degrees its tangent grows without bound and a tends to zero; a zero
		// tangent (B = 0) yields Infinity through Double division rather than an exception.
		a_d[4] = "a = b / Tan B" + "\n" +
				 "a = " + b + " / Tan " + B + sMetricAngle + "\n" +
				 "a = " + b + " / " + new Formula().tan(dformat, sMetricAngle, String.valueOf(B)) + "\n" +
				 "a = " + df.format(b / Double.valueOf(new Formula().tan(dformat, sMetricAngle, String.valueOf(B)))) + " " + sMetricLong + "\n";
		// Area = ½·a·b with a and b as the legs, so 2·Area / b recovers a; for example Area 6 and
		// b 4 give 12 / 4 = 3.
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
		// Same shape as a_d[0]: the last squared value is b*b taken from the field, not c² − a²
		// computed here.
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
		// For a = 3 and b = 4 this reads c² = 9 + 16, c² = 25, c = 5.
		c_d[0] = "c" + "\u00B2 " + "= a" + "\u00B2 " + "+ b" + "\u00B2" + "\n" +
				 "c" + "\u00B2 " + "= " + a + "\u00B2 " + "+ " + b + "\u00B2" + "\n" +
				 "c" + "\u00B2 " + "= " + df.format((a*a)) + " + " + df.format((b*b)) + "\n" +
				 "c" + "\u00B2 " + "= " + df.format((c*c)) + "\n" +
				 "c = " + c + " " + sMetricLong + "\n";
		// a / Sin A divides by the sine after it has been rounded and parsed, so small angles with
		// few decimals can make the divisor zero and print Infinity.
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
		// The two legs form base and height, so Area = ½ × 3 × 4 = 6 for the 3-4-5 triangle.
		Area_d[0] = "Area = " + "\u00BD" + " \u00D7 b " + "\u00D7" + " a" + "\n" + 
				    "Area = " + "\u00BD" + " \u00D7 " + b + " " + "\u00D7" + " " + a + "\n" +
				    "Area = " + df.format((0.5 * b * a)) + " " + sMetricArea + "\n";
		// With C at 90 degrees, sin of angle A between b and c gives the height over that side;
		// this reproduces Area_d[0] only up to the rounding of Formula.sin.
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
		// Height here is the leg a, taken relative to base b, so it equals a without any
		// computation.
		Height_d[0] = "Height = a" + "\n" +
				      "Height = " + a + " " + sMetricLong + "\n";
		
		//formula for Parimeter
		Parimeter_d = new String[1];
		// For sides 3, 4 and 5 this gives 12. The label spelling "Parimeter" appears in the shown
		// text and is part of what users see.
		Parimeter_d[0] = "Parimeter = a" + " + b + " + "c" + "\n" +
				 "Parimeter = " + a + " + " + b + " + " + c +"\n" +
				 "Parimeter = " + df.format(a + b + c) + " " + sMetricLong + "\n";
		
	}

}
