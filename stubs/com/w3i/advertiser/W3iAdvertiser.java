package com.w3i.advertiser;

/** Stand-in for the W3i advertiser SDK's callback. */
public interface W3iAdvertiser {
	void onActionComplete(Boolean status);
}
