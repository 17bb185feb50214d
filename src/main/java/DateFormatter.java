/*
 * Formats the current local date as a two-digit month, day and year joined by dots. It first
 * builds one zero-padded string that starts with year, month and day, then cuts those fields out
 * of it by position.
 */
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

public final class DateFormatter {
    private static Calendar c = Calendar.getInstance();

    private static Calendar c1 = Calendar.getInstance();

    /**
     * Returns the current date as MM.dd.yy.
     */
    public static String currentDateString() {
        Calendar c = Calendar.getInstance(TimeZone.getDefault());
        c.setTime(new Date());
        String r = "" + c.get(Calendar.YEAR);
        int month = c.get(Calendar.MONTH);
        // Calendar months start at 0, so indexes below 9 become one-digit months after adding 1
        // and need a leading zero; index 2 gives "03".
        if (month < 9)
            {
            r = r + "0";
            }
        r = r + "" + (month + 1);
        int day = c.get(Calendar.DATE);
        if (day < 10)
            {
            r = r + "0";
            }
        r = r + "" + day;
        r = r + "T";
        int hours = c.get(Calendar.HOUR_OF_DAY);
        if (hours < 10)
            {
            r = r + "0";
            }
        r = r + "" + hours;
        int minutes = c.get(Calendar.MINUTE);
        if (minutes < 10)
            {
            r = r + "0";
            }
        r = r + "" + minutes;
        int seconds = c.get(Calendar.SECOND);
        if (seconds < 10)
            {
            r = r + "0";
            }
        r = r + "" + seconds;
        // Positions 4–5 hold the month, 6–7 the day, and 2–3 the last two digits of a four-digit
        // year.
        r = r.substring(4, 6) + "." + r.substring(6, 8) + "."
                + r.substring(2, 4);
        return (r);
    }
}
