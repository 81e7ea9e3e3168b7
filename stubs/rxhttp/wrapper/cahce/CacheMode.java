// Stand-in for rxhttp.wrapper.cahce.CacheMode of com.ljx.rxhttp:rxhttp 2.5.x ("cahce" is the
// library's own spelling), which no registry here serves.
package rxhttp.wrapper.cahce;

/**
 * RxHttp's CacheMode has more constants than this.
 */
public enum CacheMode {
    /** Asks the network first and reads the cache only when the request fails. */
    REQUEST_NETWORK_FAILED_READ_CACHE
}
