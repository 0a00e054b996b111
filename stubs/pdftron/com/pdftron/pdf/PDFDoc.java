// Stand-in for the PDF SDK (not served; its short names as the app calls them): see stubs/README.md.
package com.pdftron.pdf;

import com.pdftron.common.PDFNetException;
import com.pdftron.sdf.SDFDoc;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.concurrent.locks.ReentrantLock;
import org.apache.pdfbox.Loader;
import org.apache.pdfbox.cos.COSArray;
import org.apache.pdfbox.cos.COSBase;
import org.apache.pdfbox.cos.COSDictionary;
import org.apache.pdfbox.cos.COSName;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.interactive.annotation.PDAnnotationWidget;
import org.apache.pdfbox.pdmodel.interactive.annotation.PDAppearanceDictionary;
import org.apache.pdfbox.pdmodel.interactive.digitalsignature.SignatureOptions;
import org.apache.pdfbox.pdmodel.interactive.form.PDAcroForm;
import org.apache.pdfbox.pdmodel.interactive.form.PDSignatureField;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.apache.pdfbox.util.Hex;

/** A PDF document opened from a file, on Apache PDFBox. */
public class PDFDoc {
    private final PDDocument document;
    private final String path;
    private final SDFDoc sdfDoc;
    private final ReentrantLock lock = new ReentrantLock();
    /** The signature field that E1 prepares for signing. */
    private DigitalSignatureField signatureField;

    public PDFDoc(String path) {
        this.path = path;
        try {
            document = Loader.loadPDF(new File(path));
        } catch (IOException e) {
            throw new PDFNetException("Can't open " + path, e);
        }
        sdfDoc = new SDFDoc(document);
    }

    public PDDocument getPDDocument() {
        return document;
    }

    public SDFDoc d1() {
        return sdfDoc;
    }

    /** The number of pages. */
    public int G0() {
        return document.getNumberOfPages();
    }

    public PDFDocInfo a0() {
        return new PDFDocInfo(document.getDocumentInformation());
    }

    /** The page of that number, from 1, or null. */
    public Page z0(int number) {
        return number < 1 || number > G0() ? null : new Page(document.getPage(number - 1), number);
    }

    public void u1() {
        lock.lock();
    }

    public void P1() {
        lock.unlock();
    }

    public void close() {
        try {
            document.close();
        } catch (IOException e) {
            throw new PDFNetException("Can't close " + path, e);
        }
    }

    /** Whether the document is encrypted. */
    public boolean m1() {
        return document.isEncrypted();
    }

    /** The security handler of an encrypted document, else null. */
    public SecurityHandler i1() {
        return document.isEncrypted() ? new SecurityHandler(document.getEncryption()) : null;
    }

    public void o1(SecurityHandler handler) {
        document.setEncryptionDictionary(handler.encryption);
    }

    /** The document's certification permissions (its DocMDP transform), or null when it has none. */
    public DigitalSignatureField.a_2 T() {
        COSDictionary perms = document.getDocumentCatalog().getCOSObject().getCOSDictionary(COSName.PERMS);
        COSDictionary docMdp = perms == null ? null : perms.getCOSDictionary(COSName.DOCMDP);
        COSArray references = docMdp == null ? null : docMdp.getCOSArray(COSName.REFERENCE);
        if (references == null) {
            return null;
        }
        for (COSBase base : references) {
            COSBase reference = base.getCOSObject() instanceof COSDictionary ? base.getCOSObject() : null;
            if (reference != null && COSName.DOCMDP.equals(((COSDictionary) reference).getCOSName(COSName.TRANSFORM_METHOD))) {
                COSDictionary params = ((COSDictionary) reference).getCOSDictionary(COSName.TRANSFORM_PARAMS);
                int p = params == null ? 2 : params.getInt(COSName.P, 2);
                for (DigitalSignatureField.a_2 permissions : DigitalSignatureField.a_2.values()) {
                    if (permissions.p == p) {
                        return permissions;
                    }
                }
            }
        }
        return null;
    }

    /** Makes a signature field of that name in the form; E1 prepares it for signing. */
    public DigitalSignatureField w(String name) {
        PDAcroForm form = document.getDocumentCatalog().getAcroForm(null);
        if (form == null) {
            form = new PDAcroForm(document);
            document.getDocumentCatalog().setAcroForm(form);
        }
        PDSignatureField field = new PDSignatureField(form);
        field.setPartialName(name);
        COSArray fields = form.getCOSObject().getCOSArray(COSName.FIELDS);
        if (fields == null) {
            fields = new COSArray();
            form.getCOSObject().setItem(COSName.FIELDS, fields);
        }
        fields.add(field);
        signatureField = new DigitalSignatureField(field);
        return signatureField;
    }

    /** Saves to a path: whole, or as an update appended to the file this was opened from. */
    public void L1(String path, SDFDoc.a_2 flags, Object progress) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            if (flags == SDFDoc.a_2.INCREMENTAL) {
                document.saveIncremental(out);
            } else {
                document.save(out);
            }
            Files.write(new File(path).toPath(), out.toByteArray());
        } catch (IOException e) {
            throw new PDFNetException("Can't save to " + path, e);
        }
    }

    /**
     * Saves to its own file, incrementally, with the signature field made by w: its /Contents keeps
     * room for the signature and its byte ranges' SHA-256 digest becomes the field's z().
     */
    public void E1() {
        DigitalSignatureField field = signatureField;
        if (field == null) {
            throw new PDFNetException("No signature field to save for", null);
        }
        PDAnnotationWidget widget = field.getWidget();
        PDRectangle rect = widget.getRectangle();
        PDAppearanceDictionary appearance = widget.getAppearance();
        try (SignatureOptions options = new SignatureOptions()) {
            options.setPreferredSignatureSize(field.contentsSize);
            document.addSignature(field.signature, content -> {
                field.digest = sha256().digest(content.readAllBytes());
                return new byte[0];
            }, options);
            // addSignature makes a field that it finds invisible: it keeps the widget made for it
            widget.setRectangle(rect);
            widget.setAppearance(appearance);
            if (field.permissions != null) {
                certify(field);
            }
            L1(path, SDFDoc.a_2.INCREMENTAL, null);
        } catch (IOException e) {
            throw new PDFNetException("Can't save for signing", e);
        }
    }

    /** Writes a DocMDP transform with the field's permissions into its signature and the catalog. */
    private void certify(DigitalSignatureField field) {
        COSDictionary params = new COSDictionary();
        params.setItem(COSName.TYPE, COSName.getPDFName("TransformParams"));
        params.setInt(COSName.P, field.permissions.p);
        params.setName(COSName.V, "1.2");
        COSDictionary reference = new COSDictionary();
        reference.setItem(COSName.TYPE, COSName.getPDFName("SigRef"));
        reference.setItem(COSName.TRANSFORM_METHOD, COSName.DOCMDP);
        reference.setItem(COSName.TRANSFORM_PARAMS, params);
        COSArray references = new COSArray();
        references.add(reference);
        field.signature.getCOSObject().setItem(COSName.REFERENCE, references);
        COSDictionary perms = new COSDictionary();
        perms.setItem(COSName.DOCMDP, field.signature);
        document.getDocumentCatalog().getCOSObject().setItem(COSName.PERMS, perms);
    }

    /** Writes the signature into the /Contents that E1 reserved for the field, in the file at path. */
    public void M1(byte[] signature, DigitalSignatureField field, String path) {
        int[] byteRange;
        try (PDDocument signed = Loader.loadPDF(new File(path))) {
            String name = field.field.getPartialName();
            byteRange = signed.getSignatureFields().stream()
                    .filter(f -> name.equals(f.getPartialName()) && f.getSignature() != null)
                    .findFirst()
                    .orElseThrow(() -> new PDFNetException("No signature field " + name + " in " + path, null))
                    .getSignature().getByteRange();
        } catch (IOException e) {
            throw new PDFNetException("Can't open " + path, e);
        }
        // the contents lie between the first range's end and the second's start, as <hex>
        if ((byteRange[2] - byteRange[1] - 2) / 2 < signature.length) {
            throw new PDFNetException("The signature is larger than the room kept for it", null);
        }
        try (RandomAccessFile file = new RandomAccessFile(path, "rw")) {
            file.seek(byteRange[1] + 1);
            file.write(Hex.getBytes(signature));
        } catch (IOException e) {
            throw new PDFNetException("Can't write the signature into " + path, e);
        }
    }

    private static MessageDigest sha256() {
        try {
            return MessageDigest.getInstance("SHA-256");
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
