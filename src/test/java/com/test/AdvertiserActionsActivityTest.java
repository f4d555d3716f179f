/*
 * Drives the advertiser actions screen by typing into its fields and clicking its buttons, then
 * reads the W3i log to see which requests went out. All W3i logging shares one tag, so messages
 * are told apart by their class-name prefix. AppWasRun works off the UI thread, so its tests poll
 * the log before asserting; the other buttons are expected to log before performClick returns.
 */
package com.test;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.bulkypix.abyescapepremium.android.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AdvertiserActionsActivityTest {
	private ActivityController<AdvertiserActionsActivity> screen;
	private AdvertiserActionsActivity activity;

	@Before
	public void open() {
		screen = Robolectric.buildActivity(AdvertiserActionsActivity.class).setup();
		activity = screen.get();
	}

	/**
	 * Prefix match, so numbers or exception text after the given start don't matter.
	 */
	private static boolean logged(String start) {
		return ShadowLog.getLogsForTag("W3i").stream().anyMatch(l -> l.msg.startsWith(start));
	}

	/**
	 * Polls every 50 ms up to 100 times, about 5 seconds, and returns quietly on timeout so that
	 * the following assertion reports the failure.
	 */
	private static void waitFor(String start) throws InterruptedException {
		for (int i = 0; i < 100 && !logged(start); i++) Thread.sleep(50);
	}

	private void type(int field, String text) {
		((EditText) activity.findViewById(field)).setText(text);
	}

	@Test
	public void appWasRunSendsTheTypedIdOnItsOwnThread() throws Exception {
		type(R.id.appIdEditText, "42");
		// The typed 42 is expected to reach W3iConnect.appWasRun as the int 42, whose completion
		// callback then logs success.
		activity.findViewById(R.id.appWasRunButton).performClick();
		waitFor("AdvertiserActionsActivity: Running AppWasRun");
		assertTrue(logged("W3iConnect: appWasRun 42"));
		assertTrue(logged("W3iAdvertiser: Action successful."));
	}

	@Test
	public void appWasRunWithoutANumberSendsNothing() throws Exception {
		// abc cannot be parsed, so the handler is expected to log the exception and swallow it
		// without contacting W3iConnect.
		type(R.id.appIdEditText, "abc");
		activity.findViewById(R.id.appWasRunButton).performClick();
		waitFor("AdvertiserActionsActivity: Unexpected exception caught in onAppWasRun");
		assertTrue(logged("AdvertiserActionsActivity: Unexpected exception caught in onAppWasRun"));
		assertFalse(logged("W3iConnect"));
	}

	@Test
	public void actionTakenSendsTheTypedId() {
		type(R.id.actionIdEditText, "7");
		activity.findViewById(R.id.actionTakenButton).performClick();
		assertTrue(logged("W3iConnect: actionTaken 7"));
		assertTrue(logged("W3iAdvertiser: Action successful."));
		// An empty id fails the same way, in onActionTaken.
		type(R.id.actionIdEditText, "");
		activity.findViewById(R.id.actionTakenButton).performClick();
		assertTrue(logged("AdvertiserActionsActivity: Unexpected exception caught in onActionTaken"));
	}

	@Test
	public void trackPurchaseTracksTheSampleWhateverTheFieldsHold() {
		// The cost field holds abc and the quantity field 5.0, yet the tracked line shows 1.2 and
		// 5, so the screen is expected to track fixed sample values; the time matches any digits
		// because it changes on every run.
		type(R.id.costPerItemEditText, "abc");
		type(R.id.quantityEditText, "5.0");
		activity.findViewById(R.id.trackPurchaseButton).performClick();
		assertTrue(ShadowLog.getLogsForTag("W3i").stream().anyMatch(l -> l.msg.matches(
				"W3iBillingCallback: tracked ls, 123, /Date\\(\\d+\\)/, 1.2, BGN, 5, Long Sword")));
	}

	@Test
	public void sessionFollowsResumeAndPause() {
		// setup() has already resumed the screen, which starts a session; pausing it must end that
		// session.
		assertTrue(logged("SessionManager: session started"));
		assertFalse(logged("SessionManager: session ended"));
		screen.pause();
		assertTrue(logged("SessionManager: session ended"));
	}
}
