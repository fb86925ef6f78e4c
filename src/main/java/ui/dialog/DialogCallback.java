package ui.dialog;

/**
 * Button callbacks of DialogFactory's dialogs.
 */
public interface DialogCallback {
    void onConfirm();

    void onCancel();
}
