/*
 * Sets up the HTTP stack used by RxHttp. An OkHttp client with a file-backed cookie jar and
 * 10-second connect, read and write timeouts is handed to RxHttp, which is also given a disk
 * cache. initHttp must run before any RxHttp request that needs these settings.
 */
package tai.mengzhu.circle.names;

import android.app.Application;

import java.io.File;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import rxhttp.RxHttpPlugins;
import rxhttp.wrapper.cahce.CacheMode;
import rxhttp.wrapper.cookie.CookieStore;
import rxhttp.wrapper.param.RxHttp;

public class HttpClientConfig {

    public static void initHttp(Application application) {
        File cookieStore = new File(application.getExternalCacheDir(), "RxHttpCookie");//缓存cookie路径
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .cookieJar(new CookieStore(cookieStore))
                .connectTimeout(10L, TimeUnit.SECONDS)
                .readTimeout(10L, TimeUnit.SECONDS)
                .writeTimeout(10L, TimeUnit.SECONDS);
        OkHttpClient okHttpClient = builder.build();
        RxHttp.init(okHttpClient);
        RxHttp.setDebug(true,true );
        // The cache lives in RxHttpCache under the external cache dir, limited to 1000 * 100 =
        // 100000 bytes. In this mode each request goes to the network, and the cache is read only
        // when that request fails.
        RxHttpPlugins.setCache(new File(application.getExternalCacheDir(), "RxHttpCache"), 1000 * 100L,
                CacheMode.REQUEST_NETWORK_FAILED_READ_CACHE);
        // Requests that differ only in a parameter named time map to the same cache key.
        RxHttpPlugins.setExcludeCacheKeys("time");
    }

}
