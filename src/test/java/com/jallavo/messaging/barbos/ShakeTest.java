/*
 * Tests the shake feature. ShakeActivity keeps an on/off switch in shared preferences. When it is
 * on, the activity starts ShakeService for WhatsApp or WhatsShake for WhatsApp Business, or offers
 * an overlay choice when both are installed; when it is off, it stops both. The services read the
 * accelerometer and, on a strong enough reading, vibrate and open their app. A fake accelerometer
 * is added before each test so the activity and the services both find one.
 */
package com.jallavo.messaging.barbos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Vibrator;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;

@RunWith(RobolectricTestRunner.class)
public class ShakeTest {
    private Context app;
    private SensorManager sensors;
    private Sensor accelerometer;

    @Before
    public void addAccelerometer() {
        app = RuntimeEnvironment.getApplication();
        sensors = (SensorManager) app.getSystemService(Context.SENSOR_SERVICE);
        // Robolectric's sensor manager has no sensors by default, so listeners would have nothing
        // to register on without this.
        accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        shadowOf(sensors).addSensor(accelerometer);
    }

    private ShakeActivity startWithSwitch(boolean on) {
        // commit() writes synchronously, so the value is in place when onCreate reads it.
        app.getSharedPreferences(ShakeActivity.SHARED_PREFS, Context.MODE_PRIVATE).edit().putBoolean(ShakeActivity.SWITCH2, on).commit();
        return Robolectric.buildActivity(ShakeActivity.class).setup().get();
    }

    private static String service(Intent intent) {
        // Null-safe, so a missing start shows up as a plain mismatch instead of a
        // NullPointerException.
        return intent == null ? null : intent.getComponent().getClassName();
    }

    @Test
    public void switchOnStartsTheServiceOfTheInstalledApp() {
        Host.install("com.whatsapp");
        assertEquals(ShakeService.class.getName(), service(shadowOf(startWithSwitch(true)).getNextStartedService()));
    }

    @Test
    public void switchOnWithOnlyBusinessStartsWhatsShake() {
        Host.install("com.whatsapp.w4b");
        assertEquals(WhatsShake.class.getName(), service(shadowOf(startWithSwitch(true)).getNextStartedService()));
    }

    @Test
    public void withBothAppsTheChooserStartsTheServiceOnlyOnATap() {
        Host.install("com.whatsapp");
        Host.install("com.whatsapp.w4b");
        ShakeActivity screen = startWithSwitch(true);
        // With both apps installed the switch raises the overlay and starts nothing yet.
        assertEquals(View.VISIBLE, screen.chooser.getVisibility());
        assertNull(shadowOf(screen).getNextStartedService());
        // The Business button starts only WhatsShake and closes the overlay.
        screen.wa_buss.performClick();
        assertEquals(WhatsShake.class.getName(), service(shadowOf(screen).getNextStartedService()));
        assertEquals(View.GONE, screen.chooser.getVisibility());
    }

    @Test
    public void dismissingTheChooserTurnsTheSwitchOffAndStopsBothServices() {
        Host.install("com.whatsapp");
        Host.install("com.whatsapp.w4b");
        ShakeActivity screen = startWithSwitch(true);
        // A tap on the overlay backdrop turns the switch off and stops both services, ShakeService
        // first.
        screen.chooser.performClick();
        assertFalse(screen.switch2.isChecked());
        assertEquals(ShakeService.class.getName(), service(shadowOf(screen).getNextStoppedService()));
        assertEquals(WhatsShake.class.getName(), service(shadowOf(screen).getNextStoppedService()));
    }

    @Test
    public void switchOffKeepsBothServicesStopped() {
        Host.install("com.whatsapp");
        ShakeActivity screen = startWithSwitch(false);
        assertFalse(screen.switch2.isChecked());
        assertNull(shadowOf(screen).getNextStartedService());
        assertEquals(ShakeService.class.getName(), service(shadowOf(screen).getNextStoppedService()));
        assertEquals(WhatsShake.class.getName(), service(shadowOf(screen).getNextStoppedService()));
    }

    @Test
    public void aClosedScreenNoLongerReadsTheSensor() {
        app.getSharedPreferences(ShakeActivity.SHARED_PREFS, Context.MODE_PRIVATE).edit().putBoolean(ShakeActivity.SWITCH2, true).commit();
        // The screen is destroyed before the reading, so its sensor listener must be gone and the
        // switch label stays "OFF".
        ShakeActivity screen = Robolectric.buildActivity(ShakeActivity.class).setup().destroy().get();
        read(SensorManager.GRAVITY_EARTH);
        assertEquals("OFF", screen.switch2.getText().toString());
    }

    private void read(float z) {
        // Builds an event on the fake accelerometer with only z set, so z alone gives the size of
        // the reading.
        shadowOf(sensors).sendSensorEventToListeners(
                SensorEventBuilder.newBuilder().setSensor(accelerometer).setValues(new float[]{0, 0, z}).build());
    }

    private <T extends Service> T startService(Class<T> service) {
        // Runs create and then one start command with startId 1, and returns the service instance.
        return Robolectric.buildService(service).create().startCommand(0, 1).get();
    }

    @Test
    public void aShakeVibratesAndOpensWhatsApp() {
        Host.install("com.whatsapp");
        startService(ShakeService.class);
        // A resting reading of one g comes first; the following 11 is still too weak and opens
        // nothing.
        read(SensorManager.GRAVITY_EARTH);
        read(11);
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        // 25 counts as a shake: a 100 ms vibration, and WhatsApp's launcher activity opens.
        read(25);
        assertEquals(100, shadowOf((Vibrator) app.getSystemService(Context.VIBRATOR_SERVICE)).getMilliseconds());
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Host.install registered a launcher activity for com.whatsapp, which is what the opened
        // intent names.
        assertEquals("com.whatsapp", opened.getComponent().getPackageName());
    }

    @Test
    public void aStoppedServiceOpensNothingOnAShake() {
        Host.install("com.whatsapp");
        // The service is destroyed before the readings, so its sensor listener must already be
        // removed.
        Robolectric.buildService(ShakeService.class).create().startCommand(0, 1).destroy();
        read(SensorManager.GRAVITY_EARTH);
        read(25);
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void whatsShakeOpensBusiness() {
        Host.install("com.whatsapp.w4b");
        startService(WhatsShake.class);
        // A resting reading, then the shake.
        read(SensorManager.GRAVITY_EARTH);
        read(25);
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("com.whatsapp.w4b", opened.getComponent().getPackageName());
    }

    @Test
    public void theForegroundNotificationGoesOutOnAChannelThatExists() {
        // Each service runs as a foreground service, and its notification's channel must already
        // be registered with the notification manager, which Android 8 and later require.
        for (Class<? extends ShakeService> service : new Class[]{ShakeService.class, WhatsShake.class}) {
            Notification notification = shadowOf(startService(service)).getLastForegroundNotification();
            NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
            assertNotNull(notifications.getNotificationChannel(notification.getChannelId()));
        }
    }
}
