/*
 * The application object starts a background fetch of the push token and hands the result to the
 * push SDK. It is also the component root that Hilt's managers reach through generatedComponent().
 * A single inner Component answers every builder, entry-point and injector interface by returning
 * itself or doing nothing, so each activity and fragment manager ends up with that same instance.
 * The static fields are process-wide state that screens read and write directly, and they reset
 * only when the process restarts.
 */
package com.jallelia;

import android.app.Activity;
import android.app.Application;

import androidx.fragment.app.Fragment;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.moengage.firebase.MoEFireBaseHelper;

import java.util.Collections;

import java.util.Set;

import app.activity.ActivityInjector;
import app.activity.AddressActivityInjector;
import app.activity.BMIActivityEntryPoint;
import app.activity.BMIFamilyFriendEntryPoint;
import app.activity.CartEntryPoint;
import app.activity.CityFilterWatcher;
import app.activity.ComponentInjector;
import app.activity.EditProfileEntryPoint;
import app.activity.FamilyFriendsEntryPoint;
import app.activity.HostInjector;
import app.activity.LabEntryPoint;
import app.activity.MyHealthEntryPoint;
import app.activity.OnBoardingActivityInjector;
import app.activity.PackageActivityInjector;
import app.activity.PackageListEntryPoint;
import app.activity.ScreenInjectorN;
import app.activity.ScreenInjectorV;
import app.activity.ScreenInjectorX;
import app.activity.SuccessFragment;
import app.dispatch.MultiTaskRunnable;
import app.ui.ActionCallback2;
import app.ui.ActionCallback3;
import app.ui.ActionCallback4;
import app.ui.FragmentInjector;
import app.ui.UploadPrescriptionFragment_GeneratedInjector;
import app.ui.WebViewFragment_GeneratedInjector;
import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_Lifecycle_Factory;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.internal.GeneratedComponentManager;
import messaging.TokenProvider;

public class App extends Application implements GeneratedComponentManager<Object> {
    // What the next search screen (PackageActivity / SearchFragment) opens with: set by the home screen's tiles
    public static String searchCategory = "";
    /**
     * Process-wide flags, false until a screen sets them; like searchCategory they last only as
     * long as the process.
     */
    public static boolean isPackageFiltered;
    public static boolean startVoiceSearch;

    /**
     * Created once with the application, so generatedComponent() has a non-null value before any
     * activity asks for it.
     */
    private final Component component = new Component();

    // At start the push token is fetched off the main thread (MultiTaskRunnable's token case) and handed to the push SDK
    @Override
    public void onCreate() {
        // super.onCreate() runs first so the framework's application setup is done before the
        // fetch thread starts.
        super.onCreate();
        // The source is handed to the worker below; when its task succeeds, the listener passes
        // the token string to the push SDK with this application as context.
        TaskCompletionSource<String> token = new TaskCompletionSource<>();
        // Only a successful result reaches the SDK; with no failure listener, a failed or
        // never-completed task sends nothing.
        token.getTask().addOnSuccessListener(t -> MoEFireBaseHelper.getInstance().passPushToken(this, t));
        // The fetch call is wrapped as a TokenProvider lambda, so it runs only when the worker
        // calls it on the new thread, not here on the main thread.
        Thread fetch = new Thread(new MultiTaskRunnable(4, (TokenProvider) () -> MoEFireBaseHelper.getInstance().fetchToken(this), token));
        // Daemon, so this one-off thread never keeps the runtime from exiting.
        fetch.setDaemon(true);
        fetch.start();
    }

    // Hilt's managers ask the application for its component
    @Override
    public final Object generatedComponent() {
        // Always the same instance, so every manager that asks gets one shared component.
        return component;
    }

    // The app injects nothing through Hilt, so one object serves as every component and builder that Hilt's
    // managers and the app's base classes ask for, in place of the one an annotation processor would generate
    final class Component implements HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
            ActivityRetainedComponentBuilder, ActivityRetainedComponent, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
            ActivityComponentManager.ActivityComponentBuilderEntryPoint, ActivityComponentBuilder, ActivityComponent,
            FragmentComponentManager.FragmentComponentBuilderEntryPoint, FragmentComponentBuilder, FragmentComponent,
            DefaultViewModelFactories.ActivityEntryPoint, DefaultViewModelFactories.FragmentEntryPoint, GeneratedComponent,
            FragmentGetContextFix.FragmentGetContextFixEntryPoint,
            // the app's activity injectors and entry points (app/activity), which its base activities cast the component to
            OnBoardingActivityInjector, PackageActivityInjector, AddressActivityInjector, BMIActivityEntryPoint,
            BMIFamilyFriendEntryPoint, CartEntryPoint, EditProfileEntryPoint, FamilyFriendsEntryPoint, LabEntryPoint,
            MyHealthEntryPoint, PackageListEntryPoint, CityFilterWatcher, SuccessFragment, ScreenInjectorN, ScreenInjectorV,
            ScreenInjectorX, ActivityInjector, ComponentInjector, HostInjector,
            // and the fragment ones (app/ui)
            app.ui.FragmentComponent, FragmentInjector, ActionCallback2, ActionCallback3, ActionCallback4,
            UploadPrescriptionFragment_GeneratedInjector, WebViewFragment_GeneratedInjector {
        /**
         * One retained lifecycle for the whole app: since every retained component is this object,
         * all activities share it rather than each getting its own.
         */
        private final ActivityRetainedLifecycle lifecycle = ActivityRetainedComponentManager_Lifecycle_Factory.newInstance();

        @Override
        public ActivityRetainedComponentBuilder retainedComponentBuilder() {
            // Each builder accessor and builder step returns this object, so a chain such as
            // activityComponentBuilder().activity(a).build() ends at the same Component.
            return this;
        }

        @Override
        public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
            return lifecycle;
        }

        @Override
        public ActivityComponentBuilder activityComponentBuilder() {
            return this;
        }

        @Override
        public ActivityComponentBuilder activity(Activity activity) {
            // The activity is ignored and no per-activity state is kept, so one component serves
            // every activity.
            return this;
        }

        @Override
        public FragmentComponentBuilder fragmentComponentBuilder() {
            return this;
        }

        @Override
        public FragmentComponentBuilder fragment(Fragment fragment) {
            // Likewise the fragment is dropped, and all fragments share the component.
            return this;
        }

        @Override
        public Component build() {
            // Returning this rather than a new object is what makes every built component the same
            // instance.
            return this;
        }

        // Hilt's default: fragments' getContext() returns null once they are removed
        @Override
        public Set<Boolean> getDisableFragmentGetContextFix() {
            return Collections.emptySet();
        }

        // Nothing is injected into the app's activities and fragments: their fields are set in onCreate
        @Override public void injectOnBoardingActivity() {}
        @Override public void injectPackageActivity() {}
        @Override public void injectAddressActivity() {}
        @Override public void inject() {}
        @Override public void injectCart() {}
        @Override public void injectEditProfile() {}
        @Override public void injectFamilyFriends() {}
        @Override public void injectLab() {}
        @Override public void injectMyHealth() {}
        @Override public void injectScreenN() {}
        @Override public void injectScreenV() {}
        @Override public void injectScreenX() {}
        @Override public void injectActivity() {}
        @Override public void injectComponent() {}
        @Override public void injectHost() {}
        @Override public void injectFragment() {}
        @Override public void injectProfileFragment() {}
        @Override public void onAction() {}
        @Override public void run() {}

        // No view model is injected by Hilt: every one goes to the activity's or fragment's own factory
        @Override
        public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
            // Built with the application, an empty key set and a null view-model component
            // builder. With no keys, Hilt's factory forwards every view-model request to the
            // delegate factory the activity supplies, as BaseActivity does, so the null builder is
            // never reached.
            return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(App.this, Collections.emptySet(), null);
        }
    }
}
