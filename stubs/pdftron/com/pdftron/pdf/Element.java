// Stand-in for the PDF SDK (not served; its short names as the app calls them): see stubs/README.md.
package com.pdftron.pdf;

/** An image placed at (x, y) with a width and height in points. */
public class Element {
    final Image image;
    final double x;
    final double y;
    final double width;
    final double height;

    Element(Image image, double x, double y, double width, double height) {
        this.image = image;
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    /** Its bounding box. */
    public Rect a() {
        return new Rect(x, y, x + width, y + height);
    }

    /** Its height. */
    public double c() {
        return height;
    }

    /** Its width. */
    public double d() {
        return width;
    }
}
