/*
 * Starts the app as a launcher would, under Robolectric: it asks the package manager for the
 * package's MAIN/LAUNCHER activity and opens it with an explicit intent through AppTestBase's
 * open. It then prints the bank server's address, the activity's class and the activity's view
 * tree. print walks that tree depth first and writes one line for each visible TextView that shows
 * text or a hint, indented two spaces per level.
 */
package com.zalvotra;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/**
 * The app's start, run under Robolectric: starts the stand-in bank server, opens the activity the
 * manifest marks MAIN/LAUNCHER and prints what its screen shows. Run it alone:
 * mvn -B test -Dtest=Launcher (the normal test run leaves it out).
 */
public class Launcher extends AppTestBase {

    @Test
    public void start() throws Exception {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // get(0) takes the first match and throws if this package declares no launcher activity.
        ResolveInfo launcher = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(main, 0).get(0);
        Class<? extends Activity> type = Class.forName(launcher.activityInfo.name).asSubclass(Activity.class);
        System.out.println("Stand-in bank server: " + server.baseUrl());
        System.out.println("Launcher activity: " + type.getName());
        // setClassName pins the resolved component, so the intent opens exactly that class.
        Activity activity = open(type, main.setClassName(launcher.activityInfo.packageName, type.getName()));
        print(activity.getWindow().getDecorView(), "");
    }

    private void print(View view, String indent) {
        // Returning here skips the whole subtree, so the children of a hidden group never print.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            // Text wins; empty text falls back to the hint in parentheses, and with neither the
            // empty string prints nothing.
            String shown = text.getText().length() > 0 ? text.getText().toString()
                    : text.getHint() == null ? "" : "(" + text.getHint() + ")";
            if (!shown.isEmpty()) {
                System.out.println(indent + (view instanceof EditText ? "[field] " : view.isClickable() ? "[button] " : "") + shown);
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}
