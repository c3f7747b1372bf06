/*
 * Forwards a WebView's page-finished and URL-override callbacks to a page listener and its load
 * errors to an error listener, and records the time from building this client to the first
 * finished page under its tag.
 */
package com.revmob.internal;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.revmob.AdErrorListener;
import com.revmob.metrics.LoadTimeTracker;

public class PageLoadWebViewClient extends WebViewClient {

	private AdErrorListener errorListener;
	private PageListener pageListener;
	private String tag;
	private boolean timingReported = false;
	/**
	 * Set at construction rather than when loading starts, so any delay before the load begins is
	 * included in the measured time.
	 */
	private double loadStartTime = System.currentTimeMillis();

	public PageLoadWebViewClient(AdErrorListener errorListener, PageListener pageListener) {
		this.errorListener = errorListener;
		this.pageListener = pageListener;
	}

	public PageLoadWebViewClient(AdErrorListener errorListener, PageListener pageListener, String tag) {
		this(errorListener, pageListener);
		this.tag = tag;
	}

	@Override
	public void onPageFinished(WebView view, String url) {
		// Report the first page load duration, in seconds, only once
		if (!timingReported) {
			timingReported = true;
			// For example, 1500 ms elapsed is recorded as 1.5 seconds; the tag is null when the
			// two-argument constructor was used.
			LoadTimeTracker.record(tag, (System.currentTimeMillis() - loadStartTime) / 1000.0);
		}
		if (pageListener != null)
			pageListener.onPageFinished();
	}

	@Override
	public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
		super.onReceivedError(view, errorCode, description, failingUrl);
		// The error code and description are not passed on, so every failure gives the same
		// message.
		if (errorListener != null)
			errorListener.onError("Content was not loaded");
	}

	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url) {
		if (pageListener != null)
			return pageListener.shouldOverrideUrl(url);
		return super.shouldOverrideUrlLoading(view, url);
	}

}
