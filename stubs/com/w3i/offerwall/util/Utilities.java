package com.w3i.offerwall.util;

/** Stand-in for the W3i SDK's utilities. */
public class Utilities {
	/** The current UTC time as milliseconds since the epoch. */
	public static String getDateTimeUtcAsString() {
		return String.valueOf(System.currentTimeMillis());
	}
}
