/*
 * Submits a name to a web form and shows the text it gets back. init sets up the top bar and a
 * Handler, then startLookup joins the two name parts from the intent and posts them on a new
 * thread. postRequest blocks on the HTTP call, and parseResult pulls paragraph text into
 * resultEntity. Message 101 then makes the Handler show that text and hide the loading indicator.
 * The worker thread and the Handler share resultEntity, and the Handler must exist before the
 * thread starts.
 */
package tai.mengzhu.circle.activty;

import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.apwsmi.dkeo.ow.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.io.IOException;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.jsoup.Jsoup;
import org.jsoup.select.Elements;

import tai.mengzhu.circle.base.BaseActivity;
import tai.mengzhu.circle.entity.HlEntity;

public class XmCsActivity extends BaseActivity {
    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    @BindView(R.id.fenshu)
    TextView fenshu;
    private String surname;
    private String givenName;

    private HlEntity resultEntity;
    private OkHttpClient httpClient;
    private Handler handler;

    public XmCsActivity() {
        httpClient = new OkHttpClient();
        resultEntity = new HlEntity();
    }

    /**
     * Runs on the worker thread, because execute blocks until the response arrives. mz is sent as
     * the xingming form field, with frontType fixed at 1.
     */
    private void postRequest(String url, String mz) {
        RequestBody body = new FormBody.Builder()
                .add("xingming", mz)
                .add("frontType", "1")
                .build();
        Request request = new Request.Builder().url(url).post(body).build();
        try {
            Response response = httpClient.newCall(request).execute();
            String html = response.body().string();
            System.out.println(html);
            parseResult(html);
            hideLoading();
        } catch (IOException e) {
            e.printStackTrace();
            // the failure is shown in place of the result, which also hides the loading
            resultEntity.setFenshu("查询失败");
            handler.sendEmptyMessage(101);
        }

    }

    private void parseResult(String html) {
        Elements dList = Jsoup.parse(html).select("div.box-result").select("p").select("p");
        Log.d("pwc", "getDecode: " + dList);

        // Each paragraph's text is followed by a tab, so paragraphs "A" and "B" give "A\tB\t", and
        // no match leaves an empty string.
        String result = "";
        for (int i = 0; i < dList.size(); i++) {
            result += dList.get(i).text();
            result += "\t";
        }

        resultEntity.setFenshu(result);
        handler.sendEmptyMessage(101);
    }

    private void onBackClick(View view) {
        finish();
    }

    private void startLookup() {
        showLoading("");
        // If an extra is missing, string concatenation turns the null into the text null, so the
        // lookup still runs.
        surname = getIntent().getStringExtra("xs");
        givenName = getIntent().getStringExtra("mz");
        String name = surname + givenName;
        new Thread(new Runnable() {
            public void run() {
                // The URL can be overridden with the nametest.url system property.
                postRequest(System.getProperty("nametest.url", "https://cm.k366.com/"), name);
            }
        }).start();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_xmcs;
    }

    @Override
    protected void init() {
        topbar.setTitle("解名结果");
        topbar.addLeftImageButton(R.mipmap.icon_back_white, R.id.qmui_topbar_item_left_back).setOnClickListener(this::onBackClick);
        this.handler = new Handler(new Handler.Callback() {
            public boolean handleMessage(Message msg) {
                // 101: the result has been parsed and can be shown
                if (msg.what == 101) {

                    fenshu.setText(resultEntity.getFenshu());

                    hideLoading();
                }


                return false;
            }
        });
        // Started last because postRequest and parseResult send to handler, which is null until
        // the assignment above runs.
        this.startLookup();
    }

}
