/*
 * Response envelope holding an int code, a message and an ArrayList of SiZhuDateModel entries. The
 * defaults are code 0, an empty message and an empty list, so getObj can be iterated even when no
 * list was set. The string and list setters throw on null.
 */
package tai.mengzhu.circle.entity;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class SiZhuDateResp {
    private int code;
    private String msg = "";
    private ArrayList<SiZhuDateModel> obj = new ArrayList<>();

    public final int getCode() {
        return this.code;
    }

    public final String getMsg() {
        return this.msg;
    }

    public final ArrayList<SiZhuDateModel> getObj() {
        return this.obj;
    }

    public final void setCode(int code) {
        this.code = code;
    }

    public final void setMsg(String msg) {
        Intrinsics.checkNotNullParameter(msg, "<set-?>");
        this.msg = msg;
    }

    public final void setObj(ArrayList<SiZhuDateModel> obj) {
        Intrinsics.checkNotNullParameter(obj, "<set-?>");
        this.obj = obj;
    }
}
