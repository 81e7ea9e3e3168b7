// Stand-in for DialogConfig of AndroidPicker 4.1.x (Common module), which no registry here serves.
// Its dialogs have one look, so the style is only kept for whoever sets it back.
package com.github.gzuliyujiang.dialog;

public final class DialogConfig {
    private static int dialogStyle;

    private DialogConfig() {
    }

    public static int getDialogStyle() {
        return dialogStyle;
    }

    public static void setDialogStyle(int style) {
        dialogStyle = style;
    }
}
