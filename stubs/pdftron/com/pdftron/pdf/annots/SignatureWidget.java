// Stand-in for the PDF SDK (not served; its short names as the app calls them): see stubs/README.md.
package com.pdftron.pdf.annots;

import com.pdftron.common.PDFNetException;
import com.pdftron.pdf.Annot;
import com.pdftron.pdf.DigitalSignatureField;
import com.pdftron.pdf.Image;
import com.pdftron.pdf.PDFDoc;
import com.pdftron.pdf.Rect;
import com.pdftron.sdf.Obj;
import java.io.IOException;
import org.apache.pdfbox.pdmodel.PDAppearanceContentStream;
import org.apache.pdfbox.pdmodel.PDResources;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.apache.pdfbox.pdmodel.interactive.annotation.PDAppearanceStream;

/** The widget annotation of a signature field. */
public class SignatureWidget extends Annot {
    private final PDFDoc doc;

    private SignatureWidget(PDFDoc doc, DigitalSignatureField field) {
        super(field.getWidget(), null);
        this.doc = doc;
    }

    /** The field's widget, at the rectangle given (none: an empty one). */
    public static SignatureWidget W(PDFDoc doc, Rect rect, DigitalSignatureField field) {
        SignatureWidget widget = new SignatureWidget(doc, field);
        if (rect != null) {
            widget.I(rect);
        } else {
            widget.annotation.setRectangle(new PDRectangle());
        }
        return widget;
    }

    /** Its appearance: the image, filling the widget. */
    public void Y(Image image) {
        PDRectangle rect = annotation.getRectangle();
        PDAppearanceStream stream = new PDAppearanceStream(doc.getPDDocument());
        stream.setBBox(new PDRectangle(rect.getWidth(), rect.getHeight()));
        stream.setResources(new PDResources());
        try (PDAppearanceContentStream content = new PDAppearanceContentStream(stream)) {
            content.drawImage(image.getPDImage(), 0, 0, rect.getWidth(), rect.getHeight());
        } catch (IOException e) {
            throw new PDFNetException("Can't write the widget's appearance", e);
        }
        B(new Obj(stream.getCOSObject()));
    }
}
