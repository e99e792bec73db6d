// Stand-in for drake Spannable's ColorSpan (com.drake.spannable.span), which no registry here
// serves. Written from this app's callers; no code from the real library: a text colour span.
package com.drake.spannable.span

import android.text.style.ForegroundColorSpan
import androidx.annotation.ColorInt

open class ColorSpan(@ColorInt color: Int) : ForegroundColorSpan(color)
