package com.kairos.app;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;

import unnamed.ComposeHost;
import unnamed.QuoteViewModel;

/**
 * The start: creates the view model and sets the main screen (the quote pager and the saved panel)
 * through the UI stand-in's host.
 */
public final class MainActivity extends Activity {
    public QuoteViewModel viewModel;
    public ComposeHost host;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = new QuoteViewModel(getApplication());
        // The system theme follows the device's night mode.
        boolean systemDark = (getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
        host = ComposeHost.setContent(this, new MainScreen(0, viewModel, systemDark, null));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        ComposeHost.onActivityResult(this, requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        viewModel.clear();
        super.onDestroy();
    }
}
