/*
 * Reads a whole file from the app's assets through App's context and returns it as a UTF-8 string.
 * When any exception occurs it returns an empty string instead.
 */
package tai.mengzhu.circle.names;

import android.content.res.AssetManager;
import android.util.Log;

import java.io.InputStream;

import tai.mengzhu.circle.App;

public class AssetReader {

    private static final String TAG = "c";

    public static String readAsset(String fileName) {
        String str = "";
        try {
            AssetManager am = App.getContext().getResources().getAssets();
            InputStream is = am.open(fileName);

            // The buffer is sized from available() and filled by one read call, whose byte count
            // goes to the debug log. The whole buffer is then decoded.
            final int fileSize = is.available();
            byte[] buffer = new byte[fileSize];
            logDebug("getText(): read " + is.read(buffer));
            is.close();

            str = new String(buffer, kotlin.text.Charsets.UTF_8);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return str;
    }

    private static void logDebug(String msg) {
        Log.d(TAG, msg);
    }
}
