// Stands for CameraX's metadata transform function (a library internal MetadataTransform holds (CameraX is not served)).
package unnamed;

public final class TransformFunction {
    public final int kind;

    public TransformFunction(int kind) {
        this.kind = kind;
    }
}
