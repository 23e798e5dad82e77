/*
 * Subclass of jp that only passes its message to the jp constructor and adds nothing else.
 */
package okhttp3.internal;

public class rm2 extends jp {

  public rm2(String message) {
    super(message);
  }
}
