package com.jallavo.messaging.barbos;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Environment;
import android.view.View;

import com.airbnb.lottie.LottieTask;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class CleanerTest {
    private static final String IMAGES = "WhatsApp/Media/WhatsApp Images/Sent";
    private static final String VIDEOS = "WhatsApp/Media/WhatsApp Video/Sent";
    private Cleaner screen;

    @After
    public void endRefresh() {
        // Runs after every test, so a refresh started in one test does not outlive it.
        Host.endCleanerRefresh();
    }

    @Before
    public void setUp() {
        // Lottie reads the animation on the calling thread instead of its own pool.
        LottieTask.EXECUTOR = new java.util.concurrent.Executor() {
            @Override
            public void execute(Runnable command) {
                // Runs the task at once, so the animation is loaded before the test goes on.
                command.run();
            }
        };
    }

    private static File folder(String path, String... names) throws IOException {
        File folder = new File(Environment.getExternalStorageDirectory(), path);
        folder.mkdirs();
        for (String name : names) {
            new File(folder, name).createNewFile();
        }
        return folder;
    }

    private static void settle() {
        // 100 ms of simulated time lets posted callbacks run, such as the spinner's first
        // selection.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    private void start() {
        screen = Robolectric.buildActivity(Cleaner.class).setup().get();
        // The spinner reports its first item, WhatsApp, once laid out.
        settle();
    }

    @Test
    public void countsSentMediaPerKind() throws IOException {
        // Only a.jpg and b.png count among the images. c.txt and the upper-case d.JPG do not.
        folder(IMAGES, ".nomedia", "a.jpg", "b.png", "c.txt", "d.JPG");
        folder(VIDEOS, ".nomedia", "v.mp4", "w.mkv");
        folder("WhatsApp/Media/WhatsApp Audio/Sent", "a.mp3");
        folder("WhatsApp/Media/WhatsApp Documents/Sent", ".nomedia", "d.pdf", "e.doc");
        start();
        assertEquals("2", screen.imgCount.getText().toString());
        assertEquals("1", screen.vidCount.getText().toString());
        // A folder with fewer than two entries counts as empty.
        assertEquals("0", screen.audCount.getText().toString());
        assertEquals("2", screen.docCount.getText().toString());
    }

    @Test
    public void cleanDeletesOnlyTheTickedKindsUnderTheAnimation() throws IOException {
        File images = folder(IMAGES, ".nomedia", "a.jpg", "b.png");
        File videos = folder(VIDEOS, ".nomedia", "v.mp4");
        start();
        screen.img.setChecked(true);
        screen.clean.performClick();
        // Every entry goes, .nomedia included, while the unticked videos keep both of theirs.
        assertEquals(0, images.list().length);
        assertEquals(2, videos.list().length);
        assertEquals(View.VISIBLE, screen.clean_lay.getVisibility());

        // Two simulated seconds let the animation end and the screen untick the box.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(View.GONE, screen.clean_lay.getVisibility());
        assertFalse(screen.img.isChecked());
    }

    @Test
    public void voiceNotesAreEmptiedWithTheirSubfolders() throws IOException {
        File voice = folder("WhatsApp/Media/WhatsApp Voice Notes/202001", "a.opus");
        start();
        screen.voice.setChecked(true);
        screen.clean.performClick();
        // The dated subfolder is gone, and only .nomedia is left, which this test never created.
        assertArrayEquals(new String[]{".nomedia"}, voice.getParentFile().list());
    }

    @Test
    public void cleanSaysWhenNothingIsTickedOrAKindIsAlreadyClean() throws IOException {
        folder("WhatsApp/Media/WhatsApp Animated Gifs/Sent");
        start();
        screen.clean.performClick();
        assertEquals("You have not checked any items ://", ShadowToast.getTextOfLatestToast());
        // The audio folder does not exist at all.
        screen.aud.setChecked(true);
        screen.gif.setChecked(true);
        screen.clean.performClick();
        // Both ticked kinds are empty or missing, so no animation shows.
        assertEquals("Already cleaned!", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, screen.clean_lay.getVisibility());
    }

    @Test
    public void businessWithoutTheAppFallsBackToWhatsApp() {
        start();
        // Position 1 is WhatsApp Business, which this test has not installed.
        screen.spinner.setSelection(1);
        settle();
        assertEquals("Oups! WhatsApp Business not installed ;(", ShadowToast.getTextOfLatestToast());
        assertEquals("WhatsApp", screen.selectedApp);
        assertEquals(0, screen.spinner.getSelectedItemPosition());
    }

    @Test
    public void businessCountsAndCleansItsOwnFolders() throws IOException {
        Host.install("com.whatsapp.w4b");
        String media = "WhatsApp Business/Media/WhatsApp Business ";
        // Its other folders do not exist yet.
        File images = folder(media + "Images/Sent", ".nomedia", "a.jpg", "b.jpeg");
        File whatsApp = folder(IMAGES, ".nomedia", "c.jpg");
        start();
        screen.spinner.setSelection(1);
        settle();
        assertEquals("2", screen.imgCount.getText().toString());
        assertEquals("0", screen.vidCount.getText().toString());

        screen.img.setChecked(true);
        screen.clean.performClick();
        assertEquals(0, images.list().length);
        // WhatsApp's own sent images are left as they were.
        assertEquals(2, whatsApp.list().length);
    }

    @Test
    public void theRefreshCountsGifsAndEndsWithTheScreen() throws Exception {
        folder("WhatsApp/Media/WhatsApp Animated Gifs/Sent", ".nomedia", "a.gif", "b.gif");
        ActivityController<Cleaner> controller = Robolectric.buildActivity(Cleaner.class).setup();
        screen = controller.get();
        settle();
        // The refresh runs on a real thread, so real time has to pass before its posted result is
        // idled in.
        Thread.sleep(1500);
        shadowOf(getMainLooper()).idle();
        assertEquals("2", screen.gifCount.getText().toString());
        controller.destroy();
        // Destroying the screen must stop the thread. join waits up to two seconds for it.
        screen.thread.join(2000);
        assertFalse(screen.thread.isAlive());
    }
}
