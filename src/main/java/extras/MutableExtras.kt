/*
 * Writable extras whose map starts with the entries of another Extras; set stores a value under a
 * key, and that value may be null.
 */
package extras

class MutableExtras(initialExtras: Extras = Extras.EmptyExtras) : Extras() {

    init {
        entries += initialExtras.entries
    }

    @Suppress("UNCHECKED_CAST")
    override fun <V : Any> get(key: Key) = entries[key] as? V

    operator fun <V : Any> set(key: Key, value: V?) {
        entries[key] = value
    }
}
