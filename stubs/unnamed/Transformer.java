// Stands for a library internal (not identified) that FlagDispatcher implements: transforms a value for a source.
package unnamed;

public interface Transformer {
    TransformResult transform(TransformSource source, TransformResult value, boolean flag);
}
