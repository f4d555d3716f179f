package martaz.purchase;

import android.app.Activity;
import android.util.Log;

/**
 * Stand-in for the Martaz SDK's billing (the billing service is not rebuilt): every purchase is
 * answered unpaid to the activity's OnPurchase, with the item that it was given.
 */
public class PurchaseHub {
	private final Activity activity;
	private final int item;

	public PurchaseHub(Activity activity, int item) {
		this.activity = activity;
		this.item = item;
	}

	public void setCheckAlreadyPurchase(boolean check) {
		Log.i("Martaz", "check already purchased " + check);
	}

	public void doPurchase() {
		Log.i("Martaz", "purchase item " + item);
		((OnPurchase) activity).onPurchase(false, item);
	}
}
