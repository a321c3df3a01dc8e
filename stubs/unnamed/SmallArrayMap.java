// Stands for AndroidX collection's ArrayMap as TransitionManager's internals name it (running transitions per scene root).
package unnamed;

import androidx.collection.ArrayMap;

public class SmallArrayMap extends ArrayMap {
}
