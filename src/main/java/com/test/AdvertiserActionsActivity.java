/*
 * Test screen for W3i advertiser calls. onCreate looks up the widgets from R.layout.main and
 * attaches three click listeners: AppWasRun sends its request from a new background thread,
 * ActionTaken sends from the UI thread, and TrackPurchase reports a billing event. Both request
 * paths parse an integer id from an edit box and pass this activity as the W3iAdvertiser listener,
 * so results come back through onActionComplete. A SessionManager session is opened in onResume
 * and closed in onPause.
 */
package com.test;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.mellara.testPlugin.R;
import com.w3i.advertiser.W3iAdvertiser;
import com.w3i.advertiser.W3iConnect;
import com.w3i.common.Log;
import com.w3i.common.billingtracking.W3iBillingCallback;
import com.w3i.offerwall.manager.SessionManager;
import com.w3i.offerwall.util.Utilities;

public class AdvertiserActionsActivity extends Activity implements W3iAdvertiser
{

   // Advertiser buttons
   private Button appWasRun;
   private Button actionTaken;

   // Advertiser pages / edittext fields
   private EditText appId;
   private EditText actionId;

   // Billing callback test
   private Button trackPurchase;
   
   // Billing callback pages / edittext fields
   private EditText storeProductId;
   private EditText storeTransactionId;
   private EditText costPerItem;
   private EditText currencyLocale;
   private EditText quantity;
   private EditText productTitle;

   /**
    * Each field is read, and cost and quantity go through parsing helpers that fall back to 0 on
    * bad input; then a purchase is tracked.
    */
   private View.OnClickListener onTrackPurchase = new View.OnClickListener() 
   {
      @Override
      public void onClick(View v) 
      {
         try
         {
            // The entered values are read, but the fixed sample values below are tracked.
            storeProductId.getText().toString();
            storeTransactionId.getText().toString();
            stringToFloat(costPerItem.getText().toString());
            currencyLocale.getText().toString();
            stringToInteger(quantity.getText().toString());
            productTitle.getText().toString();

            String productId      = "ls";
            String transactionId  = "123";
            // The timestamp is the UTC string from Utilities wrapped in the form /Date(...)/.
            String transactionTime= "/Date(" + Utilities.getDateTimeUtcAsString()+ ")/";
            float cPerItem        = 1.2f;
            String currencyLoc    = "BGN";
            int qty               = 5;
            String prodTitle      = "Long Sword";

			// Any exception from reading the fields or from trackPurchase is logged here and not
			// rethrown.
			W3iBillingCallback.trackPurchase(productId, transactionId, transactionTime, cPerItem, currencyLoc, qty, prodTitle);
            
         }
         catch(Exception ex)
         {
            Log.e("AdvertiserActionsActivity: Unexpected exception caught in onTrackPurchase listener.", ex);
         }
      }
      
      // Returns 0 when parsing fails, and a null value lands in the same catch. For example "1.5"
      // gives 1.5 and "abc" is logged and gives 0.
      private Float stringToFloat(String value)
      {
         Float result = 0f;
         try
         {
            result = Float.parseFloat(value);
         }
         catch (Exception e)
         {
            Log.e("AdvertiserActionsActivity: Caught unexpected exception in stringToFloat()", e);
         }

         return result;
      }

      // Same fallback for integers, so "5" gives 5 while "5.0" or "" is logged and gives 0.
      private Integer stringToInteger(String value)
      {
         Integer result = 0;
         try
         {
            result = Integer.parseInt(value);
         }
         catch (Exception e)
         {
            Log.e("AdvertiserActionsActivity: Caught unexpected exception in stringToInteger()", e);
         }

         return result;
      }
   };
   
   // Callback for Advertiser AppWasRun button
   private View.OnClickListener onAppWasRun = new View.OnClickListener() {

      // Holds only the most recently started thread; earlier threads keep running after a newer
      // click replaces this reference.
      Thread thread;

      // Runnable run on a background thread.
      Runnable runnable = new Runnable() {

         @Override
         public void run()
         {
            try 
            {
               // findViewById returns null when the layout lacks the id. Empty or non-numeric text
               // makes parseInt throw, which is logged, and no request is sent.
               if(appId != null)
               {
                  int id = Integer.parseInt(appId.getText().toString());
                  // The request is made off the UI thread, with this activity passed as both the
                  // Context and the W3iAdvertiser listener.
                  new W3iConnect(AdvertiserActionsActivity.this, true, AdvertiserActionsActivity.this).appWasRun(id);
                  Log.d("AdvertiserActionsActivity: Running AppWasRun request with AppId " + id);
               }
               else
               {
                  Log.d("AdvertiserActionsActivity: Cannot find AppId editbox");
               }
            }
            catch(Exception ex)
            {
               Log.e("AdvertiserActionsActivity: Unexpected exception caught in onAppWasRun listener.", ex);
            }
         }
      };

      // onClick event handler that launches a new thread to run the declared runnable.
      @Override
      public void onClick(View v)
      {
         // A fresh Thread is needed per click because a Thread object cannot be started twice.
         thread = new Thread(runnable);
         thread.start();
      }
   };

   private View.OnClickListener onActionTaken = new View.OnClickListener() {

      @Override
      public void onClick(View v) 
      {
         try 
         {
            if(actionId != null)
            {
               // Unlike AppWasRun, this request runs directly on the UI thread.
               int id = Integer.parseInt(actionId.getText().toString());
               new W3iConnect(AdvertiserActionsActivity.this, true, AdvertiserActionsActivity.this).actionTaken(id);
               Log.d("AdvertiserActionsActivity: Running ActionTaken request with ActionId " + id);
            }
            else
            {
               Log.d("AdvertiserActionsActivity: Cannot find ActionTaken editbox");
            }
         }
         catch(Exception ex)
         {
            Log.e("AdvertiserActionsActivity: Unexpected exception caught in onActionTaken listener.", ex);
         }
      }
   };

   @Override
   protected void onCreate(Bundle savedInstanceState) 
   {
      super.onCreate(savedInstanceState);
      // The layout must contain every id below, because a missing button id gives null and the
      // setOnClickListener calls would then throw inside onCreate.
      setContentView(R.layout.main);

      // Cache the sample advertiser button widgets.
      this.appWasRun = findViewById(R.id.appWasRunButton);
      this.actionTaken = findViewById(R.id.actionTakenButton);
      this.appId = findViewById(R.id.appIdEditText);
      this.actionId = findViewById(R.id.actionIdEditText);
      
      // Cache the billing callback fields
      this.trackPurchase = findViewById(R.id.trackPurchaseButton);
      this.storeProductId = findViewById(R.id.productIdEditText);
      this.storeTransactionId = findViewById(R.id.transactionIdEditText);
      this.costPerItem = findViewById(R.id.costPerItemEditText);
      this.currencyLocale = findViewById(R.id.currencyLocaleEditText);
      this.quantity = findViewById(R.id.quantityEditText);
      this.productTitle = findViewById(R.id.productTitleEditText);
      

      // Attach onClick event handlers to the appWasRun and actionTaken buttons.
      this.appWasRun.setOnClickListener(onAppWasRun);
      this.actionTaken.setOnClickListener(onActionTaken);
      this.trackPurchase.setOnClickListener(onTrackPurchase);
   }

   @Override
   protected void onResume() 
   {
      super.onResume();
      // Creating the session on each resume and ending it on each pause keeps sessions paired with
      // the visible periods.
      SessionManager.createSession();
   }

   @Override
   protected void onPause() 
   {
      super.onPause();
      SessionManager.endSession();
   }

   @Override
   public void onActionComplete(Boolean status)
   {
      // The Boolean is unboxed here, so a null status would throw NullPointerException.
      Log.i("W3iAdvertiser: Action " + (status ? "successful." : "failed."));
   }

}
