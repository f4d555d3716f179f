/*
 * Minimal advertiser test screen. It creates one W3iConnect in onCreate that two buttons share:
 * one reports appWasRun for the fixed appId, the other actionTaken for actionId. A third button
 * shows a CTADialog, and onDestroy dismisses the last dialog shown.
 */
package com.test;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.bulkypix.abyescapepremium.android.R;
import com.w3i.advertiser.W3iConnect;
import com.w3i.common.Log;
import com.w3i.offerwall.dialogs.custom.CTADialog;

public class AdvertiserTestActivity extends Activity
{
   W3iConnect advertiser = null;
   Button appWasRun = null;
   Button actionTaken = null;
   Button showDialog = null;
   CTADialog dialog;

   int appId = 5010;
   /**
    * Never assigned in this class, so actionTaken sends the int default 0.
    */
   int actionId;

   @Override
   protected void onCreate(Bundle savedInstanceState) 
   {
      super.onCreate(savedInstanceState);

      // Created before the listeners are attached, so every click finds a non-null advertiser.
      advertiser = new W3iConnect(this);
      setContentView(R.layout.com_facebook_login_activity_layout);
      Log.enableLogging(true);

      appWasRun = findViewById(R.id.appWasRunButton);
      actionTaken = findViewById(R.id.actionTakenButton);
      showDialog = findViewById(R.id.showDialogButton);

      appWasRun.setOnClickListener(new View.OnClickListener() {

         @Override
         public void onClick(View v) 
         {
            Log.d("AppWasRun button clicked");
            advertiser.appWasRun(appId);
         }
      });

      actionTaken.setOnClickListener(new View.OnClickListener() {

         @Override
         public void onClick(View v) 
         {
            advertiser.actionTaken(actionId);
         }
      });

      showDialog.setOnClickListener(new View.OnClickListener() {

         @Override
         public void onClick(View v) 
         {
            // Each click creates a new dialog and overwrites the field, so only the latest one is
            // dismissed in onDestroy.
            dialog = new CTADialog(AdvertiserTestActivity.this);
            dialog.setTitle("Custom Alert Dialog");
            dialog.show();
         }
      });
   }

   @Override
   protected void onDestroy() 
   {
      super.onDestroy();

      // Still null if the dialog button was never clicked.
      if(dialog != null)
      {
         dialog.dismiss();
      }
   }
}
