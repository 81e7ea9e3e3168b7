// Stand-in for TextProvider of AndroidPicker 4.1.x (WheelView module), which no registry here serves.
package com.github.gzuliyujiang.wheelview.contract;

/**
 * An item that gives the text a wheel shows for it.
 */
public interface TextProvider {
    String provideText();
}
