/*
 * Resolves the package's launcher activity by its intent, builds it with Robolectric and prints
 * its title and a text sketch of its views. The print method walks the view tree depth-first. A
 * horizontal row is printed as one line, and any other group is entered recursively. A leaf prints
 * its describe string when visible and non-empty.
 */
package com.valderix.rightangledtrianglecalculatorandsolver;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app as the launcher does (the manifest's MAIN/LAUNCHER activity) and prints what
 * its screen shows. Run by the README's start command; the test suite leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchApp {

    @Test
    public void launch() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The package manager's launch intent names the activity the manifest marks as the
        // launcher, so whichever activity that is gets started, not a fixed class.
        Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // asSubclass throws ClassCastException if the named class is not an Activity.
        Class<? extends Activity> start = Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class);
        // setup drives the activity through create, start and resume, so its layout is in place
        // before printing.
        Activity activity = Robolectric.buildActivity(start, launcher).setup().get();
        System.out.println("== " + activity.getTitle() + " (" + start.getSimpleName() + ")");
        // android.R.id.content holds the activity's own layout, without the window decor around
        // it.
        print(activity.getWindow().getDecorView().findViewById(android.R.id.content));
    }

    /** Prints a line per view that shows text; a horizontal row of views shares one line. */
    private static void print(View view) {
        // A horizontal row, such as MainActivity's label, field and unit spinner, prints on one
        // line with two spaces between its parts.
        if (view instanceof LinearLayout && ((LinearLayout) view).getOrientation() == LinearLayout.HORIZONTAL) {
            StringBuilder line = new StringBuilder();
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                line.append(describe(((ViewGroup) view).getChildAt(i))).append("  ");
            }
            System.out.println(line.toString().trim());
        } else if (view instanceof ViewGroup) {
            // Any other group is walked in child order.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        } else if (view.getVisibility() == View.VISIBLE && !describe(view).isEmpty()) {
            System.out.println(describe(view));
        }
    }

    private static String describe(View view) {
        // EditText and Button both extend TextView, so they are tested before the plain TextView
        // case. A disabled field is marked, and a checked radio button gets a star.
        if (view instanceof EditText) {
            return "[" + ((EditText) view).getText() + "]" + (view.isEnabled() ? "" : " (disabled)");
        } else if (view instanceof Button) {
            return "(" + ((Button) view).getText() + (view instanceof RadioButton && ((RadioButton) view).isChecked() ? " *" : "") + ")";
        } else if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        } else if (view instanceof Spinner) {
            return "<" + ((Spinner) view).getSelectedItem() + ">";
        }
        return "";
    }
}
