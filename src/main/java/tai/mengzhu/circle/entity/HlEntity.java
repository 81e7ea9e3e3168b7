/*
 * Mutable holder of 33 string fields, each with exactly one getter and one setter. Every field
 * starts as "", so a fresh instance reads as all-empty rather than null. The class does no
 * parsing, validation or derivation between fields. Unlike the other models in this package, it
 * does not implement Serializable, so it cannot go through Java object serialization as it stands.
 */
package tai.mengzhu.circle.entity;

public final class HlEntity {
    /**
     * The empty-string defaults avoid null for callers that concatenate or measure these values,
     * until a setter stores null.
     */
    private String yi = "";
    private String ji = "";
    private String pz = "";
    private String ts = "";
    private String csw = "";
    private String wx = "";
    private String jsyq = "";
    private String xszj = "";
    private String cs = "";
    private String nongli = "";
    private String yueming = "";
    private String wuhou = "";
    private String yuexiang = "";
    private String rilu = "";
    private String pengzubaiji = "";
    /**
     * Thirteen fields numbered 6 through 18 follow. There is no indexed access, so code filling
     * them from a sequence must call each numbered setter by name and keep the numbering aligned.
     */
    private String tv6 = "";
    private String tv7 = "";
    private String tv8 = "";
    private String tv9 = "";
    private String tv10 = "";
    private String tv11 = "";
    private String tv12 = "";
    private String tv13 = "";
    private String tv14 = "";
    private String tv15 = "";
    private String tv16 = "";
    private String tv17 = "";
    private String tv18 = "";
    /**
     * These five fields, like the rest, are plain strings with no link to one another; setting one
     * never updates another.
     */
    private String fenshu = "";
    private String sancai = "";
    private String jianping = "";
    private String dianping = "";
    private String xmjg = "";

    /**
     * Getters return the stored reference as is and substitute no default, so a value set to null
     * comes back null.
     */
    public final String getCs() {
        return this.cs;
    }

    public final String getCsw() {
        return this.csw;
    }

    public final String getDianping() {
        return this.dianping;
    }

    public final String getFenshu() {
        return this.fenshu;
    }

    public final String getJi() {
        return this.ji;
    }

    public final String getJianping() {
        return this.jianping;
    }

    public final String getJsyq() {
        return this.jsyq;
    }

    public final String getNongli() {
        return this.nongli;
    }

    public final String getPengzubaiji() {
        return this.pengzubaiji;
    }

    public final String getPz() {
        return this.pz;
    }

    public final String getRilu() {
        return this.rilu;
    }

    public final String getSancai() {
        return this.sancai;
    }

    public final String getTs() {
        return this.ts;
    }

    /**
     * Numbered getters are ordered as text, so tv10 through tv18 come before tv6 through tv9; find
     * a given number by name rather than by position.
     */
    public final String getTv10() {
        return this.tv10;
    }

    public final String getTv11() {
        return this.tv11;
    }

    public final String getTv12() {
        return this.tv12;
    }

    public final String getTv13() {
        return this.tv13;
    }

    public final String getTv14() {
        return this.tv14;
    }

    public final String getTv15() {
        return this.tv15;
    }

    public final String getTv16() {
        return this.tv16;
    }

    public final String getTv17() {
        return this.tv17;
    }

    public final String getTv18() {
        return this.tv18;
    }

    public final String getTv6() {
        return this.tv6;
    }

    public final String getTv7() {
        return this.tv7;
    }

    public final String getTv8() {
        return this.tv8;
    }

    public final String getTv9() {
        return this.tv9;
    }

    public final String getWuhou() {
        return this.wuhou;
    }

    public final String getWx() {
        return this.wx;
    }

    public final String getXmjg() {
        return this.xmjg;
    }

    public final String getXszj() {
        return this.xszj;
    }

    public final String getYi() {
        return this.yi;
    }

    public final String getYueming() {
        return this.yueming;
    }

    public final String getYuexiang() {
        return this.yuexiang;
    }

    /**
     * Setters assign without checks or trimming. A null argument replaces the empty-string
     * default, and repeated calls simply overwrite the previous value.
     */
    public final void setCs(String cs) {
        this.cs = cs;
    }

    public final void setCsw(String csw) {
        this.csw = csw;
    }

    public final void setDianping(String dianping) {
        this.dianping = dianping;
    }

    public final void setFenshu(String fenshu) {
        this.fenshu = fenshu;
    }

    public final void setJi(String ji) {
        this.ji = ji;
    }

    public final void setJianping(String jianping) {
        this.jianping = jianping;
    }

    public final void setJsyq(String jsyq) {
        this.jsyq = jsyq;
    }

    public final void setNongli(String nongli) {
        this.nongli = nongli;
    }

    public final void setPengzubaiji(String pengzubaiji) {
        this.pengzubaiji = pengzubaiji;
    }

    public final void setPz(String pz) {
        this.pz = pz;
    }

    public final void setRilu(String rilu) {
        this.rilu = rilu;
    }

    public final void setSancai(String sancai) {
        this.sancai = sancai;
    }

    public final void setTs(String ts) {
        this.ts = ts;
    }

    /**
     * Setters for the numbered fields follow the same text ordering as their getters, with tv6
     * through tv9 placed after tv18.
     */
    public final void setTv10(String tv10) {
        this.tv10 = tv10;
    }

    public final void setTv11(String tv11) {
        this.tv11 = tv11;
    }

    public final void setTv12(String tv12) {
        this.tv12 = tv12;
    }

    public final void setTv13(String tv13) {
        this.tv13 = tv13;
    }

    public final void setTv14(String tv14) {
        this.tv14 = tv14;
    }

    public final void setTv15(String tv15) {
        this.tv15 = tv15;
    }

    public final void setTv16(String tv16) {
        this.tv16 = tv16;
    }

    public final void setTv17(String tv17) {
        this.tv17 = tv17;
    }

    public final void setTv18(String tv18) {
        this.tv18 = tv18;
    }

    public final void setTv6(String tv6) {
        this.tv6 = tv6;
    }

    public final void setTv7(String tv7) {
        this.tv7 = tv7;
    }

    public final void setTv8(String tv8) {
        this.tv8 = tv8;
    }

    public final void setTv9(String tv9) {
        this.tv9 = tv9;
    }

    public final void setWuhou(String wuhou) {
        this.wuhou = wuhou;
    }

    public final void setWx(String wx) {
        this.wx = wx;
    }

    public final void setXmjg(String xmjg) {
        this.xmjg = xmjg;
    }

    public final void setXszj(String xszj) {
        this.xszj = xszj;
    }

    public final void setYi(String yi) {
        this.yi = yi;
    }

    public final void setYueming(String yueming) {
        this.yueming = yueming;
    }

    /**
     * Last of the setters. All fields are private and reachable only through these accessors, so
     * any new field needs its own getter and setter added by hand.
     */
    public final void setYuexiang(String yuexiang) {
        this.yuexiang = yuexiang;
    }
}
