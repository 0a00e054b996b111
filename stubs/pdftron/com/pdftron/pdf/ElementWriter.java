// Stand-in for the PDF SDK (not served; its short names as the app calls them): see stubs/README.md.
package com.pdftron.pdf;

import com.pdftron.common.PDFNetException;
import com.pdftron.sdf.Obj;
import com.pdftron.sdf.SDFDoc;
import java.io.IOException;
import org.apache.pdfbox.pdmodel.PDFormContentStream;
import org.apache.pdfbox.pdmodel.PDResources;
import org.apache.pdfbox.pdmodel.graphics.form.PDFormXObject;

/** Writes elements into a new form XObject. */
public class ElementWriter {
    private PDFormXObject form;
    private PDFormContentStream content;

    /** Begins a new form XObject in the document. */
    public void w(SDFDoc doc, boolean compress) {
        form = new PDFormXObject(doc.getDocument());
        form.setResources(new PDResources());
        try {
            content = new PDFormContentStream(form);
        } catch (IOException e) {
            throw new PDFNetException("Can't write the form", e);
        }
    }

    public void S(Element element) {
        try {
            content.drawImage(element.image.image, (float) element.x, (float) element.y,
                    (float) element.width, (float) element.height);
        } catch (IOException e) {
            throw new PDFNetException("Can't write the element", e);
        }
    }

    /** Ends the form and returns it. */
    public Obj C() {
        try {
            content.close();
        } catch (IOException e) {
            throw new PDFNetException("Can't write the form", e);
        }
        return new Obj(form.getCOSObject());
    }
}
