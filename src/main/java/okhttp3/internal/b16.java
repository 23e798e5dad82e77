package okhttp3.internal;

import android.os.Bundle;
import android.os.IInterface;

import java.util.List;

/**
 * Binder interface whose methods return strings, a list, a double, three floats, a Bundle and e82
 * view wrappers, plus calls that take one or three e82 views.
 */
public interface b16 extends IInterface {
    String B();
    String C();
    String D();
    boolean L();
    boolean T();
    void Y0(e82 view);
    String f();
    void f4(e82 view);
    List h();
    void i();
    double k();
    float l();
    Bundle m();
    float o();
    float p();
    void p1(e82 view, e82 clickView, e82 overlayView);
    pq5 q();
    nm7 r();
    wq5 s();
    String t();
    e82 v();
    e82 w();
    e82 x();
    String y();

}
