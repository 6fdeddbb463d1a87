/*
 * Plays the video whose path arrives in the "video" intent extra, and offers to send it to
 * WhatsApp or WhatsApp Business or to delete it. onCreate styles the buttons and action bar, then
 * calls incom to load and start the video in the VideoView. It also starts loading an interstitial
 * ad and wires the click handlers. The repost button checks which of the two packages is
 * installed. If both are, it shows a chooser overlay whose buttons each send an ACTION_SEND
 * intent. If only one is, it sends to that package at once. The share button deletes the file at
 * that path and opens StorySaverActivity.
 */
package com.jallavo.messaging.barbos;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.GradientDrawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;

import java.io.File;

public class DownVid extends AppCompatActivity {
    /**
     * The names do not match the roles: del is bound to the repost view and runs the sharing flow,
     * and wa is bound to the share view and deletes the file.
     */
    Button del,wa,down,wapp,wapp_buss;
    Bitmap ImageBit;GradientDrawable borderBg,actionBarBg,waBg,delBg;
    Bitmap bitmap;
    /**
     * chooser is the clean_lay overlay that offers both WhatsApp variants. It is shown only when
     * both packages are installed, and tapping the overlay itself hides it again.
     */
    ConstraintLayout show,chooser;
    ImageView pause;
    BitmapDrawable drawable;
    InterstitialAd interstitialAd;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_down_vid);
        AudienceNetworkAds.initialize(this);
        wapp=findViewById(R.id.wapp);
        wapp_buss=findViewById(R.id.wabuss_btn);
        show=findViewById(R.id.show);
        chooser=findViewById(R.id.clean_lay);
        chooser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                chooser.setVisibility(View.GONE);

            }
        });
        del=findViewById(R.id.repost);
        wa=findViewById(R.id.share);
        down=findViewById(R.id.down);
        pause=findViewById(R.id.pause);
        // The pause icon starts hidden, and nothing in this class shows it again.
        pause.setVisibility(View.GONE);

        // Builds a linear green gradient with 25 px rounded corners and a 4 px white outline. waBg
        // below repeats the same recipe for the other button.
        delBg=new GradientDrawable();
        delBg.setColors(new int[]{Color.parseColor("#3dbc65"), Color.parseColor("#5cd957")});
        delBg.setGradientType(GradientDrawable.LINEAR_GRADIENT);
        delBg.setCornerRadius(25);
        delBg.setStroke(4,Color.parseColor("#ffffff"));
        borderBg=new GradientDrawable();
        borderBg.setColors(new int[]{Color.parseColor("#fafbff"), Color.parseColor("#fafbff")});
        borderBg.setStroke(2,Color.parseColor("#25d366"));
        borderBg.setCornerRadius(25);
        del.setBackground(delBg);

        waBg=new GradientDrawable();
        waBg.setColors(new int[]{Color.parseColor("#3dbc65"), Color.parseColor("#5cd957")});
        waBg.setGradientType(GradientDrawable.LINEAR_GRADIENT);
        waBg.setStroke(4,Color.parseColor("#ffffff"));
        waBg.setCornerRadius(25);
        wa.setBackground(waBg);
        actionBarBg=new GradientDrawable();
        actionBarBg.setColors(new int[]{Color.parseColor("#3dbc65"), Color.parseColor("#5cd957")});
        actionBarBg.setGradientType(GradientDrawable.LINEAR_GRADIENT);
        actionBarBg.setShape(GradientDrawable.RECTANGLE);
        // getSupportActionBar is used without a null check, so the activity theme must provide an
        // action bar.
        getSupportActionBar().setBackgroundDrawable(actionBarBg);
        // The font tag in the HTML colours the title text white.
        getSupportActionBar().setTitle(Html.fromHtml("<font color='#ffffff'>Video - StorySaver! </font>"));
        // Window.setStatusBarColor only exists from API 21 (LOLLIPOP), hence the version guard.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(this.getResources().getColor(R.color.acent));
        }
      // Playback is set up here, before the ad and the listeners, so the video starts as soon as
      // the screen is created.
      incom();
        interstitialAd = new InterstitialAd(this, "YOUR_PLACEMENT_ID");
        interstitialAd.setAdListener(new      com.facebook.ads.InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                // Interstitial displayed callback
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

            }

            @Override
            public void onAdClicked(Ad ad) {
                // Ad clicked callback
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Ad impression logged callback
            }
        });

        // Starts the ad request. Every listener callback above is empty, so nothing here reacts to
        // the result.
        interstitialAd.loadAd();
        del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The path is read from the intent on every click rather than cached, and it is
                // used as a URI string for both playback and sharing.
                String path_f=getIntent().getStringExtra("video");

                VideoView myVideoView = findViewById(R.id.vid);
                // Setting the URI again makes VideoView prepare the same video anew. The prepared
                // listener from incom is still attached, so it seeks to 5 ms again.
                myVideoView.setVideoURI(Uri.parse(path_f));
                // Both helpers run the same check, so only the argument decides the package.
                boolean isW4BInstalled = appInstalledOrNot("com.whatsapp.w4b");
                // Both flags together decide the branch. Both installed shows the chooser, only
                // WhatsApp or only Business shares directly, and neither does nothing.
                boolean isWhatsappInstalled = appInstalledOrNotW4B("com.whatsapp");
                if(isWhatsappInstalled&&isW4BInstalled){chooser.setVisibility(View.VISIBLE);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        // While the chooser is shown, the navigation bar takes the accent colour.
                        getWindow().setNavigationBarColor(DownVid.this.getResources().getColor(R.color.acent));
                    }
                // These listeners are set again on every repost click. Each time they capture the
                // path_f read on that click.
                wapp.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Uri uri = Uri.parse(path_f);
                        Intent share = new Intent(android.content.Intent.ACTION_SEND);
                        share.setType("text/plain");
                        share.setPackage("com.whatsapp");
                        share.putExtra(Intent.EXTRA_STREAM, uri);
                        // Replaces the text/plain type set above, so the intent goes out as
                        // a video.
                        share.setType("video/*");
                        // Lets the receiving app read the stream URI when it is a content URI
                        // owned by this app.
                        share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        try {
                            // ActivityNotFoundException is caught and ignored, so if no matching
                            // activity exists, the tap has no visible effect.
                            startActivity(share);
                        } catch (android.content.ActivityNotFoundException ex) {
                        }
                    }
                });
                    wapp_buss.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Uri uri = Uri.parse(path_f);
                            Intent share = new Intent(android.content.Intent.ACTION_SEND);
                            share.setType("text/plain");
                            share.setPackage("com.whatsapp.w4b");
                            share.putExtra(Intent.EXTRA_STREAM, uri);
                            share.setType("video/*");
                            share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                            try {
                                startActivity(share);
                            } catch (android.content.ActivityNotFoundException ex) {
                            }
                        }
                    });}
                else if(isWhatsappInstalled){
                    Uri uri = Uri.parse(path_f);
                    Intent share = new Intent(android.content.Intent.ACTION_SEND);
                    share.setType("text/plain");
                    share.setPackage("com.whatsapp");
                    share.putExtra(Intent.EXTRA_STREAM, uri);
                    share.setType("video/*");
                    share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    try {
                        startActivity(share);
                    } catch (android.content.ActivityNotFoundException ex) {
                    }
                }else if(isW4BInstalled){
                    Uri uri = Uri.parse(path_f);
                    Intent share = new Intent(android.content.Intent.ACTION_SEND);
                    share.setType("text/plain");
                    share.setPackage("com.whatsapp.w4b");
                    share.putExtra(Intent.EXTRA_STREAM, uri);
                    share.setType("video/*");
                    share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    startActivity(share);
                }
            }
        });

        wa.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                    String path_f=getIntent().getStringExtra("video");
                    // The extra is treated as a plain filesystem path here. Whatever delete
                    // returns, StorySaverActivity is started next.
                    File file = new File(path_f);
                    file.delete();
                    startActivity(new Intent(DownVid.this,StorySaverActivity.class));
                }
            });



    }

    /**
     * Reads the same "video" extra, gives it to the VideoView and attaches a MediaController
     * anchored to that view for the on-screen controls.
     */
    public void incom() {
        final VideoView video_source = findViewById(R.id.vid);
        String path_r=getIntent().getStringExtra("video");

        video_source.setVideoURI(Uri.parse(path_r));

        // start is called before the video is prepared. VideoView records the request and begins
        // playing once preparation finishes.
        video_source.start();
        MediaController media=new MediaController(this);
        video_source.setMediaController(media);
        media.setAnchorView(video_source);
        video_source.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                // seekTo takes milliseconds, so after each preparation playback jumps to 5 ms in.
                mp.seekTo(5);
            }
        });
    }
    /**
     * Returns true when PackageManager.getPackageInfo finds the given package name. A
     * NameNotFoundException yields false.
     */
    public boolean appInstalledOrNot(String packageName) {
        PackageManager packageManager = getPackageManager();
        boolean app_installed;
        try {
            // The returned PackageInfo is thrown away, because only whether the lookup throws
            // matters. GET_ACTIVITIES just asks for the activity list to be included.
            packageManager.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            app_installed = true;
        } catch (PackageManager.NameNotFoundException e) {
            app_installed = false;
        }
        return app_installed;
    }
    public boolean appInstalledOrNotW4B(String packageName) {
        PackageManager packageManager = getPackageManager();
        boolean app_installed;
        try {
            packageManager.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            app_installed = true;
        } catch (PackageManager.NameNotFoundException e) {
            app_installed = false;
        }
        return app_installed;
    }
    /**
     * Only delegates to the default back handling, with no ad or cleanup step.
     */
    @Override
    public void onBackPressed() {
            super.onBackPressed();
        }


}
