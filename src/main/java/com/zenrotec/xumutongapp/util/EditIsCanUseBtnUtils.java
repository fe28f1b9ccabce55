/*
 * Keeps a button enabled only while every registered field holds at least fullSize characters, and
 * restyles it to the full or empty look on each change. The setters only store values; build
 * attaches one shared watcher to the fields added so far and applies the current state once.
 * addButton must come before setText and build, since both use the button directly.
 */
package com.zenrotec.xumutongapp.util;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.EditText;

import java.util.ArrayList;
import java.util.List;

/**
 * 输入框都填够 fullSize 个字时按钮可用（“满”的文字、颜色、背景），否则不可用（“空”的样式）
 */
public class EditIsCanUseBtnUtils {

    private final List<EditText> editTexts = new ArrayList<>();
    private Button button;
    private String textNull;
    private String textFull;
    private int nullColor;
    private int fullColor;
    private int nullBackgroundResource;
    private int fullBackgroundResource;
    private int fullSize = 1;

    /**
     * Returns a new instance on each call, not a shared one.
     */
    public static EditIsCanUseBtnUtils getInstance() {
        return new EditIsCanUseBtnUtils();
    }

    public EditIsCanUseBtnUtils addEditext(EditText editText) {
        editTexts.add(editText);
        return this;
    }

    public EditIsCanUseBtnUtils addButton(Button button) {
        this.button = button;
        return this;
    }

    public EditIsCanUseBtnUtils setText(String text) {
        // Sets the text at once; refresh replaces it later whenever the matching state text is
        // set.
        button.setText(text);
        return this;
    }

    public EditIsCanUseBtnUtils setTextNull(String textNull) {
        this.textNull = textNull;
        return this;
    }

    public EditIsCanUseBtnUtils setTextFull(String textFull) {
        this.textFull = textFull;
        return this;
    }

    public EditIsCanUseBtnUtils setNullColor(int nullColor) {
        this.nullColor = nullColor;
        return this;
    }

    public EditIsCanUseBtnUtils setFullColor(int fullColor) {
        this.fullColor = fullColor;
        return this;
    }

    public EditIsCanUseBtnUtils setNullbackgroundResource(int resource) {
        this.nullBackgroundResource = resource;
        return this;
    }

    public EditIsCanUseBtnUtils setFullbackgroundResource(int resource) {
        this.fullBackgroundResource = resource;
        return this;
    }

    /**
     * 每个输入框至少要输入的字数
     */
    public EditIsCanUseBtnUtils setFullSize(int fullSize) {
        this.fullSize = fullSize;
        return this;
    }

    /**
     * Fields added after this call are not watched.
     */
    public void build() {
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                refresh();
            }
        };
        for (EditText editText : editTexts) {
            editText.addTextChangedListener(watcher);
        }
        refresh();
    }

    private void refresh() {
        boolean full = true;
        for (EditText editText : editTexts) {
            // Stops at the first short field; with no fields the button stays enabled. With
            // fullSize 6, "12345" fails.
            if (editText.getText().length() < fullSize) {
                full = false;
                break;
            }
        }
        button.setEnabled(full);
        if (full) {
            apply(textFull, fullColor, fullBackgroundResource);
        } else {
            apply(textNull, nullColor, nullBackgroundResource);
        }
    }

    private void apply(String text, int color, int backgroundResource) {
        // A null state text leaves the current text, and resource 0 leaves the current background.
        // The colour is always applied, even the default 0.
        if (text != null) {
            button.setText(text);
        }
        button.setTextColor(color);
        if (backgroundResource != 0) {
            button.setBackgroundResource(backgroundResource);
        }
    }
}
