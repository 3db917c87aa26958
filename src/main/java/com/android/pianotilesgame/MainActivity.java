/*
 * Shows a three-column grid that GambarAdapter builds from BackGrondData.setDataGambar(), and
 * paints the list with the resource passed in the "backgrond" extra, so the same screen offers the
 * choices and shows a pick.
 */
package com.android.pianotilesgame;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.pianotilesgame.model.BackGrondData;
import com.android.pianotilesgame.support.GambarAdapter;

public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        RecyclerView list = findViewById(R.id.list);
        int backgrond = getIntent().getIntExtra("backgrond", 0);
        // 0 is the default when the extra is absent, so a plain launch keeps the layout's own
        // background.
        if (backgrond != 0) {
            list.setBackgroundResource(backgrond);
        }
        list.setLayoutManager(new GridLayoutManager(this, 3));
        list.setAdapter(new GambarAdapter(this, BackGrondData.setDataGambar()));
    }
}
