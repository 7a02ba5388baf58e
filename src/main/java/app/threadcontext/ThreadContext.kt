/*
 * Installs the thread-local values of every ThreadContextElement in a coroutine context and later
 * puts back the old ones. updateThreadContext first folds the context to count elements, then
 * installs the values and returns a state; that state must be passed unchanged to
 * restoreThreadContext on the same context. With no element, the state is a marker; with one
 * element, it is that element's old value; with several, it is a ThreadState holding each old
 * value in fold order.
 */
package app.threadcontext

import app.symbols.Symbol
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

@JvmField
internal val NO_THREAD_ELEMENTS = Symbol("NO_THREAD_ELEMENTS", 4)

// a single thread context element folds to the element itself, several fold to their count
@JvmField
internal val countAll: (Any?, CoroutineContext.Element) -> Any? =
    { accumulator, element ->
        if (element is ThreadContextElement<*>) {
            // Folding from 0 with three thread elements goes 0 → first element → 2 → 3; other
            // elements leave the accumulator unchanged.
            val count = accumulator as? Int ?: 1
            if (count == 0) element else count + 1
        } else accumulator
    }

@JvmField
internal val findOne: (ThreadContextElement<*>?, CoroutineContext.Element) -> ThreadContextElement<*>? =
    { accumulator, element ->
        accumulator ?: (element as? ThreadContextElement<*>)
    }

@JvmField
internal val updateState: (ThreadState, CoroutineContext.Element) -> ThreadState =
    { state, element ->
        if (element is ThreadContextElement<*>) {
            // i advances after each store, so elements and their old states share an index in fold
            // order.
            state.oldStates[state.i] = element.updateThreadContext(state.context)
            state.threadContextElements[state.i++] = element as ThreadContextElement<Any?>
        }
        state
    }

internal fun CoroutineContext.updateThreadContext(oldState: Any?): Any? {
    // A count or single element passed in as oldState skips the counting fold.
    val state = oldState ?: fold(0, countAll)!!
    if (state === 0) return NO_THREAD_ELEMENTS
    return when {
        // An Int here means at least two elements, because exactly one folds to the element
        // itself.
        state is Int -> {
            // several elements: the previous state of each one is kept in a new ThreadState
            val threadState = ThreadState(this, state)
            // updateState returns the same ThreadState, so this fold result is the filled state
            // returned to the caller.
            fold(threadState, updateState)
        }
        else -> (state as ThreadContextElement<Any?>).updateThreadContext(this)
    }
}

internal fun CoroutineContext.restoreThreadContext(oldState: Any?) {
    when {
        // The marker means nothing was installed, so there is nothing to undo.
        oldState === NO_THREAD_ELEMENTS -> return
        oldState is ThreadState -> {
            // restore the elements in the reverse order of their update
            for (i in oldState.threadContextElements.indices.reversed()) {
                // Reverse order undoes the last installed element first, mirroring the order used
                // by updateState.
                oldState.threadContextElements[i]!!.restoreThreadContext(this, oldState.oldStates[i])
            }
        }
        else -> {
            (fold(null, findOne) as ThreadContextElement<Any?>).restoreThreadContext(this, oldState)
        }
    }
}
