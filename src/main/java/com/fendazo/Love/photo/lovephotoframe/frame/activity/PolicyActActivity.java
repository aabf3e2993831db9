/*
 * Only inflates the policy layout; it keeps no state and returns no result.
 */
package com.fendazo.Love.photo.lovephotoframe.frame.activity;

import android.os.Bundle;

import com.fendazo.Love.photo.lovephotoframe.R;

import h.BaseActivity;

/**
 * Shows the app's privacy policy.
 */
public class PolicyActActivity extends BaseActivity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_policy_act);
    }
}
