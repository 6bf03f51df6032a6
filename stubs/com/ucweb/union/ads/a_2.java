package com.ucweb.union.ads;

/**
 * Stand-in for the UC union ads SDK's load error (not served here); b() is its message.
 */
public class a_2 {
	private final String message;

	a_2(String message) {
		this.message = message;
	}

	public String b() {
		return message;
	}
}
