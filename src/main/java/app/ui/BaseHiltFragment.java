package app.ui;

import androidx.fragment.app.Fragment;

/** Base of the address list screen (Hilt's generated base in the app); the screen builds its own view models, so nothing is injected. */
public abstract class BaseHiltFragment extends Fragment {
}
