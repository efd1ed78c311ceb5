package com.zalvotra.view.activity;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalvotra.R;


import java.lang.reflect.Field;

/**
 * Test helpers for screens that keep their bindings private: a binding's view by field name, the
 * result dialog's message, the texts of a list, a tap on a list row, the payment slider and the
 * PIN dialog.
 */
final class Screens {

    private Screens() {
    }

    /** A view of the screen's private binding, by the binding's field name. */
    static View view(Activity screen, String name) {
        try {
            Field field = screen.getClass().getDeclaredField("binding");
            field.setAccessible(true);
            Object binding = field.get(screen);
            return (View) binding.getClass().getField(name).get(binding);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Whether the screen's result dialog shows the message. */
    static boolean dialogSays(Activity screen, String message) {
        BaseActivity base = (BaseActivity) screen;
        return base.dialogBinding != null && message.equals(base.dialogBinding.messageText.getText().toString());
    }

    /** The texts under the view (the list laid out first), each followed by "|". */
    static String texts(View view) {
        if (view instanceof RecyclerView) {
            view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
            view.layout(0, 0, 1080, 4000);
        }
        StringBuilder text = new StringBuilder();
        collect(view, text);
        return text.toString();
    }

    private static void collect(View view, StringBuilder text) {
        if (view instanceof TextView) {
            text.append(((TextView) view).getText()).append('|');
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), text);
            }
        }
    }

    /** Taps the row at the position: the first view in it that listens for taps. */
    static void clickRow(RecyclerView list, int position) {
        texts(list);
        View tappable = tappable(list.findViewHolderForAdapterPosition(position).itemView);
        tappable.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View tappable(View view) {
        if (view.hasOnClickListeners()) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = tappable(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Drags ConfirmPaymentActivity's slider to its end. */
    static void slideToPay(ConfirmPaymentActivity confirm) {
        View thumb = view(confirm, "sliderThumb");
        thumb.setX(view(confirm, "sliderEnd").getX());
        thumb.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 0, 0, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }
}
