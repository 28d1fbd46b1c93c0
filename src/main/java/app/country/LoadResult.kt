/*
 * Carries either a loaded value or the exception that ended the load.
 */
package app.country

/** Outcome of a dial plan load. */
sealed class LoadResult<out T> {
    data class Success<out T>(val data: T) : LoadResult<T>()
    data class Error(val exception: Exception) : LoadResult<Nothing>()
}
