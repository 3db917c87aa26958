/*
 * Builds the fixed picture list: three background images, then four disc images, each wrapped in a
 * BackGrond by its drawable resource id.
 */
package com.android.pianotilesgame.model;

import com.android.pianotilesgame.R;

import java.util.ArrayList;
import java.util.List;

public class BackGrondData {
    private static List<BackGrond> listGambar;

    public static List<BackGrond> setDataGambar()
    {
        // Each call replaces the shared static list with a new one, so lists returned earlier are
        // left unchanged.
        listGambar = new ArrayList<BackGrond>();

        listGambar.add(new BackGrond(R.drawable.bg_image1));
        listGambar.add(new BackGrond(R.drawable.bg_image2));
        listGambar.add(new BackGrond(R.drawable.bg_image3));
        listGambar.add(new BackGrond(R.drawable.disc));
        listGambar.add(new BackGrond(R.drawable.disc1));
        listGambar.add(new BackGrond(R.drawable.disc2));
        listGambar.add(new BackGrond(R.drawable.disc3));

        return listGambar;
    }
}
