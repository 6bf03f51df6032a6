package com.ucweb.union.ads;

/**
 * Stand-in for the UC union ads SDK's request (not served here), built by d.a().a(slotId).a().
 */
public class d {
	final String slotId;

	d(String slotId) {
		this.slotId = slotId;
	}

	public static a a() {
		return new a();
	}

	public static class a {
		private String slotId = "";

		public a a(String slotId) {
			this.slotId = slotId;
			return this;
		}

		public d a() {
			return new d(slotId);
		}
	}
}
