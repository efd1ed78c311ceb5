/*
 * Checks every layout listed in the lookup tables of two DataBinderMapperImpl classes. Each layout
 * is inflated in its own themed Robolectric activity. The resulting binding must be a class from
 * its mapper's databinding package and must have a root. None of its public view, include or stub
 * fields may be null, and this check recurses into includes. Every id in its static id tables must
 * be found. Failures are gathered into one list and asserted once, so a single run names every
 * broken layout.
 */
package com.zalvotra.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.zalvotra.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

/**
 * Every layout of both binding mappers inflates through DataBindingUtil into the class its mapper
 * builds, with every view, include and view stub of that class bound (a missing id, tag or
 * include leaves a field null or throws).
 */
@RunWith(RobolectricTestRunner.class)
public class LayoutBindingTest {

    @Test
    public void everyMappedLayoutInflatesWithItsViewsBound() throws Exception {
        List<String> failures = new ArrayList<>();
        int layouts = 0;
        for (DataBinderMapper mapper : new DataBinderMapper[]{
                new com.zalvotra.DataBinderMapperImpl(), new com.torriren.banglaqrsdk.DataBinderMapperImpl()}) {
            // The lookup table is a private static field, read reflectively with a null receiver;
            // its keys are layout resource ids.
            Field table = mapper.getClass().getDeclaredField("INTERNAL_LAYOUT_ID_LOOKUP");
            table.setAccessible(true);
            SparseIntArray lookup = (SparseIntArray) table.get(null);
            for (int i = 0; i < lookup.size(); i++) {
                int layoutId = lookup.keyAt(i);
                // A fresh activity each time: a map fragment id may be inflated once per activity.
                ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
                // The theme is set before setup creates the window, so themed attributes in the
                // layouts resolve during inflation.
                controller.get().setTheme(R.style.AppTheme);
                LayoutInflater inflater = controller.setup().get().getLayoutInflater();
                String name = inflater.getContext().getResources().getResourceEntryName(layoutId);
                layouts++;
                try {
                    // A null parent with attachToParent false inflates the layout on its own, so
                    // the binding's root is the layout's top view.
                    ViewDataBinding binding = DataBindingUtil.inflate(inflater, layoutId, null, false);
                    View root = binding.getRoot();
                    String mapperPackage = mapper.getClass().getPackage().getName();
                    // A layout from the first mapper, for example, must yield a class under
                    // com.zalvotra.databinding; any other class is recorded by its simple name.
                    if (!binding.getClass().getName().startsWith(mapperPackage + ".databinding.")) {
                        failures.add(name + ": got " + binding.getClass().getSimpleName());
                    }
                    if (root == null) {
                        failures.add(name + ": no root");
                    }
                    collectUnbound(name, binding, failures);
                    collectMissingIds(name, binding, failures);
                } catch (RuntimeException e) {
                    // Inflation errors can arrive wrapped; walking to the innermost cause records
                    // the error that started the chain rather than the wrapper.
                    Throwable cause = e;
                    while (cause.getCause() != null) {
                        cause = cause.getCause();
                    }
                    failures.add(name + ": " + cause);
                }
                // Destroying each activity before the next keeps one layout's activity from
                // outliving its own check.
                controller.destroy();
            }
        }
        // Pins the total across both tables, so a layout that drops out of a table fails here
        // instead of going unchecked.
        assertEquals(158, layouts);
        assertTrue(failures.size() + " layouts fail:\n" + String.join("\n", failures), failures.isEmpty());
    }

    /**
     * Adds a line for each id of the binding's own id table that the inflated layout lacks.
     */
    private static void collectMissingIds(String name, ViewDataBinding binding, List<String> failures)
            throws IllegalAccessException {
        // Only the static SparseIntArray fields of the binding's own class are read; their keys
        // are view ids that the inflated layout must contain.
        for (Field field : binding.getClass().getDeclaredFields()) {
            if (field.getType() == SparseIntArray.class && Modifier.isStatic(field.getModifiers())) {
                field.setAccessible(true);
                SparseIntArray ids = (SparseIntArray) field.get(null);
                // A null table counts as holding no ids.
                for (int i = 0; ids != null && i < ids.size(); i++) {
                    if (binding.getRoot().findViewById(ids.keyAt(i)) == null) {
                        // The message carries the id's entry name rather than its number.
                        failures.add(name + ": no view with id "
                                + binding.getRoot().getResources().getResourceEntryName(ids.keyAt(i)));
                    }
                }
            }
        }
    }

    /**
     * Adds a line for each public view, include or stub field of the binding (and of its
     * includes) that mapBindings left null.
     */
    private static void collectUnbound(String path, ViewDataBinding binding, List<String> failures)
            throws IllegalAccessException {
        // Climbs from the generated class through its superclasses and stops before
        // ViewDataBinding, so intermediate binding classes are checked and the library class is
        // not.
        for (Class<?> c = binding.getClass(); c != ViewDataBinding.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                // Only public instance fields are considered; static and non-public fields are
                // skipped.
                if (!Modifier.isPublic(field.getModifiers()) || Modifier.isStatic(field.getModifiers())) {
                    continue;
                }
                Class<?> type = field.getType();
                if (!View.class.isAssignableFrom(type) && !ViewDataBinding.class.isAssignableFrom(type)
                        && type != ViewStubProxy.class) {
                    continue;
                }
                Object value = field.get(binding);
                if (value == null) {
                    failures.add(path + ": " + c.getSimpleName() + "." + field.getName() + " is null");
                } else if (value instanceof ViewDataBinding && value != binding) {
                    collectUnbound(path + "/" + field.getName(), (ViewDataBinding) value, failures);
                } else if (value instanceof ViewStubProxy && ((ViewStubProxy) value).getViewStub() == null) {
                    failures.add(path + ": " + field.getName() + " has no stub");
                }
            }
        }
    }
}
