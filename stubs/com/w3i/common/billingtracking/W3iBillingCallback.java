package com.w3i.common.billingtracking;

import com.w3i.common.Log;

/** Stand-in for the W3i SDK's billing tracker (the ad network is not rebuilt). */
public class W3iBillingCallback {
	public static void trackPurchase(String productId, String transactionId, String transactionTime,
			float costPerItem, String currencyLocale, int quantity, String productTitle) {
		Log.i("W3iBillingCallback: tracked " + productId + ", " + transactionId + ", " + transactionTime + ", "
				+ costPerItem + ", " + currencyLocale + ", " + quantity + ", " + productTitle);
	}
}
