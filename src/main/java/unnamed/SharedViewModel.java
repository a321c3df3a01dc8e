package unnamed;

import androidx.lifecycle.ViewModel;

/** State the chat detail shares with the screen that hosts it; it keeps none of its own yet. */
public final class SharedViewModel extends ViewModel {
}
