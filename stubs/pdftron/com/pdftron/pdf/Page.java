// Stand-in for the PDF SDK (not served; its short names as the app calls them): see stubs/README.md.
package com.pdftron.pdf;

import java.io.IOException;
import java.util.List;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.interactive.annotation.PDAnnotation;

/** A page of a document, numbered from 1. */
public class Page {
    private final PDPage page;
    private final int number;

    Page(PDPage page, int number) {
        this.page = page;
        this.number = number;
    }

    public PDPage getPDPage() {
        return page;
    }

    private List<PDAnnotation> annotations() {
        try {
            return page.getAnnotations();
        } catch (IOException e) {
            throw new com.pdftron.common.PDFNetException("Can't read the page's annotations", e);
        }
    }

    /** The number of annotations. */
    public int m() {
        return annotations().size();
    }

    /** The annotation at the index. */
    public Annot e(int index) {
        return new Annot(annotations().get(index), this);
    }

    /** Removes the annotation at the index. */
    public void c(int index) {
        List<PDAnnotation> annotations = annotations();
        annotations.remove(index);
        page.setAnnotations(annotations);
    }

    /** Adds the annotation at the end. */
    public void b(Annot annot) {
        List<PDAnnotation> annotations = annotations();
        annot.annotation.setPage(page);
        annotations.add(annot.annotation);
        page.setAnnotations(annotations);
    }

    /** The rotation in quarter turns: 0 to 3. */
    public int q() {
        return page.getRotation() / 90 % 4;
    }

    /** A box of the page; 3 is the crop box, any other the media box. */
    public Rect f(int box) {
        return Rect.of(box == 3 ? page.getCropBox() : page.getMediaBox());
    }

    /** The width of the crop box. */
    public double o() {
        return page.getCropBox().getWidth();
    }

    /** The height of the crop box. */
    public double n() {
        return page.getCropBox().getHeight();
    }

    /** The width of the crop box. */
    public double s() {
        return o();
    }

    /** Its number, from 1. */
    public int k() {
        return number;
    }
}
