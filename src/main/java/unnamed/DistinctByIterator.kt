/*
 * Lazily yields the source elements whose selected key has not appeared before, keeping only the
 * first element for each key.
 */
package unnamed

import kotlin.collections.AbstractIterator

internal class DistinctByIterator<T, K>(
        private val sourceIterator: Iterator<T>,
        private val keySelector: (T) -> K
) : AbstractIterator<T>() {

    /**
     * This set grows with each distinct key and is never cleared.
     */
    private val seenKeys = HashSet<K >()

    override fun computeNext() {
        while (sourceIterator.hasNext()) {
            val candidate = sourceIterator.next()
            // add returns false for a repeated key, so later duplicates are skipped, with keys
            // compared by equals and hashCode.
            if (seenKeys.add(keySelector(candidate))) {
                setNext(candidate)
                return
            }
        }

        // This is reached only once the source is exhausted.
        done()
    }
}
