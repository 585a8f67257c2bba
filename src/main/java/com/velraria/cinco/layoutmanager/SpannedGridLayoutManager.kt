/*
 * Places every adapter item on a grid of whole cells, then lays out only the cells that cross the
 * scrolled window. placeItems walks the positions in order, asks spanLookup for each span and
 * stores the chosen cell rectangle in cells at the same index, so fill, contentHeight and
 * scrollToPosition read cells by adapter position. The adapter callbacks clear cells when earlier
 * places may no longer hold, and the next onLayoutChildren rebuilds them. scrollY, in pixels, is
 * the only scroll state; each layout or scroll clamps it to maxScroll before calling fill.
 */
package com.velraria.cinco.layoutmanager

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * A vertical grid of [columns] columns whose items may span several columns and rows, as the
 * [GridSpanLookup] says. A cell is as wide as a column and [cellAspectRatio] times narrower than
 * tall (1 is square). Each item goes to the first free place, row by row from the top and left to
 * right, where its spans fit without overlapping an item placed before it.
 */
class SpannedGridLayoutManager(
    private val spanLookup: GridSpanLookup,
    private val columns: Int,
    private val cellAspectRatio: Float
) : RecyclerView.LayoutManager() {

    /** Gives the spans of the item at a position. */
    fun interface GridSpanLookup {
        fun getSpanInfo(position: Int): SpanInfo
    }

    /** How many columns and rows an item covers. */
    class SpanInfo(@JvmField val columnSpan: Int, @JvmField val rowSpan: Int)

    /** Item places in cells, by position. */
    private val cells = ArrayList<Rect>()
    /**
     * Every row above this one is fully covered, so the search for a free place starts here.
     */
    private var firstOpenRow = 0
    private var scrollY = 0
    /**
     * Set by scrollToPosition and used up by the next layout that has placed that position.
     */
    private var pendingPosition = RecyclerView.NO_POSITION

    override fun generateDefaultLayoutParams() = RecyclerView.LayoutParams(
        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
    )

    override fun canScrollVertically() = true

    override fun onItemsChanged(recyclerView: RecyclerView) = cells.clear()

    override fun onItemsRemoved(recyclerView: RecyclerView, positionStart: Int, itemCount: Int) =
        cells.clear()

    override fun onItemsMoved(recyclerView: RecyclerView, from: Int, to: Int, itemCount: Int) =
        cells.clear()

    override fun onItemsAdded(recyclerView: RecyclerView, positionStart: Int, itemCount: Int) {
        // An append leaves the existing places valid, so placeItems just continues after them; an
        // insert earlier shifts positions, so everything is placed again.
        if (positionStart < cells.size) cells.clear()
    }

    override fun onAdapterChanged(
        oldAdapter: RecyclerView.Adapter<*>?,
        newAdapter: RecyclerView.Adapter<*>?
    ) {
        cells.clear()
        removeAllViews()
    }

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        if (state.itemCount == 0) {
            removeAndRecycleAllViews(recycler)
            cells.clear()
            scrollY = 0
            return
        }
        placeItems(state.itemCount)
        if (pendingPosition != RecyclerView.NO_POSITION && pendingPosition < cells.size) {
            // Brings the item's top row to the top of the window; the clamp below can pull it back
            // near the end of the list.
            scrollY = cells[pendingPosition].top * cellHeight()
            pendingPosition = RecyclerView.NO_POSITION
        }
        scrollY = scrollY.coerceIn(0, maxScroll())
        fill(recycler)
    }

    override fun scrollVerticallyBy(
        dy: Int,
        recycler: RecyclerView.Recycler,
        state: RecyclerView.State
    ): Int {
        if (childCount == 0) return 0
        // Example: scrollY 100, maxScroll 120 and dy 50 give 150, clamped to 120, so 20 is
        // scrolled and returned; returning less than dy tells RecyclerView the edge was reached.
        val scrolled = (scrollY + dy).coerceIn(0, maxScroll()) - scrollY
        scrollY += scrolled
        fill(recycler)
        return scrolled
    }

    override fun scrollToPosition(position: Int) {
        pendingPosition = position
        requestLayout()
    }

    override fun computeVerticalScrollOffset(state: RecyclerView.State) = scrollY

    override fun computeVerticalScrollExtent(state: RecyclerView.State) = height

    override fun computeVerticalScrollRange(state: RecyclerView.State) = contentHeight()

    /** Finds the cells of the items not placed yet, continuing from the last placed one. */
    private fun placeItems(itemCount: Int) {
        if (cells.size > itemCount) cells.clear()
        if (cells.isEmpty()) firstOpenRow = 0
        for (position in cells.size until itemCount) {
            val span = spanLookup.getSpanInfo(position)
            // Clamping keeps the column loop below from being empty and stops a zero or negative
            // span from taking no space.
            val colSpan = span.columnSpan.coerceIn(1, columns)
            val rowSpan = span.rowSpan.coerceAtLeast(1)
            var row = firstOpenRow
            var place: Rect? = null
            while (place == null) {
                for (col in 0..columns - colSpan) {
                    val candidate = Rect(col, row, col + colSpan, row + rowSpan)
                    // Cells ending at or above firstOpenRow cannot overlap a candidate starting
                    // there, so they are skipped. Rect.intersects is strict, so items that only
                    // share an edge do not clash. Example with 3 columns and spans 2x2, 1x1, 1x1,
                    // 3x1: the first takes columns 0-1 of rows 0-1, the next two fill column 2 of
                    // rows 0 and 1, and the last lands on row 2.
                    if (cells.none { it.bottom > firstOpenRow && it.intersects(candidate) }) {
                        place = candidate
                        break
                    }
                }
                // Rows past every placed cell are empty and column 0 always fits, so this loop
                // ends.
                row++
            }
            cells.add(place)
            while (isRowFull(firstOpenRow)) firstOpenRow++
        }
    }

    private fun isRowFull(row: Int): Boolean = (0 until columns).all { col ->
        cells.any { it.top <= row && row < it.bottom && it.left <= col && col < it.right }
    }

    /** Lays out the items that show in the scrolled window and recycles the rest. */
    private fun fill(recycler: RecyclerView.Recycler) {
        // Every child goes to scrap first; getViewForPosition takes views back from scrap, so
        // items still in view keep their views.
        detachAndScrapAttachedViews(recycler)
        val cellWidth = cellWidth()
        val cellHeight = cellHeight()
        for ((position, cell) in cells.withIndex()) {
            val top = paddingTop + cell.top * cellHeight - scrollY
            val bottom = paddingTop + cell.bottom * cellHeight - scrollY
            if (bottom <= 0 || top >= height) continue
            val left = paddingLeft + cell.left * cellWidth
            val right = paddingLeft + cell.right * cellWidth
            val view = recycler.getViewForPosition(position)
            addView(view)
            measure(view, right - left, bottom - top)
            layoutDecorated(view, left, top, right, bottom)
        }
        // map copies the list because recycling a scrapped view removes it from the scrap list;
        // what is left belonged to items now off screen.
        for (view in recycler.scrapList.map { it.itemView }) {
            recycler.recycleView(view)
        }
    }

    private fun measure(view: View, width: Int, height: Int) {
        val insets = Rect()
        // Decoration insets come out of the cell so the view plus its decoration fills the cell
        // exactly, as layoutDecorated then places it; coerceAtLeast keeps oversized insets from
        // giving a negative size.
        calculateItemDecorationsForChild(view, insets)
        view.measure(
            View.MeasureSpec.makeMeasureSpec(
                (width - insets.left - insets.right).coerceAtLeast(0), View.MeasureSpec.EXACTLY
            ),
            View.MeasureSpec.makeMeasureSpec(
                (height - insets.top - insets.bottom).coerceAtLeast(0), View.MeasureSpec.EXACTLY
            )
        )
    }

    /**
     * Integer division drops the remainder: 1000 px over 3 columns gives 333 px cells and 1 px
     * unused at the right.
     */
    private fun cellWidth() = (width - paddingLeft - paddingRight) / columns

    /**
     * For example a 360 px cell with ratio 0.75 is 480 px tall.
     */
    private fun cellHeight() = (cellWidth() / cellAspectRatio).toInt()

    private fun contentHeight() =
        paddingTop + paddingBottom + (cells.maxOfOrNull { it.bottom } ?: 0) * cellHeight()

    /**
     * Zero when the content fits, so a short list does not scroll.
     */
    private fun maxScroll() = (contentHeight() - height).coerceAtLeast(0)
}
