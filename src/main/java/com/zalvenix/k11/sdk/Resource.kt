/*
 * Pairs a URI with its bytes and overrides the data-class equality, so two instances match when
 * the URIs are equal and separate arrays hold the same bytes.
 */
package com.zalvenix.k11.sdk

data class Resource(val uri: String, val bytes: ByteArray) {
    // Compares the byte content rather than the array reference
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as Resource

        if (uri != other.uri) return false
        if (!bytes.contentEquals(other.bytes)) return false

        return true
    }

    /**
     * Combines the two hashes as 31 * uri hash + content hash, consistent with equals; mutating
     * bytes after insertion into a hash set changes this value.
     */
    override fun hashCode(): Int {
        var result = uri.hashCode()
        result = 31 * result + bytes.contentHashCode()
        return result
    }
}
