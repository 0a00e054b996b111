// Stand-in for the PDF SDK (not served; its short names as the app calls them): see stubs/README.md.
package com.pdftron.pdf.tools;

import android.content.DialogInterface;
import android.net.Uri;
import androidx.fragment.app.FragmentManager;
import com.pdftron.common.PDFNetException;
import com.pdftron.pdf.Annot;
import com.pdftron.pdf.Element;
import com.pdftron.pdf.ElementBuilder;
import com.pdftron.pdf.ElementWriter;
import com.pdftron.pdf.Image;
import com.pdftron.pdf.PDFDoc;
import com.pdftron.pdf.PDFViewCtrl;
import com.pdftron.pdf.Page;
import com.pdftron.pdf.Rect;
import com.pdftron.sdf.Obj;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import org.apache.pdfbox.cos.COSName;
import org.apache.pdfbox.pdmodel.interactive.annotation.PDAnnotationRubberStamp;

/** Places rubber stamp annotations. */
public class RubberStampCreate extends Tool {
    private Annot annot;

    public RubberStampCreate(PDFViewCtrl ctrl) {
        super(ctrl);
    }

    /** Picking a stamp is the SDK's own dialog, which this stand-in doesn't have. */
    public void addStamp() {
        throw new UnsupportedOperationException("The stamp picker isn't part of this stand-in");
    }

    public void showRubberStampDialogFragment(FragmentManager fragmentManager, DialogInterface.OnDismissListener listener) {
        throw new UnsupportedOperationException("The stamp picker isn't part of this stand-in");
    }

    /**
     * Adds a rubber stamp with the image of the file at uri, one point a pixel, centred on the
     * current page, with the rotation given in degrees.
     */
    public void createImageStamp(Uri uri, int rotation, String name) {
        PDFDoc doc = mPdfViewCtrl.getDoc();
        Page page = doc.z0(mPdfViewCtrl.getCurrentPage());
        Image image;
        try {
            image = Image.e(doc.d1(), Files.readAllBytes(new File(uri.getPath()).toPath()));
        } catch (IOException e) {
            throw new PDFNetException("Can't read " + uri, e);
        }
        ElementWriter writer = new ElementWriter();
        writer.w(doc.d1(), true);
        Element element = new ElementBuilder().k(image, 0, 0, image.g(), image.f());
        writer.S(element);
        Obj form = writer.C();
        form.M("BBox", 0, 0, image.g(), image.f());
        Rect box = page.f(3);
        double x = box.B() + (box.z() - image.g()) / 2;
        double y = box.K() + (box.w() - image.f()) / 2;
        PDAnnotationRubberStamp stamp = new PDAnnotationRubberStamp();
        stamp.getCOSObject().setInt(COSName.ROTATE, rotation);
        annot = new Annot(stamp, page);
        annot.I(new Rect(x, y, x + image.g(), y + image.f()));
        annot.B(form);
        page.b(annot);
    }

    /** The annotation that createImageStamp added last. */
    public Annot getAnnot() {
        return annot;
    }
}
