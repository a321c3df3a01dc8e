/*
 * Enum of logging environments, each carrying the number that getNumber reports for NumberedEnum.
 */
package unnamed;

public enum LogEnvironment
implements NumberedEnum {
    LOG_ENVIRONMENT_UNKNOWN(0),
    LOG_ENVIRONMENT_AUTOPUSH(1),
    LOG_ENVIRONMENT_STAGING(2),
    LOG_ENVIRONMENT_PROD(3);

    /**
     * Set explicitly per constant. Here it equals each constant's ordinal, but getNumber returns
     * this field, not ordinal().
     */
    public final int number;

    LogEnvironment(int number) {
        this.number = number;
    }

    @Override
    public final int getNumber() {
        return this.number;
    }
}
