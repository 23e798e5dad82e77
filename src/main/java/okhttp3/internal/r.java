package okhttp3.internal;

public abstract class r {
}
