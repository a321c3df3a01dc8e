/*
 * Holds a response code, flags and debug message; toString names the code through the ResponseCode
 * lookup table.
 */
package unnamed;

public final class StatusResponse {
    public int responseCode;
    public int statusFlags;
    public String debugMessage;

    /**
     * Returns a builder preset with code 0, not a finished response.
     */
    public static StatusResponseBuilder createDefault() {
        StatusResponseBuilder builder = new StatusResponseBuilder();
        builder.responseCode = 0;
        builder.debugMessage = "";
        return builder;
    }

    @Override
    public final String toString() {
        Integer code = this.responseCode;
        // Codes missing from BY_VALUE print as RESPONSE_CODE_UNSPECIFIED rather than failing.
        return TextUtil.concat("Response Code: ", (!ResponseCode.BY_VALUE.containsKey(code) ? ResponseCode.RESPONSE_CODE_UNSPECIFIED : (ResponseCode) ResponseCode.BY_VALUE.get(code)).toString(), ", Debug Message: ", this.debugMessage);
    }
}
