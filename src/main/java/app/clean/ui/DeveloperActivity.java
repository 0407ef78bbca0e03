package app.clean.ui;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Developer screen, opened by tapping the version on the about screen five times within five seconds.
 */
public class DeveloperActivity extends AppCompatActivity {
}
