// Stand-in for the PDF SDK (not served; its short names as the app calls them): see stubs/README.md.
package com.pdftron.common;

/** A failure of the PDF SDK. */
public class PDFNetException extends RuntimeException {
    public PDFNetException(String message, Throwable cause) {
        super(message, cause);
    }
}
