/* Takes the messaging (push delivery) intents handed to it and passes each to its listener.
   Push delivery can't be had here: only the app or a test hands intents over. */
package messaging

import android.content.Intent

object IntentHandler {
    val handled = ArrayList<Intent>()
    var listener: ((Intent) -> Unit)? = null

    @JvmStatic
    fun handleIntent(intent: Intent) {
        synchronized(handled) { handled.add(intent) }
        listener?.invoke(intent)
    }
}
