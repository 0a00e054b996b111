/*
 * Keyed extra-value store whose subclasses define lookup; EmptyExtras returns null for every key.
 */
package extras

abstract class Extras {

    val entries: MutableMap<Key, Any?> = mutableMapOf()
    
    abstract operator fun <V: Any> get(key: Key): V?

    interface Key

    object EmptyExtras: Extras() {
        override operator fun <V: Any> get(key: Key) = null
    }
}
