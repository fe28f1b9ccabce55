// Stand-in for Android-PickerView: a bottom dialog with one list per level (up to three, linked:
// choosing in one level refills the next), cancel and submit; submit reports the chosen positions.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.contrarywind.interfaces.IPickerViewData;

import java.util.Collections;
import java.util.List;

public class OptionsPickerView {

    private final OptionsPickerBuilder options;
    private final float density;
    private List<?> options1Items = Collections.emptyList();
    private List<? extends List<?>> options2Items;
    private List<? extends List<? extends List<?>>> options3Items;
    // The chosen position of each level.
    private final int[] selected = new int[3];

    public OptionsPickerView(OptionsPickerBuilder builder) {
        options = builder;
        density = builder.context.getResources().getDisplayMetrics().density;
        selected[0] = builder.option1;
    }

    public void setPicker(List<?> options1Items) {
        setPicker(options1Items, null, null);
    }

    public void setPicker(List<?> options1Items, List<? extends List<?>> options2Items,
                          List<? extends List<? extends List<?>>> options3Items) {
        this.options1Items = options1Items;
        this.options2Items = options2Items;
        this.options3Items = options3Items;
    }

    public void setSelectOptions(int option1) {
        setSelectOptions(option1, 0, 0);
    }

    public void setSelectOptions(int option1, int option2, int option3) {
        selected[0] = option1;
        selected[1] = option2;
        selected[2] = option3;
    }

    /**
     * Always opens a Dialog at the bottom of the window, while the library by default adds its
     * picker to the activity's decor view and uses a dialog only when told to.
     */
    public void show() {
        Dialog dialog = new Dialog(options.context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout root = new LinearLayout(options.context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        LinearLayout bar = new LinearLayout(options.context);
        bar.setBackgroundColor(0xFFF5F5F5);
        TextView cancel = barText(options.cancelText, options.cancelColor);
        TextView title = barText(options.titleText, Color.BLACK);
        title.setGravity(Gravity.CENTER);
        TextView submit = barText(options.submitText, options.submitColor);
        bar.addView(cancel);
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(submit);
        root.addView(bar);

        LinearLayout lists = new LinearLayout(options.context);
        int levels = options3Items != null ? 3 : options2Items != null ? 2 : 1;
        Column[] columns = new Column[levels];
        for (int i = 0; i < levels; i++) {
            columns[i] = new Column(i, columns);
            // Each level is a tappable ListView, not one of the library's scrolling wheels; a tap
            // chooses the row, which is drawn in textColorCenter and the others in a fixed grey.
            lists.addView(columns[i].list, new LinearLayout.LayoutParams(0, dp(220), 1));
        }
        root.addView(lists);
        columns[0].fill();

        cancel.setOnClickListener(v -> dialog.dismiss());
        submit.setOnClickListener(v -> {
            dialog.dismiss();
            options.listener.onOptionsSelect(selected[0], selected[1], selected[2], null);
        });
        dialog.setContentView(root);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.show();
    }

    private TextView barText(String text, int color) {
        TextView view = new TextView(options.context);
        view.setText(text);
        view.setTextColor(color);
        view.setTextSize(16);
        view.setPadding(dp(16), dp(12), dp(16), dp(12));
        return view;
    }

    private int dp(float value) {
        return (int) (value * density);
    }

    private static String text(Object item) {
        return item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText() : String.valueOf(item);
    }

    /** One level's list: its items follow the positions chosen in the levels before it. */
    private class Column extends BaseAdapter implements AdapterView.OnItemClickListener {

        final int level;
        final Column[] columns;
        final ListView list;
        List<?> items = Collections.emptyList();

        Column(int level, Column[] columns) {
            this.level = level;
            this.columns = columns;
            list = new ListView(options.context);
            list.setDivider(new ColorDrawable(options.dividerColor));
            list.setDividerHeight(1);
            list.setAdapter(this);
            list.setOnItemClickListener(this);
        }

        /** Takes this level's items, keeps the chosen position inside them, then refills the next level. */
        void fill() {
            items = level == 0 ? options1Items
                    : level == 1 ? at(options2Items, selected[0])
                    : at(at(options3Items, selected[0]), selected[1]);
            if (items == null) {
                items = Collections.emptyList();
            }
            if (selected[level] >= items.size() || selected[level] < 0) {
                selected[level] = 0;
            }
            notifyDataSetChanged();
            // setSelection brings the chosen row to the top of the list, not to a centre line as
            // the library's wheel does.
            list.setSelection(selected[level]);
            if (level + 1 < columns.length) {
                columns[level + 1].fill();
            }
        }

        private List<?> at(List<?> lists, int position) {
            return lists != null && position < lists.size() ? (List<?>) lists.get(position) : null;
        }

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            selected[level] = position;
            for (int i = level + 1; i < columns.length; i++) {
                selected[i] = 0;
            }
            fill();
        }

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public Object getItem(int position) {
            return items.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            TextView view = convertView != null ? (TextView) convertView : new TextView(options.context);
            view.setGravity(Gravity.CENTER);
            view.setTextSize(TypedValue.COMPLEX_UNIT_DIP, options.contentTextSize);
            // Padding stands in for the wheel's line spacing: size 18, multiplier 1.6 and density
            // 2 give (int)(18*0.6*2/2)=10, plus dp(4)=8, so 18 px above and below.
            int padding = (int) (options.contentTextSize * (options.lineSpacingMultiplier - 1) * density / 2) + dp(4);
            view.setPadding(0, padding, 0, padding);
            view.setText(text(items.get(position)));
            view.setTextColor(position == selected[level] ? options.textColorCenter : 0xFFA8A8A8);
            return view;
        }
    }
}
