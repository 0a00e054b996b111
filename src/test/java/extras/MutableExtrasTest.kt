/*
 * Checks that a MutableExtras copied from another keeps its starting values after the source
 * changes, reads back a value set later, and that EmptyExtras yields null for an unset key.
 */
package extras

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class MutableExtrasTest {
    private object Name : Extras.Key
    private object Count : Extras.Key

    @Test
    fun copiesItsStartAndKeepsWhatIsSet() {
        val start = MutableExtras().apply { set(Name, "a") }
        val extras = MutableExtras(start)
        start[Name] = "changed"
        extras[Count] = 2

        assertEquals("a", extras.get<String>(Name))
        assertEquals(2, extras.get<Int>(Count))
        assertNull(Extras.EmptyExtras.get<String>(Name))
    }
}
