// Stand-in for drake Spannable's span helpers (com.drake.spannable, file facade SpanUtilsKt), which
// no registry here serves. Written from this app's callers; no code from the real library.
@file:JvmName("SpanUtilsKt")

package com.drake.spannable

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned

/**
 * Inserts [text] at [where] (clamped to the text's bounds) and puts the span [what] over the
 * inserted part. A Spannable receiver that is a SpannableStringBuilder is changed in place;
 * otherwise a new builder holding a copy is returned.
 */
@JvmOverloads
fun CharSequence.addSpan(
    where: Int,
    text: CharSequence,
    what: Any? = null,
    flags: Int = Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
): CharSequence {
    val builder = this as? SpannableStringBuilder ?: SpannableStringBuilder(this)
    val start = where.coerceIn(0, builder.length)
    builder.insert(start, text)
    if (what != null) builder.setSpan(what, start, start + text.length, flags)
    return builder
}

/**
 * Puts the span [what] over [start, end) of the text. A Spannable receiver is changed in place;
 * any other text is copied into a SpannableStringBuilder first. Returns the spanned text.
 */
@JvmOverloads
fun CharSequence.setSpan(
    what: Any?,
    start: Int = 0,
    end: Int = length,
    flags: Int = Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
): CharSequence {
    val spannable = this as? Spannable ?: SpannableStringBuilder(this)
    if (what != null) spannable.setSpan(what, start.coerceIn(0, length), end.coerceIn(0, length), flags)
    return spannable
}
