// Stands for protobuf-javalite internal ProtobufArrayList.emptyList() (BooleanFlagMessage's copy): the
// shared empty repeated-field list.
package unnamed;

import java.util.AbstractList;

public final class EmptyLists {
    public static final MessageList EMPTY = new Empty();

    private EmptyLists() {
    }

    private static final class Empty extends AbstractList implements MessageList {
        @Override
        public Object get(int index) {
            throw new IndexOutOfBoundsException("Index:" + index + ", Size:0");
        }

        @Override
        public int size() {
            return 0;
        }
    }
}
