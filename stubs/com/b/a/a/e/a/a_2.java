package com.b.a.a.e.a;

/**
 * Stand-in for the scanner library's barcode: c holds the code's text.
 */
public class a_2 {
    public final String c;

    public a_2(String text) {
        this.c = text;
    }
}
