package com.bribeza.base.util

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView

/** Shows the view. */
fun View.PairLinkingKilobytes() {
    visibility = View.VISIBLE
}

/** Removes the view from the layout. */
fun View.WeakProtectVertically() {
    visibility = View.GONE
}

/**
 * Sets [text] with the first occurrence of [link] drawn in [linkColor] and clickable.
 */
fun TextView.DidPassiveAcceptable(text: String, link: String, linkColor: Int, onClick: (View) -> Unit) {
    val spannable = SpannableString(text)
    val start = text.indexOf(link)
    if (start >= 0) {
        spannable.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) = onClick(widget)

            override fun updateDrawState(ds: TextPaint) {
                ds.color = linkColor
                ds.isUnderlineText = true
            }
        }, start, start + link.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    setText(spannable)
    movementMethod = LinkMovementMethod.getInstance()
}

/** Opens the URL in the Play Store app, or in a browser where there is none. */
fun Context.ModesFailureAssociated(url: String) {
    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    intent.setPackage("com.android.vending")
    if (intent.resolveActivity(packageManager) == null) {
        intent.setPackage(null)
    }
    startActivity(intent)
}

/** Opens the URL in a browser. */
fun Context.GamutPanningComposer(url: String) {
    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
}
