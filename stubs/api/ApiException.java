// Stands for play-services-base's ApiException (with its Status code).
package api;

public class ApiException extends Exception {
    public final Status status;

    public ApiException(int statusCode) {
        super(String.valueOf(statusCode));
        this.status = new Status(statusCode);
    }

    public static class Status {
        public final int statusCode;

        public Status(int statusCode) {
            this.statusCode = statusCode;
        }
    }
}
