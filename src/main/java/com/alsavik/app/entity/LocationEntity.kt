/*
 * Holds a coordinate pair; either value stays null when not set.
 */
package com.alsavik.app.entity

/** The location service's answer (keys of its JSON). */
class LocationEntity {
    var latitude: Double? = null
    var longitude: Double? = null
}
