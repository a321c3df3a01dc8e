package unnamed;

import com.google.firebase.inject.Provider;

/** The suppliers the app's lazy values are made from, chosen by index (case 25: AppUtils4's gainmap check). */
public final class IndexedTask implements Provider {
    private final int index;

    public IndexedTask(int index) {
        this.index = index;
    }

    @Override
    public Object get() {
        switch (index) {
            case 25:
                return AppUtils4.calculateNeedsGainmapDecodeWorkaround();
            default:
                return null;
        }
    }
}
