/*
 * Converts angles between units, converts lengths and areas, splits degrees into
 * degree-minute-second form and back, and solves general and right-angled triangles from whichever
 * values are known. All of it is static helpers with no shared state. Every public method takes a
 * DecimalFormat pattern and rounds its result with it. The result text then goes through
 * changeCommaToDot, so a locale that writes decimal commas still gives dot-separated numbers. The
 * two triangle solvers go one step further: they parse that rounded text back into a Double array,
 * filling unknown values in a fixed order in which each step reads what earlier steps produced.
 */
package com.valderix.rightangledtrianglecalculatorandsolver;

import java.text.DecimalFormat;

public class Formula {

    /**
     * Inverse sine of value, reported in the unit picked by an exact string match. A unit string
     * other than the three shown leaves the 0.0 start, which is formatted as zero. Math.asin gives
     * NaN for inputs outside -1 to 1.
     */
    public static String asin(String pattern, String unit, String value){
        Double asin=0.0;
        if(unit.equals("°")){
            asin= Math.toDegrees(Math.asin(Double.valueOf(value)));
        }
        else if(unit.equals("rad")){
            asin=Math.asin(Double.valueOf(value));
        }
        else if(unit.equals("ᵍ")) {
            // The grad result is rounded twice: once inside degree_to_grad, then again below. For
            // example, asin(1) is 90 degrees, and 90 × 1.1111111111111 = 99.999999999999, which a
            // two-decimal pattern shows as 100.
            asin=Double.valueOf(degree_to_grad(String.valueOf(Math.toDegrees(Math.asin(Double.valueOf(value)))),pattern));
        }
        return changeCommaToDot(new DecimalFormat(pattern).format(asin));
    }

    /**
     * Uses the same unit dispatch as asin, but with Math.acos, whose result lies between 0 and 180
     * degrees. For example, acos(0) gives 90 degrees, about 1.5708 rad, or 100 grad after
     * rounding.
     */
    public static String acos(String pattern, String unit, String value){
        Double acos=0.0;
        if(unit.equals("°")){
            acos= Math.toDegrees(Math.acos(Double.valueOf(value)));
        }
        else if(unit.equals("rad")){
            acos=Math.acos(Double.valueOf(value));
        }
        else if(unit.equals("ᵍ")){
            acos=Double.valueOf(degree_to_grad(String.valueOf(Math.toDegrees(Math.acos(Double.valueOf(value)))), pattern));
        }
        return changeCommaToDot(new DecimalFormat(pattern).format(acos));
    }

    /**
     * Math.atan accepts any real value, so unlike asin and acos this has no NaN range. For
     * example, atan(1) is 45 degrees, or 50 grad after 45 × 1.1111111111111 = 49.9999999999995 is
     * rounded.
     */
    public static String atan(String pattern, String unit, String value){
        Double atan=0.0;
        if(unit.equals("°")){
            atan= Math.toDegrees(Math.atan(Double.valueOf(value)));
        }
        else if(unit.equals("rad")){
            atan=Math.atan(Double.valueOf(value));
        }
        else if(unit.equals("ᵍ")){
            atan=Double.valueOf(degree_to_grad(String.valueOf(Math.toDegrees(Math.atan(Double.valueOf(value)))), pattern));
        }
       return changeCommaToDot(new DecimalFormat(pattern).format(atan));
    }

    /**
     * The forward functions take the angle in the chosen unit and convert it to radians for Math.
     * For grads, grad_to_degree rounds the degree value with the pattern before the sine is taken,
     * so a coarse pattern shifts the input. For example, 50 grad becomes 45 degrees, giving about
     * 0.7071.
     */
    public static String sin(String pattern, String unit, String value){
        Double sin=0.0;
        if(unit.equals("°")){
           sin= Math.sin(Math.toRadians(Double.valueOf(value)));
        }
        else if(unit.equals("rad")){
           sin= Math.sin(Double.valueOf(value));
        }
        else if(unit.equals("ᵍ")){
            sin= Math.sin(Math.toRadians(Double.valueOf(grad_to_degree(value, pattern))));
        }

        return changeCommaToDot(new DecimalFormat(pattern).format(sin));
    }

    /**
     * Mirrors sin. For example, 100 grad becomes 90 degrees, whose cosine comes out near 6e-17
     * rather than exactly 0, and the pattern then rounds that to 0.
     */
    public static String cos(String pattern, String unit, String value){
        Double cos=0.0;
        if(unit.equals("°")){
            cos= Math.cos(Math.toRadians(Double.valueOf(value)));
        }
        else if(unit.equals("rad")){
            cos= Math.cos(Double.valueOf(value));
        }
        else if(unit.equals("ᵍ")){
            cos= Math.cos(Math.toRadians(Double.valueOf(grad_to_degree(value, pattern))));
        }

        return changeCommaToDot(new DecimalFormat(pattern).format(cos));
    }

    /**
     * Mirrors sin. At 90 degrees, toRadians is not exactly π/2, so Math.tan returns a very large
     * finite number, about 1.6e16, rather than an infinity.
     */
    public static String tan(String pattern, String unit, String value){
        Double tan=0.0;
        if(unit.equals("°")){
            tan= Math.tan(Math.toRadians(Double.valueOf(value)));
        }
        else if(unit.equals("rad")){
            tan= Math.tan(Double.valueOf(value));
        }
        else if(unit.equals("ᵍ")){
            tan= Math.tan(Math.toRadians(Double.valueOf(grad_to_degree(value, pattern))));
        }

        return changeCommaToDot(new DecimalFormat(pattern).format(tan));
    }

    /**
     * The factor 0.00064516 is 0.0254 squared, the inch-to-metre factor in inch_to_meter, so 1 in²
     * gives 0.00064516 m². meter2_to_inch2 divides by the same number, so a round trip returns the
     * input apart from pattern rounding.
     */
    public static String inch2_to_meter2(String pattern, String value){
        Double convert=Double.valueOf(value)*0.00064516;

        return changeCommaToDot(new DecimalFormat(pattern).format(convert));
    }

    public static String meter2_to_inch2(String pattern, String value){
        Double convert=Double.valueOf(value)/0.00064516;

        return changeCommaToDot(new DecimalFormat(pattern).format(convert));
    }

    /**
     * The factor 0.09290304 is 0.3048 squared, the foot length in metres used by feet_to_meter.
     * For example, 1 m² ÷ 0.09290304 ≈ 10.764 ft².
     */
    public static String meter2_to_feet2(String pattern, String value){
        Double convert=Double.valueOf(value)/0.09290304;

        return changeCommaToDot(new DecimalFormat(pattern).format(convert));
    }

    public static String feet2_to_meter2(String pattern, String value){
        Double convert=Double.valueOf(value)*0.09290304;

        return changeCommaToDot(new DecimalFormat(pattern).format(convert));
    }

    /**
     * Metric area factors are the length factors squared: 100² = 10000 here, and 1000² = 1000000
     * for millimetres below.
     */
    public static String meter2_to_centimeter2(String pattern, String value){
        Double convert=Double.valueOf(value)*10000.0;

        return changeCommaToDot(new DecimalFormat(pattern).format(convert));
    }

    public static String centimeter2_to_meter2(String pattern, String value){
        Double convert=Double.valueOf(value)/10000.0;

        return changeCommaToDot(new DecimalFormat(pattern).format(convert));
    }

    public static String meter2_to_millimeter2(String pattern, String value){
        // The int literal still gives a double multiplication, because the left operand is a
        // double.
        Double convert=Double.valueOf(value)*1000000;

        return changeCommaToDot(new DecimalFormat(pattern).format(convert));
    }

    public static String millimeter2_to_meter2(String pattern, String value){
        Double convert=Double.valueOf(value)/1000000;

        return changeCommaToDot(new DecimalFormat(pattern).format(convert));
    }

    /**
     * Each length pair shares one factor, multiplied in one direction and divided in the other.
     * For example, 12 in × 0.0254 = 0.3048 m, which feet_to_meter also gives for 1 ft.
     */
    public static String inch_to_meter(String pattern, String value){
        Double convert=Double.valueOf(value)*0.0254;

        return changeCommaToDot(new DecimalFormat(pattern).format(convert));
    }

    public static String meter_to_inch(String pattern, String value){
        Double convert=Double.valueOf(value)/0.0254;

        return changeCommaToDot(new DecimalFormat(pattern).format(convert));
    }

    /**
     * For example, 1 m ÷ 0.3048 ≈ 3.2808 ft.
     */
    public static String meter_to_feet(String pattern, String value){
        Double convert=Double.valueOf(value)/0.3048;

        return changeCommaToDot(new DecimalFormat(pattern).format(convert));
    }

    public static String feet_to_meter(String pattern, String value){
        Double convert=Double.valueOf(value)*0.3048;

        return changeCommaToDot(new DecimalFormat(pattern).format(convert));
    }

    public static String meter_to_centimeter(String pattern, String value){
        Double convert=Double.valueOf(value)*100.0;

        return changeCommaToDot(new DecimalFormat(pattern).format(convert));
    }

    public static String centimeter_to_meter(String pattern, String value){
        Double convert=Double.valueOf(value)/100.0;

        return changeCommaToDot(new DecimalFormat(pattern).format(convert));
    }

    public static String meter_to_millimeter(String pattern, String value){
        Double convert=Double.valueOf(value)*1000.0;

        return changeCommaToDot(new DecimalFormat(pattern).format(convert));
    }

    public static String millimeter_to_meter(String pattern, String value){
        Double convert=Double.valueOf(value)/1000.0;

        return changeCommaToDot(new DecimalFormat(pattern).format(convert));
    }

    /**
     * Splits decimal degrees into degree, minute and second strings, all formatted with one
     * pattern. For example, 10.51 gives degree 10, minutes (int)(0.51 × 60) = 30, and seconds
     * (0.51 − 0.5) × 3600 ≈ 36. intValue truncates toward zero, so -10.51 gives degree -10 and raw
     * minutes -30 before the sign is stripped from the minute and second fields.
     */
    public static String[] degree_to_DMS(String pattern, String value) {
        Double[] olah = new Double[3];

        Double va=Double.valueOf(value);
        Integer vadegree = va.intValue();
        // The cast truncates rather than rounds, so the part of a minute that is left over flows
        // into the seconds computed next.
        Integer vaMenit = (int) ((va - vadegree) * 60);
        // Seconds are built from the fractional part of the degrees and keep the sign of the
        // input until the seconds slot is set below.
        Double secondsUnitPasti = ((va - vadegree) - vaMenit / 60.0) * 3600;
        Integer vaDetik=secondsUnitPasti.intValue();

        if(vaMenit<0)
            vaMenit=-1*vaMenit;

        if(vaDetik<0)
            vaDetik=-1*vaDetik;

        // Between -1 and 0 the degree field is -0, so it still carries the sign.
        olah[0]=va<0&&vadegree==0 ? -0.0 : Double.valueOf(vadegree.intValue());
        olah[1]=Double.valueOf(vaMenit.intValue());
        // The seconds slot takes the unrounded magnitude, so its precision is set by the pattern
        // at format time.
        olah[2]=Math.abs(secondsUnitPasti);


        // The seconds are rounded only here. Floating-point error leaves the seconds for 10.51
        // just under 36, and a whole-number pattern shows them as 36.
        DecimalFormat formatter = new DecimalFormat(pattern);
        String result1 =changeCommaToDot(formatter.format(olah[0]));
        String result2 = changeCommaToDot(formatter.format(olah[1]));
        String result3 = changeCommaToDot(formatter.format(olah[2]));

        String[] DMS=new String[3];
        DMS[0]=result1;
        DMS[1]=result2;
        DMS[2]=result3;

        return DMS;
    }

    public static String DMS_to_degree(String pattern, String[] value){

        // Adds minutes over 60 and seconds over 3600, so {"10", "30", "36"} gives 10 + 0.5 + 0.01
        // = 10.51; a negative degree field, "-0" too, subtracts them instead.
        double sign=value[0].trim().startsWith("-") ? -1 : 1;
        // value needs at least three entries. Each is parsed with Double.valueOf, so a field
        // written with a decimal comma throws NumberFormatException.
        Double DMS=(Double.valueOf(value[0]))+sign*((Double.valueOf(value[1])/60)+(Double.valueOf(value[2])/3600));

        return changeCommaToDot(new DecimalFormat(pattern).format(DMS));
    }

    /**
     * The argument order is degree then pattern, the reverse of the converters above. The factor
     * 1.1111111111111 approximates 10/9, so 90 degrees gives 99.999999999999, which a pattern of a
     * few decimals rounds to 100.
     */
    public static String degree_to_grad(String degree, String pattern){
        String grad=changeCommaToDot(new DecimalFormat(pattern).format(Double.valueOf(degree)*1.1111111111111));
        return grad;
    }

    /**
     * For example, 100 grad × 0.9 gives 90. The rounded text is parsed again by sin, cos and tan.
     */
    public static String grad_to_degree(String grad, String pattern){
        String degree=changeCommaToDot(new DecimalFormat(pattern).format(Double.valueOf(grad)*0.9));
        return degree;
    }

    // Returns {A, B, C, a, b, c, area, height on b, perimeter}; zero inputs are treated as unknown.
    public static Double[] non_right_angled_triangle(String pattern, Double A_value,double B_value,
                                                     double C_value,
                                                     double a_value,
                                                     double b_value,
                                                     double c_value,
                                                     double luasSegitiga,
                                                     double tinggiBSegitiga,
                                                     double kelilingSegitiga,
                                                     int hasilPerhitungan){

        // Angles are in degrees throughout. A_value is a boxed Double and must not be null,
        // because it is unboxed in the comparisons below.
        Double[] olah=new Double[9];

        // Sides are solved first: a from the law of sines, the law of cosines, and the area
        // formula ½·a·b·sin C rearranged. When several rules match, each overwrites the last, so
        // the lowest matching rule decides. Later steps read these updated locals.
        if(!(b_value==0)&&!(A_value==0)&&!(B_value==0))
            a_value=(Math.sin(Math.toRadians(A_value))*b_value)/(Math.sin(Math.toRadians(B_value)));
        if(!(c_value==0)&&!(A_value==0)&&!(C_value==0))
            a_value=(Math.sin(Math.toRadians(A_value))*c_value)/(Math.sin(Math.toRadians(C_value)));
        // This is the law of cosines. For example, b = 4, c = 5, A = 90 gives a = √(16 + 25 −
        // 40·cos 90°) = √41 ≈ 6.403.
        if(!(b_value==0)&&!(c_value==0)&&!(A_value==0))
            a_value=Math.sqrt((Math.pow(b_value,2))+(Math.pow(c_value,2))-(b_value*2*c_value*Math.cos(Math.toRadians(A_value))));
        if(!(luasSegitiga==0)&&!(b_value==0)&&!(C_value==0))
            a_value=(2*luasSegitiga)/(Math.sin(Math.toRadians(C_value))*b_value);
        if(!(luasSegitiga==0)&&!(c_value==0)&&!(B_value==0))
            a_value=(2*luasSegitiga)/(Math.sin(Math.toRadians(B_value))*c_value);

        if(!(b_value==0)&&!(B_value==0)&&!(A_value==0))
            b_value=(Math.sin(Math.toRadians(B_value))*a_value)/(Math.sin(Math.toRadians(A_value)));
        if(!(c_value==0)&&!(B_value==0)&&!(C_value==0))
            b_value=(Math.sin(Math.toRadians(B_value))*c_value)/(Math.sin(Math.toRadians(C_value)));
        // Uses area = ½·b·height, where the height is measured onto side b.
        if(!(luasSegitiga==0)&&!(tinggiBSegitiga==0))
            b_value=(2*luasSegitiga)/tinggiBSegitiga;
        if(!(luasSegitiga==0)&&!(c_value==0)&&!(A_value==0))
            b_value=(2*luasSegitiga)/(Math.sin(Math.toRadians(A_value))*c_value);
        if(!(luasSegitiga==0)&&!(a_value==0)&&!(C_value==0))
            b_value=(2*luasSegitiga)/(Math.sin(Math.toRadians(C_value))*a_value);
        if(!(a_value==0)&&!(c_value==0)&&!(B_value==0))
            b_value=Math.sqrt((Math.pow(a_value,2))+(Math.pow(c_value,2))-(a_value*2*c_value*Math.cos(Math.toRadians(B_value))));

        // c comes from the law of sines, then the area formula, then the law of cosines. The law
        // of cosines is last, so it decides whenever a, b and C are all set.
        if(!(b_value==0)&&!(C_value==0)&&!(B_value==0))
            c_value=(Math.sin(Math.toRadians(C_value))*b_value)/(Math.sin(Math.toRadians(B_value)));
        if(!(a_value==0)&&!(C_value==0)&&!(A_value==0))
            c_value=(Math.sin(Math.toRadians(C_value))*a_value)/(Math.sin(Math.toRadians(A_value)));
        if(!(luasSegitiga==0)&&!(b_value==0)&&!(A_value==0))
            c_value=(2*luasSegitiga)/(Math.sin(Math.toRadians(A_value))*b_value);
        if(!(luasSegitiga==0)&&!(a_value==0)&&!(B_value==0))
            c_value=(2*luasSegitiga)/(Math.sin(Math.toRadians(B_value))*a_value);
        if(!(a_value==0)&&!(b_value==0)&&!(C_value==0))
            c_value=Math.sqrt((Math.pow(a_value,2))+(Math.pow(b_value,2))-(a_value*2*b_value*Math.cos(Math.toRadians(C_value))));

        // When hasilPerhitungan is 0, the inverse-trigonometric rules for each angle run; any
        // other value leaves only the angle-sum rules. Math.asin returns at most 90 degrees, so
        // the acos rule sits last. With all three sides known, it overrides the asin results and
        // can report an obtuse angle.
        if(hasilPerhitungan==0) {
            if(!(a_value==0)&&!(B_value==0)&&!(b_value==0))
                A_value=Math.toDegrees(Math.asin((Math.sin(Math.toRadians(B_value))*a_value)/b_value));
            if(!(a_value==0)&&!(C_value==0)&&!(c_value==0))
                A_value=Math.toDegrees(Math.asin((Math.sin(Math.toRadians(C_value))*a_value)/c_value));
            if(!(luasSegitiga==0)&&!(b_value==0)&&!(c_value==0))
                A_value=Math.toDegrees(Math.asin((2*luasSegitiga)/(b_value*c_value)));
            // The expression (a² − b² − c²)/(−2bc) is the law of cosines for A. For the example
            // sides 6.403, 4 and 5, it is (41 − 16 − 25)/(−40) = 0, so A = 90.
            if(!(a_value==0)&&!(b_value==0)&&!(c_value==0))
                A_value=Math.toDegrees(Math.acos((Math.pow(a_value,2)-Math.pow(b_value,2)-Math.pow(c_value,2))/(b_value*-2*c_value)));
        }
        // The angle sum runs whatever hasilPerhitungan is, and it overrides any inverse-trig
        // result for A when B and C are both known.
        if(!(B_value==0)&&!(C_value==0))
            A_value=180 - B_value - C_value;

        if(hasilPerhitungan==0) {
            if(!(b_value==0)&&!(A_value==0)&&!(a_value==0))
                B_value=Math.toDegrees(Math.asin((Math.sin(Math.toRadians(A_value))*b_value)/a_value));
            if(!(b_value==0)&&!(C_value==0)&&!(c_value==0))
                B_value=Math.toDegrees(Math.asin((Math.sin(Math.toRadians(C_value))*b_value)/c_value));
            if(!(luasSegitiga==0)&&!(a_value==0)&&!(c_value==0))
                B_value=Math.toDegrees(Math.asin((2*luasSegitiga)/(a_value*c_value)));
            // For the example, (16 − 41 − 25)/(−64.03) ≈ 0.781, so B ≈ 38.66 degrees.
            if(!(b_value==0)&&!(a_value==0)&&!(c_value==0))
                B_value=Math.toDegrees(Math.acos((Math.pow(b_value,2)-Math.pow(a_value,2)-Math.pow(c_value,2))/(a_value*-2*c_value)));
        }
        if(!(A_value==0)&&!(C_value==0))
            B_value=180 - A_value - C_value;

        if(hasilPerhitungan==0) {
            if(!(c_value==0)&&!(B_value==0)&&!(b_value==0))
                C_value=Math.toDegrees(Math.asin((Math.sin(Math.toRadians(B_value))*c_value)/b_value));
            if(!(c_value==0)&&!(A_value==0)&&!(a_value==0))
                C_value=Math.toDegrees(Math.asin((Math.sin(Math.toRadians(A_value))*c_value)/a_value));
            if(!(luasSegitiga==0)&&!(a_value==0)&&!(b_value==0))
                C_value=Math.toDegrees(Math.asin((2*luasSegitiga)/(a_value*b_value)));
            if(!(c_value==0)&&!(a_value==0)&&!(b_value==0))
                C_value=Math.toDegrees(Math.acos((Math.pow(c_value,2)-Math.pow(a_value,2)-Math.pow(b_value,2))/(-2*a_value*b_value)));
        }
        // This needs both A and B to be non-zero. In the example, 180 − 90 − 38.66 gives C ≈
        // 51.34.
        if(!(A_value==0)&&!(B_value==0))
            C_value=180 - A_value - B_value;

        // Area comes from base b and its height, then from two sides and the included angle. In
        // the example, ½·4·5·sin 90° = 10, and the later rules give the same 10.
        if(!(b_value==0)&&!(tinggiBSegitiga==0))
            luasSegitiga=0.5*b_value*tinggiBSegitiga;
        if(!(b_value==0)&&!(c_value==0)&&!(A_value==0))
            luasSegitiga=0.5*b_value*c_value*Math.sin(Math.toRadians(A_value));
        if(!(a_value==0)&&!(b_value==0)&&!(C_value==0))
            luasSegitiga=0.5*a_value*b_value*Math.sin(Math.toRadians(C_value));
        if(!(a_value==0)&&!(c_value==0)&&!(B_value==0))
            luasSegitiga=Math.sin(Math.toRadians(B_value))*(0.5*a_value*c_value);

        // The height on b is 2·area/b, or a side times the sine of its angle with b. In the
        // example every rule yields 5.
        if(!(luasSegitiga==0)&&!(b_value==0))
            tinggiBSegitiga=(2*luasSegitiga)/b_value;
        if(!(c_value==0)&&!(A_value==0))
            tinggiBSegitiga=Math.sin(Math.toRadians(A_value))*c_value;
        if(!(a_value==0)&&!(C_value==0))
            tinggiBSegitiga=Math.sin(Math.toRadians(C_value))*a_value;
        if(!(a_value==0)&&!(b_value==0)&&!(c_value==0)&&!(B_value==0))
            tinggiBSegitiga=(a_value*c_value*Math.sin(Math.toRadians(B_value)))/b_value;
        // By the law of sines, a·sin B / sin A equals b, so this still equals 2·area/b.
        if(!(luasSegitiga==0)&&!(A_value==0)&&!(a_value==0)&&!(B_value==0))
            tinggiBSegitiga=(luasSegitiga*2*Math.sin(Math.toRadians(A_value)))/(Math.sin(Math.toRadians(B_value))*a_value);
        if(!(luasSegitiga==0)&&!(C_value==0)&&!(c_value==0)&&!(B_value==0))
            tinggiBSegitiga=(luasSegitiga*2*Math.sin(Math.toRadians(C_value)))/(Math.sin(Math.toRadians(B_value))*c_value);

        // The perimeter is set only when all three sides are known. The example gives 6.403 + 4 +
        // 5 ≈ 15.40.
        if(!(a_value==0)&&!(b_value==0)&&!(c_value==0))
            kelilingSegitiga=a_value+b_value+c_value;

        // Each result is formatted with the pattern and parsed back, so the returned Doubles carry
        // the pattern's rounding. A value that stayed 0 comes back as 0.
        DecimalFormat formatter = new DecimalFormat(pattern);
        String A = formatter.format(A_value);
        String B = formatter.format(B_value);
        String C = formatter.format(C_value);
        String a = formatter.format(a_value);
        String b = formatter.format(b_value);
        String c = formatter.format(c_value);
        String luas = formatter.format(luasSegitiga);
        String tinggib = formatter.format(tinggiBSegitiga);
        String keliling = formatter.format(kelilingSegitiga);

        olah[0]=Double.valueOf(changeCommaToDot(A));
        olah[1]=Double.valueOf(changeCommaToDot(B));
        olah[2]=Double.valueOf(changeCommaToDot(C));
        olah[3]=Double.valueOf(changeCommaToDot(a));
        olah[4]=Double.valueOf(changeCommaToDot(b));
        olah[5]=Double.valueOf(changeCommaToDot(c));
        olah[6]=Double.valueOf(changeCommaToDot(luas));
        olah[7]=Double.valueOf(changeCommaToDot(tinggib));
        olah[8]=Double.valueOf(changeCommaToDot(keliling));

        return olah;
    }

    // Returns {A, B, C, a, b, c, area, height on b, perimeter}; zero inputs are treated as unknown.
    public static Double[] right_angled_triangle(String pattern, Double A_value,double B_value,
                                                 double C_value,
                                                 double a_value,
                                                 double b_value,
                                                 double c_value,
                                                 double luasSegitiga,
                                                 double tinggiBSegitiga,
                                                 double kelilingSegitiga){

        // The right angle is opposite c, so a² + b² = c². C_value is never derived; it is only
        // used by the angle-sum rules and returned as given. The height on b is passed through
        // unchanged.
        Double[] olah=new Double[9];

        // Pythagoras rearranged. If b exceeds c, the square root of a negative number gives NaN.
        // The rules below override this, and the last one that matches decides.
        if(!(c_value==0)&&!(b_value==0))
            a_value=Math.sqrt(Math.pow(c_value,2)-Math.pow(b_value,2));
        if(!(c_value==0)&&!(A_value==0))
            a_value=c_value*Math.sin(Math.toRadians(A_value));
        if(!(b_value==0)&&!(A_value==0))
            a_value=b_value*Math.tan(Math.toRadians(A_value));
        if(!(c_value==0)&&!(B_value==0))
            a_value=c_value*Math.cos(Math.toRadians(B_value));
        if(!(b_value==0)&&!(B_value==0))
            a_value=b_value/Math.tan(Math.toRadians(B_value));
        if(!(luasSegitiga==0)&&!(b_value==0))
            a_value=(2*luasSegitiga)/b_value;
        if(!(luasSegitiga==0)&&!(c_value==0)&&!(B_value==0))
            a_value=(2*luasSegitiga)/(c_value*Math.sin(Math.toRadians(B_value)));

        if(!(c_value==0)&&!(a_value==0))
            b_value=Math.sqrt(Math.pow(c_value,2)-Math.pow(a_value,2));
        if(!(c_value==0)&&!(B_value==0))
            b_value=c_value*Math.sin(Math.toRadians(B_value));
        if(!(a_value==0)&&!(B_value==0))
            b_value=a_value*Math.tan(Math.toRadians(B_value));
        if(!(c_value==0)&&!(A_value==0))
            b_value=c_value*Math.cos(Math.toRadians(A_value));
        if(!(a_value==0)&&!(A_value==0))
            b_value=a_value/Math.tan(Math.toRadians(A_value));
        if(!(luasSegitiga==0)&&!(a_value==0))
            b_value=(2*luasSegitiga)/a_value;
        if(!(luasSegitiga==0)&&!(c_value==0)&&!(A_value==0))
            b_value=(2*luasSegitiga)/(c_value*Math.sin(Math.toRadians(A_value)));

        // For example, a = 3, b = 4 gives c = √(9 + 16) = 5. The sine, cosine and area rules below
        // replace it when an angle is known.
        if(!(a_value==0)&&!(b_value==0))
            c_value=Math.sqrt(Math.pow(a_value,2)+Math.pow(b_value,2));
        if(!(b_value==0)&&!(B_value==0))
            c_value=b_value/Math.sin(Math.toRadians(B_value));
        if(!(a_value==0)&&!(A_value==0))
            c_value=a_value/Math.sin(Math.toRadians(A_value));
        if(!(b_value==0)&&!(A_value==0))
            c_value=b_value/Math.cos(Math.toRadians(A_value));
        if(!(a_value==0)&&!(B_value==0))
            c_value=a_value/Math.cos(Math.toRadians(B_value));
        if(!(luasSegitiga==0)&&!(b_value==0)&&!(A_value==0))
            c_value=(2*luasSegitiga)/(Math.sin(Math.toRadians(A_value))*b_value);
        if(!(luasSegitiga==0)&&!(a_value==0)&&!(B_value==0))
            c_value=(2*luasSegitiga)/(Math.sin(Math.toRadians(B_value))*a_value);

        // The angle sum comes first, and the asin, acos, atan and area rules each override it. The
        // sum therefore survives only when none of them match. With a = 3, b = 4, c = 5, each of
        // asin(3/5), acos(4/5) and atan(3/4) gives about 36.87.
        if(!(B_value==0)&&!(C_value==0))
            A_value=180 - B_value - C_value;
        if(!(a_value==0)&&!(c_value==0))
            A_value=Math.toDegrees(Math.asin(a_value/c_value));
        if(!(b_value==0)&&!(c_value==0))
            A_value=Math.toDegrees(Math.acos(b_value/c_value));
        if(!(a_value==0)&&!(b_value==0))
            A_value=Math.toDegrees(Math.atan(a_value/b_value));
        if(!(luasSegitiga==0)&&!(b_value==0)&&!(c_value==0))
            A_value=Math.toDegrees(Math.asin((2*luasSegitiga)/(b_value*c_value)));

        // B follows the same order. With A ≈ 36.87 and C = 90, the sum gives 53.13, which
        // asin(4/5) then repeats.
        if(!(A_value==0)&&!(C_value==0))
            B_value=180 - A_value - C_value;
        if(!(b_value==0)&&!(c_value==0))
            B_value=Math.toDegrees(Math.asin(b_value/c_value));
        if(!(a_value==0)&&!(c_value==0))
            B_value=Math.toDegrees(Math.acos(a_value/c_value));
        if(!(b_value==0)&&!(a_value==0))
            B_value=Math.toDegrees(Math.atan(b_value/a_value));
        if(!(luasSegitiga==0)&&!(a_value==0)&&!(c_value==0))
            B_value=Math.toDegrees(Math.asin((2*luasSegitiga)/(a_value*c_value)));

        // For the 3-4-5 example the area is ½·4·3 = 6. The included-angle rules give the same
        // value when A or B is known.
        if(!(b_value==0)&&!(a_value==0))
            luasSegitiga=0.5*b_value*a_value;
        if(!(b_value==0)&&!(c_value==0)&&!(A_value==0))
            luasSegitiga=0.5*b_value*c_value*Math.sin(Math.toRadians(A_value));
        if(!(a_value==0)&&!(c_value==0)&&!(B_value==0))
            luasSegitiga=Math.sin(Math.toRadians(B_value))*(0.5*a_value*c_value);

        // For the example, the perimeter is 3 + 4 + 5 = 12.
        if(!(a_value==0)&&!(b_value==0)&&!(c_value==0))
            kelilingSegitiga=a_value+b_value+c_value;

        // Results are rounded through text, as in the general solver.
        DecimalFormat formatter = new DecimalFormat(pattern);
        String A = formatter.format(A_value);
        String B = formatter.format(B_value);
        String C = formatter.format(C_value);
        String a = formatter.format(a_value);
        String b = formatter.format(b_value);
        String c = formatter.format(c_value);
        String luas = formatter.format(luasSegitiga);
        String tinggib = formatter.format(tinggiBSegitiga);
        String keliling = formatter.format(kelilingSegitiga);

        olah[0]=Double.valueOf(changeCommaToDot(A));
        olah[1]=Double.valueOf(changeCommaToDot(B));
        olah[2]=Double.valueOf(changeCommaToDot(C));
        olah[3]=Double.valueOf(changeCommaToDot(a));
        olah[4]=Double.valueOf(changeCommaToDot(b));
        olah[5]=Double.valueOf(changeCommaToDot(c));
        olah[6]=Double.valueOf(changeCommaToDot(luas));
        olah[7]=Double.valueOf(changeCommaToDot(tinggib));
        olah[8]=Double.valueOf(changeCommaToDot(keliling));

        return olah;
    }

    // Replaces locale decimal commas with dots so the text parses as a Double.
    private static String changeCommaToDot(String value){
        String testString=value;
        String dotStr="";
        boolean canChange=false;

        // The first pass only detects a comma, and it stops early by pushing i past the end.
        for(int i=0;i<testString.length();i++){
            if(testString.charAt(i)==',') {
                canChange = true;
                i=testString.length()+1;
            }
        }

        if(canChange==true) {
            // The second pass rebuilds the string with every comma turned into a dot, so "3,14"
            // becomes "3.14". Text without a comma is returned as passed.
            for (int i = 0; i < testString.length(); i++) {
                if (testString.charAt(i) == ',') {
                    dotStr += ".";
                } else {
                    dotStr += testString.charAt(i);
                }
            }
        }

        if(canChange==true)
            value=dotStr;

        return value;
    }
}
