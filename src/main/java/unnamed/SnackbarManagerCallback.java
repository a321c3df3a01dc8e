package unnamed;

/** How SnackbarManager shows and dismisses one snackbar. */
public interface SnackbarManagerCallback {
    void show();

    void dismiss(int event);
}
