/*
 * Bridges Unity script calls into the Martaz SDK for ads and purchases, and reports purchase
 * results back to Unity through UnitySendMessage. The static entry points post their work to the
 * UI thread of UnityPlayer.currentActivity. freeCoins and purchaseOne reach the live instance
 * through GlobalMartazUnity.m_activity, and only when GlobalMartazUnity.isCreated is nonzero,
 * which onCreate sets. The banner methods go straight to the AdPromote singleton with no such
 * check. Purchase outcomes arrive in onPurchase, which shows a toast and forwards the amount to
 * Unity.
 */
package com.draroren.abyescape;

import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import com.unity3d.player.UnityPlayer;
import com.unity3d.player.UnityPlayerActivity;

import martaz.ad.AdHub;
import martaz.ad.AdPromote;
import martaz.env.Martaz;
import martaz.purchase.OnPurchase;
import martaz.purchase.PurchaseHub;

public class bindingActivity2 extends UnityPlayerActivity implements OnPurchase{
	
	/**
	 * Self reference set in onCreate and used as the Activity handed to PurchaseHub and AdHub.
	 */
	bindingActivity2 m_activity;
	
	/**
	 * Lifecycle start and stop are forwarded to the Martaz singleton after the superclass handler
	 * runs.
	 */
	@Override
    public void onStart() {
        super.onStart();
        // The activity is about to become visible.
        Martaz.getInstance().onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
        // The activity is no longer visible (it is now "stopped").
        Martaz.getInstance().onStop();
    }
    
	@Override
    public void onCreate(Bundle savedInstanceState)
    { 
        super.onCreate(savedInstanceState);
        Log.d("UnityMartaz", "Init Martaz SDK....");
        
        // These static fields let the static entry points reach this instance; freeCoins and
        // purchaseOne do nothing while isCreated is 0.
        GlobalMartazUnity.m_activity = this;
        GlobalMartazUnity.isCreated = 1;
        m_activity = this;
        
        // Zone, language and test mode are applied to the singleton before init is called.
        Martaz.getInstance().setServerZone("US");
        Martaz.getInstance().setLanguage("en");
        Martaz.getInstance().setTestMode(true);
        // init receives this activity, a key string, an OnMyLoaded listener and this class's fully
        // qualified name.
        Martaz.getInstance().init(this, "++IEIWTaUx5eW+bwD+8OtA==", new OnMyLoaded(), "com.draroren.abyescape.bindingActivity2");
      
    }
	
	/**
	 * Starts a purchase through PurchaseHub, passing this activity and the constant 1.
	 */
	public void nativeOnPurchaseOne(){
    	PurchaseHub pm = new PurchaseHub(m_activity, 1);
    	// With the flag false, doPurchase runs without the already-purchased check.
    	boolean  isPermentItem = false;
    	if (isPermentItem)
    		pm.setCheckAlreadyPurchase(true);
    	pm.doPurchase();
    }
    
	/**
	 * Any exception from launching the full-screen ad is printed and swallowed, so it does not
	 * escape the UI-thread runnable that called this method.
	 */
	public void nativeFreeCoins(){
		AdHub ad = new AdHub();
		try{
		ad.launchActiveFullAD(m_activity);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	/**
	 * Sends the amount to the Unity object MartazUnityManager as a decimal string, so an amount of
	 * 500 becomes "500", under purchase_success or purchase_fail.
	 */
	@Override
	public void onPurchase(boolean success, long amount) {
		Toast toast = Toast.makeText(GlobalMartazUnity.m_activity, "ONPURCHASE:" + success, Toast.LENGTH_LONG);
        toast.show();
        if (success)
        	UnityPlayer.UnitySendMessage("MartazUnityManager","purchase_success", String.valueOf(amount));
        else
        	UnityPlayer.UnitySendMessage("MartazUnityManager","purchase_fail", String.valueOf(amount));
        
	}
	
	/**
	 * Each static method below is meant to be called from Unity and does its work inside
	 * runOnUiThread; this one only logs.
	 */
	public static void init ()
	{
		UnityPlayer.currentActivity.runOnUiThread(new Runnable(){
		    public void run() {
		    	Log.d("UnityMartaz", "Init Unity binding...");
		    }
		});
		
	}
	
	/**
	 * Skips silently until onCreate has published the instance.
	 */
	public static void freeCoins ()
	{
		UnityPlayer.currentActivity.runOnUiThread(new Runnable(){
		    public void run() {
		    	if(GlobalMartazUnity.isCreated != 0){
		    		Log.d("UnityMartaz", "Show Free Coins....");
		    		GlobalMartazUnity.m_activity.nativeFreeCoins();		
		    	}
		    }
		});
	}
	
	/**
	 * The banner methods act on the AdPromote singleton directly, without the isCreated guard.
	 */
	public static void bannerMain ()
	{
		UnityPlayer.currentActivity.runOnUiThread(new Runnable(){
		    public void run() {
		    	Log.d("UnityMartaz", "Promote Main...");
		    	
		    	AdPromote.getInstance().promoteMain();
		    }
		});
	}
	
	public static void bannerMainRemove ()
	{
		UnityPlayer.currentActivity.runOnUiThread(new Runnable(){
		    public void run() {
		    	Log.d("UnityMartaz", "Remove Promote Main...");
		    	
		    	AdPromote.getInstance().promoteMainClose();
		    }
		});
	}
	
	public static void bannerShop ()
	{
		UnityPlayer.currentActivity.runOnUiThread(new Runnable(){
		    public void run() {
		    	Log.d("UnityMartaz", "Promote Shop...");
		    	
		    	AdPromote.getInstance().promoteShop();
		    }
		});
	}
	
	public static void bannerShopRemove ()
	{
		UnityPlayer.currentActivity.runOnUiThread(new Runnable(){
		    public void run() {
		    	Log.d("UnityMartaz", "Remove Promote Shop...");
		    	
		    	AdPromote.getInstance().promoteShopClose();
		    }
		});
	}
	
	/**
	 * Closes both the main and the shop promotions in a single UI-thread pass.
	 */
	public static void removeAllBanners ()
	{
		UnityPlayer.currentActivity.runOnUiThread(new Runnable(){
		    public void run() {
		    	Log.d("UnityMartaz", "Remove all promotions...");
		    	
		    	AdPromote.getInstance().promoteMainClose();
		    	AdPromote.getInstance().promoteShopClose();
		    }
		});
	}
	
	public static void reciveOnStop ()
	{
		UnityPlayer.currentActivity.runOnUiThread(new Runnable(){
		    public void run() {
		    	
		    }
		});
	}
	
	/**
	 * Guarded like freeCoins, so a purchase requested before onCreate is dropped.
	 */
	public static void purchaseOne ()
	{
		UnityPlayer.currentActivity.runOnUiThread(new Runnable(){
		    public void run() {
		    	Log.d("UnityMartaz", "Purchase One...");
		    	
		    	 if(GlobalMartazUnity.isCreated != 0)
		    		 GlobalMartazUnity.m_activity.nativeOnPurchaseOne();
		    }
		});
		
	}
}
