// The ad service is not part of this build: this base class is its plain stand-in (no ad is served).
package tai.mengzhu.circle.ad

import android.view.ViewGroup
import tai.mengzhu.circle.base.BaseActivity

/**
 * A screen that shows ads. The ad service itself is not part of this build (a plain stand-in):
 * no banner is served, so the containers stay empty, and the interstitial closes at once.
 */
abstract class AdActivity : BaseActivity() {

    /**
     * Would put a banner into the containers; none is served.
     */
    fun loadBannerAd(adContainer: ViewGroup, bannerView: ViewGroup) {
    }

    /**
     * Would show a full-screen ad; none is served, so it closes at once and showNameDialog() runs.
     */
    fun showInterstitialAd() {
        // Runs synchronously, so the subclass's follow-up step has finished before
        // showInterstitialAd returns.
        showNameDialog()
    }

    /**
     * Runs once the interstitial has closed.
     */
    protected open fun showNameDialog() {
    }
}
