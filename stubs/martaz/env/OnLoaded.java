package martaz.env;

/** Stand-in for the Martaz SDK's load listener. */
public interface OnLoaded {
	void onLoaded();
}
