package martaz.env;

import android.app.Activity;
import android.util.Log;

/**
 * Stand-in for the Martaz ad and billing SDK's entry point (the service is not rebuilt): it logs
 * what it is asked and reports loaded to the listener that init is given.
 */
public class Martaz {
	static final String TAG = "Martaz";
	private static final Martaz instance = new Martaz();

	public static Martaz getInstance() {
		return instance;
	}

	public void setServerZone(String zone) {
		Log.i(TAG, "server zone " + zone);
	}

	public void setLanguage(String language) {
		Log.i(TAG, "language " + language);
	}

	public void setTestMode(boolean testMode) {
		Log.i(TAG, "test mode " + testMode);
	}

	public void init(Activity activity, String key, OnLoaded listener, String activityClass) {
		Log.i(TAG, "init " + activityClass + " with key " + key);
		listener.onLoaded();
	}

	public void onStart() {
		Log.i(TAG, "onStart");
	}

	public void onStop() {
		Log.i(TAG, "onStop");
	}
}
