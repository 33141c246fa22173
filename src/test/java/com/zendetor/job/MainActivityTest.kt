/*
 * Robolectric tests that drive MainActivity's privacy popup. They check that agreeing toasts and
 * dismisses, that disagreeing only dismisses, and that the privacy-policy span opens
 * WebViewActivity with that title.
 */
package com.zendetor.job

import android.text.Spanned
import android.text.style.ClickableSpan
import android.widget.TextView
import com.zendetor.job.ui.tools.web.WebViewActivity
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    private val activity = Robolectric.setupActivity(MainActivity::class.java)
    /**
     * Read right after setup, so this is the dialog that onCreate opened. JUnit builds a fresh
     * instance, and so a fresh activity, for each test.
     */
    private val popup = ShadowDialog.getLatestDialog()

    private fun view(id: Int) = popup.findViewById<TextView>(id)!!

    @Test
    fun agree() {
        view(R.id.tv_agree).performClick()
        assertEquals("已同意", ShadowToast.getTextOfLatestToast())
        assertFalse(popup.isShowing)
    }

    @Test
    fun disagree() {
        view(R.id.tv_disagree).performClick()
        // A count of zero toasts shows that the disagree path never reaches the agree callback.
        assertEquals(0, ShadowToast.shownToastCount())
        assertFalse(popup.isShowing)
    }

    @Test
    fun privacyLink() {
        val text = view(R.id.tv_content).text as Spanned
        // The phrase is four characters long, so at to at+4 covers exactly it. single() fails if
        // no clickable span overlaps the phrase, or if more than one does.
        val at = text.indexOf("隐私政策")
        text.getSpans(at, at + 4, ClickableSpan::class.java).single().onClick(view(R.id.tv_content))
        // Robolectric records the intent instead of launching it, so the click's target and extras
        // can be checked here.
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, intent.component!!.className)
        assertEquals("隐私政策", intent.getStringExtra("title"))
    }
}
