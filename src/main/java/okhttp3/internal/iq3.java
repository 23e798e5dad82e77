package okhttp3.internal;

/**
 * Adds an int accessor and a long accessor to gq3.
 */
public interface iq3 extends gq3 {
    int I();

    long B0();
}
