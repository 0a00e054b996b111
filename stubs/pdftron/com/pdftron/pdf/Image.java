// Stand-in for the PDF SDK (not served; its short names as the app calls them): see stubs/README.md.
package com.pdftron.pdf;

import android.graphics.Bitmap;
import com.pdftron.common.PDFNetException;
import com.pdftron.sdf.SDFDoc;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import org.apache.pdfbox.pdmodel.graphics.image.PDImageXObject;

/** An image XObject of a document. */
public class Image {
    final PDImageXObject image;

    private Image(PDImageXObject image) {
        this.image = image;
    }

    public PDImageXObject getPDImage() {
        return image;
    }

    /** An image from encoded bytes (PNG, JPEG...). */
    public static Image e(SDFDoc doc, byte[] bytes) {
        try {
            return new Image(PDImageXObject.createFromByteArray(doc.getDocument(), bytes, "image"));
        } catch (IOException e) {
            throw new PDFNetException("Can't read the image", e);
        }
    }

    /** An image from a bitmap. */
    public static Image b(SDFDoc doc, Bitmap bitmap) {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        return e(doc, png.toByteArray());
    }

    /** The width in pixels. */
    public int g() {
        return image.getWidth();
    }

    /** The height in pixels. */
    public int f() {
        return image.getHeight();
    }
}
