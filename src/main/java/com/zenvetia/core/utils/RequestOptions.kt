/*
 * Holds a count and an enabled flag copied from a builder at construction, with a null count
 * becoming 0.
 */
package com.zenvetia.core.utils

class RequestOptions(private val builder: RequestOptionsBuilder) {

    val count: Int
    val enabled: Boolean

    init {
        count = builder.count ?: 0
        enabled = builder.enabled
    }

    /**
     * Being an object, the builder is one shared instance, so values set for one build carry over
     * to the next unless they are set again.
     */
    object RequestOptionsBuilder {
        var count: Int? = 0
            private set
        var enabled: Boolean = false
            private set

        fun build(): RequestOptions {
            return RequestOptions(this)
        }

        fun count(count: Int?): RequestOptionsBuilder {
            this.count = count
            return this
        }

        fun enabled(enabled: Boolean): RequestOptionsBuilder {
            this.enabled = enabled
            return this
        }
    }
}
