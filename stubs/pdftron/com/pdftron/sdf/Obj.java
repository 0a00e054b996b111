// Stand-in for the PDF SDK (not served; its short names as the app calls them): see stubs/README.md.
package com.pdftron.sdf;

import org.apache.pdfbox.cos.COSArray;
import org.apache.pdfbox.cos.COSDictionary;
import org.apache.pdfbox.cos.COSFloat;
import org.apache.pdfbox.cos.COSName;

/** A dictionary or stream object of a document. */
public class Obj {
    private final COSDictionary dictionary;

    public Obj(COSDictionary dictionary) {
        this.dictionary = dictionary;
    }

    public COSDictionary getCOSObject() {
        return dictionary;
    }

    /** Puts a rectangle, as an array of its four coordinates, under the key. */
    public void M(String key, double x1, double y1, double x2, double y2) {
        COSArray rect = new COSArray();
        for (double value : new double[] {x1, y1, x2, y2}) {
            rect.add(new COSFloat((float) value));
        }
        dictionary.setItem(COSName.getPDFName(key), rect);
    }
}
