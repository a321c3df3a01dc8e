/*
 * An empty public class with no members declared here.
 */
package unnamed;

public class FieldDescriptor {
}
