/*
 * Callback that takes a list, makes it the adapter's data and redraws every row, returning f_2.a.
 * The fragment wraps it in a FunctionObserver so that each recent-calls emission reaches it.
 */
package sk.talberel.videocall.fragments;

import adapters.RecentCallsAdapter;

import gd.l_2;

import hd.h_2;

import java.util.List;

import xc.f_2;

public final class CallListUpdater extends h_2 implements l_2 {
    public final RecentCallsAdapter adapter;

    @Override
    public final Object invoke(Object obj) {
        List list = (List) obj;
        RecentCallsAdapter recentCallsAdapter = this.adapter;
        recentCallsAdapter.listData = list;
        recentCallsAdapter.notifyDataSetChanged();
        return f_2.a;
    }

    public CallListUpdater(RecentCallsAdapter recentCallsAdapter) {
        super(1);
        this.adapter = recentCallsAdapter;
    }
}
