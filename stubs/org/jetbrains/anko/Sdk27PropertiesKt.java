// Stand-in for the two property setters of org.jetbrains.anko:anko-sdk27 0.10.8 that the app calls
// (View.backgroundResource, TextView.textColor); no registry here serves Anko.
package org.jetbrains.anko;

import android.view.View;
import android.widget.TextView;

public final class Sdk27PropertiesKt {
    private Sdk27PropertiesKt() {
    }

    public static void setBackgroundResource(View view, int resource) {
        view.setBackgroundResource(resource);
    }

    public static void setTextColor(TextView view, int color) {
        view.setTextColor(color);
    }
}
