package unnamed;

import java.util.List;
import java.util.Objects;

public final class JsonArraySerialDescriptor implements AnnotatedType {

    public static final JsonArraySerialDescriptor INSTANCE = new JsonArraySerialDescriptor();
    public final ListDescriptor delegate;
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
        name.getClass();
        return delegate.getElementIndex(name);
    }

    @Override
    public final DescriptorKind getKind() {
        delegate.getClass();
        return ModeSingletons.NEVER;
    }

    @Override
    public final int getElementsCount() {
        delegate.getClass();
        return 1;
    }

    @Override
    public final String getElementName(int index) {
        delegate.getClass();
        return String.valueOf(index);
    }

    @Override
    public final List getElementAnnotations(int index) {
        delegate.getElementAnnotations(index);
        return EmptyListHolder.INSTANCE;
    }

    @Override
    public final AnnotatedType getElementDescriptor(int i) {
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
        delegate.isElementOptional(index);
        return false;
    }

    public JsonArraySerialDescriptor() {
        ElementSerializer jsonElementSerializers = ElementSerializer.INSTANCE;
        this.delegate = new ListDescriptor(Objects.requireNonNull(ElementSerializer.DESCRIPTOR));
    }
}
