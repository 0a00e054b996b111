/*
 * Holds a date and time as six Long parts and moves them to and from a list in year, month, day,
 * hour, minute, second order.
 */
package app.pdf.viewer

data class DocumentDate(
    val year: Long,
    val month: Long,
    val day: Long,
    val hour: Long,
    val minute: Long,
    val second: Long
) {
    /**
     * decode reads these same six positions, so reordering here breaks it.
     */
    fun toList(): List<Any?> = listOf(year, month, day, hour, minute, second)

    /**
     * An Int such as 7 for month becomes 7L; a null or any other type fails the cast.
     */
    companion object {
        // Numbers may arrive either as Int or as Long.
        fun decode(__pigeon_list: List<Any?>): DocumentDate =
            DocumentDate(
                year = __pigeon_list[0].let { if (it is Int) it.toLong() else it as Long },
                month = __pigeon_list[1].let { if (it is Int) it.toLong() else it as Long },
                day = __pigeon_list[2].let { if (it is Int) it.toLong() else it as Long },
                hour = __pigeon_list[3].let { if (it is Int) it.toLong() else it as Long },
                minute = __pigeon_list[4].let { if (it is Int) it.toLong() else it as Long },
                second = __pigeon_list[5].let { if (it is Int) it.toLong() else it as Long }
            )
    }
}
