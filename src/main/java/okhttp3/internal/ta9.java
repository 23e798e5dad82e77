/*
 * Declares one method that takes a strategy and a character sequence and returns an iterator.
 */
package okhttp3.internal;

import java.util.Iterator;

interface ta9 {
    Iterator a(ua9 strategy, CharSequence input);
}
