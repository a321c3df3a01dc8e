/*
 * Inflates activity_subscription and finds its action view and its two text views once. Callers
 * then reach those views through the fields instead of looking them up again.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.recommended.videocall.R;

/**
 * View binding of activity_subscription.
 */
public final class SubscriptionBinding {
    public View root;
    public View actionView;
    public TextView descriptionText;
    public TextView detailsText;

    public static SubscriptionBinding inflate(LayoutInflater inflater) {
        SubscriptionBinding binding = new SubscriptionBinding();
        // The layout is inflated with no parent and is not attached, so the caller must set root
        // as the content view or add it somewhere itself.
        binding.root = inflater.inflate(R.layout.activity_subscription, null, false);
        binding.actionView = binding.root.findViewById(R.id.action_view);
        binding.descriptionText = binding.root.findViewById(R.id.description_text);
        binding.detailsText = binding.root.findViewById(R.id.details_text);
        return binding;
    }
}
