package app.ads.internal;

import java.io.IOException;

/**
 * Callback contract of five methods, each receiving an int and an ora; f also gets an IOException
 * and a flag.
 */
public interface yra {
    void A(int i, ora key, fra info, kra data);

    void U(int i, ora key, fra info, kra data);

    void f(int i, ora key, fra info, kra data, IOException exception, boolean flag);

    void n(int i, ora key, fra info, kra data);

    void s(int i, ora key, kra data);
}
