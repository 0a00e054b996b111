// Stand-in for the PDF SDK (not served; its short names as the app calls them): see stubs/README.md.
package com.pdftron.pdf;

import org.apache.pdfbox.pdmodel.common.PDRectangle;

/** A rectangle from (x1, y1) to (x2, y2), in PDF points. */
public class Rect {
    private double x1;
    private double y1;
    private double x2;
    private double y2;

    public Rect(double x1, double y1, double x2, double y2) {
        this.x1 = x1;
        this.y1 = y1;
        this.x2 = x2;
        this.y2 = y2;
    }

    static Rect of(PDRectangle rectangle) {
        return new Rect(rectangle.getLowerLeftX(), rectangle.getLowerLeftY(),
                rectangle.getUpperRightX(), rectangle.getUpperRightY());
    }

    PDRectangle toPDRectangle() {
        return new PDRectangle((float) x1, (float) y1, (float) (x2 - x1), (float) (y2 - y1));
    }

    public double B() {
        return x1;
    }

    public double C() {
        return x2;
    }

    public double K() {
        return y1;
    }

    public double S() {
        return y2;
    }

    /** The width. */
    public double z() {
        return x2 - x1;
    }

    /** The height. */
    public double w() {
        return y2 - y1;
    }

    public void k0(double x1) {
        this.x1 = x1;
    }

    public void u0(double x2) {
        this.x2 = x2;
    }

    public void z0(double y1) {
        this.y1 = y1;
    }

    public void G0(double y2) {
        this.y2 = y2;
    }
}
