package com.jallavo.messaging.barbos;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Environment;
import android.os.Looper;
import android.provider.ContactsContract;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import contacts.ContactsStandIn;

/**
 * The app's start on this host (see README): starts the launcher activity, or the screen that
 * -Dscreen names, under Robolectric as the system would, writes a PNG of its window to
 * target/screens/ and prints the texts that it shows. -Dextra.NAME=VALUE passes intent extras
 * ("true" and "false" as booleans). Not a test: surefire runs it only when -Dtest names it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp")
public class AppStart {
    @Test
    public void start() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // Android's contacts provider is not in Robolectric: Forward lists these, with the
        // permission that the user grants at its first start.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_CONTACTS);
        ContactsStandIn contacts = Robolectric.setupContentProvider(ContactsStandIn.class, ContactsContract.AUTHORITY);
        contacts.addPhone("Ravi Kumar", "9876543210", "com.whatsapp");
        contacts.addPhone("Anita Shah", "9123456780", "com.whatsapp");
        contacts.addPhone("Office Desk", "9000000001", "com.whatsapp.w4b");
        // Statuses for the status saver to list.
        File statuses = new File(Environment.getExternalStorageDirectory(), StatusFrag.STATUSES);
        // Empty files are enough, since StatusFrag lists files by name and kind only.
        statuses.mkdirs();
        new File(statuses, "sunset.jpg").createNewFile();
        new File(statuses, "party.mp4").createNewFile();

        String screen = System.getProperty("screen", "");
        // Without -Dscreen the launcher activity starts. A given name is taken as a class in the
        // app's package, so -Dscreen=StorySaverActivity starts that screen.
        Intent intent = screen.isEmpty()
                ? app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())
                : new Intent().setClassName(app, app.getPackageName() + "." + screen);
        for (String name : System.getProperties().stringPropertyNames()) {
            if (name.startsWith("extra.")) {
                String value = System.getProperty(name);
                if (value.equals("true") || value.equals("false")) {
                    // substring(6) drops the "extra." prefix, so -Dextra.business=true becomes the
                    // boolean extra "business".
                    intent.putExtra(name.substring(6), Boolean.parseBoolean(value));
                } else {
                    intent.putExtra(name.substring(6), value);
                }
            }
        }
        Class<? extends Activity> activityClass = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup takes the activity through create, start, resume and making it visible, as the
        // system would.
        Activity activity = Robolectric.buildActivity(activityClass, intent).setup().get();
        // Runs posted work, such as list fills, before the window is drawn.
        shadowOf(Looper.getMainLooper()).idle();

        View window = activity.getWindow().getDecorView();
        // The decor view has its size only after setup's layout, and createBitmap throws on a zero
        // width or height.
        Bitmap bitmap = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(bitmap));
        File png = new File("target/screens/" + activityClass.getSimpleName() + ".png");
        png.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Started " + activityClass.getSimpleName() + "; its window is in " + png.getAbsolutePath());
        System.out.println("It shows:");
        printTexts(window);
    }

    private static void printTexts(View view) {
        // Hidden views and views outside the window (such as the pages beside the shown one).
        if (!view.getGlobalVisibleRect(new Rect())) {
            return;
        }
        if (view instanceof TextView) {
            TextView textView = (TextView) view;
            String text = textView.getText().toString();
            // An empty field prints its hint in brackets, so empty inputs still appear in the
            // output.
            if (text.trim().isEmpty() && textView.getHint() != null) {
                text = "(" + textView.getHint() + ")";
            }
            if (!text.trim().isEmpty()) {
                System.out.println("  " + text);
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
