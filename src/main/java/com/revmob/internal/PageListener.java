/*
 * Callback for page-finished events and a yes/no URL-override decision.
 */
package com.revmob.internal;

public interface PageListener {
	void onPageFinished();

	boolean shouldOverrideUrl(String url);
}
