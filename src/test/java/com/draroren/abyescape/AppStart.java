/*
 * A smoke run rather than a check: it asserts nothing and passes unless one of the calls throws.
 */
package com.draroren.abyescape;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

/**
 * Host example, run by name (mvn test -Dtest=AppStart): Robolectric launches the game's activity
 * as Android would, then the static entry points are called as the game's scripts call them.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
	@Test
	public void run() {
		// Echoes every Log call to the console so the run can be read.
		ShadowLog.stream = System.out;
		// setup() drives create, start and resume, so the static holder is filled before the entry
		// points are called.
		ActivityController<bindingActivity2> game = Robolectric.buildActivity(bindingActivity2.class).setup();
		bindingActivity2.init();
		bindingActivity2.bannerMain();
		bindingActivity2.bannerShop();
		bindingActivity2.bannerMainRemove();
		bindingActivity2.bannerShopRemove();
		bindingActivity2.removeAllBanners();
		bindingActivity2.freeCoins();
		bindingActivity2.purchaseOne();
		bindingActivity2.reciveOnStop();
		// Pausing and then stopping runs the activity's stop path, which logs the Martaz onStop
		// line.
		game.pause().stop();
	}
}
