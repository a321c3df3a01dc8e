/*
 * Feedback dialog where the user picks one of four sentiments. onCreateView inflates the layout,
 * checks every required child view and stores the kept ones in binding. onViewCreated then
 * re-applies the highlight of a sentiment already held in the view model and attaches a click
 * listener to each sentiment button. setSentiment moves the highlight from the old choice to the
 * new one, stores it in the view model and enables the send button, and submit starts a coroutine
 * in the view model's scope. binding must be set by onCreateView before any method touches a
 * widget.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelKt;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.recommended.videocall.R;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class FeedbackDialogFragment extends ButtonActionHandler<FeedbackState> {

    public final int sendFeedbackTitleRes = R.string.send_feedback;

    public final int feedbackSentRes = R.string.feedback_sent;

    /**
     * Set only by onCreateView, and only after every required view is found; while it is null,
     * each method that reads it throws UninitializedPropertyAccessException.
     */
    public FeedbackDialogBinding binding;

    @Override
    public final int getTitleRes() {
        return sendFeedbackTitleRes;
    }

    @Override
    public final int getSentMessageRes() {
        return feedbackSentRes;
    }

    @Override
    public final void submit() {
        FeedbackState state = getViewModel();
        // The scope belongs to the view model, so the launched work is cancelled when the view
        // model is cleared, not when this dialog's view is destroyed.
        CoroutineScope scope = ViewModelKt.getViewModelScope(state);
        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        // Launching on Dispatchers.IO with CoroutineStart.DEFAULT schedules the lambda at once;
        // submit returns without waiting for it.
        BuildersKt.launch(scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new IndexedSuspendLambda(state, null, 8));
    }

    @Override
    public final boolean isSelectionEmpty() {
        // True only while the view model holds SentimentState.None; onViewCreated uses this to
        // decide whether a highlight must be restored.
        return getViewModel().sentiment == SentimentState.None;
    }

    @Override
    public final void clearSelection() {
        // Only the view model is reset: button tints, text colors and the send button's enabled
        // state stay as they are.
        getViewModel().sentiment = SentimentState.None;
    }

    /**
     * Colors are chosen by ordinal, so the order of SentimentState's constants decides each color.
     * Ordinals 1 to 4 give red, orange, blue and green, matching the widgets getButtonsForState
     * returns for the same ordinals, and ordinal 0 gives the plain text color. Any other ordinal
     * throws NoWhenBranchMatchedException.
     */
    public final int getColorForState(SentimentState state) {
        switch (state.ordinal()) {
            case 0: {
                return this.requireContext().getColor(R.color.text_light);
            }
            case 1: {
                return this.requireContext().getColor(R.color.md_red_A400);
            }
            case 2: {
                return this.requireContext().getColor(R.color.md_orange_A400);
            }
            case 3: {
                return this.requireContext().getColor(R.color.md_blue_A400);
            }
            case 4: {
                return this.requireContext().getColor(R.color.md_green_A400);
            }
        }
        throw new NoWhenBranchMatchedException();
    }

    /**
     * Returns the button and label for ordinals 1 to 4 (bad, neutral, good, great) and null for
     * ordinal 0, so callers must check for null. For example, ordinal 2 yields buttonNeutral and
     * textNeutral, which getColorForState tints orange. Before binding is set, every ordinal
     * except 0 throws.
     */
    public final Pair<MaterialButton, TextView> getButtonsForState(SentimentState state) {
        switch (state.ordinal()) {
            case 0: {
                // No widget pair exists for this state, so callers skip styling it.
                return null;
            }
            case 1: {
                FeedbackDialogBinding binding = this.binding;
                if (binding != null) {
                    return new Pair<>((MaterialButton) binding.buttonBad, (TextView) binding.textBad);
                }
                // Throws UninitializedPropertyAccessException; the throw null after it is never
                // reached and only ends the branch.
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            case 2: {
                FeedbackDialogBinding binding = this.binding;
                if (binding != null) {
                    return new Pair<>((MaterialButton) binding.buttonNeutral, (TextView) binding.textNeutral);
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            case 3: {
                FeedbackDialogBinding binding = this.binding;
                if (binding != null) {
                    return new Pair<>((MaterialButton) binding.buttonGood, (TextView) binding.textGood);
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            case 4: {
                FeedbackDialogBinding binding = this.binding;
                if (binding != null) {
                    return new Pair<>((MaterialButton) binding.buttonGreat, (TextView) binding.textGreat);
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
        throw new NoWhenBranchMatchedException();
    }

    /**
     * The old sentiment is read from the view model before the new one is stored below; storing
     * first would leave the old button highlighted. For example, going from good to bad resets
     * buttonGood and textGood to the None color, tints buttonBad and textBad red, saves bad and
     * enables send. Picking the current sentiment again resets and then re-applies the same
     * colors.
     */
    public final void setSentiment(SentimentState sentimentState) {
        ColorStateList valueOf;
        Pair<MaterialButton, TextView> buttonTextPair = getButtonsForState(getViewModel().sentiment);
        if (buttonTextPair != null) {
            MaterialButton materialButton = (MaterialButton) buttonTextPair.getFirst();
            // The color for SentimentState.None is the unselected look, so it undoes the old
            // highlight.
            valueOf = ColorStateList.valueOf(this.getColorForState(SentimentState.None));
            materialButton.setBackgroundTintList(valueOf);
            ((TextView) buttonTextPair.getSecond()).setTextColor(this.getColorForState(SentimentState.None));
        }
        // The pair variable is reused for the new state. A state with no widgets gets no
        // highlight, but it is still stored and send is still enabled.
        if ((buttonTextPair = this.getButtonsForState(sentimentState)) != null) {
            MaterialButton materialButton = (MaterialButton) buttonTextPair.getFirst();
            valueOf = ColorStateList.valueOf(this.getColorForState(sentimentState));
            materialButton.setBackgroundTintList(valueOf);
            ((TextView) buttonTextPair.getSecond()).setTextColor(this.getColorForState(sentimentState));
        }
        this.getViewModel().sentiment = sentimentState;
        // Any chosen sentiment enables sending, and nothing in this class disables it again.
        FeedbackDialogBinding feedbackBinding = this.binding;
        if (feedbackBinding != null) {
            ((MaterialButton) feedbackBinding.buttonSend).setEnabled(true);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // attachToRoot is false because the returned view is attached by the fragment, not by the
        // inflater.
        View view = layoutInflater.inflate(R.layout.dialog_feedback, viewGroup, false);
        int n = R.id.button_bad;
        MaterialButton materialButton = (MaterialButton)ViewBindings.findChildViewById(view, R.id.button_bad);
        if (materialButton != null) {
            n = R.id.button_close;
            if (((MaterialButton)ViewBindings.findChildViewById(view, R.id.button_close)) != null) {
                n = R.id.button_good;
                MaterialButton materialButton2 = (MaterialButton)ViewBindings.findChildViewById(view, R.id.button_good);
                if (materialButton2 != null) {
                    n = R.id.button_great;
                    MaterialButton materialButton3 = (MaterialButton)ViewBindings.findChildViewById(view, R.id.button_great);
                    if (materialButton3 != null) {
                        n = R.id.button_neutral;
                        MaterialButton materialButton4 = (MaterialButton)ViewBindings.findChildViewById(view, R.id.button_neutral);
                        if (materialButton4 != null) {
                            n = R.id.button_send;
                            MaterialButton materialButton5 = (MaterialButton)ViewBindings.findChildViewById(view, R.id.button_send);
                            if (materialButton5 != null) {
                                n = R.id.sentiments;
                                if (((ConstraintLayout)ViewBindings.findChildViewById(view, R.id.sentiments)) != null) {
                                    n = R.id.text_bad;
                                    TextView textView = (TextView)ViewBindings.findChildViewById(view, R.id.text_bad);
                                    if (textView != null) {
                                        n = R.id.text_good;
                                        TextView textView2 = (TextView)ViewBindings.findChildViewById(view, R.id.text_good);
                                        if (textView2 != null) {
                                            n = R.id.text_great;
                                            TextView textView3 = (TextView)ViewBindings.findChildViewById(view, R.id.text_great);
                                            if (textView3 != null) {
                                                n = R.id.text_neutral;
                                                TextView textView4 = (TextView)ViewBindings.findChildViewById(view, R.id.text_neutral);
                                                if (textView4 != null) {
                                                    n = R.id.title;
                                                    if (((TextView)ViewBindings.findChildViewById(view, R.id.title)) != null) {
                                                        // The layout's root must be a ConstraintLayout, or
                                                        // this cast throws ClassCastException.
                                                        ConstraintLayout layout = (ConstraintLayout)view;
                                                        // Buttons are passed first in the order bad, good,
                                                        // great, neutral, send, then the labels bad, good,
                                                        // great, neutral.
                                                        this.binding = new FeedbackDialogBinding(layout, materialButton, materialButton2, materialButton3, materialButton4, materialButton5, textView, textView2, textView3, textView4);
                                                        return layout;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; getResourceName turns the ID into its full
        // resource name for the message. If fail returns, the method returns null and binding
        // stays unset.
        Failures.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(n)));
        return null;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        if (!this.isSelectionEmpty()) {
            // a sentiment is already chosen: restore its highlight, then set the listeners below
            Pair<MaterialButton, TextView> buttonTextPair = this.getButtonsForState(this.getViewModel().sentiment);
            if (buttonTextPair != null) {
                MaterialButton materialButton = (MaterialButton) buttonTextPair.getFirst();
                ColorStateList colorStateList = ColorStateList.valueOf(this.getColorForState(this.getViewModel().sentiment));
                materialButton.setBackgroundTintList(colorStateList);
                ((TextView) buttonTextPair.getSecond()).setTextColor(this.getColorForState(this.getViewModel().sentiment));
            }
        }
        // binding is re-read and checked before each listener is set. Only the four sentiment
        // buttons get listeners here, with indices 0 to 3 for bad, neutral, good and great; send
        // and close get none in this method.
        FeedbackDialogBinding feedbackBinding = this.binding;
        if (feedbackBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((MaterialButton) feedbackBinding.buttonBad).setOnClickListener(new FeedbackClickListener(this, 0));
        FeedbackDialogBinding feedbackBinding1 = this.binding;
        if (feedbackBinding1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((MaterialButton) feedbackBinding1.buttonNeutral).setOnClickListener(new FeedbackClickListener(this, 1));
        FeedbackDialogBinding feedbackBinding2 = this.binding;
        if (feedbackBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((MaterialButton) feedbackBinding2.buttonGood).setOnClickListener(new FeedbackClickListener(this, 2));
        FeedbackDialogBinding feedbackBinding3 = this.binding;
        if (feedbackBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((MaterialButton) feedbackBinding3.buttonGreat).setOnClickListener(new FeedbackClickListener(this, 3));
    }
}
