// Stand-in for rxhttp.RxHttpPlugins of com.ljx.rxhttp:rxhttp 2.5.x, which no registry here serves.
package rxhttp;

import java.io.File;
import java.util.Arrays;
import java.util.List;

import okhttp3.Cache;
import rxhttp.wrapper.cahce.CacheMode;

/**
 * Keeps the cache settings of the app: OkHttp's disk cache, its mode and the query keys that are
 * left out of a cache key.
 */
public final class RxHttpPlugins {
    private static Cache cache;
    private static CacheMode cacheMode;
    private static List<String> excludeCacheKeys;

    private RxHttpPlugins() {
    }

    /**
     * Only stored here; RxHttp applies these to requests.
     */
    public static void setCache(File directory, long maxSize, CacheMode mode) {
        cache = new Cache(directory, maxSize);
        cacheMode = mode;
    }

    public static void setExcludeCacheKeys(String... keys) {
        excludeCacheKeys = Arrays.asList(keys);
    }
}
