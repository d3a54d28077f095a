/*
 * Writes count small PNG files into a DCIM folder under the app's cache directory and records
 * their paths in a static list. It registers MediaProvider on the media store authority, and the
 * provider reads that same list at query time. It also grants the camera and storage permissions.
 * onDevice must run before a screen queries for images, and a later call replaces the earlier set.
 */
package com.sollalia.clevermonkeyplatform.host;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/** Pictures on the device (the media store the image picker reads) and the photo permissions granted. */
public final class Photos {
    /** A 1x1 PNG. */
    private static final byte[] PNG = {(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10, 0, 0, 0, 13, 'I', 'H', 'D', 'R', 0, 0, 0, 1, 0, 0, 0, 1,
            8, 2, 0, 0, 0, (byte) 0x90, 'w', 'S', (byte) 0xde, 0, 0, 0, 12, 'I', 'D', 'A', 'T', 8, (byte) 0xd7, 99, (byte) 0xf8, (byte) 0xcf,
            (byte) 0xc0, 0, 0, 3, 1, 1, 0, 0x18, (byte) 0xdd, (byte) 0x8d, (byte) 0xb0, 0, 0, 0, 0, 'I', 'E', 'N', 'D', (byte) 0xae, 'B', 0x60, (byte) 0x82};
    /**
     * Static so that the provider instance Robolectric builds sees the paths onDevice wrote.
     */
    private static final List<String> paths = new ArrayList<>();

    private Photos() {
    }

    /** Puts count pictures on the device and grants the camera and storage permissions the screens ask for. */
    public static void onDevice(int count) throws Exception {
        // Clearing first makes each call list only its own pictures: onDevice(3) after onDevice(5)
        // lists three rows, though photo_3 and photo_4 stay on disk.
        paths.clear();
        File dir = new File(RuntimeEnvironment.getApplication().getCacheDir(), "DCIM");
        // If the folder already exists it is reused, and files with the same names are
        // overwritten.
        dir.mkdirs();
        for (int i = 0; i < count; i++) {
            File f = new File(dir, "photo_" + i + ".png");
            try (FileOutputStream out = new FileOutputStream(f)) {
                out.write(PNG);
            }
            paths.add(f.getPath());
        }
        Robolectric.setupContentProvider(MediaProvider.class, MediaStore.AUTHORITY);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** The media store: its images' file paths. */
    public static class MediaProvider extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            // Every uri, projection, selection and sort order gets this one-column cursor, with
            // rows in write order; with count 0 it is empty.
            MatrixCursor c = new MatrixCursor(new String[]{MediaStore.Images.Media.DATA});
            for (String p : paths) c.addRow(new Object[]{p});
            return c;
        }

        @Override
        public String getType(Uri uri) {
            return "image/png";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // No row can be added, removed or changed through this provider; these calls report
            // nothing touched.
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }
}
