/*
 * Converts millisecond times to day strings and back, building a fresh formatter on each call so
 * no formatter instance is shared between threads.
 */
package com.alsavik.app.util

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/** Dates as the app shows and sends them: yyyy-MM-dd in the device's time zone. */
object DateUtils {
    private const val PATTERN = "yyyy-MM-dd"

    fun formatDate(time: Long): String = SimpleDateFormat(PATTERN, Locale.US).format(time)

    /**
     * parse throws ParseException when the text doesn't start with a date in this pattern; the
     * result is midnight of that day in the device's zone.
     */
    fun stringToCalendar(text: String): Calendar =
        Calendar.getInstance().apply { time = SimpleDateFormat(PATTERN, Locale.US).parse(text)!! }
}
