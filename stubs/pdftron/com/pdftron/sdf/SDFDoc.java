// Stand-in for the PDF SDK (not served; its short names as the app calls them): see stubs/README.md.
package com.pdftron.sdf;

import org.apache.pdfbox.pdmodel.PDDocument;

/** The object level of a document. */
public class SDFDoc {
    /** How a document is saved: whole, or as an update appended to the file it was opened from. */
    public enum a_2 {
        NO_FLAGS,
        INCREMENTAL
    }

    private final PDDocument document;

    public SDFDoc(PDDocument document) {
        this.document = document;
    }

    public PDDocument getDocument() {
        return document;
    }

    /** The PDF version, such as "1.7". */
    public String n() {
        return String.valueOf(document.getVersion());
    }
}
