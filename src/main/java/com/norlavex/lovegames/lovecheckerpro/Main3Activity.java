/*
 * Result screen. It shows the names and score left in Main2Activity's static fields on two pairs
 * of text views. A tap handled by OnSave checks storage-write permission on newer Android, saves
 * through saveImage, then loads an interstitial that shows itself when ready. saveImage renders
 * the frame into a bitmap and writes an internal copy plus a timestamped JPEG in a folder on
 * external storage. It then has the JPEG media-scanned.
 */
package com.norlavex.lovegames.lovecheckerpro;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.media.MediaScannerConnection;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import app.ui.ScanCompletedListener;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class Main3Activity extends AppCompatActivity {
    public AdView bannerAd;
    /**
     * The last rendered frame, used for both the internal and the external write.
     */
    public Bitmap bitmap;
    public FrameLayout frameLayout;
    public InterstitialAd interstitialAd;
    public TextView nameTextView;
    public TextView name_text;
    public TextView percentTextView;
    public TextView per_text;
    /**
     * Set on each save attempt to "luc_clc_" followed by the current milliseconds and ".jpg".
     */
    public String savedFileName;
    /**
     * 1 until a save writes the picture, then 0, so later taps only show a toast.
     */
    public int savePending = 1;

    public void OnSave(View v) {
        // Above API 22, storage writes need a runtime grant. On older versions the grant comes at
        // install, so the save runs directly.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) {
            boolean hasPermission = ContextCompat.checkSelfPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED;
            if (!hasPermission) {
                // Without the grant, this tap only asks for both storage permissions with request
                // code 101. Nothing is saved and no ad loads, so the user must tap again after
                // granting.
                ActivityCompat.requestPermissions(this, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"}, 101);
            } else {
                saveImage();
                // The ad loads after every save attempt, including when the picture was already
                // saved.
                this.interstitialAd.loadAd();
            }
        } else {
            saveImage();
            this.interstitialAd.loadAd();
        }
    }

    // Renders the result frame to a bitmap, stores it internally and as a JPEG on external storage (once).
    public final void saveImage() {
        if (this.savePending == 1) {
            // The bitmap is sized to the frame's current on-screen size, so the picture matches
            // what is shown.
            this.bitmap = Bitmap.createBitmap(this.frameLayout.getWidth(), this.frameLayout.getHeight(), Bitmap.Config.ARGB_8888);
            // Drawing the frame onto a canvas backed by the bitmap captures its child views as
            // they appear.
            this.frameLayout.draw(new Canvas(this.bitmap));
            ContextWrapper contextWrapper = new ContextWrapper(getApplicationContext());
            // The internal copy always goes to the same file in the app-private directory, so each
            // save replaces the previous one.
            File directory = contextWrapper.getDir("imageDir", Context.MODE_PRIVATE);
            File myPath = new File(directory, "profile.jpg");
            FileOutputStream fos = null;
            // A failure here is only logged and does not stop the external save below.
            try {
                fos = new FileOutputStream(myPath);
                this.bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            } catch (Exception e2) {
                e2.printStackTrace();
                try {
                    fos.close();
                } catch (IOException e3) {
                    e3.printStackTrace();
                }
            } catch (Throwable th) {
                try {
                    fos.close();
                } catch (IOException e4) {
                    e4.printStackTrace();
                }
                throw th;
            }
            // The folder sits under the external storage root. mkdirs leaves an existing folder
            // unchanged, and its result is not checked.
            File rootDir = Environment.getExternalStorageDirectory();
            File appImagesDirectory = new File(rootDir.getAbsolutePath() + "/NorlaVex");
            appImagesDirectory.mkdirs();
            this.savedFileName = "luc_clc_" + System.currentTimeMillis() + ".jpg";
            File destinationFile = new File(appImagesDirectory, this.savedFileName);
            // try-with-resources closes the stream whether or not the write succeeds.
            try (OutputStream fos2 = new FileOutputStream(destinationFile)) {
                this.bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos2);
                fos2.flush();
            } catch (Exception e5) {
                e5.printStackTrace();
                // Nothing is marked saved, so a later tap tries again.
                Toast.makeText(this, "Image not saved", Toast.LENGTH_SHORT).show();
                return;
            }
            // Scanned once written, so the picture shows in the gallery.
            MediaScannerConnection.scanFile(this, new String[]{destinationFile.getAbsolutePath()}, null, new ScanCompletedListener(this));
            Toast.makeText(this, "Image Saved", Toast.LENGTH_SHORT).show();
            // Only a successful external write clears the flag; the internal write's outcome does
            // not affect it.
            this.savePending = 0;
            return;
        }
        // Reached once savePending is 0, so repeated taps write nothing new.
        Toast.makeText(this, "Image is alredy saved", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main3);
        this.nameTextView = findViewById(R.id.name);
        this.percentTextView = findViewById(R.id.per);
        this.name_text = findViewById(R.id.img_name);
        this.per_text = findViewById(R.id.img_per);
        this.frameLayout = findViewById(R.id.frame_layout);
        // Both pairs of views get the same text. If this screen starts before any submit, the
        // fields are null and TextView shows empty text.
        this.nameTextView.setText(Main2Activity.resultText);
        this.percentTextView.setText(Main2Activity.percentText);
        this.name_text.setText(Main2Activity.resultText);
        this.per_text.setText(Main2Activity.percentText);
        // Built the same way as in Main2Activity, but here only OnSave loads it.
        this.interstitialAd = new InterstitialAd(this, "YOUR_INTERSTITIAL_PLACEMENT_ID");
        this.interstitialAd.setAdListener(new InterstitialAdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
            }

            @Override
            public void onAdLoaded(Ad ad) {
                Main3Activity.this.interstitialAd.show();
            }

            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onInterstitialDisplayed(Ad ad) {
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }
        });
        this.bannerAd = new AdView(this, "YOUR_BANNER_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);
        ((LinearLayout) findViewById(R.id.banner_container_1)).addView(this.bannerAd);
        this.bannerAd.loadAd();
    }
}
