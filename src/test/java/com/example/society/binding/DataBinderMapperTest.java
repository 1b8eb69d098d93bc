/*
 * Checks the generated data-binding mapper under Robolectric. The first test walks every field of
 * R.layout by reflection and keeps the layouts whose "layout/<name>_0" tag the mapper resolves
 * back to the same id. It inflates each of those through DataBindingUtil, then checks the binding
 * class name and that the root view leads back to its binding. The second test feeds the mapper
 * untagged, mistagged and unmapped cases, and checks its tag lookups and its dependency list.
 */
package com.example.society.binding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import org.robolectric.RuntimeEnvironment;

import com.example.society.DataBinderMapperImpl;
import com.example.society.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class DataBinderMapperTest {
    /**
     * The theme wrapper lets inflated layouts resolve theme attributes from AppTheme instead of
     * the bare application context.
     */
    private final Context context = new android.view.ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
    private final DataBinderMapperImpl mapper = new DataBinderMapperImpl();

    @Test
    public void everyLayoutTheMapperNamesInflatesToItsBinding() throws Exception {
        int count = 0;
        for (Field field : R.layout.class.getFields()) {
            int id = field.getInt(null);
            // getLayoutId returns 0 for tags it does not know, so layouts outside data binding
            // fail this match and are skipped.
            if (mapper.getLayoutId("layout/" + field.getName() + "_0") != id) {
                continue;
            }
            ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), id, null, false);
            StringBuilder name = new StringBuilder();
            // Builds the expected class name from the layout name, e.g. "activity_login" gives
            // "ActivityLogin" and so "ActivityLoginBindingImpl".
            for (String part : field.getName().split("_")) {
                name.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
            }
            assertEquals(name + "BindingImpl", binding.getClass().getSimpleName());
            assertSame(binding, DataBindingUtil.getBinding(binding.getRoot()));
            count++;
        }
        // 95 is the number of binding layouts the mapper names; adding or removing one changes it.
        assertEquals(95, count);
    }

    @Test
    public void mapperRefusesViewsThatAreNotItsLayouts() {
        View view = new LinearLayout(context);
        try {
            // An untagged view fails first, with a plain RuntimeException.
            mapper.getDataBinder(null, view, R.layout.activity_login);
            fail();
        } catch (RuntimeException e) {
            assertEquals("view must have a tag", e.getMessage());
        }
        // A tag for a different layout fails with IllegalArgumentException naming both layouts.
        view.setTag("layout/activity_main_0");
        try {
            mapper.getDataBinder(null, view, R.layout.activity_login);
            fail();
        } catch (IllegalArgumentException e) {
            assertEquals("The tag for activity_login is invalid. Received: layout/activity_main_0", e.getMessage());
        }
        // A layout the mapper does not handle yields null, although this view carries a tag for
        // another layout.
        assertNull(mapper.getDataBinder(null, view, R.layout.tablayout_view));
        assertEquals(R.layout.activity_login, mapper.getLayoutId("layout/activity_login_0"));
        assertEquals(0, mapper.getLayoutId(null));
        assertEquals(0, mapper.getLayoutId("layout/tablayout_view_0"));
        // Two mappers are collected, and index 1 must be the library module's mapper.
        assertEquals(2, mapper.collectDependencies().size());
        assertTrue(mapper.collectDependencies().get(1) instanceof com.purewhite.ywc.purewhitelibrary.DataBinderMapperImpl);
    }
}
