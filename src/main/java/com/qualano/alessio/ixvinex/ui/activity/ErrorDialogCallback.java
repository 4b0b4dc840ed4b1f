package com.qualano.alessio.ixvinex.ui.activity;

import com.ixvinex.app.core.data.config.ConfigChecker;

public class ErrorDialogCallback implements ConfigChecker.DialogCallback {

	public final MainActivity mainActivity;

	public ErrorDialogCallback(MainActivity activity){
		mainActivity = activity;
	}

	@Override
	public void onResult(Integer result) {
		// Once the sections have come, the screen starts again to show them
		if (!ConfigChecker.items.isEmpty()) {
			mainActivity.recreate();
		}
	}

}
