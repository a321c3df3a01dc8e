/*
 * Supplies a ViewModelStore on demand. b() asks the wrapped producer for its owner, casts it to
 * ViewModelStoreOwner and returns that owner's store. The fragment passes it to
 * createViewModelLazy as the store producer.
 */
package sk.talberel.videocall.fragments;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import gd.a_2;

import hd.h_2;

public final class ViewModelStoreProvider extends h_2 implements a_2 {
    public final a_2 ownerProducer;

    public ViewModelStoreProvider(ParentFragmentProvider parentFragmentProvider) {
        super(0);
        this.ownerProducer = parentFragmentProvider;
    }

    @Override
    public final Object b() {
        // A Fragment implements ViewModelStoreOwner, so the cast holds for the
        // ParentFragmentProvider passed in.
        ViewModelStore viewModelStore = ((ViewModelStoreOwner) this.ownerProducer.b()).getViewModelStore();
        return viewModelStore;
    }
}
