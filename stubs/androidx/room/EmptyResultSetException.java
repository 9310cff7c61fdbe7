// Stand-in for Room RxJava 2 support (androidx.room:room-rxjava2), which Maven Central does not serve: only what this app calls.
package androidx.room;

/**
 * Thrown when a query that must return a row returned none.
 */
public class EmptyResultSetException extends RuntimeException {

    public EmptyResultSetException(String message) {
        super(message);
    }
}
