package app.ui;

import static app.ui.SignIn.until;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jallelia.MainActivity;
import com.jallelia.R;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;

// What the screens' tests share: the texts a screen shows, a view by its text, a tap as a user taps, the frames that
// move a screen, the screen an activity started, a fragment once shown, and Home, the profile and its benefits
final class PackageScreens {
    private PackageScreens() {
    }

    // The visible texts under a view, in order
    static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        // Hidden and gone views add nothing, and neither does anything under them.
        if (view == null || view.getVisibility() != View.VISIBLE) {
            return texts;
        }
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                texts.addAll(texts(group.getChildAt(i)));
            }
        }
        return texts;
    }

    // Whether a text shown in the activity's window (its snackbars too) holds this
    static boolean shows(Activity activity, String text) {
        return texts(activity.getWindow().getDecorView()).stream().anyMatch(shown -> shown.contains(text));
    }

    // The innermost visible view under root showing this text, null if none
    static TextView withText(View root, String text) {
        if (root == null || root.getVisibility() != View.VISIBLE) {
            return null;
        }
        // Children are searched before the view itself, so the deepest match wins.
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = withText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        // Matches the whole text exactly, unlike shows(), which matches part of it.
        return root instanceof TextView && ((TextView) root).getText().toString().equals(text) ? (TextView) root : null;
    }

    // Clicks the view showing this text under root, or the nearest of its parents that takes clicks, as a tap there does
    static void click(View root, String text) throws InterruptedException {
        View view = withText(root, text);
        if (view == null) {
            throw new AssertionError("no \"" + text + "\" in " + texts(root));
        }
        // Climbs to the first parent with a click listener but never past root; if none has one,
        // root is tapped.
        while (!view.hasOnClickListeners() && view != root && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        tap(view);
    }

    // Draws the screen's frames, 16 ms apart, until done (at most 100): what slides or settles (a drawer, a pager's
    // page) moves only as frames are drawn, which Robolectric does not do by itself
    static void frames(Activity activity, BooleanSupplier done) {
        View screen = activity.getWindow().getDecorView();
        // Needs a laid-out window, because a zero width or height makes createBitmap throw.
        Canvas frame = new Canvas(Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888));
        // 100 frames of 16 ms come to 1.6 s of looper time; if done never holds, this returns
        // without failing.
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            screen.draw(frame);
        }
    }

    // The drawer as a user opens it: Home's menu icon, then the drawer slides in
    static void openDrawer(MainActivity main) throws InterruptedException {
        until(() -> home(main) != null);
        tap(home(main).requireView().findViewById(R.id.iv_menu));
        DrawerLayout drawer = (DrawerLayout) main.binding.drawerLayout;
        frames(main, () -> drawer.isDrawerOpen(GravityCompat.START));
    }

    // Taps a view as a user does: only once it is shown on the screen with a width and a height
    static void tap(View view) throws InterruptedException {
        // until only waits, so the state is checked again and a hidden or zero-sized view fails
        // here instead of being clicked.
        until(() -> view.isShown() && view.getWidth() > 0 && view.getHeight() > 0);
        if (!view.isShown() || view.getWidth() == 0 || view.getHeight() == 0) {
            throw new AssertionError("a user cannot tap " + name(view) + ": shown " + view.isShown() + ", "
                    + view.getWidth() + "x" + view.getHeight());
        }
        view.performClick();
    }

    private static String name(View view) {
        // A view without an id is named by toString.
        return view.getId() == View.NO_ID ? view.toString() : view.getResources().getResourceEntryName(view.getId());
    }

    // The child of a list (a row) that shows this text
    static ViewGroup row(ViewGroup list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            // contains is on the list of texts, so the row needs a text equal to this, not one
            // that holds it.
            if (list.getChildAt(i) instanceof ViewGroup && texts(list.getChildAt(i)).contains(text)) {
                return (ViewGroup) list.getChildAt(i);
            }
        }
        return null;
    }

    // The activity the app started from this one, opened as the system would open it
    static <T extends Activity> T opened(Activity from, Class<T> type) {
        // getNextStartedActivity consumes the intent, so each call sees the next start.
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null || intent.getComponent() == null || !type.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("expected " + type.getSimpleName() + " to be started, got " + intent);
        }
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    static <T extends Fragment> T fragment(FragmentActivity activity, String tag, Class<T> type) {
        Fragment fragment = activity.getSupportFragmentManager().findFragmentByTag(tag);
        // Null unless the fragment is added and of this type, so until() can poll it.
        return type.isInstance(fragment) && fragment.isAdded() ? type.cast(fragment) : null;
    }

    // The fragment under this tag once its view is made, waited for
    @SuppressWarnings("unchecked")
    static <T extends Fragment> T shown(FragmentActivity activity, String tag) throws InterruptedException {
        until(() -> showing(activity, tag) != null);
        Fragment fragment = showing(activity, tag);
        assertNotNull(tag + " is shown", fragment);
        return (T) fragment;
    }

    static Fragment showing(FragmentActivity activity, String tag) {
        FragmentManager manager = activity.getSupportFragmentManager();
        // Pending transactions are run first so a fragment just committed is found.
        manager.executePendingTransactions();
        Fragment fragment = manager.findFragmentByTag(tag);
        return fragment != null && fragment.isAdded() && fragment.getView() != null ? fragment : null;
    }

    static HomeFragment home(MainActivity main) {
        Fragment fragment = main.getSupportFragmentManager().findFragmentByTag("com.jallelia.fragments.HomeFragment");
        // Only a resumed Home counts, so callers never read a Home that is not on screen.
        return fragment instanceof HomeFragment && fragment.isResumed() ? (HomeFragment) fragment : null;
    }

    static ProfileFragment profile(MainActivity main) {
        Fragment fragment = main.getSupportFragmentManager().findFragmentByTag("com.jallelia.fragments.ProfileFragment");
        return fragment instanceof ProfileFragment && fragment.isResumed() ? (ProfileFragment) fragment : null;
    }

    // The row of the profile's My Benefits list at this position, null while the profile is not shown
    static View benefit(MainActivity main, int position) {
        ProfileFragment profile = profile(main);
        if (profile == null) {
            return null;
        }
        RecyclerView benefits = profile.requireView().findViewById(R.id.rv_my_benefits_menu_list);
        // Only rows already bound are children; any position past them gives null.
        return benefits.getChildAt(position);
    }
}
