// Stand-in for the PDF SDK (not served; its short names as the app calls them): see stubs/README.md.
package com.pdftron.pdf;

import com.pdftron.common.PDFNetException;
import org.apache.pdfbox.cos.COSName;
import org.apache.pdfbox.pdmodel.interactive.annotation.PDAnnotationWidget;
import org.apache.pdfbox.pdmodel.interactive.digitalsignature.PDSignature;
import org.apache.pdfbox.pdmodel.interactive.form.PDSignatureField;

/** A signature field, with the signature dictionary that custom signing fills. */
public class DigitalSignatureField {
    /** Certification permissions: the /P value of the DocMDP transform. */
    public enum a_2 {
        e_no_changes_allowed(1),
        e_formfilling_signing_allowed(2),
        e_annotating_formfilling_signing_allowed(3);

        final int p;

        a_2(int p) {
            this.p = p;
        }
    }

    /** Signature subfilters. */
    public enum b_2 {
        e_adbe_pkcs7_detached("adbe.pkcs7.detached");

        final String name;

        b_2(String name) {
            this.name = name;
        }
    }

    final PDSignatureField field;
    final PDSignature signature = new PDSignature();
    a_2 permissions;
    int contentsSize;
    byte[] digest;

    DigitalSignatureField(PDSignatureField field) {
        this.field = field;
        field.getCOSObject().setItem(COSName.V, signature);
    }

    public PDAnnotationWidget getWidget() {
        return field.getWidgets().get(0);
    }

    /** The permissions that signing certifies. */
    public void M0(a_2 permissions) {
        this.permissions = permissions;
    }

    /** Makes the signature dictionary for custom signing, with room for contentsSize bytes. */
    public void B(String filter, b_2 subFilter, int contentsSize) {
        signature.setFilter(COSName.getPDFName(filter));
        signature.setSubFilter(COSName.getPDFName(subFilter.name));
        this.contentsSize = contentsSize;
    }

    /** Reason. */
    public void W0(String reason) {
        signature.setReason(reason);
    }

    /** Contact info. */
    public void H0(String contactInfo) {
        signature.setContactInfo(contactInfo);
    }

    /** Signing time. */
    public void b1(Date date) {
        signature.setSignDate(date.toCalendar());
    }

    /** The SHA-256 digest of the byte ranges that the signature covers, once the document is saved for it. */
    public byte[] z() {
        if (digest == null) {
            throw new PDFNetException("The document isn't saved for signing yet", null);
        }
        return digest.clone();
    }
}
