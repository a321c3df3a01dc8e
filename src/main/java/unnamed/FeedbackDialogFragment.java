package unnamed;

import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.recommended.videocall.R;

public final class FeedbackDialogFragment extends BaseDialogFragment<FeedbackState> {

    public final int sendFeedbackTitleRes = R.string.send_feedback;

    public final int feedbackSentRes = R.string.feedback_sent;

    public FeedbackBinding binding;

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
        ScopeHandle scope = ViewModelScopes.scopeOf(state);
        DispatcherBase dispatcher = DispatcherRegistry.DEFAULT;
        ResultUtils.launch(scope, IoDispatcher.INSTANCE, null, new IndexedSuspendLambda(state, null, 8), 2);
    }

    @Override
    public final boolean isSelectionEmpty() {
        return getViewModel().sentiment == SentimentState.None;
    }

    @Override
    public final void clearSelection() {
        getViewModel().sentiment = SentimentState.None;
    }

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
        Assertions.noWhenBranchMatched();
        return 0;
    }

    public final ButtonTextPair getButtonsForState(SentimentState state) {
        switch (state.ordinal()) {
            case 0: {
                return null;
            }
            case 1: {
                FeedbackBinding binding = this.binding;
                if (binding != null) {
                    return new ButtonTextPair((MaterialButton) binding.buttonBad, (TextView) binding.textBad);
                }
                Checks.throwUninitialized("binding");
                throw null;
            }
            case 2: {
                FeedbackBinding binding = this.binding;
                if (binding != null) {
                    return new ButtonTextPair((MaterialButton) binding.buttonNeutral, (TextView) binding.textNeutral);
                }
                Checks.throwUninitialized("binding");
                throw null;
            }
            case 3: {
                FeedbackBinding binding = this.binding;
                if (binding != null) {
                    return new ButtonTextPair((MaterialButton) binding.buttonGood, (TextView) binding.textGood);
                }
                Checks.throwUninitialized("binding");
                throw null;
            }
            case 4: {
                FeedbackBinding binding = this.binding;
                if (binding != null) {
                    return new ButtonTextPair((MaterialButton) binding.buttonGreat, (TextView) binding.textGreat);
                }
                Checks.throwUninitialized("binding");
                throw null;
            }
        }
        Assertions.noWhenBranchMatched();
        return null;
    }

    public final void setSentiment(SentimentState sentimentState) {
        ColorStateList valueOf;
        ButtonTextPair buttonTextPair = getButtonsForState(getViewModel().sentiment);
        if (buttonTextPair != null) {
            MaterialButton materialButton = (MaterialButton) buttonTextPair.first;
            valueOf = ColorStateList.valueOf(this.getColorForState(SentimentState.None));
            materialButton.setBackgroundTintList(valueOf);
            ((TextView) buttonTextPair.second).setTextColor(this.getColorForState(SentimentState.None));
        }
        if ((buttonTextPair = this.getButtonsForState(sentimentState)) != null) {
            MaterialButton materialButton = (MaterialButton) buttonTextPair.first;
            valueOf = ColorStateList.valueOf(this.getColorForState(sentimentState));
            materialButton.setBackgroundTintList(valueOf);
            ((TextView) buttonTextPair.second).setTextColor(this.getColorForState(sentimentState));
        }
        this.getViewModel().sentiment = sentimentState;
        FeedbackBinding feedbackBinding = this.binding;
        if (feedbackBinding != null) {
            ((MaterialButton) feedbackBinding.buttonSend).setEnabled(true);
        } else {
            Checks.throwUninitialized("binding");
            throw null;
        }
    }

    @Override
    public final View createContentView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        View view = layoutInflater.inflate(R.layout.dialog_feedback, viewGroup, false);
        int n = R.id.button_bad;
        MaterialButton materialButton = (MaterialButton)Preconditions.findChildViewById(view, R.id.button_bad);
        if (materialButton != null) {
            n = R.id.button_close;
            if (((MaterialButton)Preconditions.findChildViewById(view, R.id.button_close)) != null) {
                n = R.id.button_good;
                MaterialButton materialButton2 = (MaterialButton)Preconditions.findChildViewById(view, R.id.button_good);
                if (materialButton2 != null) {
                    n = R.id.button_great;
                    MaterialButton materialButton3 = (MaterialButton)Preconditions.findChildViewById(view, R.id.button_great);
                    if (materialButton3 != null) {
                        n = R.id.button_neutral;
                        MaterialButton materialButton4 = (MaterialButton)Preconditions.findChildViewById(view, R.id.button_neutral);
                        if (materialButton4 != null) {
                            n = R.id.button_send;
                            MaterialButton materialButton5 = (MaterialButton)Preconditions.findChildViewById(view, R.id.button_send);
                            if (materialButton5 != null) {
                                n = R.id.sentiments;
                                if (((ConstraintLayout)Preconditions.findChildViewById(view, R.id.sentiments)) != null) {
                                    n = R.id.text_bad;
                                    TextView textView = (TextView)Preconditions.findChildViewById(view, R.id.text_bad);
                                    if (textView != null) {
                                        n = R.id.text_good;
                                        TextView textView2 = (TextView)Preconditions.findChildViewById(view, R.id.text_good);
                                        if (textView2 != null) {
                                            n = R.id.text_great;
                                            TextView textView3 = (TextView)Preconditions.findChildViewById(view, R.id.text_great);
                                            if (textView3 != null) {
                                                n = R.id.text_neutral;
                                                TextView textView4 = (TextView)Preconditions.findChildViewById(view, R.id.text_neutral);
                                                if (textView4 != null) {
                                                    n = R.id.title;
                                                    if (((TextView)Preconditions.findChildViewById(view, R.id.title)) != null) {
                                                        ConstraintLayout layout = (ConstraintLayout)view;
                                                        this.binding = new FeedbackBinding(layout, materialButton, materialButton2, materialButton3, materialButton4, materialButton5, textView, textView2, textView3, textView4);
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
        ErrorReporter.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(n)));
        return null;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        if (!this.isSelectionEmpty()) {
            // a sentiment is already chosen: only restore its highlight
            ButtonTextPair buttonTextPair = this.getButtonsForState(this.getViewModel().sentiment);
            if (buttonTextPair != null) {
                MaterialButton materialButton = (MaterialButton) buttonTextPair.first;
                ColorStateList colorStateList = ColorStateList.valueOf(this.getColorForState(this.getViewModel().sentiment));
                materialButton.setBackgroundTintList(colorStateList);
                ((TextView) buttonTextPair.second).setTextColor(this.getColorForState(this.getViewModel().sentiment));
            }
            return;
        }
        FeedbackBinding feedbackBinding = this.binding;
        if (feedbackBinding == null) {
            Checks.throwUninitialized("binding");
            throw null;
        }
        ((MaterialButton) feedbackBinding.buttonBad).setOnClickListener(new FeedbackClickListener(this, 0));
        FeedbackBinding feedbackBinding1 = this.binding;
        if (feedbackBinding1 == null) {
            Checks.throwUninitialized("binding");
            throw null;
        }
        ((MaterialButton) feedbackBinding1.buttonNeutral).setOnClickListener(new FeedbackClickListener(this, 1));
        FeedbackBinding feedbackBinding2 = this.binding;
        if (feedbackBinding2 == null) {
            Checks.throwUninitialized("binding");
            throw null;
        }
        ((MaterialButton) feedbackBinding2.buttonGood).setOnClickListener(new FeedbackClickListener(this, 2));
        FeedbackBinding feedbackBinding3 = this.binding;
        if (feedbackBinding3 == null) {
            Checks.throwUninitialized("binding");
            throw null;
        }
        ((MaterialButton) feedbackBinding3.buttonGreat).setOnClickListener(new FeedbackClickListener(this, 3));
    }
}
