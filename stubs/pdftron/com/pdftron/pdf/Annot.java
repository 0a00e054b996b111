// Stand-in for the PDF SDK (not served; its short names as the app calls them): see stubs/README.md.
package com.pdftron.pdf;

import com.pdftron.sdf.Obj;
import org.apache.pdfbox.cos.COSDictionary;
import org.apache.pdfbox.cos.COSName;
import org.apache.pdfbox.cos.COSStream;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.apache.pdfbox.pdmodel.interactive.annotation.PDAnnotation;
import org.apache.pdfbox.pdmodel.interactive.annotation.PDAppearanceDictionary;
import org.apache.pdfbox.pdmodel.interactive.annotation.PDAppearanceStream;

/**
 * An annotation on a page. Custom data is kept as strings in the annotation's own dictionary, under
 * /CustomData, so it is saved with the document.
 */
public class Annot {
    private static final COSName CUSTOM_DATA = COSName.getPDFName("CustomData");

    protected final PDAnnotation annotation;
    private final Page page;

    public Annot(PDAnnotation annotation, Page page) {
        this.annotation = annotation;
        this.page = page;
    }

    public PDAnnotation getPDAnnotation() {
        return annotation;
    }

    /** Whether this is an annotation at all: a dictionary with a subtype. */
    public boolean y() {
        return annotation != null && annotation.getCOSObject().getCOSName(COSName.SUBTYPE) != null;
    }

    /** The custom data under the key, or null. */
    public String m(String key) {
        COSDictionary data = annotation.getCOSObject().getCOSDictionary(CUSTOM_DATA);
        return data == null ? null : data.getString(key);
    }

    public void F(String key, String value) {
        COSDictionary data = annotation.getCOSObject().getCOSDictionary(CUSTOM_DATA);
        if (data == null) {
            data = new COSDictionary();
            annotation.getCOSObject().setItem(CUSTOM_DATA, data);
        }
        data.setString(key, value);
    }

    /** The annotation's rectangle, as a copy. */
    public Rect q() {
        PDRectangle rectangle = annotation.getRectangle();
        return rectangle == null ? null : Rect.of(rectangle);
    }

    public void I(Rect rect) {
        annotation.setRectangle(rect.toPDRectangle());
    }

    /** The page that holds it. */
    public Page p() {
        return page;
    }

    /** Its rotation in degrees. */
    public int r() {
        return annotation.getCOSObject().getInt(COSName.ROTATE, 0);
    }

    /** Sets its normal appearance to the form XObject given. */
    public void B(Obj appearance) {
        PDAppearanceDictionary dictionary = new PDAppearanceDictionary();
        dictionary.setNormalAppearance(new PDAppearanceStream((COSStream) appearance.getCOSObject()));
        annotation.setAppearance(dictionary);
    }

    /** Sets or clears one of the PDF annotation flags: the flag of bit value 1 << index. */
    public void H(int index, boolean on) {
        int flags = annotation.getAnnotationFlags();
        annotation.setAnnotationFlags(on ? flags | (1 << index) : flags & ~(1 << index));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Annot && ((Annot) other).annotation.getCOSObject() == annotation.getCOSObject();
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(annotation.getCOSObject());
    }
}
