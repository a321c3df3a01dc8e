/*
 * Holds a fragment and returns it from b(). The fragment's constructor passes it to
 * ViewModelStoreProvider as the owner producer.
 */
package sk.talberel.videocall.fragments;

import androidx.fragment.app.Fragment;

import gd.a_2;

import hd.h_2;

public final class ParentFragmentProvider extends h_2 implements a_2 {
    public final Fragment fragment;

    public ParentFragmentProvider(Fragment fragment2) {
        super(0);
        this.fragment = fragment2;
    }

    @Override
    public final Object b() {
        return this.fragment;
    }
}
