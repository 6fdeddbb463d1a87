/*
 * Lists and empties WhatsApp sent-media folders under external storage, with all the work inside
 * one activity. onCreate wires everything in one pass: it finds the views, starts two ads loading,
 * installs the spinner handler, styles the bars and button, starts a background thread and
 * installs the clean handler. The background thread only sleeps and posts a runnable, so every
 * folder listing, label change and check box change runs on the UI thread. The handlers share only
 * selectedApp and the view fields. deleteDir serves the voice-note clean, appInstalledOrNot guards
 * the Business choice, and onDestroy interrupts the thread that onCreate started.
 */
package com.jallavo.messaging.barbos;

import android.animation.Animator;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.Html;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.io.File;

/**
 * Shows how many files sit in the sent-media folders of WhatsApp or WhatsApp Business, and deletes
 * the kinds that are ticked. The counts refresh every second. The spinner picks the app. Its item
 * text is kept in selectedApp, and that text decides which set of folders every handler uses: the
 * spinner handler, the refresh loop and the clean button.
 */
public class Cleaner extends AppCompatActivity {

    /**
     * One box per media kind. The refresh loop enables a box when its folder lists more than one
     * entry and disables it otherwise. The clean handler empties the folder of each ticked box,
     * and the end of the cleaning animation unticks all six.
     */
    CheckBox img, aud, vid, doc, voice, gif;
    /**
     * Its click handler does the deleting, and its background is the rounded gradient built in
     * onCreate.
     */
    Button clean;
    /**
     * Filled from the R.array.numbers resource. Its item text, not its position, becomes
     * selectedApp, so the resource strings must match the literals "WhatsApp" and "WhatsApp
     * Business" exactly for any counting or cleaning to happen.
     */
    Spinner spinner;
    /**
     * Banner ad, loaded once in onCreate with a default request.
     */
    private AdView mAdView;
    /**
     * Loaded in onCreate and shown only at the end of a cleaning animation, and then only when
     * isAdLoaded reports it ready.
     */
    public InterstitialAd interstitialAd;

    public final String dir = "Environment.getExternalStorageDirectory().toString()/WhatsApp/Media/WhatsApp Images/Sent/";
    /**
     * Written only on the UI thread, by the spinner handler and its not-installed fallback, and
     * read by the refresh runnable and the clean handler. Matching uses equals on the exact text,
     * so any other value, including this starting empty string, takes neither branch and leaves
     * counts and folders untouched.
     */
    public String selectedApp = "";

    /**
     * One label per media kind. A nonzero count is drawn bold in colorPrimary and a zero in the
     * clean colour with a normal typeface. The spinner handler and the refresh loop apply the same
     * pair of styles.
     */
    TextView vidCount, imgCount, audCount, docCount, voiceCount, gifCount;

    /** The loop that refreshes the counts every second. */
    Thread thread;

    /**
     * clean_lay is the overlay made visible after a deletion and hidden again when the animation
     * ends.
     */
    ConstraintLayout clean_lay, time;

    /**
     * Played after a deletion at double speed, and its end event resets the overlay and the boxes.
     */
    LottieAnimationView anim;

    /**
     * gradientdrawable backs the clean button, gradientdrawable1 the action bar and
     * gradientdrawable3 the spinner. All three use the same two-colour green linear gradient and
     * differ only in corners and stroke.
     */
    GradientDrawable gradientdrawable, gradientdrawable1, gradientdrawable2, gradientdrawable3;


    /**
     * Builds the screen and installs every handler. The views must be found before the spinner
     * listener and the refresh thread are set up, because both touch the count labels and check
     * boxes as soon as they run.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The superclass must run first so the activity's window and support action bar exist
        // before setContentView and getSupportActionBar are called below.
        super.onCreate(savedInstanceState);
        // The layout is inflated first so that the findViewById calls below return views; before
        // it they would all return null.
        setContentView(R.layout.activity_cleaner);

        // The six labels are looked up before the spinner and the thread are created, so their
        // first update finds them assigned.
        vidCount = findViewById(R.id.vidCount);
        imgCount = findViewById(R.id.imgCount);
        audCount = findViewById(R.id.audCount);
        docCount = findViewById(R.id.docCount);
        voiceCount = findViewById(R.id.voiceCount);
        gifCount = findViewById(R.id.gifCount);

        mAdView = findViewById(R.id.adView);
        // A default request with no targeting; the banner loads asynchronously and needs nothing
        // more from this class.
        AdRequest adRequest = new AdRequest.Builder().build();
        // loadAd returns at once, and no banner listener is set here, so a failed load goes
        // unnoticed by this class.
        mAdView.loadAd(adRequest);

        //Facebook Ads//
        interstitialAd = new InterstitialAd(this, "YOUR_PLACEMENT_ID");
        // Set listeners for the Interstitial Ad
        InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
            // All six listener callbacks are empty. Readiness of the interstitial is not tracked
            // here; the animation-end handler asks isAdLoaded instead.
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
        // The listener is attached before loadAd so that callbacks raised by the load reach it.
        interstitialAd.setAdListener(interstitialAdListener);

        // Starts the asynchronous load; the ad is shown later only if the load has finished by the
        // time a cleaning animation ends.
        interstitialAd.loadAd();

        // clean and the six boxes are found here; the refresh runnable and the click handler both
        // read the boxes.
        clean =  findViewById(R.id.clean);
        img = findViewById(R.id.img);
        aud = findViewById(R.id.aud);
        vid = findViewById(R.id.vid);
        doc = findViewById(R.id.doc);
        voice = findViewById(R.id.voice);
        gif = findViewById(R.id.gif);
        spinner = findViewById(R.id.spinner2);
        clean_lay = findViewById(R.id.clean_lay);

        // Setting any click listener makes the overlay clickable, so while it is visible it takes
        // the taps itself and the button and boxes underneath do not receive them. The empty body
        // is enough for that.
        clean_lay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });

        anim = findViewById(R.id.anim);
        // Speed 2 plays the Lottie animation at twice its authored rate, which shortens the time
        // until onAnimationEnd resets the screen.
        anim.setSpeed(2);

        // Declared final so the anonymous spinner listener can reuse it in the not-installed
        // fallback, which sets it on the spinner again.
        final ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this, R.array.numbers, android.R.layout.simple_spinner_item);
        // The drop-down list uses the platform's larger row layout, while the closed spinner keeps
        // the compact item layout.
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        // The adapter is attached before the listener, so the listener sees the adapter's items
        // from its first call.
        spinner.setAdapter(adapter);

        // Runs on the UI thread for every selection. Besides storing the choice, it counts the new
        // app's folders at once, so the labels change without waiting up to a second for the next
        // refresh tick.
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                ((TextView) view).setTextColor(Color.WHITE);
                // The item text becomes the key that the refresh loop and the clean handler switch
                // on.
                selectedApp = parent.getItemAtPosition(position).toString();
                // Unlike the refresh loop, this branch only updates labels and leaves the enabled
                // state of the check boxes to the next tick.
                if (selectedApp.equals("WhatsApp")) {

                    // Each folder is counted only when it exists; a missing folder leaves its
                    // label as it was.
                    File f = new File(Environment.getExternalStorageDirectory().toString() + "/WhatsApp/Media/WhatsApp Images/Sent/");
                    // On the WhatsApp side an exists check guards each folder, where the Business
                    // side uses a null test on the listing.
                    if (f.exists()) {
                        // list gives names for the threshold check and listFiles gives File
                        // objects for the loop; both read the same folder.
                        String[] list = f.list();
                        File[] files = f.listFiles();
                        // A folder needs at least two entries before counting starts. Example: the
                        // entries .nomedia, a.jpg and b.png give length 3, the loop matches a.jpg
                        // and b.png, and the label reads "2". With only .nomedia the length is 1
                        // and the label is set to "0".
                        if (list.length > 1) {
                            int i = 0;
                            // listFiles returns direct entries only, so files inside subfolders
                            // are never reached.
                            for (File file : files) {
                                String name = file.getName();
                                // endsWith is case-sensitive, so "photo.JPG" is not counted; only
                                // lowercase .jpg, .png and .jpeg match.
                                if (name.endsWith(".jpg") || name.endsWith(".png") || name.endsWith(".jpeg")) {
                                    i++;
                                    // The label is rewritten on each match, so after the loop it
                                    // holds the final count. i restarts at 0 on every call, so
                                    // counts never carry over from one call to the next.
                                    imgCount.setText("" + i);
                                    // The colour and typeface changes run only on API 21 and
                                    // later; older devices still get the new number, just without
                                    // the styling.
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                                        imgCount.setTextColor(getResources().getColor(R.color.colorPrimary));
                                        imgCount.setTypeface(imgCount.getTypeface(), Typeface.BOLD);
                                    }
                                }
                            }
                        } else {
                            // With fewer than two entries the label reads "0", whatever the single
                            // entry is.
                            imgCount.setText("0");
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                                imgCount.setTextColor(getResources().getColor(R.color.clean));
                                // Passing null as the base typeface with NORMAL gives the default
                                // typeface, which drops the bold set for a nonzero count.
                                imgCount.setTypeface(null, Typeface.NORMAL);
                            }
                        }
                    }

                    //Audio
                    File f1 = new File(Environment.getExternalStorageDirectory().toString() + "/WhatsApp/Media/WhatsApp Audio/Sent/");
                    // Same pattern as images, for the audio Sent folder.
                    if (f1.exists()) {
                        String[] list1 = f1.list();
                        File[] files1 = f1.listFiles();
                        // Same two-entry threshold, so a folder holding one lone audio file leaves
                        // the label at "0".
                        if (list1.length > 1) {
                            int i1 = 0;
                            for (File file1 : files1) {
                                String name1 = file1.getName();
                                // Audio counts lowercase .aac, .wav and .mp3; any other entry in
                                // the folder, such as .nomedia, is skipped.
                                if (name1.endsWith(".aac") || name1.endsWith(".wav") || name1.endsWith(".mp3")) {
                                    i1++;
                                    // The running count is written on each match, so the last
                                    // write holds the total.
                                    audCount.setText("" + i1);
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                                        audCount.setTextColor(getResources().getColor(R.color.colorPrimary));
                                        audCount.setTypeface(audCount.getTypeface(),Typeface.BOLD);
                                    }
                                }
                            }
                        } else {
                            audCount.setText("0");
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                                audCount.setTextColor(getResources().getColor(R.color.clean));
                                audCount.setTypeface(null, Typeface.NORMAL);
                            }
                        }
                    }

                    //Video
                    File f2 = new File(Environment.getExternalStorageDirectory().toString() + "/WhatsApp/Media/WhatsApp Video/Sent/");
                    // Video follows the same pattern. Here listFiles is called before list, which
                    // makes no difference since both read the same folder.
                    if (f2.exists()) {
                        File[] files2 = f2.listFiles();
                        String[] list2 = f2.list();
                        // Video uses the same threshold of at least two entries.
                        if (list2.length > 1) {
                            int i2 = 0;
                            for (File file2 : files2) {
                                String name2 = file2.getName();
                                // Only names ending in .mp4 count as video.
                                if (name2.endsWith(".mp4")) {
                                    i2++;
                                    vidCount.setText("" + i2);
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                                        vidCount.setTextColor(getResources().getColor(R.color.colorPrimary));
                                        vidCount.setTypeface(vidCount.getTypeface(), Typeface.BOLD);
                                    }
                                }
                            }
                        } else {
                            vidCount.setText("0");
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                                vidCount.setTextColor(getResources().getColor(R.color.clean));
                                vidCount.setTypeface(null, Typeface.NORMAL);
                            }
                        }
                    }

                    //Documents
                    File f3 = new File(Environment.getExternalStorageDirectory().toString() + "/WhatsApp/Media/WhatsApp Documents/Sent/");
                    // Documents, voice notes and GIFs are counted by exclusion rather than by
                    // extension.
                    if (f3.exists()) {
                        File[] files3 = f3.listFiles();
                        String[] list3 = f3.list();
                        // Example: .nomedia plus report.pdf gives length 2, so counting runs and
                        // the label reads "1".
                        if (list3.length > 1) {
                            int i3 = 0;
                            for (File file3 : files3) {
                                String name2 = file3.getName();
                                // Every entry except one whose name ends in .nomedia is counted,
                                // whatever its type. Since listFiles returns only direct entries,
                                // a subfolder counts as one.
                                if (!name2.endsWith(".nomedia")) {
                                    i3++;
                                    docCount.setText("" + i3);
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                                        docCount.setTextColor(getResources().getColor(R.color.colorPrimary));
                                        docCount.setTypeface(docCount.getTypeface(), Typeface.BOLD);
                                    }
                                }
                            }
                        } else {
                            docCount.setText("0");
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                                docCount.setTextColor(getResources().getColor(R.color.clean));
                                docCount.setTypeface(null, Typeface.NORMAL);
                            }
                        }
                    }

                    //Voice Messages
                    File f4 = new File(Environment.getExternalStorageDirectory().toString() + "/WhatsApp/Media/WhatsApp Voice Notes/");
                    // Voice notes are read from the Voice Notes folder itself, not from a Sent
                    // subfolder, so the count covers its direct entries, including any subfolders
                    // inside it.
                    if (f4.exists()) {
                        File[] files4 = f4.listFiles();
                        String[] list4 = f4.list();
                        // Example: a folder holding only one subfolder lists one entry and shows
                        // "0".
                        if (list4.length > 1) {
                            int i4 = 0;
                            for (File file4 : files4) {
                                String name2 = file4.getName();
                                if (!name2.endsWith(".nomedia")) {
                                    i4++;
                                    voiceCount.setText("" + i4);
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                                        voiceCount.setTextColor(getResources().getColor(R.color.colorPrimary));
                                        voiceCount.setTypeface(voiceCount.getTypeface(), Typeface.BOLD);
                                    }
                                }
                            }
                        } else {
                            voiceCount.setText("0");
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                                voiceCount.setTextColor(getResources().getColor(R.color.clean));
                                voiceCount.setTypeface(null, Typeface.NORMAL);
                            }
                        }
                    }

                    //Gif Messages
                    File f5 = new File(Environment.getExternalStorageDirectory().toString() + "/WhatsApp/Media/WhatsApp Animated Gifs/Sent/");
                    // GIFs follow the documents rule, in the Animated Gifs Sent folder.
                    if (f5.exists()) {
                        File[] files5 = f5.listFiles();
                        String[] list5 = f5.list();
                        // Same two-entry threshold for GIFs.
                        if (list5.length > 1) {
                            int i5 = 0;
                            for (File file5 : files5) {
                                String name2 = file5.getName();
                                if (!name2.endsWith(".nomedia")) {
                                    i5++;
                                    // i5 + "" builds the same decimal text as the "" + i5 used for
                                    // the other labels.
                                    gifCount.setText(i5 + "");
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                                        gifCount.setTextColor(getResources().getColor(R.color.colorPrimary));
                                        gifCount.setTypeface(gifCount.getTypeface(), Typeface.BOLD);
                                    }
                                }
                            }
                        } else {
                            gifCount.setText("0");
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                                gifCount.setTextColor(getResources().getColor(R.color.clean));
                                gifCount.setTypeface(null, Typeface.NORMAL);
                            }
                        }
                    }

                } else if (selectedApp.equals("WhatsApp Business")) {
                    // The Business folders are read only if that package is installed. Otherwise
                    // the selection falls back to WhatsApp below. A missing folder lists null and
                    // counts as 0.
                    boolean found = appInstalledOrNot("com.whatsapp.w4b");
                    // found is computed on every selection of this item, so installing or removing
                    // the package takes effect the next time it is chosen.
                    if (found) {
                        // The Business paths sit under their own top-level folder, parallel to the
                        // WhatsApp ones.
                        File f = new File(Environment.getExternalStorageDirectory().toString() + "/WhatsApp Business/Media/WhatsApp Business Images/Sent/");
                        String[] list = f.list();
                        File[] files = f.listFiles();

                        // Both conditions are needed. The null test comes first so length is never
                        // read on null, then the same two-entry threshold as the WhatsApp branch
                        // applies.
                        if (list != null && list.length > 1) {
                            int i = 0;
                            for (File file : files) {
                                String name = file.getName();
                                if (name.endsWith(".jpg") || name.endsWith(".png") || name.endsWith(".jpeg")) {
                                    i++;
                                    imgCount.setText("" + i);
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                                        imgCount.setTextColor(getResources().getColor(R.color.colorPrimary));
                                        imgCount.setTypeface(imgCount.getTypeface(), Typeface.BOLD);
                                    }
                                }
                            }
                        } else {
                            // A missing folder, an empty folder or a single entry all end here
                            // with "0".
                            imgCount.setText("0");
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                                imgCount.setTextColor(getResources().getColor(R.color.clean));
                                imgCount.setTypeface(null, Typeface.NORMAL);
                            }
                        }

                        //Audio
                        File f1 = new File(Environment.getExternalStorageDirectory().toString() + "/WhatsApp Business/Media/WhatsApp Business Audio/Sent/");
                        // Business audio uses the same extensions and the same null-then-length
                        // test as images.
                        String[] list1 = f1.list();
                        File[] files1 = f1.listFiles();
                        if (list1 != null && list1.length > 1) {
                            int i1 = 0;
                            for (File file1 : files1) {
                                String name1 = file1.getName();
                                if (name1.endsWith(".aac") || name1.endsWith(".wav") || name1.endsWith(".mp3")) {
                                    i1++;
                                    audCount.setText("" + i1);
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                                        audCount.setTextColor(getResources().getColor(R.color.colorPrimary));
                                        audCount.setTypeface(audCount.getTypeface(),Typeface.BOLD);;
                                    }
                                }
                            }
                        } else {
                            audCount.setText("0");
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                                audCount.setTextColor(getResources().getColor(R.color.clean));
                                audCount.setTypeface(null, Typeface.NORMAL);;
                            }
                        }

                        //Video
                        File f2 = new File(Environment.getExternalStorageDirectory().toString() + "/WhatsApp Business/Media/WhatsApp Business Video/Sent/");
                        // Video in the Business folders, counting .mp4 names only.
                        File[] files2 = f2.listFiles();
                        String[] list2 = f2.list();
                        if (list2 != null && list2.length > 1) {
                            int i2 = 0;
                            for (File file2 : files2) {
                                String name2 = file2.getName();
                                if (name2.endsWith(".mp4")) {
                                    i2++;
                                    vidCount.setText("" + i2);
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                                        vidCount.setTextColor(getResources().getColor(R.color.colorPrimary));
                                        vidCount.setTypeface(vidCount.getTypeface(), Typeface.BOLD);
                                    }
                                }
                            }
                        } else {
                            vidCount.setText("0");
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                                vidCount.setTextColor(getResources().getColor(R.color.clean));
                                vidCount.setTypeface(null, Typeface.NORMAL);
                            }
                        }

                        //Documents
                        File f3 = new File(Environment.getExternalStorageDirectory().toString() + "/WhatsApp Business/Media/WhatsApp Business Documents/Sent/");
                        // Documents in the Business folders, counted by excluding .nomedia names.
                        File[] files3 = f3.listFiles();
                        String[] list3 = f3.list();
                        if (list3 != null && list3.length > 1) {
                            int i3 = 0;
                            for (File file3 : files3) {
                                String name2 = file3.getName();
                                if (!name2.endsWith(".nomedia")) {
                                    i3++;
                                    docCount.setText("" + i3);
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                                        docCount.setTextColor(getResources().getColor(R.color.colorPrimary));
                                        docCount.setTypeface(docCount.getTypeface(), Typeface.BOLD);
                                    }
                                }
                            }
                        } else {
                            docCount.setText("0");
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                                docCount.setTextColor(getResources().getColor(R.color.clean));
                                docCount.setTypeface(null, Typeface.NORMAL);
                            }
                        }

                        //Voice Messages
                        File f4 = new File(Environment.getExternalStorageDirectory().toString() + "/WhatsApp Business/Media/WhatsApp Business Voice Notes/");
                        // Business voice notes, read from the Voice Notes folder itself as in the
                        // WhatsApp branch.
                        File[] files4 = f4.listFiles();
                        String[] list4 = f4.list();
                        if (list4 != null && list4.length > 1) {
                            int i4 = 0;
                            for (File file4 : files4) {
                                String name2 = file4.getName();
                                if (!name2.endsWith(".nomedia")) {
                                    i4++;
                                    voiceCount.setText("" + i4);
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                                        voiceCount.setTextColor(getResources().getColor(R.color.colorPrimary));
                                        voiceCount.setTypeface(voiceCount.getTypeface(), Typeface.BOLD);;
                                    }
                                }
                            }
                        } else {
                            voiceCount.setText("0");
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                                voiceCount.setTextColor(getResources().getColor(R.color.clean));
                                voiceCount.setTypeface(null, Typeface.NORMAL);;
                            }
                        }

                        //Gifs Messages
                        File f5 = new File(Environment.getExternalStorageDirectory().toString() + "/WhatsApp Business/Media/WhatsApp Business Animated Gifs/Sent/");
                        // Business GIFs, counted by excluding .nomedia names.
                        File[] files5 = f5.listFiles();
                        String[] list5 = f5.list();
                        if (list5 != null && list5.length > 1) {
                            int i5 = 0;
                            for (File file5 : files5) {
                                String name2 = file5.getName();
                                if (!name2.endsWith(".nomedia")) {
                                    i5++;
                                    gifCount.setText("" + i5);
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                                        gifCount.setTextColor(getResources().getColor(R.color.colorPrimary));
                                        gifCount.setTypeface(gifCount.getTypeface(), Typeface.BOLD);;
                                    }
                                }
                            }
                        } else {
                            gifCount.setText("0");
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                                gifCount.setTextColor(getResources().getColor(R.color.clean));
                                gifCount.setTypeface(null, Typeface.NORMAL);;
                            }
                        }

                    } else {
                        // Reached only when getPackageInfo found no package with that name.
                        Toast.makeText(getApplicationContext(), "Oups! WhatsApp Business not installed ;(", Toast.LENGTH_SHORT).show();
                        // Written directly so the refresh loop and the clean handler switch to the
                        // WhatsApp folders from their next run, whatever the spinner reports next.
                        selectedApp = "WhatsApp";
                        // Setting the same adapter again resets the spinner, and the selection
                        // below moves its visible choice away from WhatsApp Business.
                        spinner.setAdapter(adapter);
                        // Position 0 is the first entry of R.array.numbers.
                        spinner.setSelection(0);
                    }
                }
            }

            // With nothing selected, selectedApp keeps its last value, so counting and cleaning
            // carry on with that app.
            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Clean button background: the two-colour linear gradient, given rounded corners further
        // down before it is attached to the button.
        gradientdrawable = new GradientDrawable();
        gradientdrawable.setColors(new int[]{
                Color.parseColor("#3dbc65"), Color.parseColor("#5cd957")
        });
        // LINEAR_GRADIENT is also GradientDrawable's default type, so this only makes the choice
        // explicit.
        gradientdrawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);

        gradientdrawable1 = new GradientDrawable();
        gradientdrawable1.setColors(new int[]{
                Color.parseColor("#3dbc65"), Color.parseColor("#5cd957")
        });
        gradientdrawable1.setGradientType(GradientDrawable.LINEAR_GRADIENT);
        // RECTANGLE with no radius gives square corners that fit the bar.
        gradientdrawable1.setShape(GradientDrawable.RECTANGLE);
        // This square-cornered copy of the gradient becomes the action bar background.
        getSupportActionBar().setBackgroundDrawable(gradientdrawable1);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // The status bar colour can only be set from API 21 on, hence the version check.
            getWindow().setStatusBarColor(getResources().getColor(R.color.acent));
        }

        // The radius can be set here, after the colours, because the drawable is not attached to
        // the button until later.
        gradientdrawable.setCornerRadius(25.0f);

        gradientdrawable3 = new GradientDrawable();
        gradientdrawable3.setColors(new int[]{
                Color.parseColor("#3dbc65"), Color.parseColor("#5cd957")
        });
        gradientdrawable3.setGradientType(GradientDrawable.LINEAR_GRADIENT);
        // A 4-pixel white outline and 10-pixel corners set the spinner apart from the button,
        // which shares the same gradient.
        gradientdrawable3.setStroke(4, Color.parseColor("#ffffff"));
        gradientdrawable3.setCornerRadius(10.0f);
        // The spinner and button backgrounds are set only after their drawables are complete.
        spinner.setBackground(gradientdrawable3);
        clean.setBackground(gradientdrawable);

        // The font tag makes the title white; Html.fromHtml turns it into styled text for the
        // action bar.
        getSupportActionBar().setTitle(Html.fromHtml("<font color='"+"#ffffff"+"'>Whats Clean "+"</font>"));

        /* Auto Refresh Count */
        thread = new Thread() {
            // The thread body loops until interrupted and does no file work itself.
            @Override
            public void run() {
                try {
                    // Checked once per tick. An interrupt that arrives while the thread is not
                    // sleeping ends the loop here at the next check.
                    while (!isInterrupted()) {
                        // An interrupt during this sleep throws InterruptedException. The catch
                        // sits outside the while loop, so that also ends the thread.
                        Thread.sleep(1000);
                        // Listing and all view changes are posted to the UI thread, since views
                        // may only be touched there. selectedApp is also read there, on the same
                        // thread that writes it.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // The refresh branches repeat the spinner handler's counting and
                                // also enable or disable each check box, so a kind with nothing to
                                // show cannot be ticked.
                                if (selectedApp.equals("WhatsApp")) {
                                    // The paths and patterns here mirror the spinner handler's
                                    // WhatsApp branch exactly, so the two must change together.
                                    File f = new File(Environment.getExternalStorageDirectory().toString() + "/WhatsApp/Media/WhatsApp Images/Sent/");
                                    if (f.exists()) {
                                        String[] list = f.list();
                                        File[] files = f.listFiles();
                                        // Same threshold as the spinner handler: fewer than two
                                        // entries gives "0" and a disabled box.
                                        if (list.length > 1) {
                                            int i = 0;
                                            for (File file : files) {
                                                // The box is enabled once per entry inside the loop,
                                                // which gives the same result as enabling it once
                                                // before the loop, as the other kinds do.
                                                img.setEnabled(true);
                                                String name = file.getName();
                                                if (name.endsWith(".jpg") || name.endsWith(".png") || name.endsWith(".jpeg")) {
                                                    i++;
                                                    imgCount.setText("" + i);
                                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                                                        imgCount.setTextColor(getResources().getColor(R.color.colorPrimary));
                                                        imgCount.setTypeface(imgCount.getTypeface(), Typeface.BOLD);
                                                    }
                                                }
                                            }
                                        } else {
                                            // With fewer than two entries the images box is
                                            // disabled as well as zeroed.
                                            img.setEnabled(false);
                                            imgCount.setText("0");
                                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                                                imgCount.setTextColor(getResources().getColor(R.color.clean));
                                                imgCount.setTypeface(null, Typeface.NORMAL);
                                            }
                                        }
                                    }
                                    //Audio
                                    File f1 = new File(Environment.getExternalStorageDirectory().toString() + "/WhatsApp/Media/WhatsApp Audio/Sent/");
                                    // The audio folder is checked for existence first; if it is
                                    // missing, both the label and the box stay unchanged on this
                                    // tick.
                                    if (f1.exists()) {
                                        String[] list1 = f1.list();
                                        File[] files1 = f1.listFiles();

                                        if (list1.length > 1) {
                                            // The audio box is enabled before counting whenever
                                            // the folder has two or more entries, even if none of
                                            // them match an audio extension.
                                            aud.setEnabled(true);
                                            int i1 = 0;
                                            for (File file1 : files1) {
                                                String name1 = file1.getName();
                                                if (name1.endsWith(".aac") || name1.endsWith(".wav") || name1.endsWith(".mp3")) {
                                                    i1++;
                                                    audCount.setText("" + i1);
                                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                                                        audCount.setTextColor(getResources().getColor(R.color.colorPrimary));
                                                        audCount.setTypeface(audCount.getTypeface(),Typeface.BOLD);
                                                    }
                                                }
                                            }
                                        } else {
                                            aud.setEnabled(false);
                                            audCount.setText("0");
                                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                                                audCount.setTextColor(getResources().getColor(R.color.clean));
                                                audCount.setTypeface(null, Typeface.NORMAL);
                                            }
                                        }
                                    }
                                    //Video
                                    File f2 = new File(Environment.getExternalStorageDirectory().toString() + "/WhatsApp/Media/WhatsApp Video/Sent/");
                                    if (f2.exists()) {
                                        File[] files2 = f2.listFiles();
                                        String[] list2 = f2.list();
                                        if (list2.length > 1) {
                                            // The same rule applies to video: two or more entries
                                            // enable the box.
                                            vid.setEnabled(true);
                                            int i2 = 0;
                                            for (File file2 : files2) {
                                                String name2 = file2.getName();
                                                if (name2.endsWith(".mp4")) {
                                                    i2++;
                                                    vidCount.setText("" + i2);
                                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                                                        vidCount.setTextColor(getResources().getColor(R.color.colorPrimary));
                                                        vidCount.setTypeface(vidCount.getTypeface(), Typeface.BOLD);
                                                    }
                                                }
                                            }

                                        } else {
                                            // Fewer than two entries disable the video box and
                                            // zero its label.
                                            vid.setEnabled(false);
                                            vidCount.setText("0");
                                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                                                vidCount.setTextColor(getResources().getColor(R.color.clean));
                                                vidCount.setTypeface(null, Typeface.NORMAL);
                                            }
                                        }
                                    }
                                    //Documents
                                    File f3 = new File(Environment.getExternalStorageDirectory().toString() + "/WhatsApp/Media/WhatsApp Documents/Sent/");
                                    if (f3.exists()) {
                                        File[] files3 = f3.listFiles();
                                        String[] list3 = f3.list();
                                        if (list3.length > 1) {
                                            // Documents box: two or more entries enable it, and
                                            // every entry not ending in .nomedia is counted.
                                            doc.setEnabled(true);
                                            int i3 = 0;
                                            for (File file3 : files3) {
                                                String name2 = file3.getName();
                                                if (!name2.endsWith(".nomedia")) {
                                                    i3++;
                                                    docCount.setText("" + i3);
                                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                                                        docCount.setTextColor(getResources().getColor(R.color.colorPrimary));
                                                        docCount.setTypeface(docCount.getTypeface(), Typeface.BOLD);
                                                    }
                                                }
                                            }
                                        } else {
                                            doc.setEnabled(false);
                                            docCount.setText("0");
                                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                                                docCount.setTextColor(getResources().getColor(R.color.clean));
                                                docCount.setTypeface(null, Typeface.NORMAL);
                                            }
                                        }
                                    }
                                    //Voice Messages
                                    File f4 = new File(Environment.getExternalStorageDirectory().toString() + "/WhatsApp/Media/WhatsApp Voice Notes/");
                                    if (f4.exists()) {
                                        File[] files4 = f4.listFiles();
                                        String[] list4 = f4.list();
                                        if (list4.length > 1) {
                                            // The voice box is enabled under the same two-entry
                                            // rule.
                                            voice.setEnabled(true);
                                            int i4 = 0;
                                            for (File file4 : files4) {
                                                String name2 = file4.getName();
                                                if (!name2.endsWith(".nomedia")) {
                                                    i4++;
                                                    voiceCount.setText("" + i4);
                                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                                                        voiceCount.setTextColor(getResources().getColor(R.color.colorPrimary));
                                                        voiceCount.setTypeface(voiceCount.getTypeface(), Typeface.BOLD);
                                                    }
                                                }
                                            }
                                        } else {
                                            voice.setEnabled(false);
                                            voiceCount.setText("0");
                                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                                                voiceCount.setTextColor(getResources().getColor(R.color.clean));
                                                voiceCount.setTypeface(null, Typeface.NORMAL);
                                            }
                                        }
                                    }
                                    //Gif Messages
                                    File f5 = new File(Environment.getExternalStorageDirectory().toString() + "/WhatsApp/Media/WhatsApp Animated Gifs/Sent/");
                                    if (f5.exists()) {
                                        File[] files5 = f5.listFiles();
                                        String[] list5 = f5.list();
                                        if (list5.length > 1) {
                                            // The GIF box is enabled under the same two-entry
                                            // rule.
                                            gif.setEnabled(true);
                                            int i5 = 0;
                                            for (File file5 : files5) {
                                                String name2 = file5.getName();
                                                if (!name2.endsWith(".nomedia")) {
                                                    i5++;
                                                    gifCount.setText("" + i5);
                                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                                                        gifCount.setTextColor(getResources().getColor(R.color.colorPrimary));
                                                        gifCount.setTypeface(gifCount.getTypeface(), Typeface.BOLD);
                                                    }
                                                }
                                            }
                                        } else {
                                            gif.setEnabled(false);
                                            gifCount.setText("0");
                                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                                                gifCount.setTextColor(getResources().getColor(R.color.clean));
                                                gifCount.setTypeface(null, Typeface.NORMAL);
                                            }
                                        }
                                    }
                                } else if (selectedApp.equals("WhatsApp Business")) {
                                    //Images
                                    File f = new File(Environment.getExternalStorageDirectory().toString() + "/WhatsApp Business/Media/WhatsApp Business Images/Sent/");
                                    // This branch has no install check. It is reached only while
                                    // selectedApp is "WhatsApp Business", and the spinner handler
                                    // resets selectedApp to "WhatsApp" when that package is missing.
                                    String[] list = f.list();
                                    // As in the spinner handler, a missing Business folder gives a
                                    // null list and falls through to the disabled, zero state.
                                    File[] files = f.listFiles();
                                    // The null test comes first so length is never read on null.
                                    if (list != null && list.length > 1) {
                                        // The images box is enabled when the Business images
                                        // folder has two or more entries.
                                        img.setEnabled(true);
                                        int i = 0;
                                        for (File file : files) {
                                            String name = file.getName();
                                            if (name.endsWith(".jpg") || name.endsWith(".png") || name.endsWith(".jpeg")) {
                                                i++;
                                                imgCount.setText("" + i);
                                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                                                    imgCount.setTextColor(getResources().getColor(R.color.colorPrimary));
                                                    imgCount.setTypeface(imgCount.getTypeface(), Typeface.BOLD);
                                                }
                                            }
                                        }
                                    } else {
                                        // A null list from a missing folder also disables the box.
                                        img.setEnabled(false);
                                        imgCount.setText("0");
                                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                                            imgCount.setTextColor(getResources().getColor(R.color.clean));
                                            imgCount.setTypeface(null, Typeface.NORMAL);
                                        }
                                    }

                                    //Audio
                                    File f1 = new File(Environment.getExternalStorageDirectory().toString() + "/WhatsApp Business/Media/WhatsApp Business Audio/Sent/");
                                    String[] list1 = f1.list();
                                    File[] files1 = f1.listFiles();
                                    // Audio box for Business, with the same null-then-length test.
                                    if (list1 != null && list1.length > 1) {
                                        aud.setEnabled(true);
                                        int i1 = 0;
                                        for (File file1 : files1) {
                                            String name1 = file1.getName();
                                            if (name1.endsWith(".aac") || name1.endsWith(".wav") || name1.endsWith(".mp3")) {
                                                i1++;
                                                audCount.setText("" + i1);
                                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                                                    audCount.setTextColor(getResources().getColor(R.color.colorPrimary));
                                                    audCount.setTypeface(audCount.getTypeface(),Typeface.BOLD);;
                                                }
                                            }
                                        }
                                    } else {
                                        aud.setEnabled(false);
                                        audCount.setText("0");
                                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                                            audCount.setTextColor(getResources().getColor(R.color.clean));
                                            audCount.setTypeface(null, Typeface.NORMAL);;
                                        }
                                    }

                                    //Video
                                    File f2 = new File(Environment.getExternalStorageDirectory().toString() + "/WhatsApp Business/Media/WhatsApp Business Video/Sent/");
                                    File[] files2 = f2.listFiles();
                                    String[] list2 = f2.list();
                                    // Video for Business, with the same test and the .mp4 rule.
                                    if (list2 != null && list2.length > 1) {
                                        vid.setEnabled(true);
                                        int i2 = 0;
                                        for (File file2 : files2) {
                                            String name2 = file2.getName();
                                            if (name2.endsWith(".mp4")) {
                                                i2++;
                                                vidCount.setText("" + i2);
                                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                                                    vidCount.setTextColor(getResources().getColor(R.color.colorPrimary));
                                                    vidCount.setTypeface(vidCount.getTypeface(), Typeface.BOLD);
                                                }
                                            }
                                        }
                                    } else {
                                        vid.setEnabled(false);
                                        vidCount.setText("0");
                                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                                            vidCount.setTextColor(getResources().getColor(R.color.clean));
                                            vidCount.setTypeface(null, Typeface.NORMAL);
                                        }
                                    }

                                    //Documents
                                    File f3 = new File(Environment.getExternalStorageDirectory().toString() + "/WhatsApp Business/Media/WhatsApp Business Documents/Sent/");
                                    File[] files3 = f3.listFiles();
                                    String[] list3 = f3.list();
                                    // Business documents, with the same test, counting every name
                                    // that does not end in .nomedia.
                                    if (list3 != null && list3.length > 1) {
                                        doc.setEnabled(true);
                                        int i3 = 0;
                                        for (File file3 : files3) {
                                            String name2 = file3.getName();
                                            if (!name2.endsWith(".nomedia")) {
                                                i3++;
                                                docCount.setText("" + i3);
                                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                                                    docCount.setTextColor(getResources().getColor(R.color.colorPrimary));
                                                    docCount.setTypeface(docCount.getTypeface(), Typeface.BOLD);;
                                                }
                                            }
                                        }
                                    } else {
                                        doc.setEnabled(false);
                                        docCount.setText("0");
                                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                                            docCount.setTextColor(getResources().getColor(R.color.clean));
                                            docCount.setTypeface(null, Typeface.NORMAL);;
                                        }
                                    }

                                    //Voice Messages
                                    File f4 = new File(Environment.getExternalStorageDirectory().toString() + "/WhatsApp Business/Media/WhatsApp Business Voice Notes/");
                                    File[] files4 = f4.listFiles();
                                    String[] list4 = f4.list();
                                    // Business voice notes, with the same test.
                                    if (list4 != null && list4.length > 1) {
                                        voice.setEnabled(true);
                                        int i4 = 0;
                                        for (File file4 : files4) {
                                            String name2 = file4.getName();
                                            if (!name2.endsWith(".nomedia")) {
                                                i4++;
                                                voiceCount.setText("" + i4);
                                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                                                    voiceCount.setTextColor(getResources().getColor(R.color.colorPrimary));
                                                    voiceCount.setTypeface(voiceCount.getTypeface(), Typeface.BOLD);;
                                                }
                                            }
                                        }
                                    } else {
                                        voice.setEnabled(false);
                                        voiceCount.setText("0");
                                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                                            voiceCount.setTextColor(getResources().getColor(R.color.clean));
                                            voiceCount.setTypeface(null, Typeface.NORMAL);;
                                        }
                                    }

                                    //Gifs Messages
                                    File f5 = new File(Environment.getExternalStorageDirectory().toString() + "/WhatsApp Business/Media/WhatsApp Business Animated Gifs/Sent/");
                                    File[] files5 = f5.listFiles();
                                    String[] list5 = f5.list();
                                    // Business GIFs, with the same test.
                                    if (list5 != null && list5.length > 1) {
                                        gif.setEnabled(true);
                                        int i5 = 0;
                                        for (File file5 : files5) {
                                            String name2 = file5.getName();
                                            if (!name2.endsWith(".nomedia")) {
                                                i5++;
                                                gifCount.setText("" + i5);
                                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                                                    gifCount.setTextColor(getResources().getColor(R.color.colorPrimary));
                                                    gifCount.setTypeface(gifCount.getTypeface(), Typeface.BOLD);;
                                                }
                                            }
                                        }
                                    } else {
                                        gif.setEnabled(false);
                                        gifCount.setText("0");
                                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                                            gifCount.setTextColor(getResources().getColor(R.color.clean));
                                            gifCount.setTypeface(null, Typeface.NORMAL);;
                                        }
                                    }
                                }
                            }
                        });
                    }
                } catch (InterruptedException e) {

                }
            }
        };
        // Started once per onCreate, and interrupted in onDestroy.
        thread.start();

        // Runs on the UI thread, so the screen waits until every ticked folder has been handled.
        clean.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With nothing ticked the toast shows and the method carries on. Every block below
                // checks its own box, so nothing is deleted and no animation plays.
                if (!img.isChecked() && !aud.isChecked() && !vid.isChecked() && !voice.isChecked() && !doc.isChecked() && !gif.isChecked()) {
                    Toast.makeText(getApplicationContext(), "You have not checked any items ://", Toast.LENGTH_SHORT).show();
                }

                // selectedApp starts empty, so a click before any spinner item has been selected
                // deletes nothing.
                if (selectedApp.equals("WhatsApp")) {
                    // Each ticked kind is handled on its own. Several can delete in one click,
                    // each replays the animation, and each one already empty shows its own
                    // "Already cleaned!" toast.
                    if (img.isChecked()) {
                        // This local dir hides the field of the same name within the block.
                        File dir = new File(Environment.getExternalStorageDirectory().toString() + "/WhatsApp/Media/WhatsApp Images/Sent/");
                        // list returns bare names, which new File(dir, child) joins back onto the
                        // folder path.
                        String[] children = dir.list();
                        // Here any entry at all, even a lone .nomedia, counts as something to
                        // clean. The counters need two entries before showing a number. A missing
                        // folder lists null and counts as clean.
                        if (children != null && children.length > 0) {
                            // File.delete removes files and empty directories only, so a subfolder
                            // that still has entries stays in place.
                            for (String child : children) {
                                File file = new File(dir, child);
                                file.delete();
                            }
                            // The overlay covers the screen until the animation ends; the listener
                            // added at the end of this handler hides it.
                            clean_lay.setVisibility(View.VISIBLE);
                            anim.playAnimation();
                        } else {
                            // Shown per kind, so two empty ticked kinds give two toasts.
                            Toast.makeText(getApplicationContext(), "Already cleaned!", Toast.LENGTH_SHORT).show();
                        }
                    }

                    // Audio goes through the same empty-the-folder steps as images.
                    if (aud.isChecked()) {
                        File dir = new File(Environment.getExternalStorageDirectory().toString() + "/WhatsApp/Media/WhatsApp Audio/Sent/");
                        String[] children = dir.list();
                        if (children != null && children.length > 0) {
                            for (String child : children) {
                                File file = new File(dir, child);
                                file.delete();
                            }
                            // While the animation plays, the visible overlay also blocks taps.
                            clean_lay.setVisibility(View.VISIBLE);
                            anim.playAnimation();
                        } else {
                            Toast.makeText(getApplicationContext(), "Already cleaned!", Toast.LENGTH_SHORT).show();
                        }
                    }
                    if (vid.isChecked()) {
                        File dir = new File(Environment.getExternalStorageDirectory().toString() + "/WhatsApp/Media/WhatsApp Video/Sent/");
                        String[] children = dir.list();
                        if (children != null && children.length > 0) {
                            for (String child : children) {
                                File file = new File(dir, child);
                                file.delete();
                            }
                            clean_lay.setVisibility(View.VISIBLE);
                            anim.playAnimation();
                        } else {
                            Toast.makeText(getApplicationContext(), "Already cleaned!", Toast.LENGTH_SHORT).show();
                        }
                    }
                    if (doc.isChecked()) {
                        File dir = new File(Environment.getExternalStorageDirectory().toString() + "/WhatsApp/Media/WhatsApp Documents/Sent/");
                        String[] children = dir.list();
                        if (children != null && children.length > 0) {
                            for (String child : children) {
                                File file = new File(dir, child);
                                file.delete();
                            }
                            clean_lay.setVisibility(View.VISIBLE);
                            anim.playAnimation();
                        } else {
                            Toast.makeText(getApplicationContext(), "Already cleaned!", Toast.LENGTH_SHORT).show();
                        }
                    }
                    // Voice notes are cleaned by removing the whole folder rather than its entries
                    // one by one.
                    if (voice.isChecked()) {
                        File dir = new File(Environment.getExternalStorageDirectory().toString() + "/WhatsApp/Media/WhatsApp Voice Notes/");
                        String[] children = dir.list();
                        if (children != null && children.length > 0) {
                            // deleteDir removes subfolders too, and finally the Voice Notes folder
                            // itself once everything inside it is gone.
                            deleteDir(dir);
                            // mkdirs creates every missing parent, so this also brings back the
                            // Voice Notes folder that deleteDir removed.
                            File dir1 = new File(Environment.getExternalStorageDirectory().toString() + "/WhatsApp/Media/WhatsApp Voice Notes/.nomedia/");
                            if (!dir1.exists()) {
                                dir1.mkdirs();
                            }
                            clean_lay.setVisibility(View.VISIBLE);
                            anim.playAnimation();
                        } else {
                            Toast.makeText(getApplicationContext(), "Already cleaned!", Toast.LENGTH_SHORT).show();
                        }
                    }
                    // GIF entries are deleted one by one, as images are.
                    if (gif.isChecked()) {
                        File dir = new File(Environment.getExternalStorageDirectory().toString() + "/WhatsApp/Media/WhatsApp Animated Gifs/Sent/");
                        String[] children = dir.list();
                        if (children != null && children.length > 0) {
                            for (String child : children) {
                                File file = new File(dir, child);
                                file.delete();
                            }
                            clean_lay.setVisibility(View.VISIBLE);
                            anim.playAnimation();
                        } else {
                            Toast.makeText(getApplicationContext(), "Already cleaned!", Toast.LENGTH_SHORT).show();
                        }
                    }
                } else if (selectedApp.equals("WhatsApp Business")) {
                    // The Business blocks repeat the WhatsApp ones with the Business paths. No
                    // install check is made here, because selectedApp keeps this value only when
                    // the package was found.
                    if (img.isChecked()) {
                        File dir = new File(Environment.getExternalStorageDirectory().toString() + "/WhatsApp Business/Media/WhatsApp Business Images/Sent/");
                        String[] children = dir.list();
                        if (children != null && children.length > 0) {
                            for (String child : children) {
                                File file = new File(dir, child);
                                file.delete();
                            }
                            clean_lay.setVisibility(View.VISIBLE);
                            anim.playAnimation();
                        } else {
                            Toast.makeText(getApplicationContext(), "Already cleaned!", Toast.LENGTH_SHORT).show();
                        }
                    }

                    if (aud.isChecked()) {
                        File dir = new File(Environment.getExternalStorageDirectory().toString() + "/WhatsApp Business/Media/WhatsApp Business Audio/Sent/");
                        String[] children = dir.list();
                        if (children != null && children.length > 0) {
                            for (String child : children) {
                                File file = new File(dir, child);
                                file.delete();
                            }
                            clean_lay.setVisibility(View.VISIBLE);
                            anim.playAnimation();
                        } else {
                            Toast.makeText(getApplicationContext(), "Already cleaned!", Toast.LENGTH_SHORT).show();
                        }
                    }
                    if (vid.isChecked()) {
                        File dir = new File(Environment.getExternalStorageDirectory().toString() + "/WhatsApp Business/Media/WhatsApp Business Video/Sent/");
                        String[] children = dir.list();
                        if (children != null && children.length > 0) {
                            for (String child : children) {
                                File file = new File(dir, child);
                                file.delete();
                            }
                            clean_lay.setVisibility(View.VISIBLE);
                            anim.playAnimation();
                        } else {
                            Toast.makeText(getApplicationContext(), "Already cleaned!", Toast.LENGTH_SHORT).show();
                        }
                    }
                    if (doc.isChecked()) {
                        File dir = new File(Environment.getExternalStorageDirectory().toString() + "/WhatsApp Business/Media/WhatsApp Business Documents/Sent/");
                        String[] children = dir.list();
                        if (children != null && children.length > 0) {
                            for (String child : children) {
                                File file = new File(dir, child);
                                file.delete();
                            }
                            clean_lay.setVisibility(View.VISIBLE);
                            anim.playAnimation();
                        } else {
                            Toast.makeText(getApplicationContext(), "Already cleaned!", Toast.LENGTH_SHORT).show();
                        }
                    }
                    if (voice.isChecked()) {
                        File dir = new File(Environment.getExternalStorageDirectory().toString() + "/WhatsApp Business/Media/WhatsApp Business Voice Notes/");
                        String[] children = dir.list();
                        if (children != null && children.length > 0) {
                            // The whole Business voice folder is removed recursively, including
                            // the folder itself when every entry goes.
                            deleteDir(dir);
                            // This is the same path as dir, so the folder is recreated empty after
                            // deleteDir removed it.
                            File dir1 = new File(Environment.getExternalStorageDirectory().toString() + "/WhatsApp Business/Media/WhatsApp Business Voice Notes/");
                            if (!dir1.exists()) {
                                dir1.mkdirs();
                            }
                            clean_lay.setVisibility(View.VISIBLE);
                            anim.playAnimation();
                        } else {
                            Toast.makeText(getApplicationContext(), "Already cleaned!", Toast.LENGTH_SHORT).show();
                        }
                    }
                    if (gif.isChecked()) {
                        File dir = new File(Environment.getExternalStorageDirectory().toString() + "/WhatsApp Business/Media/WhatsApp Business Animated Gifs/Sent/");
                        String[] children = dir.list();
                        if (children != null && children.length > 0) {
                            for (String child : children) {
                                File file = new File(dir, child);
                                file.delete();
                            }
                            // The same overlay and animation as the WhatsApp branch; the listener
                            // below serves both branches.
                            clean_lay.setVisibility(View.VISIBLE);
                            anim.playAnimation();
                        } else {
                            Toast.makeText(getApplicationContext(), "Already cleaned!", Toast.LENGTH_SHORT).show();
                        }
                    }
                } //Whats Business //


                // When the animation ends, the overlay is hidden and all six boxes are cleared.
                // The next click then starts with nothing ticked. The previous click's listener is
                // removed first.
                anim.removeAllAnimatorListeners();
                // The listener is attached after playAnimation was called above. That works
                // because the animation finishes on a later frame, after this handler has
                // returned.
                anim.addAnimatorListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // Hiding the overlay hands taps back to the button and the boxes.
                        clean_lay.setVisibility(View.GONE);
                        // All six boxes are unticked whether or not their kind was cleaned. Right
                        // after, the interstitial is shown only if its load has completed.
                        img.setChecked(false);
                        aud.setChecked(false);
                        vid.setChecked(false);
                        doc.setChecked(false);
                        voice.setChecked(false);
                        gif.setChecked(false);
                        //Ads//
                        if (interstitialAd.isAdLoaded()) interstitialAd.show();
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {

                    }
                });
            }
        });

    }

    @Override
    public void onBackPressed() {
        // Only defers to the default, which finishes the activity and leads to onDestroy.
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // Stops the refresh thread before teardown, so it stops posting runnables that touch the
        // views.
        thread.interrupt();
        // The worker is interrupted before super.onDestroy, so it stops first and then the
        // activity tears down.
        super.onDestroy();
    }

    /**
     * Recursive delete: returns true only when dir and everything under it were deleted.
     */
    public static boolean deleteDir(File dir) {
        // A plain file skips the loop and goes straight to delete.
        if(dir.isDirectory()) {
            String[] children = dir.list();
            // Children are removed before the folder itself because File.delete cannot remove a
            // directory that still has entries. Example: a folder holding a.opus and sub/b.opus
            // deletes a.opus, then b.opus, then sub, then the folder.
            for (int i = 0; i < children.length; i++) {
                boolean success = deleteDir(new File(dir, children[i]));
                // The first failure stops the walk and returns false, leaving the remaining
                // entries and every parent on the way up in place.
                if(!success) {
                    // Returning false makes each calling level stop as well, so one entry that
                    // cannot be deleted leaves the whole tree above it intact.
                    return false;
                }
            }
        }
        // For a directory this runs only after all its children were removed; for a file it is the
        // whole job.
        return dir.delete();
    }

    /* App Check */
    public boolean appInstalledOrNot(String packageName) {
        // Asks the package manager for the package's info; only whether the lookup succeeds
        // matters.
        PackageManager pm = getPackageManager();
        // Starts as false; the try below sets it to true only after a successful lookup.
        boolean app_installed = false;
        try {
            // Throws NameNotFoundException when the system knows no package by that name. The
            // returned info, including the activities that GET_ACTIVITIES requests, is never used.
            pm.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            // Reached only when no exception was thrown.
            app_installed = true;
        } catch (PackageManager.NameNotFoundException e) {
            app_installed = false;
        }
        // True only when getPackageInfo returned without throwing.
        return app_installed;
    }
}
