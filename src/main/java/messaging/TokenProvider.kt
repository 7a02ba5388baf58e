/* Fetches a push token (blocking); MultiTaskRunnable case 4 completes a task with it. */
package messaging

fun interface TokenProvider {
    fun fetch(): String
}
