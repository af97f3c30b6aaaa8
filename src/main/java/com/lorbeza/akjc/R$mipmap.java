/*
 * Holds one mipmap resource ID, for the image resource named logo.
 */
package com.lorbeza.akjc;

public final class R$mipmap {
    public static final int logo = 0x7f0d0016;

    private R$mipmap() {
    }
}
