/*
 * Checks the fixed-value advertiser screen: its buttons send appWasRun and actionTaken with
 * built-in ids, 5010 and 0, with no typed input, and a third button opens a titled dialog that
 * must close along with the activity.
 */
package com.test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;

import com.bulkypix.abyescapepremium.android.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AdvertiserTestActivityTest {
	private static boolean logged(String message) {
		return ShadowLog.getLogsForTag("W3i").stream().anyMatch(l -> l.msg.equals(message));
	}

	@Test
	public void buttonsSendTheRequestsAndShowTheDialog() {
		ActivityController<AdvertiserTestActivity> screen = Robolectric.buildActivity(AdvertiserTestActivity.class).setup();
		AdvertiserTestActivity activity = screen.get();
		activity.findViewById(R.id.appWasRunButton).performClick();
		assertTrue(logged("W3iConnect: appWasRun 5010"));
		activity.findViewById(R.id.actionTakenButton).performClick();
		assertTrue(logged("W3iConnect: actionTaken 0"));
		activity.findViewById(R.id.showDialogButton).performClick();
		// Robolectric records the last dialog shown, which lets the test reach it without a handle
		// from the activity.
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		assertEquals("Custom Alert Dialog", shadowOf(dialog).getTitle());
		// Destroying the activity is expected to dismiss the dialog; if it stayed open, the
		// assertion below fails.
		screen.pause().stop().destroy();
		assertFalse(dialog.isShowing());
	}
}
