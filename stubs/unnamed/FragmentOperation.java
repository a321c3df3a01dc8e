// Stands for a fragment library internal (not served under this name): one operation of a fragment transaction.
package unnamed;

public class FragmentOperation {
}
