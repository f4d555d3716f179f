package martaz.ad;

import android.app.Activity;
import android.util.Log;

/** Stand-in for the Martaz SDK's full-screen ads (the ad service is not rebuilt). */
public class AdHub {
	public void launchActiveFullAD(Activity activity) {
		Log.i("Martaz", "full-screen ad on " + activity.getClass().getSimpleName());
	}
}
