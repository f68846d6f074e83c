package framework;

import androidx.fragment.app.FragmentActivity;

/**
 * Root of the app's activities: gives them a lifecycle and the support fragment manager.
 */
public abstract class FrameworkActivity extends FragmentActivity {
}
