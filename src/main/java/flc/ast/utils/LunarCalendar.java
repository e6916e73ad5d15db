package flc.ast.utils;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

/**
 * Tables of the Chinese calendar and the two sums that the date on the sentence page needs.
 * lunarInfo holds one entry per lunar year from 1900 to 2100: bits 0x8000 down to 0x10 tell which
 * of months 1 to 12 have 30 days (else 29), the low four bits give the leap month (0 for none)
 * and bit 0x10000 tells that the leap month has 30 days.
 */
public class LunarCalendar {
    public static final long[] lunarInfo = {
            0x04bd8L, 0x04ae0L, 0x0a570L, 0x054d5L, 0x0d260L, 0x0d950L, 0x16554L, 0x056a0L, 0x09ad0L, 0x055d2L,
            0x04ae0L, 0x0a5b6L, 0x0a4d0L, 0x0d250L, 0x1d255L, 0x0b540L, 0x0d6a0L, 0x18da3L, 0x095b0L, 0x14977L,
            0x04970L, 0x0a4b0L, 0x1b0b6L, 0x06a50L, 0x06d40L, 0x1ab54L, 0x02b60L, 0x09570L, 0x052f2L, 0x04970L,
            0x06566L, 0x0d4a0L, 0x0ea50L, 0x16a95L, 0x05ad0L, 0x02b60L, 0x186e3L, 0x092e0L, 0x1c8d7L, 0x0c950L,
            0x0d4a0L, 0x1d8a6L, 0x0b550L, 0x056a0L, 0x1a5b4L, 0x025d0L, 0x092d0L, 0x0d2b2L, 0x0a950L, 0x0b557L,
            0x06ca0L, 0x0b550L, 0x15355L, 0x04db0L, 0x025b0L, 0x18573L, 0x052b0L, 0x0a9a8L, 0x0e950L, 0x06aa0L,
            0x0aea6L, 0x0ab50L, 0x04b60L, 0x0aae4L, 0x0a570L, 0x05260L, 0x0f263L, 0x0d950L, 0x05b57L, 0x056a0L,
            0x096d0L, 0x04dd5L, 0x04ad0L, 0x0a4d0L, 0x0d4d4L, 0x0d250L, 0x0d558L, 0x0b540L, 0x0b6a0L, 0x195a6L,
            0x095b0L, 0x049b0L, 0x0a974L, 0x0a4b0L, 0x0b27aL, 0x06a50L, 0x06d40L, 0x1ad47L, 0x0ab60L, 0x09570L,
            0x04af5L, 0x04970L, 0x064b0L, 0x074a3L, 0x0ea50L, 0x06b58L, 0x05ac0L, 0x0ab60L, 0x096e5L, 0x092e0L,
            0x0c960L, 0x0d954L, 0x0d4a0L, 0x0da50L, 0x07552L, 0x056a0L, 0x0abb7L, 0x025d0L, 0x092d0L, 0x0cab5L,
            0x0a950L, 0x0b4a0L, 0x0bca4L, 0x0ad50L, 0x055d9L, 0x04ba0L, 0x0a5b0L, 0x15176L, 0x05270L, 0x0a930L,
            0x07954L, 0x06aa0L, 0x0ad50L, 0x05b52L, 0x04b60L, 0x0a6e6L, 0x0a4f0L, 0x05260L, 0x0ea65L, 0x0d520L,
            0x0daa0L, 0x076a3L, 0x096d0L, 0x04afbL, 0x04ad0L, 0x0a4d0L, 0x1d0b6L, 0x0d250L, 0x0d520L, 0x0dd45L,
            0x0b5a0L, 0x056d0L, 0x055b2L, 0x049b0L, 0x0a577L, 0x0a4b0L, 0x0aa50L, 0x1b255L, 0x06d20L, 0x0ada0L,
            0x14b63L, 0x09370L, 0x049f8L, 0x04970L, 0x064b0L, 0x168a6L, 0x0ea50L, 0x06b20L, 0x1a6c4L, 0x0aae0L,
            0x092e0L, 0x0d2e3L, 0x0c960L, 0x0d557L, 0x0d4a0L, 0x0da50L, 0x05d55L, 0x056a0L, 0x0a6d0L, 0x055d4L,
            0x092d0L, 0x0a9b8L, 0x0a950L, 0x0b4a0L, 0x0b6a6L, 0x0ad50L, 0x055a0L, 0x0aba4L, 0x0a5b0L, 0x052b0L,
            0x0b273L, 0x06930L, 0x07337L, 0x06aa0L, 0x0ad50L, 0x14b55L, 0x04b60L, 0x0a570L, 0x054e4L, 0x0d160L,
            0x0e968L, 0x0d520L, 0x0daa0L, 0x16aa6L, 0x056d0L, 0x04ae0L, 0x0a9d4L, 0x0a2d0L, 0x0d150L, 0x0f252L,
            0x0d520L
    };
    public static final String[] zodiacAnimals = {"鼠", "牛", "虎", "兔", "龙", "蛇", "马", "羊", "猴", "鸡", "狗", "猪"};
    public static final String[] heavenlyStems = {"甲", "乙", "丙", "丁", "戊", "己", "庚", "辛", "壬", "癸"};
    public static final String[] earthlyBranches = {"子", "丑", "寅", "卯", "辰", "巳", "午", "未", "申", "酉", "戌", "亥"};
    public static final String[] digits = {"〇", "一", "二", "三", "四", "五", "六", "七", "八", "九"};
    public static final String[] monthNames = {"一", "二", "三", "四", "五", "六", "七", "八", "九", "十", "十一", "十二"};
    public static final String[] dayTens = {"初", "十", "廿", "卅"};
    /** The 24 solar terms, two a month from January. */
    public static final String[] solarTerms = {"小寒", "大寒", "立春", "雨水", "惊蛰", "春分", "清明", "谷雨", "立夏", "小满",
            "芒种", "夏至", "小暑", "大暑", "立秋", "处暑", "白露", "秋分", "寒露", "霜降", "立冬", "小雪", "大雪", "冬至"};
    /** Gregorian festivals, "MMDD name". */
    public static final String[] festivals = {"0101 元旦", "0214 情人节", "0308 妇女节", "0312 植树节", "0501 劳动节",
            "0504 青年节", "0601 儿童节", "0701 建党节", "0801 建军节", "0910 教师节", "1001 国庆节", "1225 圣诞节"};
    /** Lunar festivals, "MMDD name". */
    public static final String[] solarFestivals = {"0101 春节", "0115 元宵节", "0505 端午节", "0707 七夕", "0815 中秋节",
            "0909 重阳节", "1208 腊八节", "1223 小年"};
    /** Minutes from the first term of 1900 to each of the 24 terms of a year. */
    private static final int[] TERM_MINUTES = {0, 21208, 42467, 63836, 85337, 107014, 128867, 150921, 173149, 195551,
            218072, 240693, 263343, 285989, 308563, 331033, 353350, 375494, 397447, 419210, 440795, 462224, 483532, 504758};
    public static final DateFormat chineseDateFormat = new SimpleDateFormat("yyyy年MM月dd日");
    public static final DateFormat solarDateFormat = new SimpleDateFormat("yyyy-MM-dd");

    public String lunarMonth;
    public String lunarDay2;
    public String lunarTerm;

    /** Days of the leap month of a lunar year, 0 when it has none. */
    public int leapDays(int year) {
        if ((lunarInfo[year - 1900] & 0xf) == 0) {
            return 0;
        }
        return (lunarInfo[year - 1900] & 0x10000) != 0 ? 30 : 29;
    }

    /** The day of the month of solar term n (0 to 23) in a Gregorian year. */
    public int termDay(int year, int n) {
        Calendar cal = Calendar.getInstance(TimeZone.getTimeZone("GMT"));
        cal.clear();
        cal.set(1900, Calendar.JANUARY, 6, 2, 5);
        long millis = (long) (31556925974.7 * (year - 1900)) + TERM_MINUTES[n] * 60000L + cal.getTimeInMillis();
        cal.setTime(new Date(millis));
        return cal.get(Calendar.DAY_OF_MONTH);
    }
}
