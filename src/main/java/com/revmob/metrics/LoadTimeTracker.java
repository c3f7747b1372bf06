/*
 * Writes a tag and seconds value to the Android log.
 */
package com.revmob.metrics;

import android.util.Log;

public class LoadTimeTracker {

	public static void record(String tag, double seconds) {
		Log.i("LoadTimeTracker", tag + ": " + seconds);
	}

}
