// Stands for a CameraX camera-pipe internal (not served): the kind of output an output configuration is made for (VersatileHelper).
package unnamed;

public enum OutputKind {
    SURFACE,
    SURFACE_TEXTURE,
    SURFACE_HOLDER,
    MEDIA_CODEC,
    MEDIA_RECORDER,
    IMAGE_READER
}
