/*
 * Constant endpoints and flags for the API client, with getServerUrl and getApiUrl choosing the
 * base address at run time.
 */
package sk.talberel.recommendedapps.comunication;

import sk.talberel.recommendedapps.BuildConfig;

public class Config {
    public static final String VERSION = BuildConfig.VERSION_NAME;

    public static final Boolean SSL = true;
    public static final String SERVER_URL_DEVELOPMENT = SSL ? "http://192.168.144.5/~demo/musicandvideospot/web/" :"http://192.168.144.5/~demo/musicandvideospot/web/";
    public static final String BASE_URL_DEVELOPMENT = SERVER_URL_DEVELOPMENT + "api/";

    public static final String SERVER_URL = SSL ? "https://media-api.example:443/":"http://media-api.example/";
    public static final String BASE_URL = SERVER_URL + "api/";

    /**
     * Derived from BUILD_TYPE, which is release here, so false; the URL getters read DEVELOPMENT
     * instead.
     */
    public static final Boolean _DEVELOPMENT = !BuildConfig.BUILD_TYPE.equals("release");
    public static final Boolean DEVELOPMENT = false;

    /**
     * Setting: the system property media.api.url points the media API at another address (such as
     * a server on this machine); without it the production URL stands.
     */
    public static final String MEDIA_API_URL_PROPERTY = "media.api.url";

    public static String getApiUrl() {
        return (Config.DEVELOPMENT) ? Config.BASE_URL_DEVELOPMENT : getServerUrl() + "api/";
    }

    public static String getServerUrl() {
        return (Config.DEVELOPMENT) ? Config.SERVER_URL_DEVELOPMENT : System.getProperty(MEDIA_API_URL_PROPERTY, Config.SERVER_URL);
    }

    /**
     * FLAVOR is videocall, which lacks the _amazon suffix, so this is false.
     */
    public static final boolean AMAZON = BuildConfig.FLAVOR.endsWith("_amazon");

    public static final Alert.AlertType DefaultAlertType = Alert.AlertType.None;
}
