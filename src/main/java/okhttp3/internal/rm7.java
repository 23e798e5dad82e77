/*
 * Abstract u17 whose subclasses supply z(), a factory that builds a request from a placement and
 * params, and a session factory.
 */
package okhttp3.internal;

public abstract class rm7 implements u17 {

  @Override
  public abstract yy6 z();

  public abstract lm7 createRequest(gy6 placement, om7 params);

  public abstract s27 createSession();
}
