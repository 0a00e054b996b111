// Stand-in for the PDF SDK (not served; its short names as the app calls them): see stubs/README.md.
package com.pdftron.pdf;

public class ElementBuilder {
    /** Places the image at (x, y), scaled to the width and height given. */
    public Element k(Image image, double x, double y, double width, double height) {
        return new Element(image, x, y, width, height);
    }
}
