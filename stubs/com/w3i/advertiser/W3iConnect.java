package com.w3i.advertiser;

import android.content.Context;

import com.w3i.common.Log;

/**
 * Stand-in for the W3i advertiser SDK's connection (the ad network is not rebuilt): it logs each
 * request and reports it complete to the callback, when one was given.
 */
public class W3iConnect {
	private final W3iAdvertiser advertiser;

	public W3iConnect(Context context) {
		this(context, false, null);
	}

	public W3iConnect(Context context, boolean designatedUser, W3iAdvertiser advertiser) {
		this.advertiser = advertiser;
	}

	public void appWasRun(int appId) {
		Log.i("W3iConnect: appWasRun " + appId);
		complete();
	}

	public void actionTaken(int actionId) {
		Log.i("W3iConnect: actionTaken " + actionId);
		complete();
	}

	private void complete() {
		if (advertiser != null) advertiser.onActionComplete(true);
	}
}
