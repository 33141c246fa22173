// Stand-in for XPopup's CenterPopupView, which no registry reachable here serves: a plain Dialog.
package com.lxj.xpopup.core

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View

open class CenterPopupView(context: Context) : Dialog(context) {
    lateinit var popupImplView: View

    open fun getImplLayoutId() = 0

    open fun onCreate() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        popupImplView = layoutInflater.inflate(getImplLayoutId(), null)
        setContentView(popupImplView)
        onCreate()
    }
}
