package com.jallavo.messaging.barbos;

import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Lists the files of some kinds in one folder under external storage; a tap saves a copy in
 * StorySaver/. ImageFrag, VideoFrag, ImagBus, VidBus and DownFrag each name their folder and kinds.
 */
public abstract class StatusFrag extends Fragment {
    /**
     * Folders are relative to external storage and end in '/'. refresh and open join them to the
     * storage root.
     */
    static final String STATUSES = "WhatsApp/Media/.Statuses/";
    static final String BUSINESS_STATUSES = "WhatsApp Business/Media/.Statuses/";
    static final String SAVED = "StorySaver/";
    static final String[] IMAGES = {".jpg", ".jpeg", ".png"};
    static final String[] VIDEOS = {".mp4"};

    private final String folder;
    private final String[] kinds;
    /**
     * The files shown, in the list's order.
     */
    final List<File> files = new ArrayList<>();
    /**
     * This is null until onCreateView runs, and setUserVisibleHint checks for that.
     */
    private ArrayAdapter<String> names;

    StatusFrag(String folder, String... kinds) {
        this.folder = folder;
        this.kinds = kinds;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ListView list = new ListView(getContext());
        names = new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1);
        list.setAdapter(names);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // files and the adapter's rows are filled in step, so one position indexes both.
                open(files.get(position));
            }
        });
        refresh();
        return list;
    }

    /**
     * Lists the folder again when its tab comes into view, so that the Saved tab shows what the
     * other tabs saved meanwhile.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The hint can arrive before the view exists. In that case the first listing happens in
        // onCreateView.
        if (isVisibleToUser && names != null) {
            refresh();
        }
    }

    /**
     * A missing folder lists nothing.
     */
    void refresh() {
        files.clear();
        names.clear();
        // listFiles returns null for a missing or unreadable folder. Otherwise the order is
        // whatever the file system gives.
        File[] all = new File(Environment.getExternalStorageDirectory(), folder).listFiles();
        if (all == null) {
            return;
        }
        for (File file : all) {
            for (String kind : kinds) {
                // The match is case-sensitive, so "a.JPG" is not listed under ".jpg". The break
                // keeps a file that matches two kinds from being listed twice.
                if (file.getName().endsWith(kind)) {
                    files.add(file);
                    names.add(file.getName());
                    break;
                }
            }
        }
    }

    /**
     * Saves a copy of the tapped file in StorySaver/, under the same name.
     */
    void open(File file) {
        // DownFrag overrides this, because opening the output truncates it, and copying a file
        // onto itself would empty it.
        File saved = new File(Environment.getExternalStorageDirectory(), SAVED);
        // The result is not checked. If the folder cannot be made, the failure shows up as the
        // IOException below.
        saved.mkdirs();
        try (InputStream in = new FileInputStream(file);
             OutputStream out = new FileOutputStream(new File(saved, file.getName()))) {
            byte[] buffer = new byte[8192];
            // Only the n bytes read in each round are written from the reused 8192-byte buffer.
            // The loop stops at end of stream.
            for (int n = in.read(buffer); n > 0; n = in.read(buffer)) {
                out.write(buffer, 0, n);
            }
            Toast.makeText(getContext(), "Saved to StorySaver", Toast.LENGTH_SHORT).show();
        } catch (IOException e) {
            Toast.makeText(getContext(), "Not saved: " + e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }
}
