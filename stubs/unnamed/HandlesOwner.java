// Stands for AndroidX lifecycle's ViewModelStoreOwner as the saved-state handles provider takes it.
package unnamed;

import androidx.lifecycle.ViewModelStoreOwner;

public interface HandlesOwner extends ViewModelStoreOwner {
}
