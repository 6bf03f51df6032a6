package com.ucweb.union.ads;

/**
 * Stand-in for the UC union ads SDK's listener (not served here): a(q) loaded, a(q, a_2) failed,
 * b(q) closed, c(q) shown, d(q) clicked out.
 */
public interface c {
	public void a(q ad);

	public void a(q ad, a_2 error);

	public void b(q ad);

	public void c(q ad);

	public void d(q ad);
}
