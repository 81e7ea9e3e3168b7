package tai.mengzhu.circle.entity;

import g.x.d.j;

import java.io.Serializable;

/**
 * Serializable name and explanation pair; both fields start empty and the setters refuse null.
 */
public final class ShenShaDataModel implements Serializable {
    private String shenShaName = "";
    private String shenShaParaphrase = "";

    public final String getShenShaName() {
        return this.shenShaName;
    }

    public final String getShenShaParaphrase() {
        return this.shenShaParaphrase;
    }

    public final void setShenShaName(String shenShaName) {
        j.e(shenShaName, "<set-?>");
        this.shenShaName = shenShaName;
    }

    public final void setShenShaParaphrase(String shenShaParaphrase) {
        j.e(shenShaParaphrase, "<set-?>");
        this.shenShaParaphrase = shenShaParaphrase;
    }
}
