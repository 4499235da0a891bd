package com.valderix.rightangledtrianglecalculatorandsolver;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.Arrays;
import java.util.List;

import org.robolectric.Robolectric;

/** Drives the screens as a user does: starts them, types, taps and follows what they start. */
final class Screens {
    /**
     * This is the same order as MainActivity.names, so indexOf gives the field index.
     */
    static final List<String> FIELDS = Arrays.asList("A", "B", "C", "a", "b", "c", "Area", "Height", "Parimeter");

    static MainActivity main() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * Starts MainActivity, picks the mode, types each "name=value" or "name=value:unit" entry (the value may be empty),
     * taps Solve and opens what it started, or null.
     */
    @SuppressWarnings("unchecked")
    static DetailActivity solve(boolean nonRight, String... entries) {
        MainActivity main = main();
        // The mode is picked by tapping, so the listener that opens or closes field C runs.
        main.findViewById(nonRight ? R.id.rbNonRight : R.id.rbRight).performClick();
        for (String entry : entries) {
            String[] nameValue = entry.split("=");
            String[] valueUnit = nameValue[1].split(":");
            int field = FIELDS.indexOf(nameValue[0]);
            main.etValue[field].setText(valueUnit[0]);
            if (valueUnit.length > 1) {
                // The unit is chosen by its spinner text, such as "Inch" or "DMS".
                main.spUnit[field].setSelection(((ArrayAdapter<String>) main.spUnit[field].getAdapter()).getPosition(valueUnit[1]));
            }
        }
        main.findViewById(R.id.btSolve).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        // The result is null when the solve stopped at a message.
        return next == null ? null : Robolectric.buildActivity(DetailActivity.class, next).setup().get();
    }

    static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
