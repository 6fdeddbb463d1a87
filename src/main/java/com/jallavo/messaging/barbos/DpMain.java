/*
 * Builds a mock profile screen: the user fills in a name, last seen, status, date and number and
 * picks a picture, then sees them laid out as a profile preview. Pressing done shows the clean_lay
 * overlay, and after SPLASH_TIME_OUT milliseconds the input panel is swapped for the preview. Each
 * preview field is filled from its input, or from a fixed default when the input is empty. The
 * again button returns to the input panel. The picture comes back through onActivityResult and is
 * set on both image views. A banner ad loads at start, and a loaded interstitial is shown on back,
 * with the activity finishing once it is dismissed.
 */
package com.jallavo.messaging.barbos;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class DpMain extends AppCompatActivity {
    /**
     * Delay in milliseconds between pressing done and showing the preview. The field is public
     * static and not final, so any code that changes it changes the delay.
     */
    public static int SPLASH_TIME_OUT = 3000;
    /**
     * sendDp is the picture on the input panel and getDp its copy on the preview panel. Both
     * receive the same picked URI.
     */
    ImageView sendDp,getDp,again;
    Button selectDP,create,done;
    Window window;
    GradientDrawable doneBg,actionBarBg,selectBg,sendNameBg,sendLastBg,sendStatusBg,cornerBg,extraBg1,extraBg2;
    /**
     * Each send* view is an input whose text is copied into a get* view: sendName to getName,
     * sendLast to getActive, sendStatus to getStatus, sendDate to getDate and sendNo to getNo.
     */
    TextView sendName,getStatus,getDate,getName,getActive,sendNo,sendDate,sendStatus,sendLast,getNo;
    private AdView mAdView;
    /**
     * dpData is the input panel, dpShow the preview panel, and time the clean_lay overlay shown
     * during the delay.
     */
    ConstraintLayout dpShow,dpData,time;
    private com.facebook.ads.InterstitialAd interstitialAd;
    /**
     * Request code passed to startActivityForResult. onActivityResult matches it to recognise the
     * picker's reply.
     */
    private static final int PICK_IMAGE = 1001;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dp_main);
        sendDp= findViewById(R.id.sendDp);
        again=findViewById(R.id.again);
        getDp=findViewById(R.id.getDp);
        selectDP= findViewById(R.id.selectDP);
        sendName= findViewById(R.id.sendName);
        getName= findViewById(R.id.getName);
        getActive= findViewById(R.id.getActive);
        getStatus= findViewById(R.id.getStatus);
        getDate= findViewById(R.id.getDate);
        getNo=findViewById(R.id.getNo);
        sendLast= findViewById(R.id.sendLast);
        sendStatus= findViewById(R.id.sendStatus);
        sendDate= findViewById(R.id.sendDate);
        sendNo= findViewById(R.id.sendNo);
        done= findViewById(R.id.done);
        dpData= findViewById(R.id.dpData);
        dpShow= findViewById(R.id.dpShow);
        time= findViewById(R.id.clean_lay);
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        interstitialAd = new InterstitialAd(this, "YOUR_PLACEMENT_ID");
        // This first listener does nothing. onBackPressed replaces it with one that finishes the
        // activity after the ad is dismissed.
        interstitialAd.setAdListener(new com.facebook.ads.InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(com.facebook.ads.Ad ad) {
                // Interstitial displayed callback
            }

            @Override
            public void onInterstitialDismissed(com.facebook.ads.Ad ad) {
                // Interstitial dismissed callback
            }

            @Override
            public void onError(com.facebook.ads.Ad ad, AdError adError) {
                // Ad error callback
            }

            @Override
            public void onAdLoaded(com.facebook.ads.Ad ad) {

            }

            @Override
            public void onAdClicked(com.facebook.ads.Ad ad) {
                // Ad clicked callback
            }

            @Override
            public void onLoggingImpression(com.facebook.ads.Ad ad) {
                // Ad impression logged callback
            }
        });

        // Starts loading early, so that isAdLoaded can be true by the time the user presses back.
        interstitialAd.loadAd();
        // An empty click listener still makes the overlay clickable, so taps on it are consumed
        // and do not reach the views beneath while it is visible.
        time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        doneBg=new GradientDrawable();
        doneBg.setColors(new int[]{Color.parseColor("#3dbc65"), Color.parseColor("#5cd957")});
        doneBg.setGradientType(GradientDrawable.LINEAR_GRADIENT);
        cornerBg=new GradientDrawable();
        cornerBg.setColors(new int[]{Color.parseColor("#3dbc65"), Color.parseColor("#5cd957")});
        cornerBg.setGradientType(GradientDrawable.LINEAR_GRADIENT);
        selectBg=new GradientDrawable();
        selectBg.setColors(new int[]{Color.parseColor("#3dbc65"), Color.parseColor("#5cd957")});
        selectBg.setGradientType(GradientDrawable.LINEAR_GRADIENT);
        selectDP.setBackground(selectBg);
        actionBarBg=new GradientDrawable();
        actionBarBg.setColors(new int[]{Color.parseColor("#3dbc65"), Color.parseColor("#5cd957")});
        actionBarBg.setGradientType(GradientDrawable.LINEAR_GRADIENT);
        actionBarBg.setShape(GradientDrawable.RECTANGLE);
        // Corner radii are applied after the colours are set, and only to the three filled
        // backgrounds. The outlined input backgrounds keep square corners with a 14 px green
        // stroke.
        cornerBg.setCornerRadius(25);
        doneBg.setCornerRadius(25);
        selectBg.setCornerRadius(25);
        sendNameBg=new GradientDrawable();
        sendNameBg.setColors(new int[]{Color.parseColor("#fafbff"), Color.parseColor("#fafbff")});
        sendNameBg.setStroke(14,Color.parseColor("#25d366"));
        sendLastBg=new GradientDrawable();
        sendLastBg.setColors(new int[]{Color.parseColor("#fafbff"), Color.parseColor("#fafbff")});
        sendLastBg.setStroke(14,Color.parseColor("#25d366"));
        sendStatusBg=new GradientDrawable();
        sendStatusBg.setColors(new int[]{Color.parseColor("#fafbff"), Color.parseColor("#fafbff")});
        sendStatusBg.setStroke(14,Color.parseColor("#25d366"));
        extraBg1=new GradientDrawable();
        extraBg1.setColors(new int[]{Color.parseColor("#fafbff"), Color.parseColor("#fafbff")});
        extraBg1.setStroke(14,Color.parseColor("#25d366"));
        extraBg2=new GradientDrawable();
        extraBg2.setColors(new int[]{Color.parseColor("#fafbff"), Color.parseColor("#fafbff")});
        extraBg2.setStroke(14,Color.parseColor("#25d366"));
        done.setBackground(doneBg);
        sendName.setBackground(sendNameBg);
        sendLast.setBackground(sendLastBg);
        sendStatus.setBackground(sendStatusBg);
        sendDate.setBackground(extraBg1);
        sendNo.setBackground(extraBg2);
        // The action bar is hidden for this whole screen. statusColor and acentColor hide it again
        // each time they run.
        getSupportActionBar().hide();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window = DpMain.this.getWindow();
            window.setStatusBarColor(this.getResources().getColor(R.color.acent));
        }
        // Switches back from preview to input and restores the accent status bar colour that the
        // preview replaced.
        again.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dpShow.setVisibility(View.GONE);
                dpData.setVisibility(View.VISIBLE);
                acentColor();
            }
        });


        done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The overlay appears at once, and the Runnable below removes it after
                // SPLASH_TIME_OUT. With the default of 3000, that is three seconds later.
                time.setVisibility(View.VISIBLE);
                // The Handler is created on the main thread inside a click, so run executes there
                // too and may touch views directly.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        dpData.setVisibility(View.GONE);
                        dpShow.setVisibility(View.VISIBLE);
                        time.setVisibility(View.GONE);
                        // The preview uses the lock colour for the status bar. acentColor reverts
                        // it when again is pressed.
                        statusColor();
                        // Only an exactly empty field gets the default. For example, an empty name
                        // shows "TechGuy", while a single space is not equal to "" and is copied
                        // as a blank-looking name.
                        if ( sendName.getText().toString().equals("")){
                            getName.setText("TechGuy");}
                        else {getName.setText(sendName.getText().toString());}

                        if ( sendLast.getText().toString().equals("")){
                            getActive.setText("online");}
                        else {getActive.setText(sendLast.getText().toString());}

                        if ( sendStatus.getText().toString().equals("")){
                            getStatus.setText("Hey there! I am using Yo Toolkit");}
                        else {getStatus.setText(sendStatus.getText().toString());}

                        if ( sendDate.getText().toString().equals("")){
                            getDate.setText("14 Feb 2019");}
                        else {getDate.setText(sendDate.getText().toString());}

                        if ( sendNo.getText().toString().equals("")){
                            getNo.setText("+91 98765433210");}
                        else {getNo.setText(sendNo.getText().toString());}


                    }
                }, SPLASH_TIME_OUT);

            }
        });
        selectDP.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Create a file chooser
                Intent intent = new Intent(Intent.ACTION_PICK);
                // Asks an image app to pick a picture. The result comes back to onActivityResult
                // under PICK_IMAGE.
                intent.setType("image/*");
                Intent chooserIntent = Intent.createChooser(intent, "Selecting Profile");
                // The chooser wraps the ACTION_PICK intent, and its result returns to
                // onActivityResult with requestCode 1001.
                startActivityForResult(chooserIntent, PICK_IMAGE);
            }
        });

    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Any request code other than PICK_IMAGE falls through the switch and is ignored.
        switch (requestCode) {

            case PICK_IMAGE: {
                // A cancelled pick returns a different result code and leaves both images
                // unchanged. data is only read on RESULT_OK.
                if (resultCode == RESULT_OK) {

                    Uri selectedimage = data.getData();
                    // A null URI is skipped, so the previous pictures stay in place.
                    if (selectedimage != null) {
                        sendDp.setImageURI(selectedimage);
                        getDp.setImageURI(selectedimage);
                    }
                }

            }
            // Although this break sits outside the braces of the case block, it still ends the
            // PICK_IMAGE case.
            break;
        }
    }

    /**
     * Same steps as acentColor except for the colour resource: the status bar takes the lock
     * colour used while the preview is shown.
     */
    public void statusColor() {
        getSupportActionBar().hide();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window = DpMain.this.getWindow();
            window.setStatusBarColor(this.getResources().getColor(R.color.lock));
        }
    }
    /**
     * Reapplies the accent colour that onCreate set at start. The window field is refreshed on
     * each call.
     */
    public void acentColor() {
        getSupportActionBar().hide();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window = DpMain.this.getWindow();
            window.setStatusBarColor(this.getResources().getColor(R.color.acent));
        }
    }
    @Override
    public void onBackPressed()
    {
        // If the ad has finished loading, back shows it instead of leaving. The new listener then
        // closes the activity only on dismissal. Otherwise back behaves as usual.
        if (interstitialAd.isAdLoaded()) {
            interstitialAd.show();
            interstitialAd.setAdListener(new com.facebook.ads.InterstitialAdListener() {
                @Override
                public void onInterstitialDisplayed(com.facebook.ads.Ad ad) {
                    // Interstitial displayed callback
                }

                @Override
                public void onInterstitialDismissed(com.facebook.ads.Ad ad) {
                    // finish is called here rather than super.onBackPressed, so the activity
                    // closes only once the user has dismissed the ad.
                    finish();
                }

                @Override
                public void onError(com.facebook.ads.Ad ad, AdError adError) {
                    // Ad error callback
                }

                @Override
                public void onAdLoaded(com.facebook.ads.Ad ad) {

                }

                @Override
                public void onAdClicked(com.facebook.ads.Ad ad) {
                    // Ad clicked callback
                }

                @Override
                public void onLoggingImpression(com.facebook.ads.Ad ad) {
                    // Ad impression logged callback
                }
            });
        } else {
            super.onBackPressed();
        }
    }
}
