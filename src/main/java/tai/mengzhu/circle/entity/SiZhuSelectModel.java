/*
 * Holds a title and two text values, tianGan and diZhin, each paired with its own selection flag.
 * The constructor sets all three strings and the flags start false. Each flag changes only through
 * its own setter, so selecting one value leaves the other's flag as it was. The string setters
 * also throw on null, so the string fields stay non-null.
 */
package tai.mengzhu.circle.entity;

import kotlin.jvm.internal.Intrinsics;

public final class SiZhuSelectModel {
    private String diZhinValue;
    private boolean isDiZhiSelect;
    private boolean isTianGanSelect;
    private String tianGanValue;
    private String title;

    /**
     * All three strings must be non-null; Intrinsics throws on null before any field is assigned.
     */
    public SiZhuSelectModel(String title, String tianGanValue, String diZhinValue) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(tianGanValue, "tianGanValue");
        Intrinsics.checkNotNullParameter(diZhinValue, "diZhinValue");
        this.title = title;
        this.tianGanValue = tianGanValue;
        this.diZhinValue = diZhinValue;
    }

    public final String getDiZhinValue() {
        return this.diZhinValue;
    }

    public final String getTianGanValue() {
        return this.tianGanValue;
    }

    public final String getTitle() {
        return this.title;
    }

    public final boolean isDiZhiSelect() {
        return this.isDiZhiSelect;
    }

    public final boolean isTianGanSelect() {
        return this.isTianGanSelect;
    }

    /**
     * Changing a flag does not touch the matching value string, and the value setters leave both
     * flags alone, so callers must keep a flag and its value in step themselves.
     */
    public final void setDiZhiSelect(boolean isDiZhiSelect) {
        this.isDiZhiSelect = isDiZhiSelect;
    }

    public final void setDiZhinValue(String diZhinValue) {
        Intrinsics.checkNotNullParameter(diZhinValue, "<set-?>");
        this.diZhinValue = diZhinValue;
    }

    public final void setTianGanSelect(boolean isTianGanSelect) {
        this.isTianGanSelect = isTianGanSelect;
    }

    public final void setTianGanValue(String tianGanValue) {
        Intrinsics.checkNotNullParameter(tianGanValue, "<set-?>");
        this.tianGanValue = tianGanValue;
    }

    public final void setTitle(String title) {
        Intrinsics.checkNotNullParameter(title, "<set-?>");
        this.title = title;
    }
}
