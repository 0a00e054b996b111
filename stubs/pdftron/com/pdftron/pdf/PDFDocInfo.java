// Stand-in for the PDF SDK (not served; its short names as the app calls them): see stubs/README.md.
package com.pdftron.pdf;

import org.apache.pdfbox.pdmodel.PDDocumentInformation;

/** A document's information dictionary; an absent string is empty, an absent date all zero. */
public class PDFDocInfo {
    private final PDDocumentInformation info;

    PDFDocInfo(PDDocumentInformation info) {
        this.info = info;
    }

    private static String orEmpty(String value) {
        return value == null ? "" : value;
    }

    /** Title. */
    public String h() {
        return orEmpty(info.getTitle());
    }

    /** Subject. */
    public String g() {
        return orEmpty(info.getSubject());
    }

    /** Keywords. */
    public String d() {
        return orEmpty(info.getKeywords());
    }

    /** Creator. */
    public String c() {
        return orEmpty(info.getCreator());
    }

    /** Author. */
    public String a() {
        return orEmpty(info.getAuthor());
    }

    /** Producer. */
    public String f() {
        return orEmpty(info.getProducer());
    }

    /** Modification date. */
    public Date e() {
        return new Date(info.getModificationDate());
    }

    /** Creation date. */
    public Date b() {
        return new Date(info.getCreationDate());
    }
}
