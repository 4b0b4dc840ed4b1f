package com.qualano.alessio.ixvinex.service;

import android.content.Intent;
import android.telecom.Call;
import android.telecom.InCallService;

import com.qualano.alessio.ixvinex.ui.activity.OngoingCallActivity;

import app.dialer.CallContactResolver;

/** The in-call UI service Telecom binds while this app is the default dialer. */
public class CallService extends InCallService {
    @Override
    public void onCallAdded(Call call) {
        super.onCallAdded(call);
        CallContactResolver.currentCall = call;
        CallContactResolver.callService = this;
        startActivity(new Intent(this, OngoingCallActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    @Override
    public void onCallRemoved(Call call) {
        super.onCallRemoved(call);
        // Another call added since keeps its place.
        if (call == CallContactResolver.currentCall) {
            CallContactResolver.currentCall = null;
            CallContactResolver.callService = null;
        }
    }
}
