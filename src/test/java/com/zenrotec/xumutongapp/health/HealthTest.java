package com.zenrotec.xumutongapp.health;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.zenrotec.xumutongapp.AppDriver;
import com.zenrotec.xumutongapp.AppTest;

import java.util.ArrayList;
import java.util.List;

/** The health jobs' tests: the demo user's consultations, diagnoses, addresses and doctors. */
abstract class HealthTest extends AppTest {

    /** The texts of view id in the rows of the list, once it holds n rows (scrolled into view or not). */
    @SuppressWarnings({"rawtypes", "unchecked"})
    protected static List<String> column(RecyclerView list, int n, int id) {
        RecyclerView.Adapter adapter = list.getAdapter();
        await(n + " rows", () -> adapter.getItemCount() == n);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < n; i++) {
            RecyclerView.ViewHolder row = adapter.createViewHolder(list, adapter.getItemViewType(i));
            adapter.bindViewHolder(row, i);
            texts.add(((TextView) row.itemView.findViewById(id)).getText().toString());
        }
        return texts;
    }

    /** Taps view id in row i of the list. */
    protected static void tapRow(RecyclerView list, int i, int id) {
        await("row " + i, () -> list.getChildCount() > i);
        tap(list.getChildAt(i).findViewById(id));
    }

    protected static boolean shows(String text) {
        return AppDriver.visibleTexts().contains(text);
    }

    protected static void awaitShown(String text) {
        await(text, () -> shows(text));
    }

    /** The record of the server's table whose key has that value, or null. */
    protected JsonObject record(String table, String key, String value) {
        for (JsonElement e : server.state().getAsJsonArray(table)) {
            JsonElement v = e.getAsJsonObject().get(key);
            if (v != null && v.getAsString().equals(value)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }
}
