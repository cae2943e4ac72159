/*
 * A parameterized Robolectric test runs once for every layout tag in the generated data-binding
 * mapper's lookup table, which is read by reflection. For each layout it inflates the layout
 * through DataBindingUtil, checks that its root maps back to the same binding, and checks that
 * every view and included binding the binding exposes was found. It then runs the pending
 * bindings.
 */
package com.ss.schoolapp.binding;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.blog.eduglobal.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Every layout the app's mapper maps inflates through DataBindingUtil into its binding, with each
 * view and included binding the binding holds found in the layout.
 */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class LayoutBindingTest {

    @ParameterizedRobolectricTestRunner.Parameters(name = "{0}")
    public static List<Object[]> layouts() throws Exception {
        // The map is a private static field of a generated nested class, so it is reached by
        // reflection. Copying it into a TreeMap sorts the tags, which keeps the test order and the
        // test names stable.
        Field field = Class.forName("com.ss.schoolapp.DataBinderMapperImpl$LayoutTagLookup").getDeclaredField("layoutIdsByTag");
        field.setAccessible(true);
        @SuppressWarnings("unchecked")
        Map<String, Integer> byTag = new TreeMap<>((Map<String, Integer>) field.get(null));
        List<Object[]> layouts = new ArrayList<>();
        for (Map.Entry<String, Integer> entry : byTag.entrySet()) {
            layouts.add(new Object[] {entry.getKey(), entry.getValue()});
        }
        return layouts;
    }

    private final String tag;
    private final int layoutId;

    public LayoutBindingTest(String tag, int layoutId) {
        this.tag = tag;
        this.layoutId = layoutId;
    }

    @Test
    public void inflatesIntoBindingWithEveryFieldBound() throws Exception {
        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, layoutId, null, false);

        assertNotNull(tag, binding);
        // bind on a root that is already bound returns its existing binding, so assertSame
        // confirms the inflated root is tied to the binding that inflate returned.
        assertSame(tag, binding, DataBindingUtil.bind(binding.getRoot()));
        // Only public, final, non-static fields whose type is a View or a ViewDataBinding are
        // checked. A null one means the layout lacks a view or include that the binding expects.
        for (Field field : binding.getClass().getFields()) {
            int modifiers = field.getModifiers();
            Class<?> type = field.getType();
            if (Modifier.isFinal(modifiers) && !Modifier.isStatic(modifiers)
                    && (View.class.isAssignableFrom(type) || ViewDataBinding.class.isAssignableFrom(type))) {
                assertNotNull(tag + " " + field.getName(), field.get(binding));
            }
        }
        // With no variables set, this runs the binding expressions on default values, and the test
        // fails if any of them throws.
        binding.executePendingBindings();
    }
}
