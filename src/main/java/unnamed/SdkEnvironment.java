/*
 * Holds two environment flags under annotated serialized names. Equality and hashing use both
 * fields, and instantApp may be null.
 */
package unnamed;

public final class SdkEnvironment {

    @vv3("instant_app")
    public Boolean instantApp;

    @vv3("is_privileged_process")
    public boolean privilegedProcess;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SdkEnvironment)) {
            return false;
        }
        SdkEnvironment sdkEnvironment = (SdkEnvironment) obj;
        if (!IntrinsicsUtil.g(this.instantApp, sdkEnvironment.instantApp)) {
            return false;
        }
        return this.privilegedProcess == sdkEnvironment.privilegedProcess;
    }

    @Override
    public final int hashCode() {
        Boolean bool = this.instantApp;
        // With instantApp null and privilegedProcess true the hash is 0*31+1 = 1. With
        // Boolean.TRUE and false it is 1231*31 = 38161.
        return ((bool == null ? 0 : bool.hashCode()) * 31) + (this.privilegedProcess ? 1 : 0);
    }

    @Override
    public final String toString() {
        return "SdkEnvironment(isInstantApp=" + this.instantApp + ", isPrivilegedProcess=" + this.privilegedProcess + ")";
    }

    /**
     * Neither constructor sets a field, so each new instance starts with instantApp null and
     * privilegedProcess false.
     */
    public SdkEnvironment(int flags) {
    }

    public SdkEnvironment() {
        this(0);
    }
}
