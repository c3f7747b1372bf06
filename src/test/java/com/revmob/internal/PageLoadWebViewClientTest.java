/*
 * Robolectric tests for PageLoadWebViewClient, with this class acting as its PageListener. They
 * check three things: every onPageFinished call reaches the listener but only the first logs a
 * load time, errors arrive with a fixed message, and the listener's answer decides URL overriding.
 */
package com.revmob.internal;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class PageLoadWebViewClientTest implements PageListener {

	private int finished;

	public void onPageFinished() {
		finished++;
	}

	public boolean shouldOverrideUrl(String url) {
		return "stop".equals(url);
	}

	@Test
	public void recordsFirstLoadTimeOnce() throws Exception {
		var client = new PageLoadWebViewClient(null, this, "ad");
		// Sleeping 100 ms makes the logged seconds at least 0.1, so the pattern below can check
		// them.
		Thread.sleep(100);
		client.onPageFinished(null, "a");
		client.onPageFinished(null, "b");
		assertEquals(2, finished);
		var logs = ShadowLog.getLogsForTag("LoadTimeTracker");
		assertEquals(1, logs.size());
		assertTrue(logs.get(0).msg.matches("ad: 0\\.[1-9].*"));
	}

	@Test
	public void passesFixedErrorMessage() {
		// A one-element array lets the lambda store the message it receives.
		String[] got = new String[1];
		new PageLoadWebViewClient(m -> got[0] = m, null).onReceivedError(null, -2, "x", "u");
		assertEquals("Content was not loaded", got[0]);
	}

	@Test
	public void listenerDecidesOverride() {
		var client = new PageLoadWebViewClient(null, this);
		assertTrue(client.shouldOverrideUrlLoading(null, "stop"));
		assertFalse(client.shouldOverrideUrlLoading(null, "go"));
	}

}
