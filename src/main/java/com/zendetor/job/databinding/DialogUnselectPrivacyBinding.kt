/*
 * Looks up the privacy dialog's three text views once, from the given root. The constructor throws
 * at once if any of the ids is missing.
 */
package com.zendetor.job.databinding

import android.view.View
import android.widget.TextView
import com.zendetor.job.R

class DialogUnselectPrivacyBinding(root: View) {
    val tvContent: TextView = root.findViewById(R.id.tv_content)!!
    val tvAgree: TextView = root.findViewById(R.id.tv_agree)!!
    val tvDisagree: TextView = root.findViewById(R.id.tv_disagree)!!

    companion object {
        fun bind(view: View) = DialogUnselectPrivacyBinding(view)
    }
}
