/*
 * Robolectric tests for the story-saving activity, driven through its view pager of three list
 * tabs: images at position 0, videos at 1 and saved copies at 2. Each test writes small files
 * under the emulated external storage and starts the activity with an optional intent. It then
 * reads a tab's adapter to check which names that tab lists. Tapping list items and the player's
 * button checks copying into the saved folder, starting the video player, and deletion followed by
 * a return to the activity.
 */
package com.jallavo.messaging.barbos;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.ListView;

import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class StorySaverTest {
    private StorySaverActivity saver;

    private static File file(String folder, String name) throws IOException {
        // Folder and name are joined as given, with no separator added here.
        File file = new File(Environment.getExternalStorageDirectory(), folder + name);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // The file's bytes are its own name, so a copy's content identifies its source, as the
            // first test checks with "b.mp4".
            out.write(name.getBytes());
        }
        return file;
    }

    private void start(Intent intent) {
        // setup() takes the activity through create, start and resume, so its views exist when
        // this returns.
        saver = Robolectric.buildActivity(StorySaverActivity.class, intent).setup().get();
    }

    private ListView tab(int position) {
        ((ViewPager) saver.findViewById(R.id.viewPager)).setCurrentItem(position);
        // Idling the main looper runs the fragment work from the page change before the fragment
        // is looked up by the pager adapter's default tag.
        shadowOf(getMainLooper()).idle();
        return (ListView) saver.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.viewPager + ":" + position).getView();
    }

    private static String[] names(ListView list) {
        // Reads every adapter item as a String, in adapter order.
        String[] names = new String[list.getAdapter().getCount()];
        for (int i = 0; i < names.length; i++) {
            names[i] = (String) list.getAdapter().getItem(i);
        }
        return names;
    }

    @Test
    public void imagesAndVideosTabsListTheirKindsAndATapSavesACopy() throws IOException {
        file(StatusFrag.STATUSES, "a.jpg");
        file(StatusFrag.STATUSES, "b.mp4");
        // A text file matches neither tab, so the images and videos tabs each list one entry.
        file(StatusFrag.STATUSES, "c.txt");
        start(null);
        assertArrayEquals(new String[]{"a.jpg"}, names(tab(0)));
        ListView videos = tab(1);
        assertArrayEquals(new String[]{"b.mp4"}, names(videos));

        shadowOf(videos).performItemClick(0);
        File saved = new File(Environment.getExternalStorageDirectory(), StatusFrag.SAVED + "b.mp4");
        assertEquals("b.mp4", new String(Files.readAllBytes(saved.toPath())));
        assertEquals("Saved to StorySaver", ShadowToast.getTextOfLatestToast());
        // The Saved tab lists it when it comes into view.
        assertArrayEquals(new String[]{"b.mp4"}, names(tab(2)));
    }

    @Test
    public void theBusinessExtraReadsTheBusinessFolder() throws IOException {
        file(StatusFrag.STATUSES, "a.jpg");
        file(StatusFrag.BUSINESS_STATUSES, "d.png");
        start(new Intent().putExtra("business", true));
        assertArrayEquals(new String[]{"d.png"}, names(tab(0)));
        // No status videos folder, no saved folder: empty lists.
        assertEquals(0, tab(1).getAdapter().getCount());
        assertEquals(0, tab(2).getAdapter().getCount());
    }

    @Test
    public void aSavedVideoPlaysInDownVidAndItsDeleteRemovesIt() throws IOException {
        File video = file(StatusFrag.SAVED, "e.mp4");
        file(StatusFrag.SAVED, "f.jpg");
        start(null);
        ListView saved = tab(2);
        // The names are sorted because this test does not fix the saved tab's order.
        assertArrayEquals(new String[]{"e.mp4", "f.jpg"}, sorted(names(saved)));

        // Positions are looked up by name for the same reason; tapping the image must start no
        // activity.
        shadowOf(saved).performItemClick(indexOf(saved, "f.jpg"));
        assertEquals(null, shadowOf(saver).getNextStartedActivity());
        shadowOf(saved).performItemClick(indexOf(saved, "e.mp4"));
        Intent play = shadowOf(saver).getNextStartedActivity();
        assertEquals(DownVid.class.getName(), play.getComponent().getClassName());
        assertEquals(video.getAbsolutePath(), play.getStringExtra("video"));

        // The player is built from the exact intent the tap produced, so it receives the video
        // path extra.
        DownVid player = Robolectric.buildActivity(DownVid.class, play).setup().get();
        player.findViewById(R.id.share).performClick();
        assertFalse(video.exists());
        Intent back = shadowOf(player).getNextStartedActivity();
        assertEquals(StorySaverActivity.class.getName(), back.getComponent().getClassName());
        // Restarting with the intent the player sent shows the saved tab without the deleted
        // video.
        start(back);
        assertArrayEquals(new String[]{"f.jpg"}, names(tab(2)));
    }

    private static String[] sorted(String[] names) {
        // Sorts the array in place and returns that same array.
        java.util.Arrays.sort(names);
        return names;
    }

    private static int indexOf(ListView list, String name) {
        return java.util.Arrays.asList(names(list)).indexOf(name);
    }
}
