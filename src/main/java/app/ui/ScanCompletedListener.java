package app.ui;

import android.media.MediaScannerConnection;
import android.net.Uri;

import com.norlavex.lovegames.lovecheckerpro.Main3Activity;

/**
 * The scan result is ignored and the constructor argument is not kept.
 */
public class ScanCompletedListener implements MediaScannerConnection.OnScanCompletedListener {
    public ScanCompletedListener(Main3Activity activity) {
    }

    @Override
    public void onScanCompleted(String path, Uri uri) {
    }
}
