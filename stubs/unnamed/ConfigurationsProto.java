// Stands for a Google Play services flags internal (not served here): the configurations proto message (VersatileHandler).
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ConfigurationsProto {
    public String serverToken;
    public String snapshotToken;
    public boolean isDelta;
    public long version;
    public ArrayByteString experimentToken;
    public final List<FlagProto> flags = new ArrayList<>();
    public final List<String> deletedFlags = new ArrayList<>();

    public static ProtoBuilder newBuilder() {
        return new ProtoBuilder(new ConfigurationsProto());
    }

    public void setServerToken(String serverToken) {
        this.serverToken = serverToken;
    }

    public void setSnapshotToken(String snapshotToken) {
        this.snapshotToken = snapshotToken;
    }

    public void setIsDelta(boolean isDelta) {
        this.isDelta = isDelta;
    }

    public void setVersion(long version) {
        this.version = version;
    }

    public void setExperimentToken(ArrayByteString experimentToken) {
        this.experimentToken = experimentToken;
    }

    public void addFlag(FlagProto flag) {
        this.flags.add(flag);
    }

    public void addDeletedFlag(String name) {
        this.deletedFlags.add(name);
    }
}
