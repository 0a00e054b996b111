/*
 * Carries document metadata and page size as twelve positional list entries, with toList and
 * decode sharing one fixed order. The two dates travel as DocumentDate objects inside the list, so
 * decode casts them rather than rebuilding them. The count and size fields widen Int to Long on
 * decode, and every other field must already have its exact type.
 */
package app.pdf.viewer

data class DocumentDetail(
    val pdfVersion: String,
    val pageCount: Long,
    val documentTitle: String,
    val subject: String,
    val keywords: String,
    val creator: String,
    val author: String,
    val producer: String,
    val modificationDate: DocumentDate,
    val creationDate: DocumentDate,
    val pageWidth: Long,
    val pageHeight: Long
) {
    /**
     * Index 1 is pageCount, indexes 8 and 9 are the modification and creation dates, and 10 and 11
     * are width and height; decode assumes this layout.
     */
    fun toList(): List<Any?> = listOf(
        pdfVersion,
        pageCount,
        documentTitle,
        subject,
        keywords,
        creator,
        author,
        producer,
        modificationDate,
        creationDate,
        pageWidth,
        pageHeight
    )

    /**
     * Every string field is cast as non-null, so a null title, author or other text entry throws
     * instead of decoding.
     */
    companion object {
        // Numbers may arrive either as Int or as Long.
        fun decode(__pigeon_list: List<Any?>): DocumentDetail =
            DocumentDetail(
                pdfVersion = __pigeon_list[0] as String,
                pageCount = __pigeon_list[1].let { if (it is Int) it.toLong() else it as Long },
                documentTitle = __pigeon_list[2] as String,
                subject = __pigeon_list[3] as String,
                keywords = __pigeon_list[4] as String,
                creator = __pigeon_list[5] as String,
                author = __pigeon_list[6] as String,
                producer = __pigeon_list[7] as String,
                modificationDate = __pigeon_list[8] as DocumentDate,
                creationDate = __pigeon_list[9] as DocumentDate,
                pageWidth = __pigeon_list[10].let { if (it is Int) it.toLong() else it as Long },
                pageHeight = __pigeon_list[11].let { if (it is Int) it.toLong() else it as Long }
            )
    }
}
