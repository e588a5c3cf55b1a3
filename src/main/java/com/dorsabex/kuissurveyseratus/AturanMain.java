/*
 * Activity that only shows the aturanmain layout when created, with no further behaviour.
 */
package com.dorsabex.kuissurveyseratus;

import android.app.Activity;
import android.os.Bundle;

public class AturanMain extends Activity{
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.aturanmain);

	}
}
