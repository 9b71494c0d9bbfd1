package com.dorvivio.android.font.rowanrids.fontsstyle;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

/**
 * Shows the splash layout, then opens RR_Start_Activity after 3000 ms.
 */
public class RR_SplashScreen extends Activity {

	// Kept so that the pending start is dropped when this screen is destroyed.
	private final Handler handler = new Handler();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.rr_activity_splash_screen);

		// Open the start screen after a 3 second delay
		handler.postDelayed(new Runnable() {
			@Override
			public void run() {

				Intent intent = new Intent(RR_SplashScreen.this,
						RR_Start_Activity.class);
				// This screen finishes, so back on the start screen leaves the app.
				startActivity(intent);
				finish();

			}
		}, 3000);
		
	}

	@Override
	protected void onDestroy() {
		handler.removeCallbacksAndMessages(null);
		super.onDestroy();
	}
	
}
