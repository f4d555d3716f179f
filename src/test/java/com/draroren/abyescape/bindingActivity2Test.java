/*
 * Checks the activity's Martaz and Unity wiring by what it logs and toasts: each test builds and
 * starts a fresh activity, calls one static entry point, and searches Robolectric's captured log
 * for exact messages. The SDK classes used here report by logging, so each asserted line shows
 * that one call reached them. The static entry points go through GlobalMartazUnity, so they only
 * act once an activity has been started.
 */
package com.draroren.abyescape;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class bindingActivity2Test {
	private ActivityController<bindingActivity2> game;

	@Before
	public void start() {
		// setup() creates, starts and resumes the activity; the first test shows that this fills
		// the shared static holder the entry points rely on.
		game = Robolectric.buildActivity(bindingActivity2.class).setup();
	}

	/**
	 * Exact match on the message under one tag, so changed wording or extra text fails the check.
	 */
	private static boolean logged(String tag, String message) {
		return ShadowLog.getLogsForTag(tag).stream().anyMatch(l -> l.msg.equals(message));
	}

	@Test
	public void startSetsUpMartazAndPublishesTheActivity() {
		assertSame(game.get(), GlobalMartazUnity.m_activity);
		assertEquals(1, GlobalMartazUnity.isCreated);
		// Start is expected to set zone, language and test mode and to call init with OnMyLoaded,
		// whose callback logs the loaded line.
		assertTrue(logged("Martaz", "server zone US"));
		assertTrue(logged("Martaz", "language en"));
		assertTrue(logged("Martaz", "test mode true"));
		assertTrue(logged("UnityMartaz", "Martaz SDK loaded"));
		assertTrue(logged("Martaz", "onStart"));
		// onStop is only logged once the activity is stopped, hence pause then stop.
		game.pause().stop();
		assertTrue(logged("Martaz", "onStop"));
	}

	@Test
	public void initLogsOnTheUiThread() {
		bindingActivity2.init();
		assertTrue(logged("UnityMartaz", "Init Unity binding..."));
	}

	@Test
	public void purchaseOneIsAnsweredUnpaid() {
		bindingActivity2.purchaseOne();
		// PurchaseHub.doPurchase answers onPurchase(false, item), so the activity toasts false and
		// tells Unity purchase_fail with the item, 1 here.
		assertEquals("ONPURCHASE:false", ShadowToast.getTextOfLatestToast());
		assertTrue(logged("Unity", "UnitySendMessage MartazUnityManager.purchase_fail(1)"));
	}

	@Test
	public void paidPurchaseReportsSuccess() {
		// Calling the listener directly covers the paid branch: true and 3 give ONPURCHASE:true
		// and purchase_success(3).
		game.get().onPurchase(true, 3);
		assertEquals("ONPURCHASE:true", ShadowToast.getTextOfLatestToast());
		assertTrue(logged("Unity", "UnitySendMessage MartazUnityManager.purchase_success(3)"));
	}

	@Test
	public void nothingIsAskedBeforeCreation() {
		// Simulates a not-yet-created activity; purchaseOne still logs its entry line, but neither
		// call reaches Martaz.
		GlobalMartazUnity.isCreated = 0;
		bindingActivity2.purchaseOne();
		bindingActivity2.freeCoins();
		assertTrue(logged("UnityMartaz", "Purchase One..."));
		assertFalse(logged("Martaz", "purchase item 1"));
		assertFalse(logged("UnityMartaz", "Show Free Coins...."));
		assertFalse(logged("Martaz", "full-screen ad on bindingActivity2"));
	}

	@Test
	public void freeCoinsAsksForTheFullScreenAd() {
		bindingActivity2.freeCoins();
		assertTrue(logged("Martaz", "full-screen ad on bindingActivity2"));
	}

	@Test
	public void bannersShowAndClose() {
		bindingActivity2.bannerMain();
		bindingActivity2.bannerShop();
		assertTrue(logged("Martaz", "show main promotion"));
		assertTrue(logged("Martaz", "show shop promotion"));
		bindingActivity2.bannerMainRemove();
		bindingActivity2.bannerShopRemove();
		// After both removes, one shop close has been logged; the counts of 2 below show that
		// removeAllBanners closes both banners once more.
		assertEquals(1, ShadowLog.getLogsForTag("Martaz").stream().filter(l -> l.msg.startsWith("close shop")).count());
		bindingActivity2.removeAllBanners();
		assertEquals(2, ShadowLog.getLogsForTag("Martaz").stream().filter(l -> l.msg.startsWith("close main")).count());
		assertEquals(2, ShadowLog.getLogsForTag("Martaz").stream().filter(l -> l.msg.startsWith("close shop")).count());
	}
}
