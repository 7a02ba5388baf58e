/* Supplies a value when asked (as javax.inject.Provider); SetHolder resolves its providers through it. */
package inject

fun interface ValueProvider<T> {
    fun get(): T
}
