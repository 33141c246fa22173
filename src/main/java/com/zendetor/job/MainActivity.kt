/*
 * Shows the privacy popup as soon as the activity is created, and posts a short toast from the
 * callback the popup runs on agreement.
 */
package com.zendetor.job

import android.app.Activity
import android.os.Bundle
import android.widget.Toast
import com.zendetor.job.widget.popup.DialogUnSelectPrivacyPopup

class MainActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DialogUnSelectPrivacyPopup(this) {
            Toast.makeText(this, "已同意", Toast.LENGTH_SHORT).show()
        }.show()
    }
}
