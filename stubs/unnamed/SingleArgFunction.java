// Stands for AndroidX lifecycle's lambda that gives an owner's SavedStateHandlesVM (kind 28): the view model stored
// in the owner's ViewModelStore under lifecycle's key.
package unnamed;

import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;

public final class SingleArgFunction implements Function0 {
    public final HandlesOwner owner;
    public final int kind;

    public SingleArgFunction(HandlesOwner owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return new ViewModelProvider(this.owner, new ViewModelProvider.NewInstanceFactory())
                .get("androidx.lifecycle.internal.SavedStateHandlesVM", HandlesViewModel.class);
    }
}
