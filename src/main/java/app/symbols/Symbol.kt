/* A unique marker object compared by identity, as kotlinx.coroutines.internal.Symbol (e.g. NO_THREAD_ELEMENTS). */
package app.symbols

// `kind` is the case number R8 gave this marker when it merged the marker classes into one
class Symbol(@JvmField val symbol: String, @JvmField val kind: Int) {
    override fun toString(): String = "<$symbol>"
}
