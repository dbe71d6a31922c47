/*
 * Holds only an empty nested Data class; neither class has fields.
 */
package com.alsavik.app.mvp.bean

class PersonalGiftBean {
    class Data
}
