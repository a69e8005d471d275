/*
 * Callback that reports a click on an element, with the clicked view and an int key.
 */
package com.calleto.listener;

import android.view.View;

public interface OnElemementListener {

	// click on element //
	public void OnElementClick(View view, int arrKey);
}
