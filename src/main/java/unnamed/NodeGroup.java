/*
 * Node element that also exposes its child nodes as an array.
 */
package unnamed;

public interface NodeGroup extends NodeElement {
    NodeElement[] getNodes();
}
