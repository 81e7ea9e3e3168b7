/*
 * Lets the user pick a moment in one of three ways and reports it through
 * DateTimeSelectListener.onResult as a mode code, a value string, a display string and a DST flag:
 * a Gregorian date-time wheel, a lunar wheel filled from a JSON asset, or a four-pillar grid whose
 * stem and branch choices are searched for matching moments. calendarType decides which panel is
 * visible and which confirm path runs; the two tabs switch between 0 and 1, while 2 comes only
 * from the constructor. In four-pillar mode the selected row and stem-or-branch mode of
 * siZhuAdapter decide what baZiAdapter offers, and siZhuResult, rebuilt on confirm, becomes the
 * name reported when a matching date is tapped. Parsing the lunar JSON and searching for pillar
 * dates run on plain threads, post their results back with runOnUiThread, and sit behind a loading
 * dialog.
 */
package tai.mengzhu.circle.address

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.Checkable
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.SwitchCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.apwsmi.dkeo.ow.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.flyco.tablayout.SegmentTabLayout
import com.flyco.tablayout.listener.OnTabSelectListener
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity
import com.github.gzuliyujiang.wheelpicker.entity.DatimeEntity
import com.github.gzuliyujiang.wheelpicker.entity.TimeEntity
import com.github.gzuliyujiang.wheelpicker.impl.UnitDateFormatter
import com.github.gzuliyujiang.wheelpicker.impl.UnitTimeFormatter
import com.github.gzuliyujiang.wheelpicker.widget.DatimeWheelLayout
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.nlf.calendar.Solar
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import com.xhinliang.lunarcalendar.LunarCalendar
import org.jetbrains.anko.runOnUiThread
import tai.mengzhu.circle.App
import tai.mengzhu.circle.ad.DimensionUtils
import tai.mengzhu.circle.adapter.SiZhuBaZiAdapter
import tai.mengzhu.circle.adapter.SiZhuDateAdapter
import tai.mengzhu.circle.adapter.SiZhuSelectAdapter
import tai.mengzhu.circle.base.BaseDialog
import tai.mengzhu.circle.decoration.SpaceItemDecoration
import tai.mengzhu.circle.entity.LunarCalendarModel
import tai.mengzhu.circle.entity.SiZhuDateModel
import tai.mengzhu.circle.entity.SiZhuSelectModel
import tai.mengzhu.circle.names.AssetReader
import tai.mengzhu.circle.names.DateUtils
import tai.mengzhu.circle.names.click.ClickTagHelper
import tai.mengzhu.circle.view.lunarcalender.LunarCalenderWheelLayout
import tai.mengzhu.circle.view.lunarcalender.LunarWheelAdapter
import java.util.Calendar

/**
 * type is the starting calendarType (0, 1 or 2), mDefaultSelectDate is the text
 * DateUtils.parseDateTime reads to preset both wheels (empty means now), and dst is the starting
 * state of the DST switch.
 */
class DateTimeSelectDialog(mContext: Context, type: Int, mDefaultSelectDate: String, dst: Boolean) :
        BaseDialog(mContext) {

    /**
     * The type passed to onResult is 0 from the Gregorian wheel, 1 from the lunar wheel and 2 from
     * a four-pillar date; the four-pillar path always passes false for dst.
     */
    interface DateTimeSelectListener {
        fun onResult(type: Int, todoValue: String, todoName: String, dst: Boolean)
        fun onCancel()
    }

    /**
     * @param calendarType 日历类型 0：公历
     *                              1：农历
     *                              2：四柱
     */
    var calendarType = 0
    /**
     * Stays null until setListener is called; while it is null, confirm and cancel still close the
     * dialog but report nothing.
     */
    private var listener: DateTimeSelectListener? = null
    private var loadingDialog: QMUITipDialog? = null
    /**
     * Parsed separately by setupDatimeWheel and syncLunarWheelWithSelected, each falling back to
     * the current time when it is empty or fails to parse.
     */
    private var defaultSelectDate: String
    private var dstChecked: Boolean = false
    /**
     * Kept apart from the dialog's own getContext; the worker threads post back through this
     * context's runOnUiThread.
     */
    private val context: Context = mContext

    /**
     * Space-separated stem-branch pairs, set in setupSiZhuView and again at each query, and used
     * as the display name of a chosen four-pillar date.
     */
    private var siZhuResult = ""

    // 适配器
    private lateinit var siZhuAdapter: SiZhuSelectAdapter
    private lateinit var baZiAdapter: SiZhuBaZiAdapter
    private lateinit var dateAdapter: SiZhuDateAdapter

    fun setListener(listener: DateTimeSelectListener) {
        this.listener = listener
    }

    override val layoutId: Int
        get() = R.layout.dialog_date_time_select

    /**
     * Only setupTabsAndClicks, setupSiZhuView and setupBaZiView touch the adapters and views
     * synchronously; getBranchesFor reads siZhuAdapter only from click handlers, which fire after
     * both adapters exist.
     */
    override fun initViews() {
        findViewById<SwitchCompat>(R.id.switchDST).isChecked = dstChecked

        setupTabsAndClicks()
        setupDatimeWheel()
        loadLunarCalendar()
        setupSiZhuView()
        setupBaZiView()
        setupDateList()
    }

    /**
     * Copies the constructor arguments into the fields that the setup methods read.
     */
    init {
        this.defaultSelectDate = mDefaultSelectDate
        this.calendarType = type
        this.dstChecked = dst
    }

    /**
     * The ten stems in cycle order; a stem's index parity picks its branch list, and
     * findSiZhuDates uses the index to derive hour stems. adjustUnknownOption edits this list in
     * place, so the unknown option can be appended after index 9.
     */
    private val tianGanList = arrayListOf("甲", "乙", "丙", "丁", "戊", "己", "庚", "辛", "壬", "癸")
    /**
     * Branches at odd positions of the twelve-branch cycle, offered after a stem at an odd index;
     * diZhiEvenList holds the even-position branches.
     */
    private val diZhiOddList = arrayListOf("丑", "卯", "巳", "未", "酉", "亥")
    private val diZhiEvenList = arrayListOf("子", "寅", "辰", "午", "申", "戌")

    /**
     * Walks the four rows in order and joins them with single spaces, with no trailing space; a
     * row whose stem or branch is the unknown marker contributes 时辰未知 instead. The default rows
     * give 甲子 乙亥 丙辰 戊子.
     */
    private fun buildSiZhuResult(): String {
        val sb = StringBuilder()
        siZhuAdapter.data.forEachIndexed { index, it ->
            if (TextUtils.equals(it.tianGanValue, "未知") || TextUtils.equals(
                            it.diZhinValue,
                            "未知"
                    )
            ) {
                sb.append("时辰未知")
            } else {
                sb.append(it.tianGanValue)
                sb.append(it.diZhinValue)
            }
            if (index < siZhuAdapter.data.size - 1) {
                sb.append(" ")
            }
        }
        return sb.toString()
    }

    /**
     * The stem row always gets the stem list, whatever tianGan holds; the branch row gets the
     * branch list with the same parity as tianGan. Either list then passes through
     * adjustUnknownOption, which edits the shared field list itself rather than a copy.
     */
    private fun getBranchesFor(tianGan: String, isTianGanRow: Boolean): List<String> {
        val list = if (isTianGanRow) {
            tianGanList
        } else {
            val tianGanIdx = tianGanList.indexOfFirst { TextUtils.equals(tianGan, it) }
            // Example: 乙 sits at index 1, which is odd, so 丑卯巳未酉亥 are offered; 甲 at index 0, or a
            // stem not found (index -1), gives 子寅辰午申戌.
            if (tianGanIdx >= 0 && tianGanIdx % 2 != 0) diZhiOddList else diZhiEvenList
        }
        return adjustUnknownOption(list)
    }

    /**
     * Snapshots the rows as four stem-plus-branch strings before starting the thread, so later
     * edits in the grid don't change a search already running.
     */
    private fun querySiZhuResult() {
        showLoading("正在查询")
        siZhuResult = buildSiZhuResult()
        val pillars = siZhuAdapter.data.map { it.tianGanValue + it.diZhinValue }
        // The search runs off the UI thread; only the list update, revealing the date panel and
        // closing the loading dialog are posted back.
        Thread {
            val dates = findSiZhuDates(pillars)
            context.runOnUiThread {
                dateAdapter.setList(dates)
                findViewById<LinearLayout>(R.id.viewSiZhuDate).visibility = View.VISIBLE
                dismissLoadingDialog()
            }
        }.start()
    }

    /**
     * The moments whose year, month, day and hour pillars are these (Solar.fromBaZi), in time
     * order. An unknown hour matches each of the day's twelve hour pillars, whose stems follow from
     * the day stem.
     */
    private fun findSiZhuDates(pillars: List<String>): List<SiZhuDateModel> {
        // The day stem's index drives the hour stems when the hour is unknown.
        val dayStem = tianGanList.indexOf(pillars[2].substring(0, 1))
        // The 子-hour stem index is (dayStem % 5 * 2) and each later hour adds one, mod 10.
        // Example: day stem 丙 is index 2, giving 4, so the hours run 戊子, 己丑, 庚寅 and onward to 己亥
        // after wrapping.
        val hours = if (pillars[3].contains("未知")) {
            "子丑寅卯辰巳午未申酉戌亥".mapIndexed { index, branch -> tianGanList[(dayStem % 5 * 2 + index) % 10] + branch }
        } else {
            listOf(pillars[3])
        }
        // Each candidate hour pillar may match several moments; all matches are merged and ordered
        // by the year-month-day-hour-minute-second text, which sorts the same as time order for
        // four-digit years.
        return hours.flatMap { Solar.fromBaZi(pillars[0], pillars[1], pillars[2], it) }
                .sortedBy { it.toYmdHms() }
                .map { solar ->
                    SiZhuDateModel().apply {
                        year = solar.year.toString()
                        month = solar.month
                        day = solar.day
                        hour = solar.hour
                    }
                }
    }

    /**
     * Closes whichever dialog showLoading created most recently, since each call replaces the
     * stored reference.
     */
    private fun dismissLoadingDialog() {
        if (loadingDialog != null) {
            loadingDialog?.dismiss()
        }
    }

    /**
     * Four columns, one per pillar. Tapping a stem or branch cell selects that row and switches
     * the choice grid to the matching list.
     */
    private fun setupSiZhuView() {
        siZhuAdapter = SiZhuSelectAdapter()
        with(findViewById<RecyclerView>(R.id.rvSiZhu)) {
            layoutManager = GridLayoutManager(this@DateTimeSelectDialog.getContext(), 4)
        }
        findViewById<RecyclerView>(R.id.rvSiZhu)
                .addItemDecoration(SpaceItemDecoration(4, 10, 30))
        with(findViewById<RecyclerView>(R.id.rvSiZhu)) {
            adapter = siZhuAdapter
        }
        siZhuAdapter.addChildClickViewIds(R.id.tvTianGan, R.id.tvDiZhi)
        siZhuAdapter.setOnItemChildClickListener(object : OnItemChildClickListener {
            // setSelectedPosition runs before getBranchesFor because adjustUnknownOption reads the
            // selected position to decide whether to offer the unknown option.
            override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                // 更新当前选中行
                siZhuAdapter.setSelectedPosition(position)
                val item = siZhuAdapter.getItem(position)
                val isTianGanRow = when (view.id) {
                    R.id.tvTianGan -> {
                        true
                    }
                    R.id.tvDiZhi -> {
                        false
                    }
                    else -> {
                        // A click on any other child view leaves the stem-or-branch mode and the
                        // choice grid as they were.
                        return
                    }
                }
                siZhuAdapter.setTianGanSelected(isTianGanRow)
                // 根据所选行刷新可选的天干或地支
                baZiAdapter.setList(getBranchesFor(item.getTianGanValue(), isTianGanRow))
            }
        })
        // Each default row pairs a stem and branch of matching parity, so every pair is one
        // getBranchesFor would offer.
        val list = arrayListOf(
                SiZhuSelectModel("年柱", "甲", "子"), SiZhuSelectModel("月柱", "乙", "亥"),
                SiZhuSelectModel("日柱", "丙", "辰"), SiZhuSelectModel("时柱", "戊", "子")
        )
        siZhuAdapter.setList(list)
        siZhuResult = buildSiZhuResult()
    }

    /**
     * Five columns of choices. A click writes the value into the selected row, moving from stem to
     * branch in the same row and then to the stem of the next row.
     */
    private fun setupBaZiView() {
        baZiAdapter = SiZhuBaZiAdapter()
        with(findViewById<RecyclerView>(R.id.rvSiZhuBaZi)) {
            layoutManager = GridLayoutManager(this@DateTimeSelectDialog.getContext(), 5)
        }
        findViewById<RecyclerView>(R.id.rvSiZhuBaZi)
                .addItemDecoration(SpaceItemDecoration(5, 10, 20))
        with(findViewById<RecyclerView>(R.id.rvSiZhuBaZi)) {
            adapter = baZiAdapter
        }
        baZiAdapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                val value = baZiAdapter.getItem(position)
                val base = siZhuAdapter.selectedItem
                val assignToTianGan = siZhuAdapter.isTianGanSelected

                // After a stem is chosen the grid switches to branches of that stem's parity, so
                // the row can't end up with a mismatched pair unless its branch is picked before
                // the stem.
                if (assignToTianGan) {
                    base.setTianGanValue(value)
                    base.setTianGanSelect(true)
                    siZhuAdapter.setTianGanSelected(false)
                    baZiAdapter.setList(getBranchesFor(base.getTianGanValue(), false))
                } else {
                    base.setDiZhinValue(value)
                    base.setDiZhiSelect(true)
                    // On the last row, the hour pillar, there is no next row to move to, so only
                    // that row is redrawn and branch mode stays on.
                    if (siZhuAdapter.getSelectedPosition() >= siZhuAdapter.data.size - 1) {
                        siZhuAdapter.notifyItemChanged(siZhuAdapter.getSelectedPosition())
                    } else {
                        // The position is moved first so adjustUnknownOption sees the new row;
                        // moving into row 3 adds the unknown option to the stem list.
                        siZhuAdapter.setSelectedPosition(siZhuAdapter.getSelectedPosition() + 1)
                        siZhuAdapter.setTianGanSelected(true)
                        baZiAdapter.setList(getBranchesFor(base.getTianGanValue(), true))
                    }
                }
                // Any change hides the date list, since its dates were found for the old pillars.
                findViewById<LinearLayout>(R.id.viewSiZhuDate).visibility = View.GONE
            }
        })
        baZiAdapter.setList(tianGanList)
    }

    /**
     * Date and time modes are set to 0 and unit formatters label each wheel item with its unit.
     */
    private fun setupDatimeWheel() {
        findViewById<DatimeWheelLayout>(R.id.wheelDateTime).setDateMode(0)
        findViewById<DatimeWheelLayout>(R.id.wheelDateTime).setTimeMode(0)
        findViewById<DatimeWheelLayout>(R.id.wheelDateTime)
                .setDateFormatter(UnitDateFormatter())
        findViewById<DatimeWheelLayout>(R.id.wheelDateTime)
                .setTimeFormatter(UnitTimeFormatter())
        // Both range bounds take the current time of day from toDatimeEntity.
        findViewById<DatimeWheelLayout>(R.id.wheelDateTime).setRange(
                toDatimeEntity(DateEntity.target(1924, 1, 2)),
                toDatimeEntity(DateEntity.target(2099, 12, 31))
        )
        // An empty default and a parse failure both fall back to now, so a bad default never stops
        // the dialog from opening.
        val defaultDatime: DatimeEntity = try {
            if (TextUtils.isEmpty(defaultSelectDate)) {
                DatimeEntity.now()
            } else {
                val calendar = DateUtils.parseDateTime(defaultSelectDate)
                DatimeEntity().apply {
                    setDate(DateEntity.target(calendar))
                    setTime(TimeEntity.target(calendar))
                }
            }
        } catch (e: Exception) {
            DatimeEntity.now()
        }
        findViewById<DatimeWheelLayout>(R.id.wheelDateTime).setDefaultValue(defaultDatime)
        findViewById<DatimeWheelLayout>(R.id.wheelDateTime)
                .setSelectedTextColor(ContextCompat.getColor(context, R.color.black))
    }

    /**
     * Only two tab titles exist, so tab positions map directly onto calendarType 0 and 1.
     */
    private fun setupTabsAndClicks() {
        val mTitles = arrayOf("公历", "农历")
        findViewById<SegmentTabLayout>(R.id.tabCalendarType).setTabData(mTitles)
        findViewById<SegmentTabLayout>(R.id.tabCalendarType)
                .setOnTabSelectListener(object : OnTabSelectListener {
                    override fun onTabReselect(position: Int) {
                    }

                    override fun onTabSelect(position: Int) {
                        // Switching tabs changes which confirm path and Today action run, because
                        // those listeners read calendarType when clicked.
                        calendarType = position
                        updateViewVisibility()
                    }
                })
        findViewById<SegmentTabLayout>(R.id.tabCalendarType).setCurrentTab(calendarType)
        // Called directly as well as from the tab listener, so the panels match calendarType from
        // the start.
        updateViewVisibility()

        // Each button ignores repeat clicks less than 400 ms after its last accepted one.
        findViewById<ImageView>(R.id.ivCancel)
                .setOnClickListener(CancelClickListener(findViewById(R.id.ivCancel), 400, this))
        findViewById<TextView>(R.id.tvConfirm)
                .setOnClickListener(ConfirmClickListener(findViewById(R.id.tvConfirm), 400, this))
        findViewById<TextView>(R.id.tvSelectToday)
                .setOnClickListener(TodayClickListener(findViewById(R.id.tvSelectToday), 400, this))
    }

    /**
     * Reading and parsing the asset happens on a worker thread; styling the wheel needs its views,
     * so that part is posted back to the UI thread.
     */
    private fun loadLunarCalendar() {
        showLoading("正在加载")
        Thread {
            // Gson turns the JSON array into the LunarCalendarModel items that the lunar wheel's
            // adapter shows.
            val jsonStr = AssetReader.readAsset("json_data/lunar_calendar1.json")

            val items: List<LunarCalendarModel> = Gson().fromJson(
                    jsonStr,
                    object : TypeToken<List<LunarCalendarModel>>() {}.type
            )

            // The loading dialog is closed before the wheel is filled and styled.
            context.runOnUiThread {
                dismissLoadingDialog()
                val lunarCalenderWheelAdapter = LunarWheelAdapter(items)
                findViewById<LunarCalenderWheelLayout>(R.id.wheelLunarDateTime).setData(
                        lunarCalenderWheelAdapter
                )
                // The default position is applied only once the wheel has its data.
                syncLunarWheelWithSelected()
                findViewById<LunarCalenderWheelLayout>(R.id.wheelLunarDateTime)
                        .setAtmosphericEnabled(true)
                findViewById<LunarCalenderWheelLayout>(R.id.wheelLunarDateTime).setVisibleItemCount(5)
                findViewById<LunarCalenderWheelLayout>(R.id.wheelLunarDateTime)
                        .setCyclicEnabled(false)
                findViewById<LunarCalenderWheelLayout>(R.id.wheelLunarDateTime)
                        .setIndicatorEnabled(true)
                findViewById<LunarCalenderWheelLayout>(R.id.wheelLunarDateTime)
                        .setIndicatorColor(0xffdddddd.toInt())
                findViewById<LunarCalenderWheelLayout>(R.id.wheelLunarDateTime)
                        .setIndicatorSize(DimensionUtils.dp2px(context, 1.0f))
                findViewById<LunarCalenderWheelLayout>(R.id.wheelLunarDateTime)
                        .setTextColor(0xff999999.toInt())
                findViewById<LunarCalenderWheelLayout>(R.id.wheelLunarDateTime)
                        .setSelectedTextSize(
                                DimensionUtils.sp2px(
                                        App.getContext(),
                                        16f
                                )
                        )
                findViewById<LunarCalenderWheelLayout>(R.id.wheelLunarDateTime)
                        .setTextSize(DimensionUtils.sp2px(App.getContext(), 16f))
                findViewById<LunarCalenderWheelLayout>(R.id.wheelLunarDateTime)
                        .setSelectedTextColor(0xff000000.toInt())
                findViewById<LunarCalenderWheelLayout>(R.id.wheelLunarDateTime)
                        .setCurtainEnabled(false)
                findViewById<LunarCalenderWheelLayout>(R.id.wheelLunarDateTime).setCurvedEnabled(false)
            }
        }.start()
    }

    /**
     * A vertical list of the moments found by querySiZhuResult; tapping one finishes the dialog.
     */
    private fun setupDateList() {
        dateAdapter = SiZhuDateAdapter()
        with(findViewById<RecyclerView>(R.id.rvSiZhuDate)) {
            layoutManager = LinearLayoutManager(this@DateTimeSelectDialog.getContext())
        }
        with(findViewById<RecyclerView>(R.id.rvSiZhuDate)) {
            adapter = dateAdapter
        }
        dateAdapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                val date = dateAdapter.getItem(position)
                // An empty siZhuResult would give the reported date no name, so the tap is refused
                // with a toast.
                if (TextUtils.isEmpty(siZhuResult)) {
                    Toast.makeText(getContext(), "请选择四柱信息", Toast.LENGTH_SHORT).show()
                    return
                }
                // Reports mode 2 with the tapped date's formatted text, the pillar string as name,
                // and false for DST, ignoring the switch.
                listener?.onResult(2, date.getFormatDate(), siZhuResult, false)
                dismiss()
            }
        })
    }

    /**
     * Reads the five wheels and pads month, day, hour and minute to two digits; the year is used
     * as read.
     */
    private fun confirmDateTime() {
        val year = findViewById<DatimeWheelLayout>(R.id.wheelDateTime).getSelectedYear()
        val month = String
                .format("%02d", findViewById<DatimeWheelLayout>(R.id.wheelDateTime).getSelectedMonth())
        val day = String.format("%02d", findViewById<DatimeWheelLayout>(R.id.wheelDateTime).getSelectedDay())
        val hour = String.format("%02d", findViewById<DatimeWheelLayout>(R.id.wheelDateTime).getSelectedHour())
        val minute = String
                .format("%02d", findViewById<DatimeWheelLayout>(R.id.wheelDateTime).getSelectedMinute())

        // Month 3, day 5, hour 9 and minute 7 become 03, 05, 09 and 07, giving year-03-05 09:07
        // here and year年03月05日 09:07 as the name.
        val todoValue = "$year-$month-$day $hour:$minute"
        val todoName = "$year" + "年" + "$month" + "月" + day + "日 " + "$hour:$minute"

        listener?.onResult(
                0,
                todoValue,
                todoName,
                findViewById<SwitchCompat>(R.id.switchDST).isChecked
        )
        dismiss()
    }

    /**
     * Presets the lunar wheel to the same moment as the Gregorian wheel, using the same
     * parse-or-now fallback.
     */
    private fun syncLunarWheelWithSelected() {
        val selectedDate = try {
            if (TextUtils.isEmpty(defaultSelectDate)) Calendar.getInstance()
            else DateUtils.parseDateTime(defaultSelectDate)
        } catch (_: Exception) {
            Calendar.getInstance()
        }

        // Calendar.MONTH counts from zero, hence the +1.
        val lunar = LunarCalendar.obtainCalendar(
                selectedDate.get(Calendar.YEAR),
                selectedDate.get(Calendar.MONTH) + 1,
                selectedDate.get(Calendar.DAY_OF_MONTH)
        )

        val hour = selectedDate.get(Calendar.HOUR_OF_DAY)
        val minute = selectedDate.get(Calendar.MINUTE)

        // The labels are built in the wheel's text form: year with 零 replaced by 〇 and a 年 suffix,
        // month with 月, hour and minute unpadded with 点 and 分, for example 9点 and 7分.
        findViewById<LunarCalenderWheelLayout>(R.id.wheelLunarDateTime).setDefaultValue(
                lunar.lunarYear.replace("零", "〇") + "年",
                lunar.lunarMonth + "月",
                lunar.lunarDay,
                "$hour" + "点",
                "$minute" + "分"
        )
    }

    /**
     * Reads the five wheel items; the first three carry lunar text and the day item also carries
     * the time string used for the value.
     */
    private fun confirmLunar() {
        val year = findViewById<LunarCalenderWheelLayout>(R.id.wheelLunarDateTime)
                .getFirstWheelView().getCurrentItem()
        val month = findViewById<LunarCalenderWheelLayout>(R.id.wheelLunarDateTime)
                .getSecondWheelView().getCurrentItem()
        val day = findViewById<LunarCalenderWheelLayout>(R.id.wheelLunarDateTime)
                .getThirdWheelView().getCurrentItem()
        val hour = findViewById<LunarCalenderWheelLayout>(R.id.wheelLunarDateTime)
                .getFourthWheelView().getCurrentItem()
        val minute = findViewById<LunarCalenderWheelLayout>(R.id.wheelLunarDateTime)
                .getFifthWheelView().getCurrentItem()

        // The year, month and day wheels hold LunarCalendarModel items, so the casts expect
        // exactly that type.
        val yearText = (year as LunarCalendarModel).getLunarValue()
        val monthText = (month as LunarCalendarModel).getLunarValue()
        val dayText = (day as LunarCalendarModel).getLunarValue()
        val time = day.getTime()
        // Hour and minute items are labels like 9点 and 7分; stripping the suffix and padding gives
        // 09 and 07.
        val hourValue = hour.toString().replace("点", "")
        val minuteValue = minute.toString().replace("分", "")

        val hourStr = String.format("%02d", hourValue.toInt())
        val minuteStr = String.format("%02d", minuteValue.toInt())

        // The value joins the day item's time with the padded hour and minute; the name joins the
        // lunar year, month and day texts with the same time.
        val todoValue = "$time" + " " + "$hourStr" + ":" + "$minuteStr"
        val todoName =
                "$yearText" + "$monthText" + "$dayText" + " " + "$hourStr" + ":" + "$minuteStr"

        listener?.onResult(
                1,
                todoValue,
                todoName,
                findViewById<SwitchCompat>(R.id.switchDST).isChecked
        )
        dismiss()
    }

    /**
     * Same label building as syncLunarWheelWithSelected, but always from the current moment.
     */
    private fun resetLunarToNow() {
        val now = Calendar.getInstance()
        val lunar = LunarCalendar.obtainCalendar(
                now.get(Calendar.YEAR),
                now.get(Calendar.MONTH) + 1,
                now.get(Calendar.DAY_OF_MONTH)
        )
        val hour = now.get(Calendar.HOUR_OF_DAY)
        val minute = now.get(Calendar.MINUTE)
        findViewById<LunarCalenderWheelLayout>(R.id.wheelLunarDateTime).setDefaultValue(
                lunar.lunarYear.replace("零", "〇") + "年",
                lunar.lunarMonth + "月",
                lunar.lunarDay,
                "$hour" + "点",
                "$minute" + "分"
        )
    }

    // 只有时柱（第四行）提供“未知”选项
    private fun adjustUnknownOption(list: MutableList<String>): MutableList<String> {
        // Read before any list edit, so the option follows whichever row is selected at the time
        // of the call.
        val selectedPosition = siZhuAdapter.getSelectedPosition()
        // Removing first keeps the unknown option from appearing twice and takes it away from rows
        // other than the hour row; adding it back puts it last.
        list.remove("未知")
        if (selectedPosition == 3) {
            list.add("未知")
        }
        return list
    }

    /**
     * Shows exactly one of the three panels, chosen by calendarType.
     */
    private fun updateViewVisibility() {
        findViewById<View>(R.id.viewCalender).visibility =
                if (calendarType == 0) View.VISIBLE else View.GONE
        findViewById<View>(R.id.viewLunarCalender).visibility =
                if (calendarType == 1) View.VISIBLE else View.GONE
        findViewById<View>(R.id.viewSiZhu).visibility =
                if (calendarType == 2) View.VISIBLE else View.GONE
        // Four-pillar mode has no "today" action and no DST switch, and no tabs: none of the two
        // calendar tabs is its own, so the tab layout would find no tab to draw as selected.
        if (calendarType == 2) {
            findViewById<SegmentTabLayout>(R.id.tabCalendarType).visibility = View.GONE
            findViewById<TextView>(R.id.tvSelectToday).visibility = View.GONE
            findViewById<TextView>(R.id.tvDSTTitle).visibility = View.GONE
            findViewById<SwitchCompat>(R.id.switchDST).visibility = View.GONE
        } else {
            findViewById<TextView>(R.id.tvSelectToday).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tvDSTTitle).visibility = View.VISIBLE
            findViewById<SwitchCompat>(R.id.switchDST).visibility = View.VISIBLE
        }
    }

    /**
     * Builds and shows a new loading tip dialog with the given message, replacing the stored
     * reference.
     */
    private fun showLoading(message: String) {
        loadingDialog = null
        val builder = QMUITipDialog.Builder(getContext())
        builder.setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
        builder.setTipWord(message)
        loadingDialog = builder.create()
        if (loadingDialog != null) {
            loadingDialog!!.show()
        }
    }

    /**
     * Takes the date from dateEntity and the time of day from the moment of the call.
     */
    private fun toDatimeEntity(dateEntity: DateEntity): DatimeEntity {
        val datime = DatimeEntity()
        datime.setDate(dateEntity)
        datime.setTime(TimeEntity.now())
        return datime
    }

    /**
     * Debounced confirm that routes to the confirm path for the current calendarType, reading it
     * at click time.
     */
    internal class ConfirmClickListener(
            private val target: View,
            private val delayMillis: Long,
            private val dialog: DateTimeSelectDialog
    ) : View.OnClickListener {
        override fun onClick(v: View) {
            val now = System.currentTimeMillis()
            // A click is acted on only when more than delayMillis has passed since the last
            // accepted click on the same view, or always when the view is Checkable. With 400 ms,
            // clicks at 0 and 300 ms give one action; a third at 500 ms gives another, since the
            // 300 ms click was not stored.
            if (now - ClickTagHelper.getLastClickTime(target) > delayMillis || target is Checkable) {
                ClickTagHelper.setLastClickTime(target, now)
                when (dialog.calendarType) {
                    1 -> dialog.confirmLunar()
                    // Four-pillar confirm rebuilds the result and lists the matching dates; tapping
                    // one reports it and closes the dialog.
                    2 -> dialog.querySiZhuResult()
                    else -> dialog.confirmDateTime()
                }
            }
        }
    }

    /**
     * Debounced cancel: tells the listener, if any, and then closes the dialog.
     */
    internal class CancelClickListener(
            private val target: View,
            private val delayMillis: Long,
            private val dialog: DateTimeSelectDialog
    ) : View.OnClickListener {
        override fun onClick(v: View) {
            val now = System.currentTimeMillis()
            if (now - ClickTagHelper.getLastClickTime(target) > delayMillis || target is Checkable) {
                ClickTagHelper.setLastClickTime(target, now)
                dialog.listener?.onCancel()
                dialog.dismiss()
            }
        }
    }

    /**
     * Debounced reset of the visible wheel to the current moment.
     */
    internal class TodayClickListener(
            private val target: View,
            private val delayMillis: Long,
            private val dialog: DateTimeSelectDialog
    ) : View.OnClickListener {
        override fun onClick(v: View) {
            val now = System.currentTimeMillis()
            if (now - ClickTagHelper.getLastClickTime(target) > delayMillis || target is Checkable) {
                ClickTagHelper.setLastClickTime(target, now)
                // calendarType 2 has no branch here, so in four-pillar mode a click changes
                // nothing.
                when (dialog.calendarType) {
                    0 -> dialog.findViewById<DatimeWheelLayout>(R.id.wheelDateTime)
                            .setDefaultValue(DatimeEntity.now())
                    1 -> dialog.resetLunarToNow()
                }
            }
        }
    }
}
