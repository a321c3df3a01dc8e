package sk.talberel.videocall.api;

import com.google.gson.JsonObject;

/**
 * The backend's answer to an API action: "ok" or "error" as status, a message and the action's
 * data.
 */
public class ApiResponse {
    private String status;
    private String message;
    private JsonObject data;
    private long bannedUntil;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public JsonObject getData() {
        return data;
    }

    /** The reported account's ban end (epoch ms) in a save-report reply, 0 when not banned. */
    public long getBannedUntil() {
        return bannedUntil;
    }

    /**
     * One entry of "get-banned-users": the account and the end of its ban (epoch ms).
     */
    public static class BanInfo {
        public String uid;
        public long bannedUntilMillis;
    }
}
