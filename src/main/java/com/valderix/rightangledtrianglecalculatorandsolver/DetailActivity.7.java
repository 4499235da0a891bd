package com.valderix.rightangledtrianglecalculatorandsolver;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class DetailActivity extends Activity {
    SharedPreferences sharedpreferences;

    TextView
            tvAngleA_Detail, tvAngleB_Detail, tvAngleC_Detail,
            tvSide_a_Detail, tvSide_b_Detail, tvSide_c_Detail,
            tvArea_Detail, tvHeight_Detail, tvParimeter_Detail;

    ImageButton
            ibAngleA, ibAngleB, ibAngleC,
            ibSide_a, ibSide_b, ibSide_c,
            ibArea, ibHeight, ibParimeter;

    RelativeLayout
            rlInput_A, rlAngleA_Parent,
            rlInput_B, rlAngleB_Parent,
            rlInput_C, rlAngleC_Parent,

            rlInput_a, rlSide_a_Parent,
            rlInput_b, rlSide_b_Parent,
            rlInput_c, rlSide_c_Parent,

            rlInput_Area, rlArea_Parent,
            rlInput_Height, rlHeight_Parent,
            rlInput_Parimeter, rlParimeter_Parent;

    LinearLayout
            llInput, llDetail;

    // Input flags (1 = value was given) and the index of the detail shown for each quantity
    int
            input_A, input_B, input_C,
            input_a, input_b, input_c,
            input_Area, input_Height, input_Parimeter,

            iA, iB, iC,
            ia, ib, ic,
            iArea, iHeight, iParimeter,

            iDetailAmbiguousCase;

    String
            A_d[], B_d[], C_d[],
            a_d[], b_d[], c_d[],
            Area_d[], Height_d[], Parimeter_d[];

    /**
     * Advances the angle A detail index and wraps it to 0. The wrap point sets how many entries of
     * A_d are cycled: 1 when iDetailAmbiguousCase is 1, 2 in the "Ambiguous Case" preference case
     * while side a was not given, otherwise 5. A_d must hold at least that many entries or setText
     * throws ArrayIndexOutOfBoundsException.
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

    public void ibAngleC() {
        iC++;
        // Only the "non-right" mode cycles several C details. Otherwise iC is always reset to 0,
        // so C_d[0] is the only entry shown.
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
     * Side a cycles 5 entries in "non-right" mode and 7 otherwise, so a_d must be sized for the
     * larger mode.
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
     * Side b wraps at 6 in "non-right" mode, one more than sides a and c, so b_d needs 6 entries
     * there.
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
     * Area is the one quantity with more entries in "non-right" mode (4) than otherwise (3).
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
     * Height wraps at 1 outside "non-right" mode, so only Height_d[0] is shown there.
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
     * The wrap at 1 keeps iParimeter at 0, so each call re-shows Parimeter_d[0].
     */
    public void ibParimeter() {
        iParimeter++;
        if (iParimeter == 1) {
            iParimeter = 0;
        }
        tvParimeter_Detail.setText(Parimeter_d[iParimeter]);
    }

    /**
     * Starts a new MainActivity without finishing this one, so this activity stays on the back
     * stack.
     */
    public void detail_to_main() {
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
    }

    /**
     * Rebuilds the detail list with only the quantities that were not given (flag 0). Clearing
     * first keeps a view from being added twice, since addView throws if the view already has a
     * parent. Rows keep the fixed order A, B, C, a, b, c, Area, Height, Parimeter.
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
     * Mirror of llDetail for the given quantities (flag 1). Together the two methods place each
     * row in exactly one list only while every flag is 0 or 1.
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
