/*
 * SimpleCallback with no drag directions and only LEFT as a swipe direction, so rows can be swiped
 * but never reordered. onChildDraw paints the red strip first, then hands over to the default
 * drawing that moves the row.
 */
package com.ixtavan.michefcook.utils

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * Swipe a row left to delete it; the caller implements onSwiped. A red background shows behind the
 * row while it moves.
 */
abstract class SwipeToDeleteCallback(context: Context) :
    ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT) {

    /**
     * One drawable is reused for every frame; only its bounds change.
     */
    private val background = ColorDrawable(Color.RED)

    /**
     * Drag directions are 0, so no drag starts; returning false keeps rows where they are.
     */
    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean = false

    override fun onChildDraw(
        c: Canvas, recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder,
        dX: Float, dY: Float, actionState: Int, isCurrentlyActive: Boolean
    ) {
        val item = viewHolder.itemView
        // dX is negative while swiping left, so the strip runs from right + dX to right: for
        // example, with dX = -120 and right = 1080, the red covers 960 to 1080.
        background.setBounds(item.right + dX.toInt(), item.top, item.right, item.bottom)
        background.draw(c)
        // The super call applies dX to the row, sliding it off the strip just painted.
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
    }
}
