/*
 * Lets the user turn shake detection on or off with a switch whose state is kept in
 * SharedPreferences. It also picks which background service to run from which of two packages,
 * com.whatsapp and com.whatsapp.w4b, is installed. When both are present, a chooser overlay is
 * shown and its buttons start ShakeService or WhatsShake; when only one is present, the matching
 * service starts at once; switching off stops both. The activity also listens to the accelerometer
 * itself, writing the switch state into preferences on every reading and vibrating on a strong
 * shake. A banner ad and an interstitial are loaded when it is created.
 */
package com.jallavo.messaging.barbos;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.drawable.GradientDrawable;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Vibrator;
import android.text.Html;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.Switch;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdRequest;

public class ShakeActivity extends AppCompatActivity{
    Button wappbtn,wa_buss;
    /**
     * Latest and previous acceleration magnitudes in m/s², and a decaying sum of their
     * differences; onCreate seeds all three and sensorListener updates them.
     */
    public float acelVal;
    public float acelLast;
    public float shake;

    public SensorManager sm;

    /**
     * The preference file and key for the switch state; ShakeService declares the same two
     * strings, so both classes read and write one shared entry.
     */
    public static final String SHARED_PREFS = "sharedPrefs";
    public static final String SWITCH2 = "switch2";

    Switch switch2;
    GradientDrawable gradientdrawable;
    /**
     * Filled by loadData and applied by updateViews; it keeps its default false whenever loadData
     * skips its read.
     */
    public boolean switchOnOff;

    public String pack;

    private com.google.android.gms.ads.AdView mAdView;

    private com.facebook.ads.InterstitialAd interstitialAd;

    /**
     * Overlay shown only when both packages are installed; the overlay tap, the first button and
     * the second button (when its check passes) each hide it again.
     */
    ConstraintLayout chooser;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shake);

        switch2 = findViewById(R.id.switch2);
        chooser=findViewById(R.id.clean_lay);
        wappbtn = findViewById(R.id.wapp);
        wa_buss = findViewById(R.id.wabuss_btn);
        mAdView = findViewById(R.id.adView);
        // A banner request with default settings; the AdView in the layout loads it
        // asynchronously.
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        //interstitial ads
        interstitialAd = new com.facebook.ads.InterstitialAd(this, "YOUR_PLACEMENT_ID");
        // Every callback is empty, so load results, errors and clicks have no effect on this
        // screen.
        InterstitialAdListener interstitialAdListener=new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {

            }

            @Override
            public void onInterstitialDismissed(Ad ad) {

            }

            @Override
            public void onError(Ad ad, AdError adError) {

            }

            @Override
            public void onAdLoaded(Ad ad) {
            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        };
        interstitialAd.setAdListener(interstitialAdListener);
        interstitialAd.loadAd();


        // A tap on the overlay outside its buttons dismisses it and unchecks the switch. The
        // checked-change listener is attached later in onCreate, so by the time a tap happens that
        // uncheck runs the listener's off branch and stops both services.
        chooser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               chooser.setVisibility(View.GONE);//JUST HIDE THE VIEW
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {//change Color of Navigation Bar in 21+
                    Window window = ShakeActivity.this.getWindow();
                    window.setNavigationBarColor(getResources().getColor(R.color.grey));}
                    switch2.setChecked(false);

            }
        });

        wappbtn.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                // This choice starts ShakeService, whose shakeOpens returns this same package.
                pack="com.whatsapp";
                startService();
                chooser.setVisibility(View.GONE);

                Toast.makeText(getApplicationContext(), "WhatsShake Activated!", Toast.LENGTH_SHORT).show();
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {//change Color of Navigation Bar in 21+
                    Window window = ShakeActivity.this.getWindow();
                    window.setNavigationBarColor(getResources().getColor(R.color.grey));
                }

            }
        });

        wa_buss.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                // Before starting the second service, checks that some activity in
                // com.whatsapp.w4b can handle a bare ACTION_VIEW. If resolveActivity finds none,
                // the tap does nothing and the chooser stays visible.
                Intent inten = new Intent(Intent.ACTION_VIEW);
                inten.setPackage("com.whatsapp.w4b");
                if(getPackageManager().resolveActivity(inten, 0) != null) {
                    pack="com.whatsapp.w4b";
                    chooser.setVisibility(View.GONE);
                        Toast.makeText(getApplicationContext(), "WhatsShake Activated!", Toast.LENGTH_SHORT).show();
                        startServiceW4B();
                        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {//change Color of Navigation Bar in 21+
                        Window window = ShakeActivity.this.getWindow();
                        window.setNavigationBarColor(getResources().getColor(R.color.grey));
                    }

                }
            }
        });

        //set gradient to action bar
        gradientdrawable = new GradientDrawable();
        // Both colours carry alpha 0xFF, so the bar is opaque; GradientDrawable's default
        // orientation runs the gradient from top to bottom.
        int[] colors = {0xFF3dbc65, 0xFF5cd957};
        gradientdrawable.setColors(colors);
        gradientdrawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);//can also use radial
        getSupportActionBar().setBackgroundDrawable(gradientdrawable);
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {//change Color of status Bar in 21+
        Window window = ShakeActivity.this.getWindow();
        window.setStatusBarColor(this.getResources().getColor(R.color.acent));}
        //make title text white
        getSupportActionBar().setTitle(Html.fromHtml("<font color='#ffffff'>WhatsShake! </font>"));

        // Registered here and unregistered only in onDestroy, so the activity keeps sampling even
        // while in the background, until it is destroyed.
        sm = (SensorManager)getSystemService(SENSOR_SERVICE);
        sm.registerListener(sensorListener, sm.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), SensorManager.SENSOR_DELAY_NORMAL);

        // Seeding both magnitudes with standard gravity makes the first reading of a phone at rest
        // give a delta near 0. With a seed of 0, the first event would show a jump of about 9.8.
        acelVal=SensorManager.GRAVITY_EARTH;
        acelLast = SensorManager.GRAVITY_EARTH;
        shake = 0.00f;

        //load data
        loadData();
        // loadData reads preferences only if the layout starts the switch checked; otherwise
        // switchOnOff stays false and updateViews unchecks the switch.
        updateViews();
        // Whatever the two calls above set, the stored value decides the final checked state, and
        // it is true when nothing has been stored yet.
        SharedPreferences sharedPreferences = getSharedPreferences(SHARED_PREFS, MODE_PRIVATE);
        switch2.setChecked(sharedPreferences.getBoolean(SWITCH2, true));

        // Restores the matching service on every creation. The checked-change listener is attached
        // only after this block, so none of the setChecked calls above fires it; this branch
        // repeats the listener's logic instead.
        if(switch2.isChecked()){
            boolean isAppInstalled = appInstalledOrNot("com.whatsapp");
            boolean isAppInstalledB = appInstalledOrNotW4B("com.whatsapp.w4b");
            // When both packages are installed, nothing starts until an overlay button is tapped.
            // When neither is installed, no branch matches and nothing starts, although the switch
            // stays on.
            if(isAppInstalled && isAppInstalledB){
                chooser.setVisibility(View.VISIBLE);//just show the view
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {//change Color of Navigation Bar in 21+
                    Window window = ShakeActivity.this.getWindow();
                    window.setNavigationBarColor(getResources().getColor(R.color.acent));
                }
            }else if(isAppInstalledB) {
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setPackage("com.whatsapp.w4b");
                if(getPackageManager().resolveActivity(i, 0) != null) {
                    pack="com.whatsapp.w4b";
                    chooser.setVisibility(View.GONE);
                    Toast.makeText(getApplicationContext(), "WhatsShake Activated!", Toast.LENGTH_SHORT).show();
                    startServiceW4B();
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {//change Color of Navigation Bar in 21+
                        Window window = ShakeActivity.this.getWindow();
                        window.setNavigationBarColor(getResources().getColor(R.color.grey));
                    }
                }
            }else if(isAppInstalled){
                pack="com.whatsapp";
                chooser.setVisibility(View.GONE);
                startService();
                Toast.makeText(getApplicationContext(), "WhatsShake Activated!", Toast.LENGTH_SHORT).show();
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {//change Color of Navigation Bar in 21+
                    Window window = ShakeActivity.this.getWindow();
                    window.setNavigationBarColor(getResources().getColor(R.color.grey));
                }

            }

        }else{
            // stopService on a service that is not running just returns false, so both are stopped
            // without checking which one was active.
            stopService();
            stopServiceW4B();
        }

        // The same three-way choice as the startup block, run on each user toggle; turning the
        // switch off stops both services whichever one was started.
        switch2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                //if state is ON
                if(b){
                    boolean isAppInstalled = appInstalledOrNot("com.whatsapp");
                    boolean isAppInstalledB = appInstalledOrNotW4B("com.whatsapp.w4b");
                    if(isAppInstalled && isAppInstalledB){
                        chooser.setVisibility(View.VISIBLE);//just show the view
                        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {//change Color of Navigation Bar in 21+
                            Window window = ShakeActivity.this.getWindow();
                            window.setNavigationBarColor(getResources().getColor(R.color.acent));
                        }
                    }else if(isAppInstalledB) {
                        Intent inten = new Intent(Intent.ACTION_VIEW);
                        inten.setPackage("com.whatsapp.w4b");
                        if(getPackageManager().resolveActivity(inten, 0) != null) {
                            pack="com.whatsapp.w4b";
                        chooser.setVisibility(View.GONE);
                        Toast.makeText(getApplicationContext(), "WhatsShake Activated!", Toast.LENGTH_SHORT).show();
                        startServiceW4B();
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {//change Color of Navigation Bar in 21+
                            Window window = ShakeActivity.this.getWindow();
                            window.setNavigationBarColor(getResources().getColor(R.color.grey));
                        }
                    }}else if(isAppInstalled){
                        pack="com.whatsapp";
                        chooser.setVisibility(View.GONE);
                        startService();
                        Toast.makeText(getApplicationContext(), "WhatsShake Activated!", Toast.LENGTH_SHORT).show();
                        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {//change Color of Navigation Bar in 21+
                            Window window = ShakeActivity.this.getWindow();
                            window.setNavigationBarColor(getResources().getColor(R.color.grey));
                        }

                    }
                }else{
                    stopService();
                    stopServiceW4B();
                }
            }
        });

    }//end of oncreate method

    public void saveData(){
        SharedPreferences sharedPreferences = getSharedPreferences(SHARED_PREFS, MODE_PRIVATE);
        // apply writes asynchronously; sensorListener calls this on each reading while the switch
        // is on.
        sharedPreferences.edit().putBoolean(SWITCH2, switch2.isChecked()).apply();
    }

    public void loadData(){
        // When the switch is unchecked, nothing is read and switchOnOff keeps its previous value.
        if(switch2.isChecked()){
            SharedPreferences sharedPreferences  = getSharedPreferences(SHARED_PREFS, MODE_PRIVATE);
            switchOnOff = sharedPreferences.getBoolean(SWITCH2, true);
        }
    }
    public void updateViews(){
        switch2.setChecked(switchOnOff);
    }

    /**
     * Runs on each accelerometer event. shake is an exponentially decaying sum of magnitude
     * changes: each event keeps 90% of the old value and adds the new delta. At rest shake stays
     * near 0. A single jump from 9.81 to 23 gives a delta of 13.19 and a shake of 13.19, which
     * passes 12. A steady rise of 5 per event gives 5, 9.5, 13.55 and crosses on the third event.
     */
    private final SensorEventListener sensorListener = new SensorEventListener() {
        @Override
        public void onSensorChanged(SensorEvent se) {
            float x = se.values[0];
            float y = se.values[1];
            float z = se.values[2];
            acelLast = acelVal;
            acelVal = (float) Math.sqrt(x*x + y*y + z*z);

            float delta = acelVal - acelLast;
            shake = shake * 0.9f + delta;

                // While the switch is on, its label and the stored value are rewritten on every
                // reading: once through saveData with apply, then again with a synchronous commit.
                // While it is off, false is committed each time.
                if(switch2.isChecked()){

                    switch2.setText("ON");
                    saveData();
                    SharedPreferences sharedPreferences = getSharedPreferences(SHARED_PREFS, MODE_PRIVATE);
                    SharedPreferences.Editor editor = sharedPreferences.edit();
                    editor.putBoolean(SWITCH2, true);
                    editor.commit();

                    // The activity launches nothing itself; the launching is done in
                    // ShakeService's listener.
                    if (shake > 12) {
                        //vibrate the device
                        Vibrator v = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                        // Vibrates for 100 milliseconds.
                        v.vibrate(100);


                            Toast.makeText(getApplicationContext(), "Opening", Toast.LENGTH_LONG).show();
                        // Resetting the sum gives one alert per shake, not one per event while the
                        // sum decays.
                        shake = 0;

                    }
                }else {
                    switch2.setText("OFF");
                    SharedPreferences sharedPreferences = getSharedPreferences(SHARED_PREFS, MODE_PRIVATE);
                    SharedPreferences.Editor editor = sharedPreferences.edit();
                    editor.putBoolean(SWITCH2, false);
                    editor.commit();
                }
        }
        @Override
        public void onAccuracyChanged(Sensor sensor, int i) {
            //do nothing
        }

    };
    /**
     * Overloads Context.startService(Intent). Called with no argument it means this helper, which
     * sends an explicit intent to ShakeService.
     */
    public void startService(){
        Intent serviceIntent = new Intent(this, ShakeService.class);
        startService(serviceIntent);
    }

    /**
     * Same pattern as startService, aimed at WhatsShake.
     */
    public void startServiceW4B(){
        Intent serviceIntent = new Intent(this, WhatsShake.class);
        startService(serviceIntent);
    }

    public void stopServiceW4B(){
        Intent serviceIntent = new Intent(this, WhatsShake.class);
        stopService(serviceIntent);
    }
    /**
     * Overloads Context.stopService(Intent) the same way startService overloads its counterpart.
     */
    public void stopService(){
        Intent serviceIntent = new Intent(this, ShakeService.class);
        stopService(serviceIntent);
    }

    public boolean appInstalledOrNot(String packageName){
        PackageManager pm = getPackageManager();
        try{
            // getPackageInfo throws NameNotFoundException for a package that is not installed,
            // which maps to false; any other exception propagates to the caller.
            pm.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {

        }
        return false;
    }

    public boolean appInstalledOrNotW4B(String packageName){
        PackageManager pm = getPackageManager();
        try{
            // Same check as appInstalledOrNot, so the two methods give the same answer for the
            // same name.
            pm.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {

        }
        return false;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // Stops only this activity's listener; any running service keeps its own registration.
        sm.unregisterListener(sensorListener);
        super.onDestroy();
    }



}//end of class
