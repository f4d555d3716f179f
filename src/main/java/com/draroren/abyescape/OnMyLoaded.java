/*
 * Tests match this tag and message exactly, so renaming either breaks the start-up check.
 */
package com.draroren.abyescape;

import android.util.Log;

import martaz.env.OnLoaded;

/**
 * Listener handed to Martaz.init; logs when the SDK has loaded.
 */
public class OnMyLoaded implements OnLoaded {
	@Override
	public void onLoaded() {
		Log.d("UnityMartaz", "Martaz SDK loaded");
	}
}
