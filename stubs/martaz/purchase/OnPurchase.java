package martaz.purchase;

/** Stand-in for the Martaz SDK's purchase listener. */
public interface OnPurchase {
	void onPurchase(boolean success, long amount);
}
