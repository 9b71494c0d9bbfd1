/*
 * Activity that only inflates the privacy policy layout when created, keeping no state and
 * defining no handlers of its own.
 */
package com.dorvivio.android.font.rowanrids.fontsstyle;

import android.app.Activity;
import android.os.Bundle;

/**
 * Shows the app's privacy policy.
 */
public class RR_Privacy_Policy extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.rr_activity_privacy_policy);
	}

}
