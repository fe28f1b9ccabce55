/*
 * An EditText that shows a clear icon as its right compound drawable while it holds text, and
 * empties itself when that icon is tapped. onTextChanged keeps the icon in step with the text.
 * onTouchEvent clears the text only when the icon is shown and the finger lifts inside the icon's
 * area.
 */
package com.zenrotec.xumutongapp.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

/**
 * 有内容时右侧显示清除图标，点它清空输入
 */
public class DeletableEditText extends AppCompatEditText {

    private Drawable clearDrawable;

    public DeletableEditText(Context context) {
        this(context, null);
    }

    public DeletableEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The icon is sized to the text size because setCompoundDrawables draws a drawable with
        // its existing bounds. With 42 px text, the icon is 42x42.
        clearDrawable = ContextCompat.getDrawable(context, android.R.drawable.ic_menu_close_clear_cancel);
        int size = (int) getTextSize();
        clearDrawable.setBounds(0, 0, size, size);
        updateClearIcon();
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        updateClearIcon();
    }

    private void updateClearIcon() {
        // 父类构造时也会回调 onTextChanged，那时图标还没准备好
        if (clearDrawable == null) {
            return;
        }
        Drawable[] drawables = getCompoundDrawables();
        Drawable right = getText() != null && getText().length() > 0 ? clearDrawable : null;
        // Only the right slot is replaced, and only when it differs; the left, top and bottom
        // drawables stay as they were. This skips a redundant call on every keystroke.
        if (drawables[2] != right) {
            setCompoundDrawables(drawables[0], drawables[1], right, drawables[3]);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only ACTION_UP is checked, so down and move events still reach normal handling. The hit
        // zone runs from width − paddingRight − icon width to the right edge: with a width of 600,
        // padding of 20 and a 42 px icon, the zone is x ≥ 538.
        if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawables()[2] == clearDrawable
                && event.getX() >= getWidth() - getPaddingRight() - clearDrawable.getBounds().width()) {
            // Clearing fires onTextChanged, which removes the icon. Returning true consumes the up
            // event so that it does not also move the cursor.
            setText("");
            return true;
        }
        return super.onTouchEvent(event);
    }
}
