/*
 * Holds only an empty nested DataBean; neither class has fields.
 */
package com.alsavik.app.mvp.bean

/** A page of the gold wallet log (PayService.getGoldWalletLog); nothing in the build reads its fields. */
class WalletDetailBean {
    class DataBean
}
