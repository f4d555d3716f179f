package martaz.ad;

import android.util.Log;

/** Stand-in for the Martaz SDK's promotion banners (the ad service is not rebuilt). */
public class AdPromote {
	private static final AdPromote instance = new AdPromote();

	public static AdPromote getInstance() {
		return instance;
	}

	public void promoteMain() {
		Log.i("Martaz", "show main promotion");
	}

	public void promoteMainClose() {
		Log.i("Martaz", "close main promotion");
	}

	public void promoteShop() {
		Log.i("Martaz", "show shop promotion");
	}

	public void promoteShopClose() {
		Log.i("Martaz", "close shop promotion");
	}
}
