/*
 * Callback that receives an error message as a string.
 */
package com.revmob;

public interface AdErrorListener {
	void onError(String message);
}
