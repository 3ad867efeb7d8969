/*
 * Adds source(f) to total on each accumulate call, starting from zero.
 */
package unnamed

internal class FloatAccumulator(
    private val count: Int,
    private val source: suspend (Float) -> Float
) {
    var total = 0f

    suspend fun accumulate(f: Float) { total += source(f) }
}
