/*
 * A plain HashMap from String keys to String values that adds nothing.
 */
package okhttp3.internal;

import java.util.HashMap;

public class jb extends HashMap<String, String> {}
