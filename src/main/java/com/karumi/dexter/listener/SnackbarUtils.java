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

import com.google.android.material.snackbar.SnackbarContentLayout;
import com.karumi.dexter.R;

import i8.g_2;
import i8.h_2;
import i8.m_2;
import i8.o_2;
import i8.p_2;
import i8.q_2;

public class SnackbarUtils {

    public static void show(View view, String message, int duration,
            String actionLabel, View.OnClickListener actionListener,
            h_2 callback) {

        // The style attribute array here is the same o_2.C that is passed to
        // obtainStyledAttributes below.
        final int[] snackbarLayoutStyleAttr = o_2.C;
        ViewGroup targetParent = null;
        View parent = view;

        // Walk up from the given view. A CoordinatorLayout or the android.R.id.content FrameLayout
        // ends the search. Any other FrameLayout is kept, but a higher one replaces it.
        do {
            if (parent instanceof CoordinatorLayout) {
                targetParent = (ViewGroup) parent;
                break;
            } else if (parent instanceof FrameLayout) {
                if (parent.getId() == android.R.id.content) {
                    targetParent = (ViewGroup) parent;
                    break;
                } else {
                    targetParent = (ViewGroup) parent;
                }
            }

            if (parent != null) {
                final ViewParent tempParent = parent.getParent();
                parent = tempParent instanceof View ? (View) tempParent : null;
            }
        } while (parent != null);

        // This is reached when neither the view nor any View ancestor is a CoordinatorLayout or
        // FrameLayout, including when view is null.
        if (targetParent == null) {
            throw new IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.");
        }

        final Context context = targetParent.getContext();
        final LayoutInflater inflater = LayoutInflater.from(context);

        // Obtain the snackbar layout style attributes
        TypedArray a = context.obtainStyledAttributes(o_2.C);
        // -1 is the fallback for an unset attribute. The mtrl layout is used only when both ids
        // resolve.
        int snackbarId = a.getResourceId(0, -1);
        int snackbarActionId = a.getResourceId(1, -1);
        a.recycle();

        // Choose the layout file
        final SnackbarContentLayout content;
        int layoutId = R.layout.design_layout_snackbar_include;
        if (snackbarId != -1 && snackbarActionId != -1) {
            layoutId = R.layout.mtrl_layout_snackbar_include;
        }

        // attachToRoot is false: targetParent only supplies layout params, and the content is not
        // added to it here.
        content = (SnackbarContentLayout) inflater.inflate(layoutId, targetParent, false);

        // Create the snackbar
        final o_2 snackbar = new o_2(context, targetParent, content, content);

        // Set the text
        final TextView textView = ((SnackbarContentLayout) snackbar.i.getChildAt(0)).getMessageView();
        textView.setText(message);

        // Set the duration
        snackbar.k = duration;

        // The action is configured only when both label and listener are non-null. An empty label
        // hides the button (8 = GONE) and clears its listener.
        if (actionLabel != null && actionListener != null) {
            final Button actionView = ((SnackbarContentLayout) snackbar.i.getChildAt(0)).getActionView();
            if (TextUtils.isEmpty(actionLabel)) {
                snackbar.B = false;
                actionView.setVisibility(8);
                actionView.setOnClickListener(null);
            } else {
                snackbar.B = true;
                actionView.setVisibility(0);
                actionView.setText(actionLabel);
                actionView.setOnClickListener(new m_2(0, snackbar, actionListener));
            }
        }

        // Schedule the snackbar with the manager
        q_2 manager = q_2.b();

        int requestedDuration = snackbar.k;
        int duration2;
        // -2 passes through unchanged and skips the accessibility adjustment below.
        if (requestedDuration == -2) {
            duration2 = -2;
        } else {
            int sdkInt = Build.VERSION.SDK_INT;
            AccessibilityManager accessibilityManager = snackbar.A;
            if (sdkInt >= Build.VERSION_CODES.Q) {
                // Flags 1|2 (icons, text) are always sent, plus 4 (controls) when an action is
                // shown. For example, with an action the value sent is 7.
                duration2 = accessibilityManager.getRecommendedTimeoutMillis(requestedDuration, (snackbar.B ? 4 : 0) | 3);
            } else {
                // Before Q, an action combined with touch exploration forces -2 instead of the
                // requested duration.
                if (snackbar.B && accessibilityManager.isTouchExplorationEnabled()) {
                    duration2 = -2;
                } else {
                    duration2 = requestedDuration;
                }
            }
        }

        final g_2 managerCallback = snackbar.t;
        Object obj = manager.a;

        // Everything below reads and writes manager state while holding manager.a.
        synchronized (obj) {
            if (manager.c(managerCallback)) {
                p_2 record = manager.c;
                record.b = duration2;
                manager.b.removeCallbacksAndMessages(record);
                manager.f(manager.c);
            } else {
                p_2 record = manager.d;
                // A new record is created when there is none, the callback is null, or the record
                // holds another callback. Otherwise only its duration changes.
                if (record == null || managerCallback == null || record.a.get() != managerCallback) {
                    manager.d = new p_2(duration2, managerCallback);
                } else {
                    manager.d.b = duration2;
                }
                p_2 currentRecord = manager.c;
                if (currentRecord == null || !manager.a(currentRecord, 4)) {
                    manager.c = null;
                    manager.g();
                }
            }
        }
    }
}
