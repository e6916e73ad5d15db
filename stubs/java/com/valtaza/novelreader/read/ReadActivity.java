/*
 * Stand-in for the maker's novel-reader engine (com.valtaza.novelreader): a plain screen that
 * shows the text of the book file it is given.
 */
package com.valtaza.novelreader.read;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ScrollView;
import android.widget.TextView;

import com.blankj.utilcode.util.FileIOUtils;

public class ReadActivity extends Activity {
    public static final String EXTRA_PATH = "path";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String path = getIntent().getStringExtra(EXTRA_PATH);
        TextView text = new TextView(this);
        text.setId(android.R.id.text1);
        text.setPadding(48, 96, 48, 48);
        text.setTextSize(18);
        String content = FileIOUtils.readFile2String(path);
        text.setText(content == null ? path : content);
        ScrollView scroll = new ScrollView(this);
        scroll.addView(text);
        setContentView(scroll);
    }
}
