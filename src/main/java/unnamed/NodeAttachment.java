/*
 * Records the owner and, unless the owner's node collection already contains this attachment, adds
 * the attachment to it. The passed list must be empty; otherwise CollectionErrors.elementError
 * builds an error for index 0, which is thrown. The attached and depth fields are left at false
 * and 0.
 */
package unnamed;

import java.util.ArrayList;

public final class NodeAttachment {
    public final ArrayList children = new ArrayList();
    public boolean attached;
    public final NodeOwner owner;
    public int depth;

    public NodeAttachment(NodeOwner owner, ArrayList arrayList) {
        if (arrayList.size() > 0) {
            throw CollectionErrors.elementError(0, arrayList);
        }
        if (arrayList.size() > 0) {
            throw CollectionErrors.elementError(0, arrayList);
        }
        if (!owner.nodes.contains(this)) {
            owner.nodes.add(this);
            int size = this.children.size() - 1;
            if (size >= 0) {
                throw CollectionErrors.elementError(size, this.children);
            }
            int size2 = this.children.size() - 1;
            if (size2 >= 0) {
                throw CollectionErrors.elementError(size2, this.children);
            }
        }
        this.owner = owner;
    }
}
