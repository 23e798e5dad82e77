/*
 * Interface extending IInterface with fifteen calls. B0 and J3 take a Bundle, M2 takes a request
 * code with a String array and an int array, m2 takes two codes and an Intent, u0 takes an e82, U
 * returns a boolean, and the rest take nothing.
 */
package okhttp3.internal;

import android.content.Intent;
import android.os.Bundle;
import android.os.IInterface;

public interface f46 extends IInterface{
   void B();

   void B0(Bundle bundle);

   void C();

   void D();

   void J3(Bundle bundle);

   void M2(int requestCode, String[] permissions, int[] grantResults);

   boolean U();

   void f();

   void h();

   void i();

   void m();

   void m2(int requestCode, int resultCode, Intent data);

   void u0(e82 wrapper);

   void w();

   void x();
}
