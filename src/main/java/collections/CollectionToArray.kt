/*
 * Copies a collection into an Any? array. The array is sized from collection.size, but the
 * iterator decides the final length. If the iterator yields fewer elements, the result is trimmed.
 * If it yields more, the array grows through newLength.
 */
package collections

/**
 * This one instance is returned for every empty input, so the results are not distinct arrays.
 */
private val EMPTY_ARRAY: Array<Any?> = emptyArray()

fun toArray(collection: Collection<*>): Array<Any?> {
  val size = collection.size
  if (size == 0) return EMPTY_ARRAY
  val iterator = collection.iterator()
  // This handles a collection whose size is nonzero but whose iterator yields nothing.
  if (!iterator.hasNext()) return EMPTY_ARRAY
  var elementData = arrayOfNulls<Any>(size)
  var i = 0
  while (true) {
    elementData[i++] = iterator.next()
    if (i >= elementData.size) {
      if (!iterator.hasNext()) {
        return elementData
      }
      // The iterator outran the reported size, so the array grows: with i equal to 10, it is
      // copied to length 15.
      elementData = elementData.copyOf(newLength(i))
    } else if (!iterator.hasNext()) {
      // The iterator yielded fewer elements than reported: with size 5 and three elements,
      // copyOf(3) returns a 3-element array.
      return elementData.copyOf(i)
    }
  }
}

fun toArray(collection: Collection<*>, array: Array<Any?>?): Array<Any?> {
  if (array == null) throw NullPointerException()
  val size = collection.size
  if (size == 0) {
    if (array.isNotEmpty()) {
      array[0] = null
    }
    return array
  }
  val iterator = collection.iterator()
  if (!iterator.hasNext()) {
    if (array.isNotEmpty()) {
      array[0] = null
    }
    return array
  }
  // A replacement array keeps the runtime component type of the caller's array.
  var elementData = if (size <= array.size) array else array.vanillaCopy(size)
  var i = 0
  while (true) {
    elementData[i++] = iterator.next()
    if (i >= elementData.size) {
      if (!iterator.hasNext()) {
        return elementData
      }
      elementData = elementData.copyOf(newLength(i))
    } else if (!iterator.hasNext()) {
      if (elementData === array) {
        // marks the end of the copied elements in the caller's array
        array[i] = null
        return array
      }
      return elementData.copyOf(i)
    }
  }
}

@Suppress("UNCHECKED_CAST")
private fun Array<*>.vanillaCopy(size: Int) =
  java.lang.reflect.Array.newInstance(javaClass.componentType, size) as Array<Any?>

// Grows by about half; on overflow falls back to the largest allowed size.
private fun newLength(oldLength: Int): Int {
  // Worked values: oldLength 10 gives (31 ushr 1) = 15, and oldLength 1 gives 2.
  var length = (oldLength * 3 + 1) ushr 1
  if (length <= oldLength) {
    if (oldLength >= Int.MAX_VALUE - 2) {
      throw OutOfMemoryError()
    }
    length = Int.MAX_VALUE - 2
  }
  return length
}
