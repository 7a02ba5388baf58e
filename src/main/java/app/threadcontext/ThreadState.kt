/* The states of several thread-context elements updated together (kotlinx.coroutines.internal.ThreadState),
   kept so that restoreThreadContext can put each one back. */
package app.threadcontext

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

internal class ThreadState(@JvmField val context: CoroutineContext, n: Int) {
    @JvmField
    val oldStates = arrayOfNulls<Any>(n)

    @JvmField
    val threadContextElements = arrayOfNulls<ThreadContextElement<Any?>>(n)

    @JvmField
    var i = 0
}
