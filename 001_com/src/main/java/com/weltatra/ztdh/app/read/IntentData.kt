package com.weltatra.ztdh.app.read

import java.util.concurrent.ConcurrentHashMap

/**
 * Hands objects too large or not parcelable between screens of this process: the sender puts a
 * value under a key and passes the key in its Intent, the receiver gets it once (get removes it).
 */
object IntentData {

    private val bigData = ConcurrentHashMap<String, Any>()

    /** Stores [data] under [key]; a null value removes what the key held. */
    fun put(key: String, data: Any?) {
        if (data == null) {
            bigData.remove(key)
        } else {
            bigData[key] = data
        }
    }

    /** Stores [data] under a new key made from the current time and returns that key. */
    fun put(data: Any?): String {
        var key = System.currentTimeMillis().toString()
        // Two puts in the same millisecond must not share a key.
        while (bigData.containsKey(key)) {
            key += "_"
        }
        put(key, data)
        return key
    }

    /** The value stored under [key], removed from the store; null when there is none. */
    fun get(key: String?): Any? {
        key ?: return null
        return bigData.remove(key)
    }
}
