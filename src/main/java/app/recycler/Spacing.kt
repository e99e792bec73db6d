package app.recycler

import androidx.recyclerview.widget.RecyclerView
import app.util.addSpacing

/** A gap of [dp] dp between the rows. */
fun RecyclerView.setSpacing(dp: Int) = addSpacing(dp)
