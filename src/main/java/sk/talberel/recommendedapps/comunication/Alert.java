package sk.talberel.recommendedapps.comunication;

/**
 * How the app alerts the user about an API answer; Config.DefaultAlertType picks None.
 */
public class Alert {
    public enum AlertType {
        None
    }
}
