/*
 * Holds the seven views of the file transfer dialog: status text and icon, action button, progress
 * and size texts, error text and progress indicator. All are typed as plain View, so each must be
 * cast before use.
 */
package unnamed;

import android.view.View;

/** Views of the file transfer dialog. */
public final class FileTransferBinding {
    public final View statusText;
    public final View statusIcon;
    public final View actionButton;
    public final View progressText;
    public final View sizeText;
    public final View errorText;
    public final View progressIndicator;

    public FileTransferBinding(View statusText, View statusIcon, View actionButton, View progressText, View sizeText, View errorText, View progressIndicator) {
        this.statusText = statusText;
        this.statusIcon = statusIcon;
        this.actionButton = actionButton;
        this.progressText = progressText;
        this.sizeText = sizeText;
        this.errorText = errorText;
        this.progressIndicator = progressIndicator;
    }
}
