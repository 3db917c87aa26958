package com.android.pianotilesgame;

public class SetingAds {
    /** Number of backgrounds before the discs in BackGrondData: the first disc's position. */
    public static Integer JMLBG = 3;
}
