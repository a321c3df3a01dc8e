/*
 * Describes a JSON array to kotlinx.serialization as a list whose single element slot uses the
 * JSON element serializer's descriptor. It is a shared singleton, and most methods return fixed
 * answers. Each such method first touches the delegate, so a missing delegate fails before any
 * answer is given.
 */
package unnamed;

import java.util.List;
import java.util.Objects;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialKind;
import kotlinx.serialization.descriptors.StructureKind;
import kotlinx.serialization.internal.ArrayListClassDesc;
import kotlinx.serialization.json.JsonElementSerializer;

public final class JsonArraySerialDescriptor implements AnnotatedType {

    public static final JsonArraySerialDescriptor INSTANCE = new JsonArraySerialDescriptor();
    /**
     * Built once in the constructor from JsonElementSerializer's descriptor; requireNonNull
     * rejects a null descriptor there.
     */
    public final ArrayListClassDesc delegate;
    public static final String SERIAL_NAME = "kotlinx.serialization.json.JsonArray";

    @Override
    public final String getSerialName() {
        return SERIAL_NAME;
    }

    @Override
    public final boolean isNullable() {
        delegate.getClass();
        return false;
    }

    @Override
    public final int getElementIndex(String name) {
        // A null name throws NullPointerException here, before the lookup is handed to the
        // delegate.
        name.getClass();
        return delegate.getElementIndex(name);
    }

    @Override
    public final SerialKind getKind() {
        delegate.getClass();
        return StructureKind.LIST.INSTANCE;
    }

    @Override
    public final int getElementsCount() {
        delegate.getClass();
        // A list descriptor has a single element slot shared by every item.
        return 1;
    }

    @Override
    public final String getElementName(int index) {
        delegate.getClass();
        // Element names are the decimal index, for example 2 becomes "2".
        return String.valueOf(index);
    }

    @Override
    public final List getElementAnnotations(int index) {
        // The delegate call runs first and keeps whatever index handling it does, but its result
        // is discarded.
        delegate.getElementAnnotations(index);
        return EmptyListHolder.INSTANCE;
    }

    @Override
    public final SerialDescriptor getElementDescriptor(int i) {
        return delegate.getElementDescriptor(i);
    }

    @Override
    public final List getAnnotations() {
        delegate.getClass();
        return EmptyListHolder.INSTANCE;
    }

    @Override
    public final boolean isInline() {
        delegate.getClass();
        return false;
    }

    @Override
    public final boolean isElementOptional(int index) {
        // As with the annotations, the delegate sees the index first, yet the answer is always
        // false.
        delegate.isElementOptional(index);
        return false;
    }

    public JsonArraySerialDescriptor() {
        JsonElementSerializer jsonElementSerializers = JsonElementSerializer.INSTANCE;
        this.delegate = new ArrayListClassDesc(Objects.requireNonNull(jsonElementSerializers.getDescriptor()));
    }
}
