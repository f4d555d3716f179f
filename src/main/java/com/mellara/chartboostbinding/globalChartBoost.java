/*
 * Static holder for the Chartboost binding activity, Chartboost instance, created flag and intent.
 */
package com.mellara.chartboostbinding;

import android.content.Intent;

import com.chartboost.sdk.Chartboost;

public class globalChartBoost {
	public static ChartBoostBinding mActivity;	
	public static Chartboost cb;
	public static int isCreated = 0;
	public static Intent chartIntent;
	
	public globalChartBoost(){
	}
}
