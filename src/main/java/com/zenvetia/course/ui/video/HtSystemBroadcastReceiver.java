/*
 * Forwards each Intent broadcast to it to the BroadcastListener given at construction.
 */
package com.zenvetia.course.ui.video;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class HtSystemBroadcastReceiver extends BroadcastReceiver {

	private BroadcastListener listener;

	public HtSystemBroadcastReceiver(BroadcastListener listener) {
		this.listener = listener;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		// A null listener makes the receiver ignore every broadcast.
		if (listener != null)
			listener.onIntentReceived(intent);
	}

	public interface BroadcastListener {
		void onIntentReceived(Intent intent);
	}
}
