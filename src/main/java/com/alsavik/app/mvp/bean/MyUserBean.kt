/*
 * Holds only an empty nested DataBean; neither class has fields.
 */
package com.alsavik.app.mvp.bean

class MyUserBean {
    class DataBean
}
