package com.mellara.chartboostbinding;

import android.app.Activity;

/**
 * The Chartboost binding's activity, held in globalChartBoost.mActivity.
 */
public class ChartBoostBinding extends Activity {
}
