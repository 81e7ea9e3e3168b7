// Stand-in for WheelFormatter of AndroidPicker 4.1.x (WheelView module), which no registry here serves.
package com.github.gzuliyujiang.wheelview.contract;

public interface WheelFormatter {
    String formatItem(Object item);
}
