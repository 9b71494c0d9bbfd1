package com.dorvivio.android.font.rowanrids.fontsstyle;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

/**
 * Shows the splash layout, then opens RR_Start_Activity after 3000 ms.
 */
public class RR_SplashScreen extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.rr_activity_splash_screen);

		// Open the start screen after a 3 second delay
		new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {

				Intent intent = new Intent(RR_SplashScreen.this,
						RR_Start_Activity.class);
				// This screen is not finished, so it stays below the start screen.
				startActivity(intent);

			}
		}, 3000);
		
	}
	
}
