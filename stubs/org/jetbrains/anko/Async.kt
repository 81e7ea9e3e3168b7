// Stand-in for runOnUiThread of org.jetbrains.anko:anko-commons 0.10.8, which no registry here serves.
package org.jetbrains.anko

import android.content.Context
import android.os.Handler
import android.os.Looper

/**
 * Runs [f] at once on the main thread, or posts it there from any other thread.
 */
fun Context.runOnUiThread(f: Context.() -> Unit) {
    if (Looper.myLooper() == Looper.getMainLooper()) f() else Handler(Looper.getMainLooper()).post { f() }
}
