// Stand-in for the PDF SDK (not served; its short names as the app calls them): see stubs/README.md.
package com.pdftron.pdf;

import org.apache.pdfbox.pdmodel.encryption.PDEncryption;

/** The encryption of a document. */
public class SecurityHandler {
    final PDEncryption encryption;

    SecurityHandler(PDEncryption encryption) {
        this.encryption = encryption;
    }

    /** A copy of this handler. */
    public SecurityHandler d0() {
        return new SecurityHandler(new PDEncryption(encryption.getCOSObject()));
    }
}
