package com.zalvotra.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.test.core.app.ApplicationProvider;

import com.zalvotra.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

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
        Context context = new ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(context);
        List<String> failures = new ArrayList<>();
        int layouts = 0;
        for (DataBinderMapper mapper : new DataBinderMapper[]{
                new com.zalvotra.DataBinderMapperImpl(), new com.torriren.banglaqrsdk.DataBinderMapperImpl()}) {
            Field table = mapper.getClass().getDeclaredField("INTERNAL_LAYOUT_ID_LOOKUP");
            table.setAccessible(true);
            SparseIntArray lookup = (SparseIntArray) table.get(null);
            for (int i = 0; i < lookup.size(); i++) {
                int layoutId = lookup.keyAt(i);
                String name = context.getResources().getResourceEntryName(layoutId);
                layouts++;
                try {
                    ViewDataBinding binding = DataBindingUtil.inflate(inflater, layoutId, null, false);
                    View root = binding.getRoot();
                    ViewDataBinding again = mapper.getDataBinder(null, inflater.inflate(layoutId, null, false), layoutId);
                    if (binding.getClass() != again.getClass()) {
                        failures.add(name + ": got " + binding.getClass().getSimpleName());
                    }
                    if (root == null) {
                        failures.add(name + ": no root");
                    }
                    collectUnbound(name, binding, failures);
                } catch (RuntimeException e) {
                    failures.add(name + ": " + e);
                }
            }
        }
        assertEquals(158, layouts);
        assertTrue(failures.size() + " layouts fail:\n" + String.join("\n", failures), failures.isEmpty());
    }

    /**
     * Adds a line for each public view, include or stub field of the binding (and of its
     * includes) that mapBindings left null.
     */
    private static void collectUnbound(String path, ViewDataBinding binding, List<String> failures)
            throws IllegalAccessException {
        for (Class<?> c = binding.getClass(); c != ViewDataBinding.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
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
