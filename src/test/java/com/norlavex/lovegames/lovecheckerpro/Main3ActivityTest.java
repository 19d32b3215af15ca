/*
 * Exercises Main3Activity, the result screen, after seeding Main2Activity's static resultText and
 * percentText, which the screen shows once set up. With storage permission, Save writes
 * profile.jpg into the private imageDir and a luc_clc_<digits>.jpg into the NorlaVex folder on
 * external storage. It then passes that path to the media scanner and toasts. The remaining tests
 * check that a second save is refused and that a failed write is reported and can be retried. They
 * also check that without permission the screen requests it with code 101 and writes nothing.
 */
package com.norlavex.lovegames.lovecheckerpro;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Environment;
import android.widget.TextView;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class Main3ActivityTest {
    private Main3Activity activity;

    @Before
    public void setUp() {
        // These must be set before buildActivity, since the views already hold them when setup
        // returns.
        Main2Activity.resultText = "Romeo\n & \nJuliet";
        Main2Activity.percentText = "97 %";
        activity = Robolectric.buildActivity(Main3Activity.class).setup().get();
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private File[] savedPictures() {
        File[] files = new File(Environment.getExternalStorageDirectory(), "NorlaVex").listFiles();
        // listFiles gives null when the folder is missing or is a plain file, so both cases count
        // as no pictures.
        return files == null ? new File[0] : files;
    }

    private void grantStorage() {
        // Without this grant, Save asks for permission instead of writing, as the last test shows.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @Test
    public void resultScreenShowsNamesAndScore() {
        assertEquals("Romeo\n & \nJuliet", text(R.id.name));
        assertEquals("Romeo\n & \nJuliet", text(R.id.img_name));
        assertEquals("97 %", text(R.id.per));
        assertEquals("97 %", text(R.id.img_per));
    }

    @Test
    public void saveWritesBothPicturesAndScansTheJpeg() throws IOException {
        grantStorage();
        activity.findViewById(R.id.save).performClick();

        // getDir places this folder under the app's private data directory with an "app_" prefix.
        assertTrue(new File(activity.getDir("imageDir", 0), "profile.jpg").length() > 0);
        File[] saved = savedPictures();
        assertEquals(1, saved.length);
        assertTrue(saved[0].getName().matches("luc_clc_\\d+\\.jpg"));
        byte[] magic = new byte[2];
        try (FileInputStream in = new FileInputStream(saved[0])) {
            assertEquals(2, in.read(magic));
        }
        // FF D8 is the JPEG start-of-image marker, so the file is really JPEG-encoded, not just
        // named .jpg.
        assertArrayEquals(new byte[]{(byte) 0xFF, (byte) 0xD8}, magic);
        // The shadow records every path given to scanFile, proving this exact file was handed to
        // the scanner.
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(saved[0].getAbsolutePath()));
        assertEquals("Image Saved", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void secondSaveWritesNothingMore() {
        grantStorage();
        activity.findViewById(R.id.save).performClick();
        // The first successful save is remembered, so this click only toasts and adds no file.
        activity.findViewById(R.id.save).performClick();

        assertEquals(1, savedPictures().length);
        assertEquals("Image is alredy saved", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void saveThatCannotWriteIsNotShownAsSavedAndCanBeRetried() throws IOException {
        grantStorage();
        // A file where the picture folder should be: the JPEG can't be written.
        File blocker = new File(Environment.getExternalStorageDirectory(), "NorlaVex");
        assertTrue(blocker.createNewFile());
        activity.findViewById(R.id.save).performClick();

        assertEquals("Image not saved", ShadowToast.getTextOfLatestToast());
        // No path reaches the scanner after a failed write.
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().isEmpty());

        assertTrue(blocker.delete());
        // This retry succeeds, so the failed save must not have set the state that blocks a second
        // save.
        activity.findViewById(R.id.save).performClick();
        assertEquals(1, savedPictures().length);
        assertEquals("Image Saved", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void saveWithoutPermissionAsksForStorageAndWritesNothing() {
        activity.findViewById(R.id.save).performClick();

        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        // The save stops at requestPermissions. No permission result is delivered here, so nothing
        // follows.
        assertEquals(101, request.requestCode);
        assertArrayEquals(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE}, request.requestedPermissions);
        assertEquals(0, savedPictures().length);
        // Neither picture exists, so the permission check comes before any writing.
        assertFalse(new File(activity.getDir("imageDir", 0), "profile.jpg").exists());
    }
}
