/*
 * Wires the start screen: seven buttons each open a tool screen, and the name-test button sends
 * surname and given name to XmCsActivity. Two pickers fill the birth-time and birth-place texts.
 * The birth-time dialog's answer is kept in three fields. The next birth-time dialog reopens from
 * them, and startPaiPan() hands them on, so a chart can be asked for only after a time has been
 * confirmed.
 */
package tai.mengzhu.circle.activty;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.apwsmi.dkeo.ow.R;
import com.github.gzuliyujiang.wheelpicker.entity.CityEntity;
import com.github.gzuliyujiang.wheelpicker.entity.CountyEntity;
import com.github.gzuliyujiang.wheelpicker.entity.ProvinceEntity;

import tai.mengzhu.circle.address.AddressDialog;
import tai.mengzhu.circle.address.DateTimeSelectDialog;
import tai.mengzhu.circle.base.BaseActivity;

/**
 * The start screen: a button for each tool, the name-test form and the BaZi chart form.
 */
public class MainActivity extends BaseActivity {
    /**
     * Calendar type from the last birth-time result; sent to PaiPanActivity as mCalendarTypePos.
     */
    private int calendarTypePos;
    /**
     * Date value from the birth-time dialog. It stays empty until a result arrives, and
     * startPaiPan() checks that before leaving the screen.
     */
    private String selectDate = "";
    /**
     * Daylight-saving flag from the last result, passed back into the next DateTimeSelectDialog.
     */
    private boolean dst;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void init() {
        openOnClick(R.id.btnBbqm, BBqmActivity.class);
        openOnClick(R.id.btnYw, YwActivity.class);
        openOnClick(R.id.btnCompass, CompassActivity.class);
        openOnClick(R.id.btnRuler, RulerActivity.class);
        openOnClick(R.id.btnAngle, AngleActivity.class);
        openOnClick(R.id.btnFlashlight, FlashlightActivity.class);
        openOnClick(R.id.btnMore, MoreActivity.class);
        // Both fields are read when the button is clicked, not during init, so the latest typed
        // text is sent; empty fields go as empty strings.
        findViewById(R.id.btnXmcs).setOnClickListener(view -> startActivity(new Intent(this, XmCsActivity.class)
                .putExtra("xs", text(R.id.etSurname))
                .putExtra("mz", text(R.id.etGivenName))));
        findViewById(R.id.tvBirthTime).setOnClickListener(view -> selectBirthTime());
        findViewById(R.id.tvBirthPlace).setOnClickListener(view -> selectBirthPlace());
        findViewById(R.id.btnPaipan).setOnClickListener(view -> startPaiPan());
    }

    private void openOnClick(int buttonId, Class<?> activityClass) {
        findViewById(buttonId).setOnClickListener(view -> startActivity(new Intent(this, activityClass)));
    }

    private String text(int editTextId) {
        return ((EditText) findViewById(editTextId)).getText().toString();
    }

    /**
     * Returns the position of the checked button among the group's children, e.g. 1 when the
     * second is checked. With nothing checked, findViewById(-1) gives null and indexOfChild
     * returns -1.
     */
    private int checkedIndex(int radioGroupId) {
        RadioGroup group = findViewById(radioGroupId);
        return group.indexOfChild(group.findViewById(group.getCheckedRadioButtonId()));
    }

    private void selectBirthTime() {
        // The dialog opens on the calendar tab now checked on screen, not on calendarTypePos, with
        // the last date and DST flag as its starting values.
        DateTimeSelectDialog dialog = new DateTimeSelectDialog(this, checkedIndex(R.id.rgCalendarType), selectDate, dst);
        dialog.setListener(new DateTimeSelectDialog.DateTimeSelectListener() {
            @Override
            public void onResult(int type, String todoValue, String todoName, boolean dst) {
                ((TextView) findViewById(R.id.tvBirthTime)).setText(todoName);
                // These three fields change only on a result; onCancel leaves the previous choice
                // in place.
                calendarTypePos = type;
                selectDate = todoValue;
                MainActivity.this.dst = dst;
            }

            @Override
            public void onCancel() {
            }
        });
        dialog.show();
    }

    private void selectBirthPlace() {
        AddressDialog dialog = new AddressDialog(this);
        dialog.setListener(new AddressDialog.AddressSelectListener() {
            @Override
            public void onCancel() {
            }

            // The place is only shown as three names joined by spaces; startPaiPan() does not send
            // it.
            @Override
            public void onAddressSelected(ProvinceEntity province, CityEntity city, CountyEntity area) {
                ((TextView) findViewById(R.id.tvBirthPlace)).setText(province.getName() + " " + city.getName() + " " + area.getName());
            }
        });
        dialog.show();
    }

    private void startPaiPan() {
        // Without a confirmed birth time, no chart screen opens and only a short toast appears.
        if (TextUtils.isEmpty(selectDate)) {
            Toast.makeText(this, "请选择出生时间", Toast.LENGTH_SHORT).show();
            return;
        }
        // The displayed birth-time text goes along as dateDesc; sexPos is the checked sex button's
        // index, or -1 if none is checked.
        startActivity(new Intent(this, PaiPanActivity.class)
                .putExtra("name", text(R.id.etName))
                .putExtra("sexPos", checkedIndex(R.id.rgSex))
                .putExtra("mCalendarTypePos", calendarTypePos)
                .putExtra("dateDesc", ((TextView) findViewById(R.id.tvBirthTime)).getText().toString())
                .putExtra("selectDate", selectDate));
    }
}
