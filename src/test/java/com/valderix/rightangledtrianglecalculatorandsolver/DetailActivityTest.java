/*
 * Tests the detail screen opened after a solve. The arrow beside each quantity steps through that
 * row's texts and wraps around. Each section header adds or removes its section in the parent
 * layout. The back button and the back key both start MainActivity. Each test first solves through
 * Screens.solve, so the screen shows what that solve stored.
 */
package com.valderix.rightangledtrianglecalculatorandsolver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DetailActivityTest {
    /** Taps each arrow as often as its quantity has routes: each tap shows another, the last wraps to the first. */
    private static void assertArrowsCycle(DetailActivity detail, int... routes) {
        // The arrows and rows are both in solver order (A, B, C, a, b, c, Area, Height,
        // Parimeter), so routes[i] pairs with arrows[i] and rows[i].
        View[] arrows = {detail.ibAngleA, detail.ibAngleB, detail.ibAngleC, detail.ibSide_a, detail.ibSide_b, detail.ibSide_c,
                detail.ibArea, detail.ibHeight, detail.ibParimeter};
        TextView[] rows = {detail.tvAngleA_Detail, detail.tvAngleB_Detail, detail.tvAngleC_Detail, detail.tvSide_a_Detail,
                detail.tvSide_b_Detail, detail.tvSide_c_Detail, detail.tvArea_Detail, detail.tvHeight_Detail,
                detail.tvParimeter_Detail};
        for (int i = 0; i < 9; i++) {
            CharSequence first = rows[i].getText();
            // Each tap before the last is checked only against the first text, so two middle texts
            // may equal each other without failing.
            for (int tap = 1; tap < routes[i]; tap++) {
                arrows[i].performClick();
                assertNotEquals(first, rows[i].getText());
            }
            // The final tap, number routes[i], must bring back the first text. When routes[i] is
            // 1, it is the only tap.
            arrows[i].performClick();
            assertEquals(first, rows[i].getText());
        }
    }

    @Test
    public void arrowsCycleThroughEachQuantitysRoutesAndWrapAround() {
        // In right mode from legs 3 and 4, C has one text because it is the fixed right angle;
        // Height and Parimeter also have one.
        assertArrowsCycle(Screens.solve(false, "a=3", "b=4"), 5, 5, 1, 7, 7, 7, 3, 1, 1);
        // B=57.1217 is the angle between a=5 and c=7, so this is the non-right case of two sides
        // and the included angle. C now has five texts because it is no longer fixed.
        assertArrowsCycle(Screens.solve(true, "a=5", "c=7", "B=57.1217"), 5, 5, 5, 5, 6, 5, 4, 6, 1);
    }

    private static List<View> sections(DetailActivity detail) {
        // The sections are children of rlDetail_Parent in screen order, so the list shows which
        // ones are attached and where.
        LinearLayout parent = (LinearLayout) detail.findViewById(R.id.rlDetail_Parent);
        List<View> children = new ArrayList<>();
        for (int i = 0; i < parent.getChildCount(); i++) {
            children.add(parent.getChildAt(i));
        }
        return children;
    }

    private static List<View> views(DetailActivity detail, int... ids) {
        List<View> views = new ArrayList<>();
        for (int id : ids) {
            views.add(detail.findViewById(id));
        }
        return views;
    }

    @Test
    public void sectionHeadersCollapseAndExpandTheirSections() {
        DetailActivity detail = Screens.solve(false, "a=3", "b=4");
        // At the start, the triangle section rlTriangle is not attached, while the input and
        // detail scroll views are.
        assertEquals(views(detail, R.id.rlTriangleName, R.id.rlInputName, R.id.svInput, R.id.rlDetailName, R.id.svDetail),
                sections(detail));

        // Tapping a header inserts its section directly after that header.
        detail.findViewById(R.id.ibTriangleName).performClick();
        assertEquals(views(detail, R.id.rlTriangleName, R.id.rlTriangle, R.id.rlInputName, R.id.svInput, R.id.rlDetailName,
                R.id.svDetail), sections(detail));
        detail.findViewById(R.id.ibInputName).performClick();
        detail.findViewById(R.id.ibDetailName).performClick();
        // With the input and detail sections collapsed, only the headers and the triangle remain.
        assertEquals(views(detail, R.id.rlTriangleName, R.id.rlTriangle, R.id.rlInputName, R.id.rlDetailName), sections(detail));

        // Tapping each header once more restores the starting layout, so each header toggles its
        // own section.
        detail.findViewById(R.id.ibTriangleName).performClick();
        detail.findViewById(R.id.ibInputName).performClick();
        detail.findViewById(R.id.ibDetailName).performClick();
        assertEquals(views(detail, R.id.rlTriangleName, R.id.rlInputName, R.id.svInput, R.id.rlDetailName, R.id.svDetail),
                sections(detail));
    }

    @Test
    public void backButtonAndBackKeyStartMainActivity() {
        DetailActivity detail = Screens.solve(false, "a=3", "b=4");
        detail.findViewById(R.id.ibDetailToMain).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());

        // getNextStartedActivity removes the intent it returns, so the next check sees only the
        // start caused by the back key.
        detail.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        detail.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertEquals(MainActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
    }
}
