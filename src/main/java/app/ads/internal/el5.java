/*
 * Stateless pda instance; the private constructor makes a the only one.
 */
package app.ads.internal;

public final class el5 implements pda {
	public static final el5 a = new el5();

	private el5() {
	}
}
