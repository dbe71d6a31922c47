/*
 * Divides by 1024 until the value drops below 1024 or the unit reaches GB.
 */
package tools

import java.util.Locale

/** Formats a byte count for display: B below 1 KB, else KB, MB or GB with one decimal. */
object FileSizeFormatter {
    private val UNITS = arrayOf("KB", "MB", "GB")

    fun format(bytes: Long): String {
        if (bytes < 1024) return "$bytes B"
        var value = bytes / 1024.0
        var unit = 0
        // For example, 5,000,000 bytes gives 4882.8 KB, then 4.8 MB; 1536 bytes gives 1.5 KB.
        while (value >= 1024 && unit < UNITS.size - 1) {
            value /= 1024
            unit++
        }
        return String.format(Locale.US, "%.1f %s", value, UNITS[unit])
    }
}
