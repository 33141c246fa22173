/*
 * Shows a centered popup asking the user to accept the user agreement and the privacy policy.
 * onCreate binds the inflated layout and styles the message through setAgreement. Agree notifies
 * the listener given at construction and then dismisses; disagree only dismisses.
 */
package com.zendetor.job.widget.popup

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView
import com.zendetor.job.R
import com.zendetor.job.databinding.DialogUnselectPrivacyBinding
import com.zendetor.job.ui.tools.web.WebViewActivity

class DialogUnSelectPrivacyPopup(
    context: Context,
    private val mOnAgreeOrDisAgreeListener: OnAgreeOrDisAgreeListener
) :
    CenterPopupView(context) {
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_unselect_privacy
    }

    override fun onCreate() {
        super.onCreate()
        val binding = DialogUnselectPrivacyBinding.bind(popupImplView)
        setAgreement(binding.tvContent)
        // The listener runs before dismiss, so the caller reacts while the popup is still showing.
        binding.tvAgree.setOnClickListener {
            mOnAgreeOrDisAgreeListener.onAgreeOrDisAgree()
            dismiss()
        }
        binding.tvDisagree.setOnClickListener {
            dismiss()
        }
    }

    /**
     * Builds the message with two clickable spans, one per document title, each opening its page
     * in WebViewActivity.
     */
    fun setAgreement(textView: TextView) {
        val sb = SpannableStringBuilder()
        sb.append("为保护您的合法权益，请阅读并同意  用户协议  和  隐私政策")
        val clickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                WebViewActivity.skipTo(
                    context,
                    "https://jobs-portal.example/seekwap/account/agreement?from=shanyan", "用户协议",
                    true
                )
            }

            // Removes the default link underline and paints the linked title blue.
            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = false
                ds.color = Color.BLUE
            }
        }
        val clickableSpan2 = object : ClickableSpan() {
            override fun onClick(widget: View) {
                WebViewActivity.skipTo(
                    context, "https://jobs-portal.example/seekwap/account/privacypolicy?from=shanyan",
                    "隐私政策", true
                )
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = false
                ds.color = Color.BLUE
            }
        }
        // Both titles must occur in the literal appended above, otherwise indexOf returns -1 and
        // setSpan gets an invalid range. Here agreementStart is 18, so the span covers 18 to 22;
        // privacyStart is 27, covering 27 to 31.
        val agreementStart = "为保护您的合法权益，请阅读并同意  用户协议  和  隐私政策".indexOf("用户协议")
        val privacyStart = "为保护您的合法权益，请阅读并同意  用户协议  和  隐私政策".indexOf("隐私政策")
        sb.setSpan(clickableSpan, agreementStart, agreementStart + 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        sb.setSpan(clickableSpan2, privacyStart, privacyStart + 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        textView.setText(sb, TextView.BufferType.EDITABLE)
        // Without LinkMovementMethod the TextView would not route taps to the spans' onClick.
        textView.movementMethod = LinkMovementMethod.getInstance()
    }

}

/**
 * Being a fun interface, callers can pass a lambda as the listener.
 */
fun interface OnAgreeOrDisAgreeListener {
    fun onAgreeOrDisAgree()
}
