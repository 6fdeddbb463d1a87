/*
 * Builds a message made only of non-breaking spaces, optionally one per line, shows it in
 * blank_view and hands it to WhatsApp or WhatsApp Business. All wiring happens in onCreate. Each
 * of the five size buttons writes the text and re-registers the listener on switch1, so the switch
 * toggles between the vertical and inline forms of whichever size was picked last. The send
 * buttons read blank_view's text at click time. wa_btn uses the two install checks at the bottom
 * to pick a route or to show the chooser overlay. Banner and interstitial ads start loading as
 * soon as the screen is created.
 */
package com.jallavo.messaging.barbos;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

/**
 * Every view field is assigned in onCreate, and each listener reads those fields when it runs, so
 * no field may be used before setContentView and the findViewById calls have run.
 */
public class BlankMessageActivity extends AppCompatActivity {

    /**
     * The five size buttons act as a single-choice group. Each click paints the pressed button
     * with blank_light_green and white text and resets the other four to blankbtnbg and black, so
     * the highlight marks the last size chosen.
     */
    public Button blank5;
    public Button blank10;
    public Button blank20;
    public Button blank50;
    public Button blank100;
    /**
     * Holds the generated message. Every send path reads its text at click time, and del_btn
     * empties it.
     */
    public TextView blank_view;
    private Button wa_btn;
    private Button wabuss_btn;
    private Button del_btn;
    /**
     * When checked, a size click writes one non-breaking space per line. When unchecked, the
     * spaces are written side by side on a single line.
     */
    Switch switch1;
    ImageView imageView5;
    /**
     * Each of these four drawables is built and applied once in onCreate with the same two greens;
     * only the corner radius differs between them.
     */
    GradientDrawable actionBarDrawable;
    GradientDrawable blankLayoutDrawable;
    GradientDrawable shareDrawable;
    GradientDrawable delAllDrawable;
    LinearLayout share;
    LinearLayout del_all;
    ConstraintLayout blanklayout;
    private Button wappbtn;
    /**
     * Overlay made visible by wa_btn only when both apps are installed; tapping it hides it again.
     */
    ConstraintLayout chooser;
    private AdView mAdView;
    private InterstitialAd interstitialAd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // setContentView must run before every findViewById below. Otherwise each lookup returns
        // null and the first setOnClickListener call throws.
        setContentView(R.layout.activity_blank_message);
        /* ********************************************* *
         * mapping the layouts and main app features
         * ********************************************* */
        blank_view = findViewById(R.id.blank_view);
        switch1 = findViewById(R.id.switch1);
        blank5 = findViewById(R.id.blank5);
        wa_btn = findViewById(R.id.wapp);
        blank10 = findViewById(R.id.blank10);
        blank20 = findViewById(R.id.blank20);
        blank50 = findViewById(R.id.blank50);
        blank100 = findViewById(R.id.blank100);
        del_btn = findViewById(R.id.del_btn);
        share = findViewById(R.id.down);
        del_all = findViewById(R.id.del_all);
        chooser = findViewById(R.id.clean_lay);
        wappbtn = findViewById(R.id.wappbtn);
        wabuss_btn = findViewById(R.id.wabuss_btn);
        //AdMob initializing
        mAdView = findViewById(R.id.adView);
        // A default AdMob request with no targeting. Loading starts at once, and the outcome is
        // not observed in this class.
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        // codes for action bar text color
        getSupportActionBar().setTitle(Html.fromHtml("<font color='#ffffff'>Blank Message! " + "</font>"));
        interstitialAd = new InterstitialAd(this, "YOUR_PLACEMENT_ID");
        InterstitialAdListener iadListener = new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                // Interstitial ad displayed callback
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Interstitial dismissed callback
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // Ad error callback
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Interstitial ad is loaded and ready to be displayed
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Ad clicked callback
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Ad impression logged callback
            }
        };
        // The listener is attached before loadAd so that the callbacks from this load reach it.
        interstitialAd.setAdListener(iadListener);
        interstitialAd.loadAd();

        // Sends the current text straight to WhatsApp through ACTION_SEND, without first running
        // the two install checks that wa_btn uses.
        wappbtn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                PackageManager pm = getPackageManager();
                try {
                    Intent waIntent = new Intent(Intent.ACTION_SEND);
                    waIntent.setType("text/plain");
                    // getPackageInfo throws NameNotFoundException when the package is absent.
                    // Control then jumps to the toast before setPackage or startActivity run; the
                    // returned info itself is not used.
                    pm.getPackageInfo("com.whatsapp", PackageManager.GET_META_DATA);
                    //Check if package exists or not. If not then code
                    //in catch block will be called
                    waIntent.setPackage("com.whatsapp");
                    // The text is read at click time, so it is the last size chosen, or empty
                    // after the delete button.
                    waIntent.putExtra(Intent.EXTRA_TEXT, blank_view.getText().toString());

                    // Because the intent is pinned to one package, the chooser offers only that
                    // app's share targets.
                    startActivity(Intent.createChooser(waIntent, "Share with"));
                } catch (PackageManager.NameNotFoundException e) {
                    Toast.makeText(getApplicationContext(), "WhatsApp not Installed", Toast.LENGTH_SHORT)
                            .show();
                }
            }
        });

        // Opens WhatsApp Business through a send link that has an empty phone parameter and the
        // blank text appended as the text parameter.
        wabuss_btn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // The ACTION_MAIN passed to the constructor is replaced by ACTION_VIEW on the next
                // line, so only VIEW takes effect.
                Intent intent = new Intent(Intent.ACTION_MAIN);
                intent.setAction(Intent.ACTION_VIEW);
                String url = "https://api.whatsapp.com/send?phone=" + "" +"&text=" + blank_view.getText().toString();
                intent.setPackage("com.whatsapp.w4b");
                intent.setData(Uri.parse(url));
                // resolveActivity returns null when nothing in that package handles the link. The
                // toast then takes the place of a startActivity call that would throw
                // ActivityNotFoundException.
                if (intent.resolveActivity(getApplication().getPackageManager()) != null) {
                    startActivity(intent);
                }else{
                    Toast.makeText(getApplicationContext(), "WhatsApp Bussiness is not installed :(",Toast.LENGTH_LONG).show();

                }
            }
        });


        // Hide the app chooser overlay when it is tapped
        chooser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hiding the overlay also puts back the grey navigation bar that wa_btn switched
                // to the accent color while the overlay was shown.
                chooser.setVisibility(View.GONE);
                // setNavigationBarColor exists only from Lollipop (API 21), hence the version
                // guard; older devices keep their default bar color.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    getWindow().setNavigationBarColor(getResources().getColor(R.color.grey));
                }
            }
        });
        /* ********************************************* *
         * Layout styling code for the opening screen
         * ********************************************* */
        blanklayout = findViewById(R.id.blanklayout);
        // No orientation is set, so the gradient uses the default top-to-bottom direction, from
        // the first green to the second.
        actionBarDrawable = new GradientDrawable();
        actionBarDrawable.setColors(new int[] {
                Color.parseColor("#3dbc65"),
                Color.parseColor("#5cd957")
        });

        actionBarDrawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);

        // Changing ActionBar color
        getSupportActionBar().setBackgroundDrawable(actionBarDrawable);

        // Changing the status bar color
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Same API 21 guard as for the navigation bar; setStatusBarColor is unavailable below
            // Lollipop.
            getWindow().setStatusBarColor(getResources().getColor(R.color.acent));
        }

        blankLayoutDrawable = new GradientDrawable();
        blankLayoutDrawable.setColors(new int[] {
                Color.parseColor("#3dbc65"),
                Color.parseColor("#5cd957")
        });
        blankLayoutDrawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);
        // setCornerRadius takes pixels, so this 25 px rounding looks smaller on denser screens.
        blankLayoutDrawable.setCornerRadius(25);
        // Changing the blank layout gradient
        blanklayout.setBackground(blankLayoutDrawable);

        shareDrawable = new GradientDrawable();
        shareDrawable.setColors(new int[] {
                Color.parseColor("#3dbc65"),
                Color.parseColor("#5cd957")
        });
        shareDrawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);
        // 150 px rounds far more than the 25 px of the main layout. Any radius at or above half
        // the view's height gives fully rounded ends.
        shareDrawable.setCornerRadius(150);
        // Changing the share layout gradient
        share.setBackground(shareDrawable);

        delAllDrawable = new GradientDrawable();
        delAllDrawable.setColors(new int[] {
                Color.parseColor("#3dbc65"),
                Color.parseColor("#5cd957")
        });
        delAllDrawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);
        // Same shape and colors as the share area, so the two round buttons match.
        delAllDrawable.setCornerRadius(150);
        // Changing the delete-all layout gradient
        del_all.setBackground(delAllDrawable);

        /* ********************************************* *
         * Main action code starts from here down
         * ********************************************* */

        // Code that tells what to do upon clicking the 5 blank spaces
        blank5.setOnClickListener(new View.OnClickListener() {
            // Each size button repeats one pattern: restyle all five buttons, re-register the
            // switch listener for this size, then write the text for the current switch state.
            @Override
            public void onClick(View v) {
                blank5.setBackgroundResource(R.drawable.blank_light_green);
                blank5.setTextColor(Color.WHITE);
                blank10.setBackgroundResource(R.drawable.blankbtnbg);
                blank10.setTextColor(Color.BLACK);
                blank20.setBackgroundResource(R.drawable.blankbtnbg);
                blank20.setTextColor(Color.BLACK);
                blank50.setBackgroundResource(R.drawable.blankbtnbg);
                blank50.setTextColor(Color.BLACK);
                blank100.setBackgroundResource(R.drawable.blankbtnbg);
                blank100.setTextColor(Color.BLACK);
                // The listener is replaced on every size click, so a later toggle rewrites the
                // text for this size. Until any size button is clicked, the switch has no listener
                // from this class, and toggling it changes nothing.
                switch1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        // switch1.isChecked() is read instead of the isChecked argument; inside
                        // this callback both hold the same value.
                        if(switch1.isChecked()){
                            // Vertical form for this button: five lines, each a single
                            // non-breaking space followed by a newline.
                            blank_view.setText("\u00A0\n\u00A0\n\u00A0\n\u00A0\n\u00A0\n");
                        }
                        else {
                            // Inline form for this button: four non-breaking spaces on one line,
                            // one fewer than the button's number.
                            blank_view.setText("\u00A0\u00A0\u00A0\u00A0");
                        }
                    }
                });
                // The listener fires only on later toggles. The text for the switch's present
                // state therefore has to be written here directly too.
                if(switch1.isChecked()){
                    blank_view.setText("\u00A0\n\u00A0\n\u00A0\n\u00A0\n\u00A0\n");
                }
                else {
                    blank_view.setText("\u00A0\u00A0\u00A0\u00A0");
                }
            }
        });

        // Code that tells what to do upon clicking the 10 blank spaces
        blank10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same steps as blank5, with blank10 highlighted.
                blank10.setBackgroundResource(R.drawable.blank_light_green);
                blank10.setTextColor(Color.WHITE);
                blank5.setBackgroundResource(R.drawable.blankbtnbg);
                blank5.setTextColor(Color.BLACK);
                blank20.setBackgroundResource(R.drawable.blankbtnbg);
                blank20.setTextColor(Color.BLACK);
                blank50.setBackgroundResource(R.drawable.blankbtnbg);
                blank50.setTextColor(Color.BLACK);
                blank100.setBackgroundResource(R.drawable.blankbtnbg);
                blank100.setTextColor(Color.BLACK);
                switch1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        if(switch1.isChecked()){
                            // Ten lines of one non-breaking space each when checked.
                            blank_view.setText("\u00A0\n\u00A0\n\u00A0\n\u00A0\n\u00A0\n\u00A0\n\u00A0\n\u00A0\n\u00A0\n\u00A0\n");
                        }
                        else {
                            // Eight non-breaking spaces on one line when unchecked.
                            blank_view.setText("\u00A0\u00A0\u00A0\u00A0\u00A0\u00A0\u00A0\u00A0");
                        }
                    }
                });
                if(switch1.isChecked()){
                    blank_view.setText("\u00A0\n\u00A0\n\u00A0\n\u00A0\n\u00A0\n\u00A0\n\u00A0\n\u00A0\n\u00A0\n\u00A0\n");
                }
                else {
                    blank_view.setText("\u00A0\u00A0\u00A0\u00A0\u00A0\u00A0\u00A0\u00A0");
                }
            }
        });

        // Code that tells what to do upon clicking the 20 blank spaces
        blank20.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The other buttons are reset before blank20 is highlighted. The order differs
                // from blank5 and blank10, but the end state is the same: only the pressed button
                // is green.
                blank5.setBackgroundResource(R.drawable.blankbtnbg);
                blank5.setTextColor(Color.BLACK);
                blank10.setBackgroundResource(R.drawable.blankbtnbg);
                blank10.setTextColor(Color.BLACK);
                blank20.setBackgroundResource(R.drawable.blank_light_green);
                blank20.setTextColor(Color.WHITE);
                blank50.setBackgroundResource(R.drawable.blankbtnbg);
                blank50.setTextColor(Color.BLACK);
                blank100.setBackgroundResource(R.drawable.blankbtnbg);
                blank100.setTextColor(Color.BLACK);
                switch1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        if(switch1.isChecked()){
                            // Each size keeps two copies of each string, one in the listener and
                            // one in the direct write below. Edit both together, or the text will
                            // depend on whether the switch or the button produced it.
                            blank_view.setText("\u00A0\n\u00A0\n\u00A0\n\u00A0\n\u00A0\n\u00A0\n\u00A0\n\u00A0\n\u00A0\n\u00A0\n\u00A0\n\u00A0\n\u00A0\n\u00A0\n\u00A0\n\u00A0\n\u00A0\n\u00A0\n\u00A0\n\u00A0\n");
                        }
                        else {
                            blank_view.setText("\u00A0\u00A0\u00A0\u00A0\u00A0\u00A0\u00A0\u00A0\u00A0\u00A0\u00A0\u00A0\u00A0\u00A0\u00A0\u00A0");
                        }
                    }
                });
                if(switch1.isChecked()){
                    blank_view.setText("\u00A0\n\u00A0\n\u00A0\n\u00A0\n\u00A0\n\u00A0\n\u00A0\n\u00A0\n\u00A0\n\u00A0\n\u00A0\n\u00A0\n\u00A0\n\u00A0\n\u00A0\n\u00A0\n\u00A0\n\u00A0\n\u00A0\n\u00A0\n");
                }
                else {
                    blank_view.setText("\u00A0\u00A0\u00A0\u00A0\u00A0\u00A0\u00A0\u00A0\u00A0\u00A0\u00A0\u00A0\u00A0\u00A0\u00A0\u00A0");
                }
            }
        });

        // Code that tells what to do upon clicking the 50 blank spaces
        blank50.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same pattern again, with blank50 highlighted last.
                blank5.setBackgroundResource(R.drawable.blankbtnbg);
                blank5.setTextColor(Color.BLACK);
                blank10.setBackgroundResource(R.drawable.blankbtnbg);
                blank10.setTextColor(Color.BLACK);
                blank20.setBackgroundResource(R.drawable.blankbtnbg);
                blank20.setTextColor(Color.BLACK);
                blank100.setBackgroundResource(R.drawable.blankbtnbg);
                blank100.setTextColor(Color.BLACK);
                blank50.setBackgroundResource(R.drawable.blank_light_green);
                blank50.setTextColor(Color.WHITE);
                switch1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        if(switch1.isChecked()){
                            // Longer vertical form; like the other sizes, it is duplicated in the
                            // direct write a few lines down.
                            blank_view.setText("\u00A0\n\u00A0\n\u00A0\n\u00A0\n\u00A0\n\u00A0\n\u00A0\n\u00A0\n\u00A0\n\u00A0\n\u00A0\n\u00A0\n\u00A0\n\u00A0\n\u00A0\n\u00A0\n\u00A0\n\u00A0\n\u00A0\n\u00A0\n\u00A0\n\u00A0\n\u00A0\n\u00A0\n\u00A0\n\u00A0\n\u00A0\n\u00A0\n\u00A0\n\u00A0\n\u00A0\n\u00A0\n\u00A0\n\u00A0\n\u00A0\n\u00A0\n\u00A0\n\u00A0\n\u00A0\n\u00A0\n\u00A0\n\u00A0\n\u00A0\n\u00A0\n\u00A0\n\u00A0\n\u00A0\n\u00A0\n\u00A0\n\u00A0\n");
                        }
                        else {
                            blank_view.setText("\u00A0\u00A0\u00A0\u00A0\u00A0\u00A0\u00A0\u00A0\u00A0\u00A0\u00A0\u00A0\u00A0\u00A0\u00A0\u00A0\u00A0\u00A0\u00A0\u00A0\u00A0\u00A0\u00A0\u00A0\u00A0\u00A0\u00A0\u00A0\u00A0\u00A0\u00A0\u00A0\u00A0\u00A0\u00A0\u00A0\u00A0\u00A0\u00A0\u00A0");
                        }
                    }
                });
                if(switch1.isChecked()){
                    blank_view.setText("\u00A0\n\u00A0\n\u00A0\n\u00A0\n\u00A0\n\u00A0\n\u00A0\n\u00A0\n\u00A0\n\u00A0\n\u00A0\n\u00A0\n\u00A0\n\u00A0\n\u00A0\n\u00A0\n\u00A0\n\u00A0\n\u00A0\n\u00A0\n\u00A0\n\u00A0\n\u00A0\n\u00A0\n\u00A0\n\u00A0\n\u00A0\n\u00A0\n\u00A0\n\u00A0\n\u00A0\n\u00A0\n\u00A0\n\u00A0\n\u00A0\n\u00A0\n\u00A0\n\u00A0\n\u00A0\n\u00A0\n\u00A0\n\u00A0\n\u00A0\n\u00A0\n\u00A0\n\u00A0\n\u00A0\n\u00A0\n\u00A0\n\u00A0\n");
                }
                else {
                    blank_view.setText("\u00A0\u00A0\u00A0\u00A0\u00A0\u00A0\u00A0\u00A0\u00A0\u00A0\u00A0\u00A0\u00A0\u00A0\u00A0\u00A0\u00A0\u00A0\u00A0\u00A0\u00A0\u00A0\u00A0\u00A0\u00A0\u00A0\u00A0\u00A0\u00A0\u00A0\u00A0\u00A0\u00A0\u00A0\u00A0\u00A0\u00A0\u00A0\u00A0\u00A0");
                }
            }
        });

        // Code that tells what to do upon clicking the 100 blank spaces
        blank100.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same pattern for the largest size, with blank100 highlighted last.
                blank5.setBackgroundResource(R.drawable.blankbtnbg);
                blank5.setTextColor(Color.BLACK);
                blank10.setBackgroundResource(R.drawable.blankbtnbg);
                blank10.setTextColor(Color.BLACK);
                blank20.setBackgroundResource(R.drawable.blankbtnbg);
                blank20.setTextColor(Color.BLACK);
                blank50.setBackgroundResource(R.drawable.blankbtnbg);
                blank50.setTextColor(Color.BLACK);
                blank100.setBackgroundResource(R.drawable.blank_light_green);
                blank100.setTextColor(Color.WHITE);
                switch1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        if(switch1.isChecked()){
                            blank_view.setText("\u00A0\n\u00A0\n\u00A0\n\u00A0\n\u00A0\n\u00A0\n\u00A0\n\u00A0\n\u00A0\n\u00A0\n\u00A0\n\u00A0\n\u00A0\n\u00A0\n\u00A0\n\u00A0\n\u00A0\n\u00A0\n\u00A0\n\u00A0\n\u00A0\n\u00A0\n\u00A0\n\u00A0\n\u00A0\n\u00A0\n\u00A0\n\u00A0\n\u00A0\n\u00A0\n\u00A0\n\u00A0\n\u00A0\n\u00A0\n\u00A0\n\u00A0\n\u00A0\n\u00A0\n\u00A0\n\u00A0\n\u00A0\n\u00A0\n\u00A0\n\u00A0\n\u00A0\n\u00A0\n\u00A0\n\u00A0\n\u00A0\n\u00A0\n\u00A0\n\u00A0\n\u00A0\n\u00A0\n\u00A0\n\u00A0\n\u00A0\n\u00A0\n\u00A0\n\u00A0\n\u00A0\n\u00A0\n\u00A0\n\u00A0\n\u00A0\n\u00A0\n\u00A0\n\u00A0\n\u00A0\n\u00A0\n\u00A0\n\u00A0\n\u00A0\n\u00A0\n\u00A0\n\u00A0\n\u00A0\n\u00A0\n\u00A0\n\u00A0\n\u00A0\n\u00A0\n\u00A0\n\u00A0\n\u00A0\n\u00A0\n\u00A0\n\u00A0\n\u00A0\n\u00A0\n\u00A0\n\u00A0\n\u00A0\n\u00A0\n\u00A0\n\u00A0\n\u00A0\n\u00A0\n\u00A0\n\u00A0\n");
                        }
                        else {
                            blank_view.setText("\u00A0\u00A0\u00A0\u00A0\u00A0\u00A0\u00A0\u00A0\u00A0\u00A0\u00A0\u00A0\u00A0\u00A0\u00A0\u00A0\u00A0\u00A0\u00A0\u00A0\u00A0\u00A0\u00A0\u00A0\u00A0\u00A0\u00A0\u00A0\u00A0\u00A0\u00A0\u00A0\u00A0\u00A0\u00A0\u00A0\u00A0\u00A0\u00A0\u00A0\u00A0\u00A0\u00A0\u00A0\u00A0\u00A0\u00A0\u00A0\u00A0\u00A0\u00A0\u00A0\u00A0\u00A0\u00A0\u00A0\u00A0\u00A0\u00A0\u00A0\u00A0\u00A0\u00A0\u00A0\u00A0\u00A0\u00A0\u00A0\u00A0\u00A0\u00A0\u00A0\u00A0\u00A0\u00A0\u00A0\u00A0\u00A0\u00A0\u00A0");
                        }
                    }
                });
                // Direct write for the present switch state, needed because the listener just
                // registered fires only on later toggles.
                if(switch1.isChecked()){
                    blank_view.setText("\u00A0\n\u00A0\n\u00A0\n\u00A0\n\u00A0\n\u00A0\n\u00A0\n\u00A0\n\u00A0\n\u00A0\n\u00A0\n\u00A0\n\u00A0\n\u00A0\n\u00A0\n\u00A0\n\u00A0\n\u00A0\n\u00A0\n\u00A0\n\u00A0\n\u00A0\n\u00A0\n\u00A0\n\u00A0\n\u00A0\n\u00A0\n\u00A0\n\u00A0\n\u00A0\n\u00A0\n\u00A0\n\u00A0\n\u00A0\n\u00A0\n\u00A0\n\u00A0\n\u00A0\n\u00A0\n\u00A0\n\u00A0\n\u00A0\n\u00A0\n\u00A0\n\u00A0\n\u00A0\n\u00A0\n\u00A0\n\u00A0\n\u00A0\n\u00A0\n\u00A0\n\u00A0\n\u00A0\n\u00A0\n\u00A0\n\u00A0\n\u00A0\n\u00A0\n\u00A0\n\u00A0\n\u00A0\n\u00A0\n\u00A0\n\u00A0\n\u00A0\n\u00A0\n\u00A0\n\u00A0\n\u00A0\n\u00A0\n\u00A0\n\u00A0\n\u00A0\n\u00A0\n\u00A0\n\u00A0\n\u00A0\n\u00A0\n\u00A0\n\u00A0\n\u00A0\n\u00A0\n\u00A0\n\u00A0\n\u00A0\n\u00A0\n\u00A0\n\u00A0\n\u00A0\n\u00A0\n\u00A0\n\u00A0\n\u00A0\n\u00A0\n\u00A0\n\u00A0\n\u00A0\n\u00A0\n\u00A0\n");
                }
                else {
                    blank_view.setText("\u00A0\u00A0\u00A0\u00A0\u00A0\u00A0\u00A0\u00A0\u00A0\u00A0\u00A0\u00A0\u00A0\u00A0\u00A0\u00A0\u00A0\u00A0\u00A0\u00A0\u00A0\u00A0\u00A0\u00A0\u00A0\u00A0\u00A0\u00A0\u00A0\u00A0\u00A0\u00A0\u00A0\u00A0\u00A0\u00A0\u00A0\u00A0\u00A0\u00A0\u00A0\u00A0\u00A0\u00A0\u00A0\u00A0\u00A0\u00A0\u00A0\u00A0\u00A0\u00A0\u00A0\u00A0\u00A0\u00A0\u00A0\u00A0\u00A0\u00A0\u00A0\u00A0\u00A0\u00A0\u00A0\u00A0\u00A0\u00A0\u00A0\u00A0\u00A0\u00A0\u00A0\u00A0\u00A0\u00A0\u00A0\u00A0\u00A0\u00A0");
                }
            }
        });

        // Picks a route from which apps are installed. With both, it shows the overlay; with only
        // Business, it opens the send link; with only WhatsApp, it opens the share chooser. With
        // neither, nothing happens and no message is shown.
        wa_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both helpers run the same lookup and differ only in name, so either gives the
                // right answer for any package name.
                boolean isWhatsappInstalled = appInstalledOrNot("com.whatsapp");
                boolean isW4BInstalled = appInstalledOrNotW4B("com.whatsapp.w4b");

                if(isWhatsappInstalled && isW4BInstalled) {
                    chooser.setVisibility(View.VISIBLE);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        // The navigation bar takes the accent color while the overlay is up;
                        // tapping the overlay sets it back to grey.
                        getWindow().setNavigationBarColor(getResources().getColor(R.color.acent));
                    }
                }

                else if(isW4BInstalled){
                    Intent intent = new Intent(Intent.ACTION_MAIN);
                    intent.setAction(Intent.ACTION_VIEW);
                    String url = "https://api.whatsapp.com/send?phone=" + "" +"&text=" + blank_view.getText().toString();
                    intent.setPackage("com.whatsapp.w4b");
                    intent.setData(Uri.parse(url));
                    // When the link cannot be resolved, this branch ends silently, unlike
                    // wabuss_btn, which shows a toast.
                    if (intent.resolveActivity(getApplication().getPackageManager()) != null) {
                        startActivity(intent);
                    }

                }
                else if(isWhatsappInstalled){
                    PackageManager pm = getPackageManager();
                    try {
                        Intent waIntent = new Intent(Intent.ACTION_SEND);
                        waIntent.setType("text/plain");
                        // isWhatsappInstalled was already true, so this lookup throws only if the
                        // app was removed since that check.
                        pm.getPackageInfo("com.whatsapp", PackageManager.GET_META_DATA);
                        //Check if package exists or not. If not then code
                        //in catch block will be called
                        waIntent.setPackage("com.whatsapp");
                        waIntent.putExtra(Intent.EXTRA_TEXT, blank_view.getText().toString());

                        startActivity(Intent.createChooser(waIntent, "Share with"));
                    } catch (PackageManager.NameNotFoundException e) {
                        Toast.makeText(getApplicationContext(), "WhatsApp not Installed", Toast.LENGTH_SHORT)
                                .show();
                    }
                }

            }
        });

        // Code that tells what to do upon clicking the Delete button
        del_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing does not detach the switch listener, so a later toggle writes the last
                // chosen size's text back into the view.
                blank_view.setText("");
            }
        });
    }

    // function to check whether an app is installed or not
    public boolean appInstalledOrNot(String packageName) {
        // Returns true when getPackageInfo finds the package, and false when it throws
        // NameNotFoundException. The activity info asked for by GET_ACTIVITIES is discarded; only
        // success or failure matters.
        PackageManager pm = getPackageManager();
        try {
            pm.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
        }

        return false;
    }

    // function to check whether WhatsApp Business is installed or not
    public boolean appInstalledOrNotW4B(String packageName) {
        // Body identical to appInstalledOrNot; nothing here is specific to WhatsApp Business, so
        // any package name works.
        PackageManager pm = getPackageManager();
        try {
            pm.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
        }

        return false;
    }

    @Override
    public void onBackPressed() {
        // Calls the default handling, which finishes this activity.
        super.onBackPressed();
    }
}
