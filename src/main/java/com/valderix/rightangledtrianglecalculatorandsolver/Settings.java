/*
 * Runs the settings screen, where the user picks how many decimal places to show and a theme
 * colour. Both choices are stored in the "mypref" SharedPreferences file, which onCreate reads
 * back to colour the widgets and status bar. onCreate wires every button to its handler, applies
 * the stored colour, fills the decimal preview, builds one radio row per colour and then collapses
 * the colour list; the expand button adds the list back or removes it again. Each creation also
 * flips a stored flag that picks a promotional banner, and tapping the banner opens a dialog whose
 * image and store link follow the same flag and the network country code. Leaving, by button or
 * system back, starts MainActivity and finishes this screen.
 */
package com.valderix.rightangledtrianglecalculatorandsolver;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import pl.droidsonroids.gif.GifImageButton;

public class Settings extends Activity {
    SharedPreferences sharedpreferences;
    /**
     * Name of the private preferences file. Every read and write in this class goes through the
     * sharedpreferences handle opened from it in onCreate.
     */
    public static final String mypreference = "mypref";

    /**
     * Serves two roles: it is the preference key under which the decimal-place count is stored as
     * a string, and, parsed as an int, it is the count used when that key is absent.
     */
    public static final String SInputdecimal = "4";
    GifImageButton gifIB_SA;

    RelativeLayout rlParentSettings, rlSettings, rlSettings1, rlSettingsName;
    ScrollView scSettingsTheme;
    AlertDialog alertDialog;
    TextView tvSettingsDecimal, tvDecimalView, tvSettingsTheme, tvShowColour;
    ImageButton ibSettingsToMain, ibRemoveDecimal, ibAddDecimal, ibSettingsExpandsTheme;
    /**
     * Set by bannerAdSource and read again by popUpBannerInfo and the dialog button, so the dialog
     * picks the same image and store link as the banner shown on screen.
     */
    String bannerAdSale = "", countryCodeValue = "";
    Button btMoreApps;
    /**
     * 0 while the colour list is detached from rlSettings and 1 while it is attached.
     * onClickSettingsExpandsTheme relies on this to decide whether to add the view or remove it.
     */
    int expandsTheme;


    String Sdecimal = "Decimal Places : ";
    /**
     * Preview text such as "1.2345", rebuilt whenever the decimal count changes.
     */
    String SDecimalView;

    /**
     * Indexed 1 to 43 like the colour tables; each button's view id equals its index.
     */
    RadioButton []cbColour;
    /**
     * Parallel tables: color[i] is the display name and Scolor[i] the hex value for the same
     * entry.
     */
    String []color, Scolor;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);

        // Must run before bannerAdSource on the next line, because that method reads and writes
        // this handle.
        sharedpreferences = getSharedPreferences(mypreference,
                Context.MODE_PRIVATE);

        gifIB_SA = (GifImageButton) findViewById(R.id.gifIB_SA);
        // Called on every creation, so the banner flag toggles once each time this screen is
        // built.
        bannerAdSource();
        gifIB_SA.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bannerAdClick();
            }
        });

        ibSettingsToMain = (ImageButton) findViewById(R.id.ibSettingsToMain);
        ibSettingsToMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickSettingsBack();
            }
        });

        btMoreApps = (Button) findViewById(R.id.btMoreApps);
        btMoreApps.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // The market: scheme opens the store app. If no activity handles it, the catch
                    // opens the same developer page on the web store instead.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://developer?id=ExampleDev")));
                } catch (android.content.ActivityNotFoundException anfe) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=ExampleDev")));
                }
            }
        });

        ibRemoveDecimal = (ImageButton) findViewById(R.id.ibRemoveDecimal);
        ibRemoveDecimal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickRemoveDecimal();
            }
        });

        ibAddDecimal = (ImageButton) findViewById(R.id.ibAddDecimal);
        ibAddDecimal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickAddDecimal();
            }
        });

        ibSettingsExpandsTheme = (ImageButton) findViewById(R.id.ibSettingsExpandsTheme);
        ibSettingsExpandsTheme.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickSettingsExpandsTheme();
            }
        });

        rlParentSettings = (RelativeLayout) findViewById(R.id.rlParentSettings);
        rlSettings = (RelativeLayout) findViewById(R.id.rlSettings);
        scSettingsTheme = (ScrollView) findViewById(R.id.scSettingsTheme);

        rlSettings1 = (RelativeLayout) findViewById(R.id.rlSettings1);
        rlSettingsName = (RelativeLayout) findViewById(R.id.rlSettingsName);
        tvSettingsDecimal = (TextView) findViewById(R.id.tvSettingsDecimal);
        tvDecimalView = (TextView) findViewById(R.id.tvDecimalView);
        tvSettingsTheme = (TextView) findViewById(R.id.tvSettingsTheme);
        tvShowColour = (TextView) findViewById(R.id.tvShowColour);
        scSettingsTheme.setScrollbarFadingEnabled(false);

        // Applies the saved theme colour to each coloured widget. Without a saved value, the else
        // branch uses "#006400", which matches the "Dark Green" default label set below.
        if(sharedpreferences.contains("Colour")){
            ibSettingsToMain.setBackgroundColor(Color.parseColor(sharedpreferences.getString("Colour", "#006400")));
            rlSettingsName.setBackgroundColor(Color.parseColor(sharedpreferences.getString("Colour", "#006400")));
            btMoreApps.setBackgroundColor(Color.parseColor(sharedpreferences.getString("Colour", "#006400")));
            ibRemoveDecimal.setBackgroundColor(Color.parseColor(sharedpreferences.getString("Colour", "#006400")));
            ibAddDecimal.setBackgroundColor(Color.parseColor(sharedpreferences.getString("Colour", "#006400")));
            ibSettingsExpandsTheme.setBackgroundColor(Color.parseColor(sharedpreferences.getString("Colour", "#006400")));
            tvShowColour.setBackgroundColor(Color.parseColor(sharedpreferences.getString("Colour", "#006400")));
            // setStatusBarColor exists only from API 21. FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS must be
            // set for the window to paint the status bar in that colour.
            if (Build.VERSION.SDK_INT >= 21) {
                Window window = getWindow();
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(Color.parseColor(sharedpreferences.getString("Colour", "#006400")));
            }
        }else {
            ibSettingsToMain.setBackgroundColor(Color.parseColor("#006400"));
            rlSettingsName.setBackgroundColor(Color.parseColor("#006400"));
            btMoreApps.setBackgroundColor(Color.parseColor("#006400"));
            ibRemoveDecimal.setBackgroundColor(Color.parseColor("#006400"));
            ibAddDecimal.setBackgroundColor(Color.parseColor("#006400"));
            ibSettingsExpandsTheme.setBackgroundColor(Color.parseColor("#006400"));
            tvShowColour.setBackgroundColor(Color.parseColor("#006400"));
            if (Build.VERSION.SDK_INT >= 21) {
                Window window = getWindow();
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(Color.parseColor("#006400"));
            }
        }
        tvSettingsDecimal.setText(Sdecimal + SInputdecimal);
        tvSettingsDecimal.setTextSize(20);
        tvSettingsDecimal.setTextColor(Color.BLACK);

        // Builds the preview by appending i+2 for each place. With the default of 4, the digits 2,
        // 3, 4 and 5 are appended, giving "1.2345".
        SDecimalView = "1.";
        for(int i =0; i < Integer.valueOf(SInputdecimal); i++){
            SDecimalView = SDecimalView + (String.valueOf((i+2)));
        }
        // A stored count replaces the default label and preview. With 6 stored, the preview
        // becomes "1.234567". The stored string is parsed with Integer.valueOf, so it must hold
        // digits.
        if(sharedpreferences.contains(SInputdecimal)) {
            tvSettingsDecimal.setText(Sdecimal + sharedpreferences.getString(SInputdecimal, ""));

            SDecimalView = "1.";
            for(int i =0; i < Integer.valueOf(sharedpreferences.getString(SInputdecimal, "")); i++){
                SDecimalView = SDecimalView + (String.valueOf((i+2)));
            }
        }
        tvDecimalView.setText(SDecimalView);
        tvDecimalView.setTextSize(20);
        tvDecimalView.setTextColor(Color.BLACK);

        // The saved name is written together with "Colour" in colourClickListener, so the label
        // and the colours normally describe the same entry.
        if(sharedpreferences.contains("ColourName")){
            tvSettingsTheme.setText("Theme : " +sharedpreferences.getString("ColourName", ""));
        }else {
            tvSettingsTheme.setText("Theme : Dark Green");
        }
        tvSettingsTheme.setTextSize(20);
        tvSettingsTheme.setTextColor(Color.BLACK);

        // Only indices 0 to 43 are filled, and the row loop below reads indices 1 to 43 of both
        // tables.
        color = new String[47];
        color [0] = "White";
        color [1] = "Yellow";
        color [2] = "Lemon Chiffon";
        color [3] = "Gold";
        color [4] = "Pink";
        color [5] = "Orange";
        color [6] = "Light Salmon";
        color [7] = "Dark Orange";
        color [8] = "Deep Pink";
        color [9] = "Magenta";
        color [10] = "Red";
        color [11] = "Light Goldenrod Yellow";
        color [12] = "Salmon";
        color [13] = "Violet";
        color [14] = "Lavender";
        color [15] = "Goldenrod";
        color [16] = "Chocolate";
        color [17] = "Silver";
        color [18] = "Dark Goldenrod";
        color [19] = "Fire Brick";
        color [20] = "Green Yellow";
        color [21] = "Light Blue";
        color [22] = "Brown";
        color [23] = "Yellow Green";
        color [24] = "Dark Violet";
        color [25] = "Medium Purple";
        color [26] = "Light Green";
        color [27] = "Dark Red";
        color [28] = "Blue Violet";
        color [29] = "Light Sky Blue";
        color [30] = "Sky Blue";
        color [31] = "Gray";
        color [32] = "Olive";
        color [33] = "Purple";
        color [34] = "Maroon";
        color [35] = "Light Sea Green";
        color [36] = "Aqua";
        color [37] = "Cyan";
        color [38] = "Lime";
        color [39] = "Medium Spring Green";
        color [40] = "Green";
        color [41] = "Dark Green";
        color [42] = "Blue";
        color [43] = "Navy";

        Scolor = new String[45];
        Scolor [0] = "#FFFFFF";
        Scolor [1] = "#FFFF00";
        Scolor [2] = "#FFFACD";
        Scolor [3] = "#FFD700";
        Scolor [4] = "#FFC0CB";
        Scolor [5] = "#FFA500";
        Scolor [6] = "#FFA07A";
        Scolor [7] = "#FF8C00";
        Scolor [8] = "#FF1493";
        Scolor [9] = "#FF00FF";
        Scolor [10] = "#FF0000";
        Scolor [11] = "#FAFAD2";
        Scolor [12] = "#FA8072";
        Scolor [13] = "#EE82EE";
        Scolor [14] = "#E6E6FA";
        Scolor [15] = "#DAA520";
        Scolor [16] = "#D2691E";
        Scolor [17] = "#C0C0C0";
        Scolor [18] = "#B8860B";
        Scolor [19] = "#B22222";
        Scolor [20] = "#ADFF2F";
        Scolor [21] = "#ADD8E6";
        Scolor [22] = "#A52A2A";
        Scolor[23] = "#9ACD32";
        Scolor[24] = "#9400D3";
        Scolor[25] = "#9370DB";
        Scolor[26] = "#90EE90";
        Scolor[27] = "#8B0000";
        Scolor[28] = "#8A2BE2";
        Scolor[29] = "#87CEFA";
        Scolor[30] = "#87CEEB";
        Scolor[31] = "#808080";
        Scolor [32] = "#808000";
        Scolor[33] = "#800080";
        Scolor[34] = "#800000";
        Scolor[35] = "#20B2AA";
        Scolor[36] = "#00FFFF";
        Scolor [37] = "#00FFFF";
        Scolor[38] = "#00FF00";
        Scolor[39] = "#00FA9A";
        Scolor[40] = "#008000";
        Scolor[41] = "#006400";
        Scolor[42] = "#0000FF";
        Scolor[43] = "#000080";

        LinearLayout ll = (LinearLayout) findViewById(R.id.llSettingsTheme);
        LinearLayout [] llColour = new LinearLayout[44];
        RelativeLayout [] rlColour = new RelativeLayout[44];
        LinearLayout llParent = new LinearLayout(this);
        llParent.setOrientation(LinearLayout.VERTICAL);
        TextView [] tvView = new TextView[44];
        TextView [] tvColour = new TextView[44];
        cbColour = new RadioButton[44];
        TextView [] tvLine = new TextView[44];
        // lpParam is reassigned right after, so the rows use MATCH_PARENT in both directions with
        // a 5 px left margin. That single params object is shared by every row's LinearLayout.
        RelativeLayout.LayoutParams lpParam = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT
        );
        lpParam = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT
        );
        lpParam.setMargins(5, 0, 0, 0);
        RelativeLayout.LayoutParams lpRadio = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT
        );
        // Pins each radio button to the right edge of its RelativeLayout row, while the swatch and
        // name sit on the left in the LinearLayout added after it.
        lpRadio.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        LinearLayout.LayoutParams llpLine = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                30
        );
        int count = 0;

        // Builds one row per colour for indices 1 to 43, so entry 0 gets no row. Each row holds a
        // 40 px swatch filled with Scolor[i], the name color[i], and a radio button.
        for(int i = 1; i < 44; i++){

            llColour[i] = new LinearLayout(this);
            llColour[i].setOrientation(LinearLayout.HORIZONTAL);
            llColour[i].setLayoutParams(lpParam);

            rlColour[i] = new RelativeLayout(this);

            tvView[i] = new TextView(this);
            tvView[i].setBackgroundColor(Color.parseColor(Scolor[i]));
            tvView[i].setHeight(40);
            tvView[i].setWidth(40);

            tvColour[i] = new TextView(this);
            tvColour[i].setText(color[i]);
            tvColour[i].setTextColor(Color.BLACK);
            tvColour[i].setTextSize(20);
            tvColour[i].setPadding(10, 10, 0, 10);

            cbColour[i] = new RadioButton(this);
            // The id is the table index. colourClickListener reads it back with getId to find the
            // colour and name, so the id and the array index must stay equal.
            cbColour[i].setId(i);
            cbColour[i].setPadding(0, 0, 5, 0);
            cbColour[i].setLayoutParams(lpRadio);
            cbColour[i].setOnClickListener(colourClickListener);

            tvLine[count] = new TextView(this);
            tvLine[count].setLayoutParams(llpLine);
            tvLine[count].setBackgroundColor(Color.parseColor("#808080"));
            count+=1;


            llColour[i].addView(tvView[i]);
            llColour[i].addView(tvColour[i]);
            rlColour[i].addView(cbColour[i]);
            rlColour[i].addView(llColour[i]);
            ll.addView(rlColour[i]);

        }

        // The list starts collapsed: the scroll view is detached from rlSettings and expandsTheme
        // is 0, so the first tap on the expand button attaches it.
        expandsTheme = 0;
        rlSettings.removeView(scSettingsTheme);

    }

    /**
     * Reads the "Main/Solver" extra. A value of 1 opens MainActivity and 2 opens DetailActivity,
     * each with its flag extras. Any other value, including the default 0, starts nothing.
     */
    private void loadDestination() {
        int MainSolver = getIntent().getIntExtra("Main/Solver", 0);
        if (MainSolver == 1) {
            Intent i = new Intent(this, MainActivity.class);
            i.putExtra("First Open", true);
            i.putExtra("interstitialMain", 0);
            startActivity(i);
        } else if (MainSolver == 2) {
            Intent i = new Intent(this, DetailActivity.class);
            i.putExtra("interstitialSolver", 0);
            startActivity(i);
        }
    }

    @Override
    public void onBackPressed() {
        // Replaces the default back behaviour with the same explicit restart of MainActivity that
        // the back button performs.
        onClickSettingsBack();
    }

    /**
     * The radio buttons are not in a RadioGroup, so this listener unchecks every other button
     * itself. It then recolours the screen and saves the choice.
     */
    private View.OnClickListener colourClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View view)
        {
            for(int i = 1; i < 44; i++){
                if(i != view.getId()){
                    cbColour[i].setChecked(false);
                }
            }

            // The clicked view's id indexes both tables. Choosing id 10, for example, colours
            // everything with Scolor[10] and sets the label from color[10].
            ibSettingsToMain.setBackgroundColor(Color.parseColor(Scolor[view.getId()]));
            rlSettingsName.setBackgroundColor(Color.parseColor(Scolor[view.getId()]));
            btMoreApps.setBackgroundColor(Color.parseColor(Scolor[view.getId()]));
            ibRemoveDecimal.setBackgroundColor(Color.parseColor(Scolor[view.getId()]));
            ibAddDecimal.setBackgroundColor(Color.parseColor(Scolor[view.getId()]));
            ibSettingsExpandsTheme.setBackgroundColor(Color.parseColor(Scolor[view.getId()]));
            tvShowColour.setBackgroundColor(Color.parseColor(Scolor[view.getId()]));
            tvSettingsTheme.setText("Theme : "+color[view.getId()]);
            if (Build.VERSION.SDK_INT >= 21) {
                Window window = getWindow();
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(Color.parseColor(Scolor[view.getId()]));
            }

            // Stores both the hex value and the name. onCreate reads them back on the next launch
            // through the "Colour" and "ColourName" keys. commit writes synchronously.
            SharedPreferences.Editor editor = sharedpreferences.edit();
            editor.putString("Colour", Scolor[view.getId()]);
            editor.putString("ColourName", color[view.getId()]);
            editor.commit();
        }
    };



    /**
     * Reads the stored count, or 4 when none is stored, and adds one only while it is below 8. A
     * stored 8 stays 8 but is written back anyway.
     */
    public void onClickAddDecimal() {
        int Increasedecimal;
        if(sharedpreferences.contains(SInputdecimal)) {
            Increasedecimal  = Integer.valueOf(sharedpreferences.getString(SInputdecimal, ""));
        }else {
            Increasedecimal  = 4;
        }
        // Example: 5 stored becomes 6, and the loop below builds "1.234567".
        if(Increasedecimal <8){
            Increasedecimal +=1;
        }
        SharedPreferences.Editor editor = sharedpreferences.edit();
        editor.putString(SInputdecimal, String.valueOf(Increasedecimal));

        editor.commit();

        // The key was just committed, so this branch runs. The preview text is set on every loop
        // pass, and the last pass leaves the full string.
        if(sharedpreferences.contains(SInputdecimal)){
            tvSettingsDecimal.setText(Sdecimal + sharedpreferences.getString(SInputdecimal, ""));
            SDecimalView = "1.";
            for(int i =0; i < Integer.valueOf(sharedpreferences.getString(SInputdecimal, "")); i++){
                SDecimalView = SDecimalView + (String.valueOf((i+2)));
                tvDecimalView.setText(SDecimalView);
            }
        }
    }

    /**
     * Mirrors onClickAddDecimal with a floor of 1. A stored 1 stays 1, and its preview is "1.2".
     */
    public void onClickRemoveDecimal() {
        int Decreasedecimal;
        if(sharedpreferences.contains(SInputdecimal)) {
            Decreasedecimal  = Integer.valueOf(sharedpreferences.getString(SInputdecimal, ""));
        }else {
            Decreasedecimal  = 4;
        }
        if(Decreasedecimal >1){
            Decreasedecimal -=1;
        }
        SharedPreferences.Editor editor = sharedpreferences.edit();
        editor.putString(SInputdecimal, String.valueOf(Decreasedecimal));

        editor.commit();

        if(sharedpreferences.contains(SInputdecimal)){
            tvSettingsDecimal.setText(Sdecimal + sharedpreferences.getString(SInputdecimal, ""));
            SDecimalView = "1.";
            for(int i =0; i < Integer.valueOf(sharedpreferences.getString(SInputdecimal, "")); i++){
                SDecimalView = SDecimalView + (String.valueOf((i+2)));
            }
            tvDecimalView.setText(SDecimalView);
        }

    }

    /**
     * Starts MainActivity with "First Open" true, then finishes this activity so it does not
     * remain on the back stack.
     */
    public void onClickSettingsBack() {

        Intent i = new Intent(this, MainActivity.class);
        i.putExtra("First Open", true);
        startActivity(i);
        finish();
    }

    /**
     * Attaching or detaching must stay in step with expandsTheme. Adding the scroll view while it
     * already has a parent throws IllegalStateException, so the flag prevents adding it twice.
     */
    public void onClickSettingsExpandsTheme() {
        ImageButton mExpandsTheme = (ImageButton) findViewById(R.id.ibSettingsExpandsTheme);
        if(expandsTheme == 0){
            expandsTheme =1;
            mExpandsTheme.setImageResource(R.drawable.ic_drop_up);
            rlSettings.addView(scSettingsTheme);
        }else {
            expandsTheme =0;
            mExpandsTheme.setImageResource(R.drawable.ic_drop_down);
            rlSettings.removeView(scSettingsTheme);
        }
    }

    // Parses a "dd/MM/yyyy" string into {day, month, year}
    private int[] getDateMonthYear(String STime){
        // Reads fixed positions, with two digits at 0 and 1, two at 3 and 4, and four at 6 to 9.
        // Input shorter than 10 characters throws StringIndexOutOfBoundsException.
        char []temp = {STime.charAt(0), STime.charAt(1)};
        int date = (Integer.valueOf(String.valueOf(temp)));
        temp[0] = STime.charAt(3);
        temp[1] = STime.charAt(4);
        int month = (Integer.valueOf(String.valueOf(temp)));
        temp = new char[]{STime.charAt(6), STime.charAt(7), STime.charAt(8), STime.charAt(9)};
        int year = (Integer.valueOf(String.valueOf(temp)));
        return new int[]{date, month, year};
    }

    /**
     * Formats today's date and splits it with getDateMonthYear, which parses the same string once
     * for each of the three fields.
     */
    private void bannerAdSource() {

        Calendar c = Calendar.getInstance();
        SimpleDateFormat df = new SimpleDateFormat("dd/MM/yyyy");
        String sd = df.format(c.getTime());

        int date;
        int month;
        int year;
        date = getDateMonthYear(sd)[0];
        month = getDateMonthYear(sd)[1];
        year = getDateMonthYear(sd)[2];

        bannerAdSale = "do not show";


        // Alternates the promoted app on every visit
        SharedPreferences.Editor editor = sharedpreferences.edit();
        // A missing key reads as "Text A", so the first visit stores "Text B" and shows
        // banner_ad_debt. The next visit switches back to "Text A".
        if(sharedpreferences.getString("Text 1", "Text A").equals("Text A")) {
            editor.putString("Text 1", "Text B");
        }else {
            editor.putString("Text 1", "Text A");
        }
        editor.commit();

        // Re-reads the flag after the commit so that the branch follows the newly stored value.
        if(sharedpreferences.getString("Text 1", "Text A").equals("Text A")) {
            TelephonyManager tm = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
            // The network country ISO code is lower-case. When it is "id", one banner is chosen;
            // any other value, including an empty string, selects the other banner.
            countryCodeValue = tm.getNetworkCountryIso();

            if(countryCodeValue.equals("id")) {
                gifIB_SA.setImageResource(R.drawable.banner_catatan_keuangan);
            }else {
                gifIB_SA.setImageResource(R.drawable.banner_money_manager);
            }

        }else {
            gifIB_SA.setImageResource(R.drawable.banner_ad_debt);
        }

    }
    private void bannerAdClick() {

        Calendar c = Calendar.getInstance();
        SimpleDateFormat df = new SimpleDateFormat("dd/MM/yyyy");
        String sd = df.format(c.getTime());

        int date;
        int month;
        int year;
        date = getDateMonthYear(sd)[0];
        month = getDateMonthYear(sd)[1];
        year = getDateMonthYear(sd)[2];

        // The dialog opens the same way whether or not the call throws.
        try {
            popUpBannerInfo();
        } catch (ActivityNotFoundException anfe) {
            popUpBannerInfo();
        }

    }

    /**
     * Builds the promo dialog and keeps it in the alertDialog field so that the close button's
     * listener can dismiss it.
     */
    private void popUpBannerInfo() {
        LayoutInflater layoutInflater = LayoutInflater.from(Settings.this);
        View promptView = layoutInflater.inflate(R.layout.pop_up_banner_info, null);
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(Settings.this);
        alertDialogBuilder.setView(promptView);
        alertDialog = alertDialogBuilder.create();

        ImageButton ibClose_pubi = (ImageButton) promptView.findViewById(R.id.ibClose_pubi);
        ibClose_pubi.setPadding(dpAnySize_to_int(5), dpAnySize_to_int(8), dpAnySize_to_int(5), dpAnySize_to_int(5));
        ibClose_pubi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });

        ImageView iv_pubi = (ImageView) promptView.findViewById(R.id.iv_pubi);
        iv_pubi.setPadding(dpAnySize_to_int(5), 0, dpAnySize_to_int(5), 0);

        // With bannerAdSale set to "do not show" in bannerAdSource, control goes to the else
        // branch. There the "Text 1" flag and country code pick the same product image as the
        // banner.
        if(bannerAdSale.equals("show")){

        }else {
            if(sharedpreferences.getString("Text 1", "Text A").equals("Text A")) {
                if (countryCodeValue.equals("id")) {
                    iv_pubi.setImageResource(R.drawable.ss_free_catatan_keuangan);
                } else {
                    iv_pubi.setImageResource(R.drawable.ss_free_money_manager);
                }
            } else {
                iv_pubi.setImageResource(R.drawable.debt_app_info);
            }
        }


        Button btDialog_pubi = (Button) promptView.findViewById(R.id.btDialog_pubi);
        // Sizes the button text from the screen width and the "Ukuran Teks" preference, using
        // setTextViewSize.
        setTextViewSize(btDialog_pubi);
        btDialog_pubi.setText("GET APP");
        btDialog_pubi.setPadding(dpAnySize_to_int(5), dpAnySize_to_int(5), dpAnySize_to_int(5), dpAnySize_to_int(5));
        btDialog_pubi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each target is first tried through a market: URI. On ActivityNotFoundException,
                // the catch opens the matching web store page, chosen by the same flag, country
                // and bannerAdSale conditions.
                try {
                    if(bannerAdSale.equals("show")){
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=exampledev.debtbookandmanager")));
                    }else {
                        if (sharedpreferences.getString("Text 1", "Text A").equals("Text A")) {
                            if (countryCodeValue.equals("id")) {
                                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=exampledev.catatankeuaganku")));
                            } else {
                                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=exampledev.moneymanager_financialrecord")));
                            }
                        } else {
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=exampledev.debtbookandmanager_free")));
                        }
                    }
                } catch (android.content.ActivityNotFoundException anfe) {
                    if(bannerAdSale.equals("show")){
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=exampledev.debtbookandmanager")));
                    }else {
                        if (sharedpreferences.getString("Text 1", "Text A").equals("Text A")) {
                            if (countryCodeValue.equals("id")) {
                                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=exampledev.catatankeuaganku")));
                            } else {
                                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=exampledev.moneymanager_financialrecord")));
                            }
                        } else {
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=exampledev.debtbookandmanager_free")));
                        }
                    }
                }

            }
        });

        alertDialog.show();
    }

    /**
     * Converts dp to pixels with the display density and rounds. At density 2.0, 10 becomes 20.
     */
    private int dp_to_int(int i){
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                i, getResources().getDisplayMetrics()));
    }

    // Scales a size given for a 720px wide screen to the current screen width
    private int dpAnySize_to_int(int i){
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int width = displayMetrics.widthPixels;

        // Integer division is done twice. With a width of 1080 and i = 5, 720/5 = 144 and 1080/144
        // = 7, which dp_to_int then scales by density. i must be between 1 and 720; otherwise a
        // divisor is 0 and ArithmeticException is thrown.
        int sizeOri = width / (720/i);
        return dp_to_int(sizeOri);
    }

    /**
     * Sets the text size in sp to the screen width divided by a fixed amount for each stored
     * "Ukuran Teks" value, from 60 down to 36. Any other or missing value uses 48, so a width of
     * 1080 gives 22 sp after integer division.
     */
    private void setTextViewSize(TextView textView){
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int width = displayMetrics.widthPixels;
        if(sharedpreferences.getString("Ukuran Teks", "Normal").equals("Sangat Kecil")){
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, width/60);
        }else if(sharedpreferences.getString("Ukuran Teks", "Normal").equals("Kecil")){
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, width/54);
        }else if(sharedpreferences.getString("Ukuran Teks", "Normal").equals("Besar")){
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, width/42);
        }else if(sharedpreferences.getString("Ukuran Teks", "Normal").equals("Sangat Besar")){
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, width/36);
        }else {
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, width/48);
        }
    }

    // Returns the text that follows the first occurrence of S in Sformat, up to the next space
    private String readDataStringGMT(String Sformat, String S){
        // i scans Sformat, j counts matched characters of S, and n = 0 ends the search. jaLur
        // keeps the inner comparison going while characters still match.
        String Sdatagmt = "";
        int i=0, j = 1, n = 1;
        boolean jaLur = true;

        do{
            // On a first-character hit, the inner loop advances i and j in step. Example: with
            // Sformat "GMT+07:00 x" and S "GMT+", i reaches 4 when j reaches 4, so the search ends
            // with i just past "GMT+".
            if(Sformat.charAt(i) == S.charAt(0)){
                j = 0;
                n = 0;
                jaLur = true;
                do{
                    i++;
                    j++;
                    // The length checks come before charAt and the && short-circuits, so the inner
                    // loop never reads past either string. A mismatch leaves i on the differing
                    // character, and the outer loop tests that character again as a new start.
                    if(j == S.length()||i == Sformat.length())
                        jaLur = false;
                    if(jaLur == true&&Sformat.charAt(i) == S.charAt(j))
                        jaLur = true;
                    else {
                        jaLur = false;
                    }

                }while (jaLur == true);
                // Only a full-length match stops the search. A partial match sets n to 1 and
                // scanning continues from the current i.
                if(j == S.length())
                    n = 0;
                else {
                    n = 1;
                }
            }else {
                n = 1;
                i++;
            }
        }while (n != 0&&i < Sformat.length());

        n =1;

        // Copies characters from i until a space. Continuing the example, it collects "07:00". If
        // S is absent, or no space follows the value, charAt runs past the end and throws
        // StringIndexOutOfBoundsException. S must also be non-empty.
        do{
            char datagmt = Sformat.charAt(i);
            if(datagmt != ' '){
                Sdatagmt+=datagmt;
                i++;
                n = 1;
            }
            else {
                n = 0;
            }

        }while (n != 0);

        return Sdatagmt;
    }

    private String clockSub(String STime1, String STime2){
        // Subtracts the hour and minute fields separately and borrows an hour when the minutes go
        // negative. For "10:05" minus "08:30", 2 h and -25 min become 1 h and 35 min, returned as
        // "01:35".
        int clocksub = Integer.valueOf(getHourMin(STime1)[0]) - Integer.valueOf(getHourMin(STime2)[0]);
        int tempClock = Integer.valueOf(getHourMin(STime1)[1]) - Integer.valueOf(getHourMin(STime2)[1]);
        if(tempClock<0){
            clocksub -=1;
            tempClock +=60;
        }
        String clock = "";
        // Only hours from 0 to 9 get a leading zero. A negative difference such as "08:30" minus
        // "10:05" gives -2 h and 25 min and is returned as "-2:25".
        if(clocksub <10&&clocksub >=0){
            clock = "0";
        }

        clock+=String.valueOf(clocksub)+":";
        if(tempClock <10){
            clock+="0";
        }
        clock+=String.valueOf(tempClock);

        return clock;
    }

    private String clockSum(String STime1, String STime2){
        // Adds the fields and carries one hour when the minutes reach 60. For "10:45" plus
        // "02:30", the sum is 12 h and 75 min, which becomes "13:15". Hours do not wrap at 24, so
        // "23:30" plus "01:00" gives "24:30".
        int clocksub = Integer.valueOf(getHourMin(STime1)[0]) + Integer.valueOf(getHourMin(STime2)[0]);
        int tempClock = Integer.valueOf(getHourMin(STime1)[1]) + Integer.valueOf(getHourMin(STime2)[1]);
        if(tempClock >= 60){
            clocksub +=1;
            tempClock -=60;
        }
        String clock = "";
        if(clocksub <10){
            clock = "0";
        }

        clock+=String.valueOf(clocksub)+":";
        if(tempClock <10){
            clock+="0";
        }
        clock+=String.valueOf(tempClock);

        return clock;
    }

    // Splits "HH:mm" at the last ':' into {hour, minute}
    private String[] getHourMin(String STime){
        // i ends on the last ':' found. With no ':', i stays 0, so the hour is empty and the
        // minute part loses its first character; "930" yields {"", "30"}.
        int i = 0;
        char []dataTime = STime.toCharArray();
        for(int a= 0; a < STime.length(); a++){
            if(dataTime[a] == ':'){
                i =a;
            }
        }

        StringBuilder sbHour = new StringBuilder(STime);
        sbHour.delete(i,STime.length());
        String Shour = sbHour.toString();

        StringBuilder sbMin = new StringBuilder(STime);
        sbMin.delete(0, i+1);
        String Smin = sbMin.toString();
        return new String[]{Shour, Smin};
    }

}
