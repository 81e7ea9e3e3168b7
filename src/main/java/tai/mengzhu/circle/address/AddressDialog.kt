/*
 * Lets the user pick a province, city and area on a three-wheel picker and passes the choice to a
 * listener. initViews starts loading the address JSON on a background thread and then hands the
 * parsed list to the wheels on the UI thread; the buttons are bound at once, so they can be
 * pressed before the data arrives. Cancel notifies the listener and closes. Confirm reads the
 * three current wheel items. Locate requests location permission, fetches a location, and matches
 * its code against the wheel data on a background thread before setting the wheels on the UI
 * thread. The loading dialog field is shared between the show and dismiss helpers.
 */
package tai.mengzhu.circle.address

import android.Manifest
import android.content.Context
import android.text.TextUtils
import android.widget.Toast
import com.apwsmi.dkeo.ow.R
import com.baidu.location.BDLocation
import com.github.gzuliyujiang.wheelpicker.entity.CityEntity
import com.github.gzuliyujiang.wheelpicker.entity.CountyEntity
import com.github.gzuliyujiang.wheelpicker.entity.ProvinceEntity
import com.github.gzuliyujiang.wheelpicker.impl.AddressProvider
import com.github.gzuliyujiang.wheelpicker.utility.AddressJsonParser
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import kotlinx.android.synthetic.main.dialog_address_select.*
import lib.permission.core.helper.request.PermissionHelper
import org.jetbrains.anko.runOnUiThread
import tai.mengzhu.circle.base.BaseActivity
import tai.mengzhu.circle.base.BaseDialog
import tai.mengzhu.circle.names.AssetReader
import tai.mengzhu.circle.names.LocationHelper
import tai.mengzhu.circle.names.click.singleClick
import kotlin.concurrent.thread

/**
 * 省市区地址选择对话框
 */

class AddressDialog(private val mContext: Context) : BaseDialog(mContext) {
    // 地址选择回调
    private var listener: AddressSelectListener? = null
    // 加载状态弹框
    private var loadingDialog: QMUITipDialog? = null

    override val layoutId: Int
        get() = R.layout.dialog_address_select


    override fun initViews() {
        // Returns at once: the loading runs on its own thread, so the click listeners are bound
        // while data may still be loading.
        loadAddressData()
        bindClickListeners()
    }

    /**
     * 加载省市区数据（城市选择）
     */
    private fun loadAddressData() {
        wheelLayout.showLoading()
        // Reading and parsing run off the main thread; wheelLayout is touched only inside
        // runOnUiThread.
        thread {
            // 加载省市区json数据
            val jsonData = AssetReader.readAsset("json_data/china_address.json")
            // Maps the JSON keys: each province object holds code, name and cityList, each city
            // holds code, name and areaList, and each area holds code and name.
            val parser =
                    AddressJsonParser.Builder()
                            .provinceCodeField("code")
                            .provinceNameField("name")
                            .provinceChildField("cityList")
                            .cityCodeField("code")
                            .cityNameField("name")
                            .cityChildField("areaList")
                            .countyCodeField("code")
                            .countyNameField("name")
                            .build()
            // Empty asset text yields an empty list instead of being passed to the parser.
            val provinceList: List<ProvinceEntity> =
                    if (TextUtils.isEmpty(jsonData)) ArrayList()
                    else parser.parseData(jsonData)

            mContext.runOnUiThread {
                wheelLayout.setData(AddressProvider(provinceList, 0))
                // 默认选中北京市东城区
                wheelLayout.setDefaultValue(
                        "北京市",
                        "北京市",
                        "东城区"
                )
                wheelLayout.hideLoading()
            }
        }
    }

    private fun bindClickListeners() {
        // 取消按钮
        cancelButton.singleClick(400L) {
            // The listener is optional; dismiss runs whether or not one is set.
            listener?.onCancel()
            dismiss()
        }

        // 确认按钮
        confirmButton.singleClick(400L) {
            confirmSelection()
        }

        // 点击定位
        locateButton.singleClick(400L) {
            requestLocation()
        }
    }

    /**
     * 确认选择的城市
     */
    private fun confirmSelection() {
        val firstWheelView = wheelLayout.getFirstWheelView()
        // Confirming before the data has loaded finds empty wheels and does nothing.
        val first = firstWheelView.getCurrentItem() as? ProvinceEntity ?: return
        val second = wheelLayout.getSecondWheelView().getCurrentItem() as? CityEntity ?: return
        val third = wheelLayout.getThirdWheelView().getCurrentItem() as? CountyEntity ?: return
        // Reached only when all three wheels hold items of the expected types; the dialog closes
        // after the callback.
        listener?.onAddressSelected(first, second, third)
        dismiss()
    }

    /**
     * 定位功能，自动选择定位到的城市
     */
    private fun requestLocation() {
        // The dialog must be built with a BaseActivity context, or this cast throws.
        PermissionHelper.request(
                mContext as BaseActivity,
                "用于选择定位功能，展示您当前位置。",
                object : PermissionHelper.Callback {
                    override fun onGranted() {
                        // The loading dialog appears only once permission is granted;
                        // selectLocation closes it later.
                        showLoadingDialog("正在加载")
                        LocationHelper.INSTANCE.requestLocation(object : LocationHelper.LocationListener {
                            override fun onLocationReceived(location: BDLocation?) {
                                // A null location closes the loading dialog and shows a toast.
                                if (location == null) {
                                    dismissLoadingDialog()
                                    Toast.makeText(context, "未获取到地址", Toast.LENGTH_SHORT).show()
                                    return
                                }
                                selectLocation(location)
                            }
                        })
                    }
                }, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION
        )

    }


    /**
     * 选择定位到的省、市、区
     *
     * @param location 百度定位信息
     */
    private fun selectLocation(location: BDLocation) {
        // Wheel data is scanned on a worker thread, and the results are applied back on the UI
        // thread.
        thread {
            // 默认使用定位到的省、市、区
            var province = location.getProvince()
            var city = location.getCity()
            var area = location.getDistrict()
            // The first two characters of the located code give the province, the first four the
            // city and the whole code the area; shorter or empty codes keep the names from the
            // location result.
            if (!TextUtils.isEmpty(location.getAdCode()) && location.getAdCode().length >= 2) {
                // Example: a code of "110101" gives province prefix "11", city prefix "1101" and
                // an exact area match on "110101"; take(4) tolerates a 2- or 3-character code by
                // returning it whole.
                val provinceCode = location.getAdCode().substring(0, 2)
                val cityCode = location.getAdCode().take(4)
                // 优化定位到的城市
                if (wheelLayout.getFirstWheelView() != null) {
                    // The first province whose code starts with the prefix wins; if none matches,
                    // the name from the location is kept.
                    for (o in wheelLayout.getFirstWheelView().getData()) {
                        if (o is ProvinceEntity && !TextUtils.isEmpty(o.getCode()) && o.getCode()
                                        .startsWith(provinceCode)
                        ) {
                            province = o.getName()
                            break
                        }
                    }
                }
                if (wheelLayout.getSecondWheelView() != null) {
                    // Searches only the items the second wheel currently holds, keeping the
                    // located city name when none matches.
                    for (o in wheelLayout.getSecondWheelView().getData()) {
                        if (o is CityEntity && !TextUtils.isEmpty(o.getCode()) && o.getCode().startsWith(cityCode)) {
                            city = o.getName()
                            break
                        }
                    }
                }
                if (wheelLayout.getThirdWheelView() != null) {
                    for (o in wheelLayout.getThirdWheelView().getData()) {
                        // Areas need an exact match with the located code, while provinces and
                        // cities only need to start with its prefix.
                        if (o is CountyEntity && TextUtils.equals(o.getCode(), location.getAdCode())) {
                            area = o.getName()
                            break
                        }
                    }
                }
            }
            // 恢复UI状态
            context.runOnUiThread {
                dismissLoadingDialog()
                wheelLayout.setDefaultValue(
                        province,
                        city, area
                )
            }
        }
    }

    /**
     * 显示加载状态弹框
     *
     * @param msg 加载时文案
     */
    private fun showLoadingDialog(msg: String?) {
        // Each call builds a new tip dialog and stores it so that dismissLoadingDialog closes the
        // one most recently shown.
        loadingDialog = null
        val builder = QMUITipDialog.Builder(context)
        builder.setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
        builder.setTipWord(msg)
        loadingDialog = builder.create()
        loadingDialog?.show()
    }

    /**
     * 关闭加载状态弹框
     */
    private fun dismissLoadingDialog() {
        // Does nothing if no loading dialog was ever created.
        if (loadingDialog != null) {
            loadingDialog!!.dismiss()
        }

    }

    /**
     * 设置地址选择监听
     */
    fun setListener(listener: AddressSelectListener) {
        // Only one listener is kept; a later call replaces the earlier one.
        this.listener = listener
    }

    // 地址选择回调接口
    interface AddressSelectListener {
        /**
         * Called from the cancel button just before the dialog closes.
         */
        fun onCancel()
        /**
         * Called from the confirm button only with non-null entities from all three wheels.
         */
        fun onAddressSelected(province: ProvinceEntity, city: CityEntity, area: CountyEntity)
    }
}
