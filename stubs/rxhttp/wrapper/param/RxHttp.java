// Stand-in for the class rxhttp.wrapper.param.RxHttp that com.ljx.rxhttp:rxhttp-compiler 2.5.x
// generates; no registry here serves RxHttp.
package rxhttp.wrapper.param;

import okhttp3.OkHttpClient;

/**
 * Keeps the OkHttpClient that the app builds for its requests, and the debug flags.
 */
public final class RxHttp {
    private static OkHttpClient okHttpClient;
    private static boolean debug;
    private static boolean segmentPrint;

    private RxHttp() {
    }

    public static void init(OkHttpClient client) {
        okHttpClient = client;
    }

    public static void setDebug(boolean debug, boolean segmentPrint) {
        RxHttp.debug = debug;
        RxHttp.segmentPrint = segmentPrint;
    }
}
