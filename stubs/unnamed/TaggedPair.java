// Stand-in for an internal of the consent SDK (the user-messaging platform, not served here), as
// MainActivityStarter case 0 calls it. No consent service can be reached, so no form is ever pending.
package unnamed;

/** A two-value listener of the SDK by kind: 24 shows a loaded form on the activity and then calls
 * the callback; 25 builds a form from the first value with the factory. */
public final class TaggedPair {
    public final int kind;
    public final Object first;
    public final Object second;
    public final boolean flag;

    public TaggedPair(int kind, Object first, Object second, boolean flag) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.flag = flag;
    }
}
