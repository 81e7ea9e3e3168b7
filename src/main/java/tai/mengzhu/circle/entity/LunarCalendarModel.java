/*
 * Serializable item for a wheelview picker: provideText gives lunarValue to the picker as the row
 * label, and dataList holds child items of the same class, so nested lists can form a tree of
 * choices. The time string is only stored and returned.
 */
package tai.mengzhu.circle.entity;

import com.github.gzuliyujiang.wheelview.contract.TextProvider;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;
import java.util.ArrayList;

public final class LunarCalendarModel implements Serializable, TextProvider {
    /**
     * Children reuse this class, so each deeper level of choices is reached through getDataList of
     * the item above it.
     */
    private ArrayList<LunarCalendarModel> dataList = new ArrayList<>();
    private String lunarValue = "";
    private String time = "";

    public final ArrayList<LunarCalendarModel> getDataList() {
        return this.dataList;
    }

    public final String getLunarValue() {
        return this.lunarValue;
    }

    public final String getTime() {
        return this.time;
    }

    @Override
    public String provideText() {
        return this.lunarValue;
    }

    /**
     * Setters reject null through Intrinsics, so fields start as empty strings or an empty list and stay
     * non-null.
     */
    public final void setDataList(ArrayList<LunarCalendarModel> dataList) {
        Intrinsics.checkNotNullParameter(dataList, "<set-?>");
        this.dataList = dataList;
    }

    public final void setLunarValue(String lunarValue) {
        Intrinsics.checkNotNullParameter(lunarValue, "<set-?>");
        this.lunarValue = lunarValue;
    }

    public final void setTime(String time) {
        Intrinsics.checkNotNullParameter(time, "<set-?>");
        this.time = time;
    }
}
