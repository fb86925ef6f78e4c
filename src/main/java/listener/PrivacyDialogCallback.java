package listener;

/**
 * Clicks of the consent dialog (DialogFactory.showPrivacyDialog).
 */
public interface PrivacyDialogCallback {
    /** 同意 */
    void onAgree();

    /** 不同意 */
    void onDisagree();

    /** 《用户协议》 */
    void protocolClick();

    /** 《隐私政策》 */
    void privacyClick();
}
