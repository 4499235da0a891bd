/*
 * Tests the Settings screen reached from MainActivity. It covers the decimal-place buttons, the
 * theme list, the alternating banner and its dialog, the more-apps button and the way back. Checks
 * cover both what Settings shows and what it leaves in the "mypref" preferences for later screens:
 * DetailActivity rounds with the stored decimal count and paints its background with the stored
 * colour.
 */
package com.valderix.rightangledtrianglecalculatorandsolver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.view.KeyEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    /** Taps the settings button on a new MainActivity and opens what it started. */
    private static Settings openSettings() {
        // Settings is built from the intent MainActivity starts, the same way a user reaches it.
        MainActivity main = Screens.main();
        main.findViewById(R.id.btSettings).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        return Robolectric.buildActivity(Settings.class, next).setup().get();
    }

    /**
     * Clicks the view with the given id that many times.
     */
    private static int tap(Settings settings, int id, int times) {
        for (int i = 0; i < times; i++) {
            settings.findViewById(id).performClick();
        }
        return times;
    }

    @Test
    public void decimalButtonsStayWithinOneToEightAndDetailFollows() {
        Settings settings = openSettings();
        assertEquals("Decimal Places : 4", Screens.text(settings, R.id.tvSettingsDecimal));
        // Six taps up from 4 would pass 8, so the count stops at 8, and the sample shows eight
        // places.
        tap(settings, R.id.ibAddDecimal, 6);
        assertEquals("Decimal Places : 8", Screens.text(settings, R.id.tvSettingsDecimal));
        assertEquals("1.23456789", Screens.text(settings, R.id.tvDecimalView));
        // Nine taps down from 8 would go below zero, so the count stops at 1.
        tap(settings, R.id.ibRemoveDecimal, 9);
        assertEquals("Decimal Places : 1", Screens.text(settings, R.id.tvSettingsDecimal));
        assertEquals("1.2", Screens.text(settings, R.id.tvDecimalView));

        DetailActivity detail = Screens.solve(false, "a=3", "b=4");
        // The solve reads the stored count of 1, so A = 36.8699 shows as 36.9.
        assertTrue(Screens.text(detail, R.id.tvAngleA_Detail).endsWith("A = 36.9\u00b0\n"));
        // A new Settings screen reads the count back, so the choice persists between openings.
        assertEquals("Decimal Places : 1", Screens.text(openSettings(), R.id.tvSettingsDecimal));
    }

    @Test
    public void themeListOpensClosesAndThePickedColourReachesDetail() {
        Settings settings = openSettings();
        // The theme list has no parent until the expand button attaches it to rlSettings; a second
        // tap detaches it again.
        assertNull(settings.scSettingsTheme.getParent());
        tap(settings, R.id.ibSettingsExpandsTheme, 1);
        assertSame(settings.rlSettings, settings.scSettingsTheme.getParent());
        // Entry 42 of cbColour is the one stored as "#0000FF" with the name "Blue".
        settings.cbColour[42].performClick();
        tap(settings, R.id.ibSettingsExpandsTheme, 1);
        assertNull(settings.scSettingsTheme.getParent());

        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("mypref", Context.MODE_PRIVATE);
        assertEquals("#0000FF", prefs.getString("Colour", ""));
        assertEquals("Blue", prefs.getString("ColourName", ""));
        assertEquals("Theme : Blue", Screens.text(openSettings(), R.id.tvSettingsTheme));
        DetailActivity detail = Screens.solve(false, "a=3", "b=4");
        // The stored colour appears on the detail background with full alpha, as 0xFF0000FF.
        assertEquals(0xFF0000FF, ((ColorDrawable) detail.findViewById(R.id.rlParentDetail).getBackground()).getColor());
    }

    @Test
    public void bannerAlternatesAndItsDialogLinksToTheStore() {
        Settings first = openSettings();
        // The first opening shows one banner drawable and the next opening shows the other, so the
        // banner alternates between openings.
        assertEquals(R.drawable.banner_ad_debt, shadowOf(first.gifIB_SA.getDrawable()).getCreatedFromResId());
        first.gifIB_SA.performClick();
        // The dialog's button starts a view of a store page through a market URI.
        ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.btDialog_pubi).performClick();
        assertEquals("market://details?id=exampledev.debtbookandmanager_free",
                shadowOf(first).getNextStartedActivity().getDataString());

        Settings second = openSettings();
        assertEquals(R.drawable.banner_money_manager, shadowOf(second.gifIB_SA.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void moreAppsOpensTheDeveloperPage() {
        Settings settings = openSettings();
        tap(settings, R.id.btMoreApps, 1);
        Intent intent = shadowOf(settings).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        // The intent is a plain ACTION_VIEW on a market URI, not a start of a named activity.
        assertEquals("market://developer?id=ExampleDev", intent.getDataString());
    }

    @Test
    public void backButtonAndBackKeyReturnToMainAndFinish() {
        Settings settings = openSettings();
        // Both the back button and the back key must start MainActivity and also finish Settings.
        tap(settings, R.id.ibSettingsToMain, 1);
        assertEquals(MainActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
        assertTrue(settings.isFinishing());

        Settings other = openSettings();
        other.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        other.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertEquals(MainActivity.class.getName(), shadowOf(other).getNextStartedActivity().getComponent().getClassName());
        assertTrue(other.isFinishing());
    }
}
