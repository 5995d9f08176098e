/*
 * Turns a past or future epoch-millisecond time into a relative phrase built from string
 * resources. format measures the gap from now and picks one resource by climbing fixed second,
 * minute, hour, day, month and year thresholds. It then joins the optional prefix and suffix
 * resources around that phrase.
 */
package app.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;

import java.util.Date;

import tikstatus.videotik.indiantik.R;

public class TimeAgoFormatter {

    public Context context;

    public TimeAgoFormatter(Context context) {
        this.context = context;
    }

    @SuppressLint("StringFormatInvalid")
    public String format(long thenTime) {
        Date nowDate = new Date();
        // Math.abs below makes a future time read the same as an equally distant past one.
        long millisecond = nowDate.getTime() - thenTime;
        Resources res = context.getResources();
        String prefix = res.getString(R.string.time_ago_prefix);
        String suffix = res.getString(R.string.time_ago_suffix);
        // whole seconds: the division is done on longs
        double sec = Math.abs(millisecond) / 1000;
        double min = sec / 60.0;
        double hrs = min / 60.0;
        double dys = hrs / 24.0;
        double yrs = dys / 365;
        String relativeTime = "";
        // Each bucket hands off before the next unit is whole. For example, 100 minutes fails min
        // < 90, gives hrs of about 1.67 and prints 2 hours. The single-unit strings fill the gaps
        // between buckets, so 24 to 42 hours print one day.
        if (sec < 45) {
            relativeTime = res.getString(R.string.time_ago_seconds, Math.round(sec));
        } else if (sec < 90) {
            relativeTime = res.getString(R.string.time_ago_minute, 1);
        } else if (min < 45) {
            relativeTime = res.getString(R.string.time_ago_minutes, Math.round(min));
        } else if (min < 90) {
            relativeTime = res.getString(R.string.time_ago_hour, 1);
        } else if (hrs < 24) {
            relativeTime = res.getString(R.string.time_ago_hours, Math.round(hrs));
        } else if (hrs < 42) {
            relativeTime = res.getString(R.string.time_ago_day, 1);
        } else if (dys < 30) {
            relativeTime = res.getString(R.string.time_ago_days, Math.round(dys));
        } else if (dys < 45) {
            relativeTime = res.getString(R.string.time_ago_month, 1);
        } else if (dys < 365) {
            // Months are days divided by 30 and rounded: 45 days gives 1.5, which Math.round makes
            // 2, while 200 days gives 7.
            relativeTime = res.getString(R.string.time_ago_months, Math.round(dys / 30));
        } else if (yrs < 1.5) {
            relativeTime = res.getString(R.string.time_ago_year, 1);
        } else {
            relativeTime = res.getString(R.string.time_ago_years, Math.round(yrs));
        }
        StringBuilder timeAgo = new StringBuilder();
        if (prefix != null && prefix.length() > 0) {
            timeAgo.append(prefix).append(" ");
        }
        timeAgo.append(relativeTime);
        if (suffix != null && suffix.length() > 0) {
            timeAgo.append(" ").append(suffix);
        }
        // Empty prefix or suffix resources add no space. trim also strips whitespace at the edges
        // of the chosen phrase itself.
        return timeAgo.toString().trim();
    }
}
