package unnamed;

import androidx.arch.core.util.Function;

/** The search: each query text maps to the live list of the contacts it matches. */
public final class ContactViewModelLambda implements Function {
    public final ContactViewModel viewModel;
    public final int kind;

    public ContactViewModelLambda(ContactViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public final Object apply(Object query) {
        return viewModel.search((String) query);
    }
}
