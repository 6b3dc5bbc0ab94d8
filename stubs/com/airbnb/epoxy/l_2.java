// Stands in for Epoxy's Carousel.Padding (com.airbnb.android:epoxy): the padding a carousel takes, in pixels.
package com.airbnb.epoxy;

/**
 * Holds no item spacing or unit type, unlike Epoxy's Padding.
 */
public class l_2 {
    public int left;
    public int top;
    public int right;
    public int bottom;

    public l_2() {
    }
}
