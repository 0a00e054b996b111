// Stand-in for the PDF SDK (not served; its short names as the app calls them): see stubs/README.md.
package com.pdftron.pdf.model;

/** A tab's file, as the tab host's listeners hear of it. */
public class h_2 {
}
