package util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * One SimpleDateFormat per pattern and thread.
 */
public class DateFormatCache {
    public static final ThreadLocal<Map<String, SimpleDateFormat>> cache = ThreadLocal.withInitial(HashMap::new);

    public static String format(long millis, String pattern) {
        return cache.get().computeIfAbsent(pattern, SimpleDateFormat::new).format(new Date(millis));
    }

    public static String formatTime(long millis, String pattern) {
        return format(millis, pattern);
    }
}
