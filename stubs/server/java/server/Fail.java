package server;

/** An answer with success false: code -1 sends the app to its login screen, any other code shows the message. */
final class Fail extends RuntimeException {
    private static final long serialVersionUID = 1L;
    final int code;

    Fail(int code, String message) {
        super(message);
        this.code = code;
    }
}
