/*
 * Plain activity that only inflates the search layout and has no logic of its own.
 */
package com.zenrotec.xumutongapp.ui.goods.view;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.zenrotec.xumutongapp.R;

public class SearchActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
    }
}
