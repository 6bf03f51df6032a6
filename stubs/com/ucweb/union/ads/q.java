package com.ucweb.union.ads;

/**
 * Stand-in for the UC union ads SDK's ad handed to the listener (not served here).
 */
public class q {
}
