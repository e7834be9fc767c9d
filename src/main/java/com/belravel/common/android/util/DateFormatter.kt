package com.belravel.common.android.util

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object DateFormatter {
    const val TIME_FORMATTER = "h:mm a"
    private const val ISO_8601 = "yyyy-MM-dd'T'HH:mm:ssXXX"

    /** Parses "2027-03-04T19:30:00Z" or "...+01:00"; throws ParseException on a bad value. */
    fun parseIso8601(value: String): Date = SimpleDateFormat(ISO_8601, Locale.US).parse(value)

    /** The date in the device's zone and locale. */
    fun formatDate(date: Date, pattern: String): String = SimpleDateFormat(pattern, Locale.getDefault()).format(date)
}
