package com.alsavik.app.mvp.bean

class MessageActiveBean {
    class DataBean
}
