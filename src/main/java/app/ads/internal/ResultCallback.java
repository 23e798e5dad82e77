package app.ads.internal;

/** Hands one value to whoever waits on it (RezkaMainSetter hands RezkaMain its Boolean). */
public interface ResultCallback {
    void onResult(Object value);
}
