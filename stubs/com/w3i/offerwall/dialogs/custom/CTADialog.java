package com.w3i.offerwall.dialogs.custom;

import android.app.Dialog;
import android.content.Context;

/** Stand-in for the W3i SDK's call-to-action dialog: a plain Dialog. */
public class CTADialog extends Dialog {
	public CTADialog(Context context) {
		super(context);
	}
}
