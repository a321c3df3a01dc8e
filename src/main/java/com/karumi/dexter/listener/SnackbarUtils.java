/*
 * Shows a Snackbar under the nearest suitable ancestor of the given view. It walks up the view
 * tree to pick a host, then reads two theme attributes to choose and inflate a content layout.
 * After that it builds the Snackbar on that host, sets its message, duration and optional action,
 * and shows it. The walk stops at the first CoordinatorLayout or content FrameLayout; otherwise it
 * keeps the highest plain FrameLayout it passed.
 */
package com.karumi.dexter.listener;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.accessibility.AccessibilityManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.snackbar.SnackbarContentLayout;
import com.karumi.dexter.R;

public class SnackbarUtils {

    public static void show(View view, String message, int duration,
            String actionLabel, View.OnClickListener actionListener,
            BaseTransientBottomBar.BaseCallback<Snackbar> callback) {

        // Snackbar's content style attributes, passed to obtainStyledAttributes below.
        final int[] snackbarLayoutStyleAttr = {R.attr.snackbarButtonStyle, R.attr.snackbarTextViewStyle};
        // Holds the host picked so far; it stays null only if no CoordinatorLayout or FrameLayout
        // lies on the path.
        ViewGroup targetParent = null;
        View parent = view;

        // A do-while runs at least once. With a null view both instanceof checks fail, parent
        // stays null, the loop ends and the null host triggers the exception below.
        do {
            if (parent instanceof CoordinatorLayout) {
                targetParent = (ViewGroup) parent;
                break;
            } else if (parent instanceof FrameLayout) {
                if (parent.getId() == android.R.id.content) {
                    targetParent = (ViewGroup) parent;
                    break;
                } else {
                    // A plain FrameLayout is only a fallback, so the walk goes on. For example, in
                    // a path FrameLayout A, LinearLayout, FrameLayout B with no content view
                    // above, B overwrites A and ends up as the host.
                    targetParent = (ViewGroup) parent;
                }
            }

            if (parent != null) {
                final ViewParent tempParent = parent.getParent();
                // Above the top of the hierarchy getParent returns a ViewParent that is not a
                // View, so parent becomes null and the walk ends.
                parent = tempParent instanceof View ? (View) tempParent : null;
            }
        } while (parent != null);

        if (targetParent == null) {
            throw new IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.");
        }

        final Context context = targetParent.getContext();
        final LayoutInflater inflater = LayoutInflater.from(context);

        // Obtain the snackbar layout style attributes
        TypedArray a = context.obtainStyledAttributes(snackbarLayoutStyleAttr);
        // getResourceId returns the -1 default when the current theme does not define that
        // attribute.
        int snackbarId = a.getResourceId(0, -1);
        int snackbarActionId = a.getResourceId(1, -1);
        a.recycle();

        // Choose the layout file
        final SnackbarContentLayout content;
        int layoutId = R.layout.design_layout_snackbar_include;
        // The Material layout is used only when the theme defines both attributes; if either is
        // missing, the design layout stays.
        if (snackbarId != -1 && snackbarActionId != -1) {
            layoutId = R.layout.mtrl_layout_snackbar_include;
        }

        // attachToRoot is false, so targetParent only supplies layout params and the inflated view
        // is not added to it.
        content = (SnackbarContentLayout) inflater.inflate(layoutId, targetParent, false);

        // Create the snackbar (its constructor is private: make() builds it on the same parent
        // with the same layout)
        final Snackbar snackbar = Snackbar.make(targetParent, message, duration);

        // Set the text
        final TextView textView = ((SnackbarContentLayout) ((ViewGroup) snackbar.getView()).getChildAt(0)).getMessageView();
        // Sets the message again on the message view of the Snackbar's first child, which make()
        // has already filled.
        textView.setText(message);

        // Set the duration
        snackbar.setDuration(duration);

        // The action is added only when both the label and the listener are given; either one null
        // means no action button.
        if (actionLabel != null && actionListener != null) {
            snackbar.setAction(actionLabel, actionListener);
        }

        // Schedule the snackbar with the manager (SnackbarManager is package-private: show() asks
        // it, with the duration adjusted for accessibility)
        snackbar.show();
    }
}
