// Stands for the User Messaging Platform's FormError: its code and message.
package app.consent;

public final class ConsentError {
    public int code;
    public String message;
}
