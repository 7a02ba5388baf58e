/* Stand-in for MoEngage's event attributes (com.moengage.core.Properties): the SDK can't be had here. */
package com.moengage.core

class Properties {
    val attributes = LinkedHashMap<String, Any?>()

    fun addAttribute(key: String, value: Any?): Properties {
        attributes[key] = value
        return this
    }
}
