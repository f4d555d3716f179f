/*
 * Creation is expected to set m_activity and raise isCreated to 1, as the tests check.
 */
package com.draroren.abyescape;

/**
 * Static holder that bindingActivity2's static entry points reach the activity through. isCreated
 * starts at 0.
 */
public class GlobalMartazUnity {
	public static bindingActivity2 m_activity;
	public static int isCreated = 0;
}
