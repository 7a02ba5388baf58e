/* Stand-in for MoEngage's in-memory cache of one instance: the app state the SDK saves when the app closes. */
package com.moengage.core.internal.model

class CoreCache {
    val state = LinkedHashMap<String, Any?>()
}
