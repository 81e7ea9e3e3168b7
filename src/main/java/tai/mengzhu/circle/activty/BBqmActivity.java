/*
 * Builds a baby name from a typed surname, a typed fixed character and a random part from
 * NameGenerator, then shows it in a dialog. Three tab pairs set three flags. One pair sets the
 * gender, one sets whether the random part is single or double, and one sets whether the fixed
 * text comes before or after the random part. Tapping the generate button checks that the surname
 * is not empty and then calls showInterstitialAd. The name itself is built in showNameDialog,
 * which reads the flags at the moment it runs. Views are looked up through an id-keyed cache.
 */
package tai.mengzhu.circle.activty;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.apwsmi.dkeo.ow.R;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;

import java.util.HashMap;

import tai.mengzhu.circle.names.NameGenerator;

public final class BBqmActivity extends tai.mengzhu.circle.ad.AdActivity {
    private HashMap viewCache;
    /**
     * True places the fixed input right after the surname; false places it at the end of the name.
     * The tv_shou and tv_wei tabs set it.
     */
    private boolean isShou = true;
    /**
     * Gender passed to NameGenerator; the tv_nan and tv_n tabs set it.
     */
    private boolean isMale = true;
    /**
     * Passed to NameGenerator as its second argument; the tv_d tab sets it true and the tv_s tab
     * sets it false.
     */
    private boolean isSinglePart = true;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bbqm;
    }

    @Override
    protected void showNameDialog() {
        // The name is built inside a post to the tv_d view, so it runs on the UI thread after the
        // current work is done, and the flags are read at that time.
        super.showNameDialog();
        ((TextView) getViewById(R.id.tv_d)).post(new Runnable() {
            @Override
            public final void run() {
                StringBuilder sb = new StringBuilder();
                // Example with surname "李", fixed "子" and random "明": this branch gives "李子明", and
                // the else branch gives "李明子".
                if (BBqmActivity.this.isShou()) {
                    EditText surnameInput = (EditText) BBqmActivity.this.getViewById(R.id.input);
                    sb.append(surnameInput.getText().toString());
                    EditText fixedInput = (EditText) BBqmActivity.this.getViewById(R.id.input5);
                    sb.append(fixedInput.getText());
                    // The random part depends on both isMale and isSinglePart, so each tab change
                    // affects the next name.
                    sb.append(NameGenerator.randomChineseName(BBqmActivity.this.isMale(), BBqmActivity.this.isSinglePart()));
                } else {
                    EditText surnameInput = (EditText) BBqmActivity.this.getViewById(R.id.input);
                    sb.append(surnameInput.getText().toString());
                    sb.append(NameGenerator.randomChineseName(BBqmActivity.this.isMale(), BBqmActivity.this.isSinglePart()));
                    EditText fixedInput = (EditText) BBqmActivity.this.getViewById(R.id.input5);
                    sb.append(fixedInput.getText());
                }
                String name = sb.toString();
                // The dialog is built on the base class's activity field. Its single action only
                // dismisses the dialog, so nothing from the name is kept.
                QMUIDialog.MessageDialogBuilder builder = new QMUIDialog.MessageDialogBuilder(BBqmActivity.this.activity);
                builder.setTitle("宝宝名字");
                builder.setMessage(name);
                builder.addAction("确定", new QMUIDialogAction.ActionListener() {
                    @Override
                    public final void onClick(QMUIDialog dialog, int index) {
                        dialog.dismiss();
                    }
                });
                builder.show();
            }
        });
    }

    // looks a view up once and caches it by id
    public View getViewById(int id) {
        // The cache is created on first use. A null lookup result is stored but returns null
        // again, so it is looked up afresh next time.
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(id));
        if (view != null) {
            return view;
        }
        View foundView = findViewById(id);
        this.viewCache.put(Integer.valueOf(id), foundView);
        return foundView;
    }

    public final boolean isSinglePart() {
        return this.isSinglePart;
    }

    public final boolean isShou() {
        return this.isShou;
    }

    public final boolean isMale() {
        return this.isMale;
    }

    @Override
    protected void init() {
        ((QMUIAlphaImageButton) getViewById(R.id.btn_back)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                BBqmActivity.this.finish();
            }
        });
    }

    public final void onViewClick(View view) {
        // Each tab case sets one flag and swaps the select and unselect backgrounds within its
        // pair, so exactly one tab in each pair looks selected. Ids that match no case are
        // ignored.
        switch (view.getId()) {
            case R.id.qibljqm:
                EditText surnameInput = (EditText) getViewById(R.id.input);
                CharSequence surname = surnameInput.getText();
                // Only the surname is checked; an empty fixed input is allowed and adds nothing to
                // the name.
                if (surname == null || surname.length() == 0) {
                    Toast.makeText(this, "姓氏不能为空", Toast.LENGTH_SHORT).show();
                    return;
                }
                showInterstitialAd();
                return;
            case R.id.tv_d:
                this.isSinglePart = true;
                ((TextView) getViewById(R.id.tv_d)).setBackgroundResource(R.mipmap.tab1_select);
                ((TextView) getViewById(R.id.tv_s)).setBackgroundResource(R.mipmap.tab1_unselect);
                return;
            case R.id.tv_n:
                this.isMale = false;
                ((TextView) getViewById(R.id.tv_n)).setBackgroundResource(R.mipmap.tab1_select);
                ((TextView) getViewById(R.id.tv_nan)).setBackgroundResource(R.mipmap.tab1_unselect);
                return;
            case R.id.tv_nan:
                this.isMale = true;
                ((TextView) getViewById(R.id.tv_nan)).setBackgroundResource(R.mipmap.tab1_select);
                ((TextView) getViewById(R.id.tv_n)).setBackgroundResource(R.mipmap.tab1_unselect);
                return;
            case R.id.tv_s:
                this.isSinglePart = false;
                ((TextView) getViewById(R.id.tv_s)).setBackgroundResource(R.mipmap.tab1_select);
                ((TextView) getViewById(R.id.tv_d)).setBackgroundResource(R.mipmap.tab1_unselect);
                return;
            case R.id.tv_shou:
                this.isShou = true;
                ((TextView) getViewById(R.id.tv_shou)).setBackgroundResource(R.mipmap.tab1_select);
                ((TextView) getViewById(R.id.tv_wei)).setBackgroundResource(R.mipmap.tab1_unselect);
                return;
            case R.id.tv_wei:
                this.isShou = false;
                ((TextView) getViewById(R.id.tv_wei)).setBackgroundResource(R.mipmap.tab1_select);
                ((TextView) getViewById(R.id.tv_shou)).setBackgroundResource(R.mipmap.tab1_unselect);
                return;
            default:
                return;
        }
    }
}
