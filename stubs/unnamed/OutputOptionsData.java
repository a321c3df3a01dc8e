// Stands for CameraX's FileOutputOptions.FileOutputOptionsInternal (camera-video, not served here): the
// file a recording goes to and its size (0: none) and duration limits in bytes and milliseconds.
package unnamed;

import java.io.File;
import java.util.Objects;

public final class OutputOptionsData {
    public final long fileSizeLimit;
    public final long durationLimitMillis;
    public final File file;

    public OutputOptionsData(long fileSizeLimit, long durationLimitMillis, File file) {
        this.fileSizeLimit = fileSizeLimit;
        this.durationLimitMillis = durationLimitMillis;
        this.file = file;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof OutputOptionsData)) {
            return false;
        }
        OutputOptionsData other = (OutputOptionsData) o;
        return fileSizeLimit == other.fileSizeLimit && durationLimitMillis == other.durationLimitMillis && file.equals(other.file);
    }

    @Override
    public int hashCode() {
        return Objects.hash(fileSizeLimit, durationLimitMillis, file);
    }

    @Override
    public String toString() {
        return "FileOutputOptionsInternal{fileSizeLimit=" + fileSizeLimit + ", durationLimitMillis=" + durationLimitMillis + ", file=" + file + "}";
    }
}
