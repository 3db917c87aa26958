/*
 * Holds one int, set at construction and only read back through getGambar.
 */
package com.android.pianotilesgame.model;

public class BackGrond {
    private int gambar;

    public BackGrond(int gambar) {
        this.gambar = gambar;
    }

    public int getGambar() {
        return gambar;
    }
}
