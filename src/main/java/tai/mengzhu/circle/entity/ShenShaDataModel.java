/*
 * Serializable holder for a name string and its paraphrase text, both starting as empty strings.
 * Each setter passes its argument through Intrinsics.checkNotNullParameter, which throws on null
 * before the field changes, so values stored through the setters are never null.
 */
package tai.mengzhu.circle.entity;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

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
        Intrinsics.checkNotNullParameter(shenShaName, "<set-?>");
        this.shenShaName = shenShaName;
    }

    public final void setShenShaParaphrase(String shenShaParaphrase) {
        Intrinsics.checkNotNullParameter(shenShaParaphrase, "<set-?>");
        this.shenShaParaphrase = shenShaParaphrase;
    }
}
