/*
 * Static date helpers built on Calendar and SimpleDateFormat. addOneDay, subtractOneDay and
 * getWeekday take text in yyyy/MM/dd, getZodiacSign takes yyyy-MM-dd, and parseDateTime and
 * parseDate return a Calendar. Each method makes its own formatter and Calendar, so calls share no
 * state. The day shifts rely on Calendar's default lenient mode, which carries an out-of-range day
 * into the next or previous month.
 */
package tai.mengzhu.circle.names;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DateUtils {

    //日期加一天
    public static String addOneDay(String s) {
        /**获取Calendar对象*/
        Calendar calendar = Calendar.getInstance();
        /**将String转化成Date对象*/
        Date date = null;
        // If parsing fails, date stays null, and calendar.setTime then throws
        // NullPointerException. The input must therefore match yyyy/MM/dd.
        try {
            date = new SimpleDateFormat("yyyy/MM/dd").parse(s);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        /**设置calendar时间为date*/
        calendar.setTime(date);
        /**在天数上加1*/
        calendar.set(Calendar.DAY_OF_MONTH, calendar.get(Calendar.DAY_OF_MONTH) + 1);
        /**返回String类型的日期时间*/
        SimpleDateFormat format = new SimpleDateFormat("yyyy/MM/dd");
        // Setting DAY_OF_MONTH to day + 1 lets the lenient Calendar roll over. Example: day 31 of
        // December becomes day 32, which formats as the first of January of the next year.
        String date1 = format.format(calendar.getTime());
        return date1;
    }
    //日期减一天
    public static String subtractOneDay(String s) {
        /**获取Calendar对象*/
        Calendar calendar = Calendar.getInstance();
        /**将String转化成Date对象*/
        Date date = null;
        // Parses the same way as addOneDay. On the first of a month, day minus one becomes 0,
        // which the lenient Calendar reads as the last day of the previous month; the first of
        // March gives the last day of February for that year.
        try {
            date = new SimpleDateFormat("yyyy/MM/dd").parse(s);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        /**设置calendar时间为date*/
        calendar.setTime(date);
        /**在天数上减1*/
        calendar.set(Calendar.DAY_OF_MONTH, calendar.get(Calendar.DAY_OF_MONTH) - 1);
        /**返回String类型的日期时间*/
        SimpleDateFormat format = new SimpleDateFormat("yyyy/MM/dd");
        String date1 = format.format(calendar.getTime());
        return date1;
    }

    /**
     * s must be in yyyy/MM/dd. DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so
     * subtracting 1 indexes weekdays directly. Example: a Wednesday gives 4, index 3, 星期三.
     */
    public static String getWeekday(String s){
        /**获取Calendar对象*/
        Calendar calendar = Calendar.getInstance();
        /**将String转化成Date对象*/
        Date date = null;
        try {
            date = new SimpleDateFormat("yyyy/MM/dd").parse(s);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        /**设置calendar时间为date*/
        calendar.setTime(date);

        String[] weekdays = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};

        // 创建一个 Calendar 实例
        Calendar calendar1 = Calendar.getInstance();

        // 设置 Calendar 的时间为指定的日期
        calendar1.setTime(date);

        // 获取星期几的索引
        int index = calendar1.get(Calendar.DAY_OF_WEEK) - 1;

        // 仅返回星期几
        if (index < 0) index = 0;
        String weekdayOnly = weekdays[index];

        // 返回星期几的值
        return weekdayOnly;
    }

    /**
     * Checks month and day against fixed ranges in order. Days from December 22 to January 19
     * match none of them and fall through to the final else; for example, month 12 day 25 returns
     * 摩羯座. On a parse error the method returns a message string instead of a sign name, so a
     * caller must compare against that string to tell the two cases apart.
     */
    public static String getZodiacSign(String birthDate) {
        // 定义日期字符串的格式
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");

        try {
            // 解析出生日期
            Date birthDateTime = dateFormat.parse(birthDate);

            // 创建一个Calendar实例，并设置出生日期
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(birthDateTime);

            // 获取出生日期的月份和日
            int month = calendar.get(Calendar.MONTH) + 1;  // Calendar.MONTH = 0-11, 实际月份为1-12
            int day = calendar.get(Calendar.DAY_OF_MONTH);

            // 判断出生日期对应的星座
            if ((month == 1 && day >= 20) || (month == 2 && day <= 18)) {
                return "水瓶座";
            } else if ((month == 2 && day >= 19) || (month == 3 && day <= 20)) {
                return "双鱼座";
            } else if ((month == 3 && day >= 21) || (month == 4 && day <= 19)) {
                return "白羊座";
            } else if ((month == 4 && day >= 20) || (month == 5 && day <= 20)) {
                return "金牛座";
            } else if ((month == 5 && day >= 21) || (month == 6 && day <= 21)) {
                return "双子座";
            } else if ((month == 6 && day >= 22) || (month == 7 && day <= 22)) {
                return "巨蟹座";
            } else if ((month == 7 && day >= 23) || (month == 8 && day <= 22)) {
                return "狮子座";
            } else if ((month == 8 && day >= 23) || (month == 9 && day <= 22)) {
                return "处女座";
            } else if ((month == 9 && day >= 23) || (month == 10 && day <= 23)) {
                return "天秤座";
            } else if ((month == 10 && day >= 24) || (month == 11 && day <= 22)) {
                return "天蝎座";
            } else if ((month == 11 && day >= 23) || (month == 12 && day <= 21)) {
                return "射手座";
            } else {
                return "摩羯座";
            }

        } catch (ParseException e) {
            e.printStackTrace();
            return "日期格式错误，请使用 yyyy-MM-dd 格式";
        }
    }

    /**
     * 将字符串[yyyy-MM-dd HH:mm]转换成Calendar对象
     */
    public static Calendar parseDateTime(String value) {
        // The pattern stops at minutes, so after a successful parse the seconds and milliseconds
        // are zero.
        return parseDate(value, "yyyy-MM-dd HH:mm");
    }

    /**
     * Starts from Calendar.getInstance, which holds the current time. A null or empty value
     * returns that Calendar unchanged. A parse failure does too, because the exception is printed
     * and setTime is skipped. A caller cannot tell the parsed result from this fallback.
     */
    public static Calendar parseDate(String value, String pattern) {
        Calendar calendar = Calendar.getInstance();
        if (TextUtils.isEmpty(value)) {
            return calendar;
        }
        SimpleDateFormat sdf = new SimpleDateFormat(pattern);
        try {
            Date date = sdf.parse(value);
            calendar.setTime(date);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return calendar;
    }
}
