package ads_mobile_sdk;

/**
 * Stand-in for the mobile ads SDK's full-screen ad close button (ClickListener case 22): a click
 * closes the ad as the user's choice.
 */
public interface CloseButtonHandler {
    void onClose(boolean byUser);
}
