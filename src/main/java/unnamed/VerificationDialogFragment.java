package unnamed;

/** The scheduled-calls tab's name for the pending-verification dialog: the same dialog. */
public class VerificationDialogFragment extends PendingVerificationDialog {
}
