package com.unity3d.player;

import android.app.Activity;
import android.os.Bundle;

/**
 * Stand-in for the Unity engine's player activity (the engine is not rebuilt): it only publishes
 * itself as UnityPlayer.currentActivity when it is created.
 */
public class UnityPlayerActivity extends Activity {
	/**
	 * Unlike Unity's, creates no player view here.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		UnityPlayer.currentActivity = this;
	}
}
