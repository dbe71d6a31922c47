/*
 * Builds a platform AlertDialog listing the stored texts each time show is called. The items are
 * read at that point, so a later setItems affects only the next show.
 */
package com.alsavik.app.mvp.view.dialog

import android.app.AlertDialog
import android.view.View
import android.widget.ListAdapter
import androidx.fragment.app.FragmentActivity

/**
 * A dialog listing texts to pick one of. A tap on a row closes the
 * dialog and calls the item listener, read at that moment, with the row's position.
 */
class ListDialog(private val activity: FragmentActivity) {
    private var items: List<String> = emptyList()
    private var onItemClick: ((ListAdapter, View?, Int) -> Unit)? = null

    fun setItems(items: List<String>) {
        this.items = items
    }

    /** The listener gets the list's adapter, the row tapped (null when not laid out) and its position. */
    fun setOnItemClickListener(listener: (adapter: ListAdapter, view: View?, position: Int) -> Unit) {
        onItemClick = listener
    }

    fun show() {
        // lateinit, so the click lambda can reach the dialog; the lambda only runs after create
        // has assigned it.
        lateinit var dialog: AlertDialog
        dialog = AlertDialog.Builder(activity)
            .setItems(items.toTypedArray()) { _, which ->
                val list = dialog.listView
                // which is an adapter position, and the child index counts from the first visible
                // row: with the first visible row at 3 and which at 5, the child is 2.
                onItemClick?.invoke(list.adapter, list.getChildAt(which - list.firstVisiblePosition), which)
            }
            .create()
        dialog.show()
    }
}
