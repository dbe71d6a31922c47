/*
 * Declares the callbacks for interactive-message pages, their error text, and translation results
 * tied to a list position.
 */
package com.alsavik.app.mvp.view

/** What InteractiveMessagePresenter answers; data are the server's JSON answers. */
interface InteractiveMessageView {
    fun onDataReceived(isSuccess: Boolean, data: String)

    fun onErrorMessage(message: String)

    fun onTranslateResult(isSuccess: Boolean, data: String, position: Int)

    fun onTranslateFailed(isSuccess: Boolean, position: Int, errorMsg: String)
}
