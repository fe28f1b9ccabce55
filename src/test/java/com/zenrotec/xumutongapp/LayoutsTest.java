/*
 * Checks each layout resource under src/main/res/layout by inflating it with the app theme,
 * collecting every problem as a text line so one run reports all broken layouts at once. Layout
 * ids come from R.layout by reflection, each matched to its XML file. A data-binding result must
 * exist exactly when that file carries a "layout/" tag, and each view field of a binding must be
 * filled.
 */
package com.zenrotec.xumutongapp;

import static org.junit.Assert.assertEquals;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.junit.Test;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

public class LayoutsTest extends AppTest {

    /** Every layout of src/main/res/layout inflates under the app theme; a bound one gets every view its binding names. */
    @Test
    public void everyLayoutInflatesWithItsBinding() throws Exception {
        ContextThemeWrapper themed = new ContextThemeWrapper(AppDriver.app(), R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(themed);
        List<String> faults = new ArrayList<>();
        int checked = 0;
        // R.layout may also list layouts with no file in this directory; those are skipped and not
        // counted.
        for (Field layout : R.layout.class.getFields()) {
            File xml = new File("src/main/res/layout/" + layout.getName() + ".xml");
            if (!xml.exists()) {
                continue;
            }
            checked++;
            try {
                // Inflated against a throwaway FrameLayout parent without attaching, so the root's
                // layout params resolve but nothing is kept.
                ViewDataBinding binding = DataBindingUtil.inflate(inflater, layout.getInt(null), new FrameLayout(themed), false);
                if ((binding != null) != Files.readString(xml.toPath()).contains("android:tag=\"layout/")) {
                    faults.add(layout.getName() + ": binding " + binding);
                }
                // A generated binding subclasses the abstract binding class, whose final instance
                // fields hold the named views; a null one means its view was not found.
                for (Field view : binding == null ? new Field[0] : binding.getClass().getSuperclass().getDeclaredFields()) {
                    int mod = view.getModifiers();
                    if (Modifier.isFinal(mod) && !Modifier.isStatic(mod) && view.get(binding) == null) {
                        faults.add(layout.getName() + ": no view for " + view.getName());
                    }
                }
            } catch (Throwable t) {
                faults.add(layout.getName() + ": " + t);
            }
        }
        // Every file in the directory must match an R.layout field, so a file with no field makes
        // the count fall short.
        assertEquals(new File("src/main/res/layout").list().length, checked);
        assertEquals(List.of(), faults);
    }
}
