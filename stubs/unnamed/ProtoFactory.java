// Stands for a library internal (not identified) that FlagDispatcher implements: makes an empty record.
package unnamed;

public interface ProtoFactory {
    Object createEmpty();
}
