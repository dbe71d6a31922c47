/*
 * Holds one event; params starts as an empty map and can hold null values.
 */
package com.alsavik.app.entity

/** An app event pushed to the analysis endpoint: its key, who and when, and its parameters. */
class AppEventEntity {
    var key: String? = null
    var userId: Long? = null
    var time: Long = 0
    var params: MutableMap<String, String?> = mutableMapOf()
}
