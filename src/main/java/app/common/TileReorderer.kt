package app.common

import androidx.databinding.ObservableList
import androidx.recyclerview.widget.RecyclerView
import app.evletix.ItemMatcher
import app.tiles.model.TileDimensions
import app.tiles.model.GridTile
import kotlin.math.abs

/**
 * Works on a copy made by toMutableList, so the list passed in is left unchanged.
 */
object TileReorderer {

    /**
     * Whenever an odd number of small tiles has been seen and a large tile follows,
     * the next small tile is pulled forward so that small tiles stay paired.
     */
    fun <T> arrangeSmallTilesFirst(
        items: List<T>,
        isSmallTile: (T) -> Boolean
    ): List<T> = items.toMutableList().apply {
        // Counts small tiles up to the current index, plus any pulled forward. An odd count in
        // front of a large tile is what triggers a pull.
        var smallTileCount = 0
        for (index in indices) {
            if (isSmallTile(this[index])) {
                smallTileCount++
            }
            // Example: [S, L, S, S] becomes [S, S, L, S]. At index 1 the count is 1, so the S at
            // index 2 moves to index 1 and the L shifts to index 2. At index 2 the count is even,
            // so nothing moves. If no small tile follows, the list stays as is.
            if (smallTileCount % 2 == 1 && !isSmallTile(this[index])) {
                // Only tiles after the current index are searched, so tiles already passed never
                // move.
                val nextSmallIndex = (index + 1 until size).firstOrNull { isSmallTile(this[it]) }
                if (nextSmallIndex != null) {
                    // Removing and then adding at index keeps the size constant, so the index
                    // range taken when the loop started stays valid. The tile is removed by its
                    // position, so an equal tile already passed stays where it is.
                    add(index, removeAt(nextSmallIndex))
                    // The pulled tile now sits at index, which the loop has already counted, so it
                    // is counted here. The large tile, now at index + 1, then sees an even count.
                    smallTileCount++
                }
            }
        }
    }

    /**
     * Translates a drag from [source] onto [target] into adapter moves, depending on
     * how the edges of both item views line up in the grid.
     */
    fun dispatchTileMove(
        adapter: ItemMatcher,
        source: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder,
        itemList: ObservableList<TileDimensions>
    ) {
        // Branches are tried in order. The first four compare the horizontal edges of the two item
        // views. Only when no edge case matches does the index distance choose between a stepwise
        // shift and a single call.
        when {
            target.itemView.left < source.itemView.left &&
                target.itemView.right == source.itemView.right ->
                moveBackwardAcrossRow(
                    adapter = adapter,
                    from = source.adapterPosition,
                    to = target.adapterPosition
                )

            target.itemView.right > source.itemView.right &&
                target.itemView.left == source.itemView.left ->
                moveForwardWithNeighbor(
                    adapter = adapter,
                    from = source.adapterPosition,
                    to = target.adapterPosition,
                    items = itemList
                )

            target.itemView.right < source.itemView.right &&
                target.itemView.left == source.itemView.left ->
                moveBackwardWithNeighbor(
                    adapter = adapter,
                    from = source.adapterPosition,
                    to = target.adapterPosition,
                    items = itemList
                )

            target.itemView.left > source.itemView.left &&
                target.itemView.right == source.itemView.right ->
                moveForwardAcrossRow(
                    adapter = adapter,
                    from = source.adapterPosition,
                    to = target.adapterPosition
                )

            abs(source.adapterPosition - target.adapterPosition) > 1 ->
                shiftItemsByOne(
                    adapter = adapter,
                    from = source.adapterPosition,
                    to = target.adapterPosition
                )

            else -> adapter.matches(source.adapterPosition, target.adapterPosition)
        }
    }

    /**
     * Both calls use indices computed from the original from and to; nothing is re-read after the
     * first call.
     */
    private fun moveBackwardAcrossRow(
        adapter: ItemMatcher,
        from: Int,
        to: Int
    ) {
        when {
            from < to -> {
                adapter.matches(from, to)
                adapter.matches(from, from - 1)
            }

            else -> {
                adapter.matches(from - 1, to)
                adapter.matches(from, from - 1)
            }
        }
    }

    private fun moveForwardWithNeighbor(
        adapter: ItemMatcher,
        from: Int,
        to: Int,
        items: ObservableList<TileDimensions>
    ) {
        when {
            from < to -> {
                adapter.matches(from + 1, to)
                adapter.matches(from, from + 1)
            }

            // The size check runs first, so index from + 1 exists and maxSpan never sees an empty
            // list.
            items.size > from + 1 && isSpanBelowMax(items, from + 1) -> {
                adapter.matches(from, to)
                adapter.matches(from, from + 1)
            }

            else -> adapter.matches(from, to)
        }
    }

    private fun moveBackwardWithNeighbor(
        adapter: ItemMatcher,
        from: Int,
        to: Int,
        items: ObservableList<TileDimensions>
    ) {
        when {
            from < to ->
                when {
                    // Same guard, applied to to + 1.
                    items.size > to + 1 && isSpanBelowMax(items, to + 1) -> {
                        adapter.matches(from, to)
                        adapter.matches(to, to + 1)
                    }

                    else -> adapter.matches(from, to)
                }

            from - to > 1 -> {
                // Example: from 5 and to 2 gives the calls (5, 3) and then (3, 2).
                adapter.matches(from, to + 1)
                adapter.matches(to + 1, to)
            }

            else -> adapter.matches(from, to)
        }
    }

    private fun moveForwardAcrossRow(
        adapter: ItemMatcher,
        from: Int,
        to: Int
    ) {
        when {
            from < to -> {
                adapter.matches(from, from + 1)
                adapter.matches(from + 1, to)
            }

            else -> {
                adapter.matches(from, to)
                adapter.matches(to, to - 1)
            }
        }
    }

    private fun shiftItemsByOne(
        adapter: ItemMatcher,
        from: Int,
        to: Int
    ) {
        // Direction is dropped here. From 2 to 5 and from 5 to 2 both give (2, 3), (3, 4), (4, 5),
        // then (4, 3), (3, 2).
        val start = minOf(from, to)
        val end = maxOf(from, to)
        for (item in start until end) {
            adapter.matches(item, item + 1)
        }
        for (item in end - 1 downTo start + 1) {
            adapter.matches(item, item - 1)
        }
    }

    /**
     * The comparison is strict. An item at the largest rowSpan in the list returns false,
     * including when every item has the same span. An item that is not a GridTile counts as
     * span 0, as in maxSpan.
     */
    private fun isSpanBelowMax(
        items: ObservableList<TileDimensions>,
        index: Int
    ) = ((items[index] as? GridTile)?.rowSpan ?: 0) < maxSpan(items)

    /**
     * Items that are not Spannable count as span 0. maxOf throws on an empty list, which the
     * callers' size checks exclude.
     */
    private fun maxSpan(items: ObservableList<TileDimensions>) = items.maxOf { (it as? GridTile)?.rowSpan ?: 0 }
}
