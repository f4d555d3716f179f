package com.unity3d.player;

import android.app.Activity;
import android.util.Log;

/**
 * Stand-in for the Unity engine's player: UnitySendMessage logs what the game's scripts would
 * receive.
 */
public class UnityPlayer {
	public static Activity currentActivity;

	/**
	 * Only logs; Unity delivers it to a scene GameObject.
	 */
	public static void UnitySendMessage(String gameObject, String method, String message) {
		Log.i("Unity", "UnitySendMessage " + gameObject + "." + method + "(" + message + ")");
	}
}
