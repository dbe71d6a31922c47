/*
 * Holds only an empty nested DataBean; neither class has fields.
 */
package com.alsavik.app.mvp.bean

/** The user's wallet (PayService.getWallet); nothing in the build reads its fields. */
class MyWalletBean {
    class DataBean
}
