// Stands for play-services-base's ApiException (with its Status code).
package api;

public class ApiException extends Exception {
    public Status status;

    public static class Status {
        public int statusCode;
    }
}
