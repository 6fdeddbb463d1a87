/*
 * A foreground service that watches the accelerometer and, on a strong shake, vibrates and
 * launches the package returned by shakeOpens. onStartCommand posts the ongoing notification,
 * registers the listener and resets the shake state; onDestroy unregisters it. While it runs,
 * every sensor event commits true for the shared switch key, so ShakeActivity finds the switch on
 * when it next loads.
 */
package com.jallavo.messaging.barbos;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Build;
import android.os.IBinder;
import android.os.Vibrator;
import android.widget.Switch;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;

public class ShakeService extends Service{

    public float acelVal;
    public float acelLast;
    public float shake;

    private SensorManager sm;

    /**
     * Same file name and key as ShakeActivity, so both classes share one stored switch value.
     */
    public static final String SHARED_PREFS = "sharedPrefs";
    public static final String SWITCH2 = "switch2";

    Switch switch2;

    private boolean switchOnOff;

    public ShakeService(){
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        //create an intend that opens the main activity if the service is tapped
        Intent notificationIntent = new Intent(this, ShakeActivity.class);
        // Tapping the notification opens ShakeActivity.
        PendingIntent pendingIntent = PendingIntent.getActivity(this,
                0, notificationIntent, 0);
        Notification notification;
        // From API 26 a foreground notification must go out on a channel that exists.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            getSystemService(NotificationManager.class).createNotificationChannel(
                    new NotificationChannel("WhatsShake Service", "WhatsShake Service", NotificationManager.IMPORTANCE_LOW));
        }
        //add builder for each apk version
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        // Both builders use the same channel id and differ only in content text and small icon;
        // before O, NotificationCompat ignores the channel id.
        notification =
                new NotificationCompat.Builder(this, "WhatsShake Service")
                        .setContentTitle("WhatsShake Running!")
                        .setContentText("Open WhatsApp any time by shake")
                        .setSmallIcon(R.drawable.wa_callicon)
                        .setContentIntent(pendingIntent)
                        .build();
        }
        else{
            notification =
                    new NotificationCompat.Builder(this, "WhatsShake Service")
                            .setContentTitle("WhatsShake Running!")
                            .setContentText("Open WhatsApp Bussiness any time by shake")
                            .setSmallIcon(R.drawable.build)
                            .setContentIntent(pendingIntent)
                            .build();
        }


        // The id must be non-zero; a later call with the same id replaces this notification.
        startForeground(1, notification);

        sm = (SensorManager)getSystemService(SENSOR_SERVICE);
        sm.registerListener(sensorListener, sm.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), SensorManager.SENSOR_DELAY_NORMAL);

        // Gravity seed, for the same reason as in ShakeActivity: the first reading at rest then
        // gives a delta near 0.
        acelVal=SensorManager.GRAVITY_EARTH;
        acelLast = SensorManager.GRAVITY_EARTH;
        shake = 0.00f;

        // After the system kills the process, the service is not recreated until something starts
        // it again.
        return START_NOT_STICKY;
    }

    /**
     * The same decaying-sum detector as ShakeActivity: shake keeps 90% of its previous value plus
     * the change in magnitude, so a single jump from 9.81 to 23 takes it to 13.19, over 12.
     */
    public final SensorEventListener sensorListener = new SensorEventListener() {
        @Override
        public void onSensorChanged(SensorEvent se) {
            float x = se.values[0];
            float y = se.values[1];
            float z = se.values[2];
            acelLast = acelVal;
            acelVal = (float) Math.sqrt(x*x + y*y + z*z);

            float delta = acelVal - acelLast;
            shake = shake * 0.9f + delta;
                    // Commits true on every event, which keeps the stored switch on while the
                    // service runs; commit blocks until the write finishes.
                    SharedPreferences sharedPreferences = getSharedPreferences(SHARED_PREFS, MODE_PRIVATE);
                    SharedPreferences.Editor editor = sharedPreferences.edit();
                    editor.putBoolean(SWITCH2, true);
                    editor.commit();

                    // The app that shakeOpens names is opened: com.whatsapp here, and
                    // com.whatsapp.w4b in WhatsShake.
                    if (shake > 12) {
                        //vibrate the device
                        Vibrator v = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                        v.vibrate(100);
                            //open WhatsApp
                            PackageManager manager = getPackageManager();
                            // Returns null when the package is not installed or has no launcher
                            // activity.
                            Intent i = manager.getLaunchIntentForPackage(shakeOpens());

                            // WhatsApp may have been uninstalled while the service runs
                            if (i != null) {
                                i.setPackage(shakeOpens());
                                startActivity(i);
                            }
                        // Shown even when no launch intent was found.
                        Toast.makeText(getApplicationContext(), "Opening WhatsApp", Toast.LENGTH_LONG).show();
                        // One shake opens the app once.
                        shake = 0;

                    }

        }
        @Override
        public void onAccuracyChanged(Sensor sensor, int i) {
            //do nothing
        }

    };

    /**
     * The package that a shake opens.
     */
    String shakeOpens() {
        // Read twice per trigger, once for the lookup and once for setPackage; it is
        // package-private and non-final, so a subclass can override it to aim the same logic at
        // another package, and an override must return the same value both times.
        return "com.whatsapp";
    }

    @Override
    public void onDestroy() {
        // sm is assigned only in onStartCommand, so it is null if the service is destroyed before
        // any start command.
        if (sm != null) sm.unregisterListener(sensorListener);
        super.onDestroy();
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Started-only service: returning null refuses binding.
        return null;
    }


}//end of class
