/*
 * Holds the views of a screen built on a navigation drawer: the DrawerLayout, its content area,
 * the NavigationView, an avatar image, the included account header's binding and a title text. The
 * protected constructor stores each one once.
 */
package com.zalvotra.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;
import com.zalvotra.view.custom.CustomTextView;

public abstract class MainDrawerBinding extends ViewDataBinding {

    protected MainDrawerBinding(Object bindingComponent, View root, int localFieldCount
        , DrawerLayout drawerLayout
        , LinearLayout contentLayout
        , NavigationView navigationView
        , ImageView imageView4
        , AccountHeaderBinding headerInclude
        , CustomTextView textView11
        , LinearLayout textView1
        ) {
        super(bindingComponent, root, localFieldCount);
        this.drawerLayout = drawerLayout;
        this.contentLayout = contentLayout;
        this.navigationView = navigationView;
        // imageView4 and textView11 are exposed under the names avatarImage and titleText.
        this.avatarImage = imageView4;
        // headerInclude is a nested binding, so the header's own views are reached through it
        // rather than through this class.
        this.headerInclude = headerInclude;
        this.titleText = textView11;
    }
    public final DrawerLayout drawerLayout;
    public final LinearLayout contentLayout;
    public final NavigationView navigationView;
    public final ImageView avatarImage;
    public final AccountHeaderBinding headerInclude;
    public final CustomTextView titleText;

}
