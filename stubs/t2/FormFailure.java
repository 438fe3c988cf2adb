/*
 * Stand-in for the consent SDK (not served by any registry): a failure inside the SDK, with the
 * code that the public error reports.
 */
package t2;

public final class FormFailure {
    public final int code;
    public final String message;

    public FormFailure(String message, int code) {
        this.message = message;
        this.code = code;
    }

    public final String toFormError() {
        return "FormError " + this.code + ": " + this.message;
    }
}
