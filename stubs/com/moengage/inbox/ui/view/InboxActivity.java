/* Stand-in for MoEngage's inbox screen (com.moengage.inbox.ui.view.InboxActivity, not served here):
   hosts the app's copy of the inbox list, app.inbox.ui.InboxFragment, with the intent's extras as its arguments. */
package com.moengage.inbox.ui.view;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import app.inbox.ui.InboxFragment;
import app.inbox.ui.LoadInboxMessageLog;
import logger.SdkLogger;

public class InboxActivity extends AppCompatActivity {
    // The log tag (the SDK's obfuscated field name is kept: its callers read `a`)
    public final String a = "InboxUi_2.1.1_InboxActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout container = new FrameLayout(this);
        container.setId(View.generateViewId());
        setContentView(container);
        if (savedInstanceState == null) {
            loadInboxMessageFragment(container.getId());
        }
    }

    private void loadInboxMessageFragment(int containerId) {
        try {
            InboxFragment fragment = new InboxFragment();
            Bundle extras = getIntent().getExtras();
            fragment.setArguments(extras == null ? new Bundle() : new Bundle(extras));
            getSupportFragmentManager().beginTransaction().replace(containerId, fragment, "InboxFragment").commit();
        } catch (Exception e) {
            SdkLogger.Companion.printError(1, e, new LoadInboxMessageLog(this));
        }
    }
}
