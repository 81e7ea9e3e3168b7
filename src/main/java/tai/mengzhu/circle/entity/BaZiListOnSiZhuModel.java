/*
 * Mutable, serializable row of string fields, each defaulting to "", plus a flag for header rows,
 * a hidden-stem size and a live list of ShenShaDataModel entries. The multi-line fields fuXin and
 * zangGan hold several values joined by newlines. getFuXingList and getZangGanList split them with
 * Kotlin's StringsKt.split on each call, and getZangGanCount and getShenShaCount derive counts
 * from those views. Nothing validates or links the other fields, so callers set each one
 * themselves.
 */
package tai.mengzhu.circle.entity;

import kotlin.text.StringsKt;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public final class BaZiListOnSiZhuModel implements Serializable {
    /**
     * Written only through the setTitle(boolean) overload, which shares its name with
     * setTitle(String); passing a boolean or a string decides whether isTitle or title changes.
     */
    private boolean isTitle;
    private String title = "";
    private String tianGan = "";
    private String diZhi = "";

    //主星
    private String zhuXin = "";
    //副星
    private String fuXin = "";
    //藏干
    private String zangGan = "";

    //星运
    private String xinYun = "";
    //释义
    private String paraphrase = "";

    //空亡
    private String kongWang = "";
    //纳音
    private String naYin = "";
    //旬
    private String xun = "";
    //神煞
    private String shenSha = "";

    /**
     * Starts at 1 and changes only through setZangGanSize; it is not derived from zangGan, so it
     * can differ from getZangGanCount.
     */
    private int zangGanSize = 1;
    private String zhuXinStr = "";
    private String fuXinStr = "";
    private String itemLunarDate = "";
    /**
     * Created once and never replaced. getShenShaVoList hands out this same list, so entries are
     * added by mutating it, and getShenShaCount reports its current size.
     */
    private final ArrayList<ShenShaDataModel> shenShaVoList = new ArrayList<>();

    public final String getDiZhi() {
        return this.diZhi;
    }

    public final String getFuXin() {
        return this.fuXin;
    }

    public final String getFuXinStr() {
        return this.fuXinStr;
    }

    /**
     * Splits on every newline, matching case-sensitively and with no limit (0). Empty pieces are
     * kept, so "A\nB" gives [A, B], "A\n" gives [A, ""], and the default "" gives one empty
     * element.
     */
    public final List<String> getFuXingList() {
        return StringsKt.split(this.fuXin, new String[]{"\n"}, false, 0);
    }

    public final String getItemLunarDate() {
        return this.itemLunarDate;
    }

    public final String getKongWang() {
        return this.kongWang;
    }

    public final String getNaYin() {
        return this.naYin;
    }

    public final String getParaphrase() {
        return this.paraphrase;
    }

    public final String getShenSha() {
        return this.shenSha;
    }

    public final int getShenShaCount() {
        return this.shenShaVoList.size();
    }

    public final ArrayList<ShenShaDataModel> getShenShaVoList() {
        return this.shenShaVoList;
    }

    public final String getTianGan() {
        return this.tianGan;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getXinYun() {
        return this.xinYun;
    }

    public final String getXun() {
        return this.xun;
    }

    public final String getZangGan() {
        return this.zangGan;
    }

    /**
     * Re-splits zangGan on each call, so the default empty string counts as 1, not 0, and
     * "X\nY\nZ" counts as 3.
     */
    public final int getZangGanCount() {
        return this.getZangGanList().size();
    }

    public final List<String> getZangGanList() {
        return StringsKt.split(this.zangGan, new String[]{"\n"}, false, 0);
    }

    public final int getZangGanSize() {
        return this.zangGanSize;
    }

    public final String getZhuXin() {
        return this.zhuXin;
    }

    public final String getZhuXinStr() {
        return this.zhuXinStr;
    }

    public final boolean isTitle() {
        return this.isTitle;
    }

    public final void setDiZhi(String diZhi) {
        this.diZhi = diZhi;
    }

    public final void setFuXin(String fuXin) {
        this.fuXin = fuXin;
    }

    public final void setFuXinStr(String fuXinStr) {
        this.fuXinStr = fuXinStr;
    }

    public final void setItemLunarDate(String itemLunarDate) {
        this.itemLunarDate = itemLunarDate;
    }

    public final void setKongWang(String kongWang) {
        this.kongWang = kongWang;
    }

    public final void setNaYin(String naYin) {
        this.naYin = naYin;
    }

    public final void setParaphrase(String paraphrase) {
        this.paraphrase = paraphrase;
    }

    public final void setShenSha(String shenSha) {
        this.shenSha = shenSha;
    }

    public final void setTianGan(String tianGan) {
        this.tianGan = tianGan;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    public final void setTitle(boolean isTitle) {
        this.isTitle = isTitle;
    }

    public final void setXinYun(String xinYun) {
        this.xinYun = xinYun;
    }

    public final void setXun(String xun) {
        this.xun = xun;
    }

    public final void setZangGan(String zangGan) {
        this.zangGan = zangGan;
    }

    public final void setZangGanSize(int zangGanSize) {
        this.zangGanSize = zangGanSize;
    }

    public final void setZhuXin(String zhuXin) {
        this.zhuXin = zhuXin;
    }

    public final void setZhuXinStr(String zhuXinStr) {
        this.zhuXinStr = zhuXinStr;
    }
}
