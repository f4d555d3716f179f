package com.chartboost.sdk;

/** Stand-in for the Chartboost ad SDK (the ad service is not rebuilt); no line calls it. */
public class Chartboost {
}
