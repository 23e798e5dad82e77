/*
 * Interface for an object that fills an ica builder, reports string and int values, and maps a g85
 * to an int.
 */
package okhttp3.internal;

public interface kca {
    void c(ica builder);

    String e();

    int j(g85 elementInfo);

    int k();

    void t();

    int z();
}
