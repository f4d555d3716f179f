package com.w3i.offerwall.manager;

import com.w3i.common.Log;

/** Stand-in for the W3i SDK's session manager (the ad network is not rebuilt). */
public class SessionManager {
	public static void createSession() {
		Log.i("SessionManager: session started");
	}

	public static void endSession() {
		Log.i("SessionManager: session ended");
	}
}
