/*
 * Fragment showing an inbox list. onCreate resolves the SDK instance from the arguments, finds or
 * creates the repository for its app id, and obtains an InboxViewModel. onCreateView builds the
 * recycler view's adapter, onStart observes the view model's messages and loads them for the
 * current filter, and onStop removes the observer. The later callbacks read sdkInstance and
 * viewModel and throw UninitializedPropertyAccessException if onCreate never set them. Those three
 * callbacks catch and log such exceptions, while onCreate rethrows whatever it catches unchanged.
 */
package app.inbox.ui;

import android.content.Context;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.jallelia.R;

import errors.SdkException;

import events.InboxEventHandler;

import com.moengage.core.internal.model.SdkInstance;
import com.moengage.core.internal.SdkInstanceManager;

import inboxlist.InboxAdapter;

import java.util.LinkedHashMap;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import log.Log;

import logger.SdkLogger;

import repository.InboxRepository;
import repository.SdkInstanceCache;

import storage.InboxStorage;

import kotlin.text.StringsKt;


import viewmodel.InboxViewModel;
import viewmodel.InboxViewModelFactory;
import viewmodel.ViewModelLogAction;

public class InboxFragment extends Fragment {
    public static final int INDEX_ZERO = 0;
    /**
     * Prefix of the log messages built by the inner lambda classes.
     */
    public final String logTag = "InboxUi_2.1.1_InboxFragment";

    /**
     * Set in onCreate and read again by onCreateView.
     */
    public SdkInstance sdkInstance;

    public InboxViewModel viewModel;
    public RecyclerView inboxRecyclerView;

    public TextView emptyView;

    public InboxAdapter adapter;
    /**
     * Empty unless the arguments carry a filter. Passed to loadMessages on every start.
     */
    public String filter = "";

    /**
     * Each inner lambda returns the log prefix for one callback when invoked. It holds the outer
     * fragment so it can read logTag.
     */
    private final class OnCreateLog extends Lambda implements Function0 {
        public OnCreateLog() {
            super(0);
        }

        @Override
        public Object invoke() {
            return Intrinsics.stringPlus(InboxFragment.this.logTag, " onCreate() : ");
        }
    }


    private final class OnCreateViewErrorLog extends Lambda implements Function0 {
        public OnCreateViewErrorLog() {
            super(0);
        }

        @Override
        public Object invoke() {
            return Intrinsics.stringPlus(InboxFragment.this.logTag, " onCreateView(): ");
        }
    }

    private final class OnCreateViewLog extends Lambda implements Function0 {

        public OnCreateViewLog() {
            super(0);
        }

        @Override
        public Object invoke() {
            return Intrinsics.stringPlus(InboxFragment.this.logTag, " onCreateView() : ");
        }
    }

    private final class OnStartErrorLog extends Lambda implements Function0 {
        public OnStartErrorLog() {
            super(0);
        }

        @Override
        public Object invoke() {
            return Intrinsics.stringPlus(InboxFragment.this.logTag, " onStart(): ");
        }
    }

    private final class OnStartLog extends Lambda implements Function0 {
        public OnStartLog() {
            super(0);
        }

        @Override
        public Object invoke() {
            return Intrinsics.stringPlus(InboxFragment.this.logTag, " onStart() : ");
        }
    }


    private final class OnStopErrorLog extends Lambda implements Function0 {

        public OnStopErrorLog() {
            super(0);
        }

        @Override
        public Object invoke() {
            return Intrinsics.stringPlus(InboxFragment.this.logTag, " onStop(): ");
        }
    }

    private final class OnStopLog extends Lambda implements Function0 {

        public OnStopLog() {
            super(0);
        }

        @Override
        public Object invoke() {
            return Intrinsics.stringPlus(InboxFragment.this.logTag, " onStop() : ");
        }
    }

    /**
     * Created once with the fragment and reused, so onStop removes the same instance that onStart
     * added.
     */
    public final InboxObserver messageObserver = new InboxObserver(this, 0);

    @Override
    public final void onCreate(Bundle data) {
        try {
            super.onCreate(data);
            SdkLogger.Companion.print(0, new OnCreateLog(), 3);
            // Retained so that this instance, with its view model and fields, survives
            // configuration changes instead of being recreated.
            setRetainInstance(true);
            BaseBundle args = getArguments();
            // The filter is overwritten only when the key is present. getString falls back to an
            // empty string if the stored value is null.
            if (args != null && args.containsKey("filter")) {
                String filter = args.getString("filter", "");
                Intrinsics.checkNotNullExpressionValue(filter, "args.getString(BUNDLE_EXTRA_FILTER, \"\")");
                this.filter = filter;
            }
            String appId;
            // Missing arguments or a missing app id give an empty string, which routes to the
            // default instance below.
            if (args == null || (appId = args.getString("moe_app_id", "")) == null) {
                appId = "";
            }
            SdkInstance tracker;
            // A blank app id, such as "" or "  ", uses the default instance; otherwise the
            // instance registered for that app id is used. Either lookup failing throws
            // SdkException, which the catch rethrows.
            if (StringsKt.isBlank(appId)) {
                tracker = SdkInstanceManager.INSTANCE.getDefaultInstance();
                if (tracker == null) {
                    throw new SdkException("Either pass instance Id or initialise default Instance", 0);
                }
            } else {
                tracker = SdkInstanceManager.INSTANCE.getInstanceForAppId(appId);
                if (tracker == null) {
                    throw new SdkException("SDK not initialised with given App-id", 0);
                }
            }
            sdkInstance = tracker;
            Context context = requireContext();
            Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
            SdkInstance instance = sdkInstance;
            if (instance == null) {
                Intrinsics.throwUninitializedPropertyAccessException("sdkInstance");
                throw null;
            }
            // One repository is kept per app id.
            LinkedHashMap repositories = SdkInstanceCache.repositories;
            // Double-checked lookup: the read without the lock serves the common case. The second
            // read under the class lock stops two fragments from creating separate repositories
            // for one app id.
            InboxRepository repository = (InboxRepository) repositories.get((String) instance.config.appId);
            if (repository == null) {
                synchronized (InboxRepository.class) {
                    repository = (InboxRepository) repositories.get((String) instance.config.appId);
                    if (repository == null) {
                        InboxStorage storage = new InboxStorage(context, instance);
                        repository = new InboxRepository(storage);
                    }
                    // The put runs inside the lock even when the second read found an entry,
                    // storing the same repository again.
                    repositories.put((String) instance.config.appId, repository);
                }
            }
            InboxViewModelFactory factory = new InboxViewModelFactory(repository);
            // Scoped to this fragment, so the provider returns the existing view model for as long
            // as the fragment's store lives.
            ViewModel providedModel = new ViewModelProvider(this, factory).get(InboxViewModel.class);
            Intrinsics.checkNotNullExpressionValue(providedModel, "ViewModelProvider(this, …boxViewModel::class.java)");
            viewModel = (InboxViewModel) providedModel;
        } catch (Throwable thrown) {
            // Any Throwable, including SdkException, leaves onCreate as it was thrown, not
            // wrapped.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        SdkLogger.Companion.print(0, new OnStartLog(), 3);
        try {
            InboxViewModel vm = viewModel;
            if (vm == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
            SdkLogger.Companion.print(0, new ViewModelLogAction(vm), 3);
            // Registered with this fragment as lifecycle owner before the load is requested.
            // onStop removes it again, so registrations stay one per start.
            vm.messages.observe(this, messageObserver);
            InboxViewModel vm2 = viewModel;
            if (vm2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
            vm2.loadMessages(filter);
        } catch (Exception e) {
            // Errors here are logged and swallowed, so the fragment stays up with no messages
            // loaded.
            SdkLogger.Companion.printError(1, e, new OnStartErrorLog());
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        SdkLogger.Companion.print(0, new OnCreateViewLog(), 3);
        // Inflated outside the try, so the view is still returned if the wiring below fails,
        // leaving the recycler without an adapter.
        View view = inflater.inflate(R.layout.moe_fragment_inbox, container, false);
        try {
            View findViewById = view.findViewById(R.id.moeInboxEmpty);
            Intrinsics.checkNotNullExpressionValue(findViewById, "view.findViewById(R.id.moeInboxEmpty)");
            this.emptyView = (TextView) findViewById;
            View findViewById2 = view.findViewById(R.id.moeInboxRecyclerView);
            Intrinsics.checkNotNullExpressionValue(findViewById2, "view.findViewById(R.id.moeInboxRecyclerView)");
            this.inboxRecyclerView = (RecyclerView) findViewById2;
            Context context = requireContext();
            Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
            SdkInstance analyticsTracker = this.sdkInstance;
            if (analyticsTracker == null) {
                Intrinsics.throwUninitializedPropertyAccessException("sdkInstance");
                throw null;
            }
            // The instance is registered in the shared cache before the adapter and event handler
            // are built from it.
            SdkInstanceCache.register(analyticsTracker);
            SdkInstance analyticsTracker2 = this.sdkInstance;
            if (analyticsTracker2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("sdkInstance");
                throw null;
            }
            InboxEventHandler inboxEventHandler = new InboxEventHandler(analyticsTracker2);
            // The adapter gets the context, the SDK instance, and an event handler built for that
            // same instance.
            InboxAdapter adapter = new InboxAdapter(context, analyticsTracker, inboxEventHandler);
            this.adapter = adapter;
            RecyclerView recyclerView = this.inboxRecyclerView;
            if (recyclerView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("inboxRecyclerView");
                throw null;
            }
            recyclerView.setAdapter(adapter);
        } catch (Exception e) {
            SdkLogger.Companion.printError(1, e, new OnCreateViewErrorLog());
        }
        Intrinsics.checkNotNullExpressionValue(view, "view");
        return view;
    }

    @Override
    public final void onStop() {
        super.onStop();
        try {
            SdkLogger.Companion.print(0, new OnStopLog(), 3);
            InboxViewModel vm = viewModel;
            if (vm == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
            SdkLogger.Companion.print(0, new ViewModelLogAction(vm), 3);
            // Removes the observer instance added in onStart; the next onStart adds it back.
            vm.messages.removeObserver(messageObserver);
        } catch (Exception e) {
            SdkLogger.Companion.printError(1, e, new OnStopErrorLog());
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is rethrown unchanged. The
        // RuntimeException return type lets callers write throw sneakyThrow(...) to end the path.
        throw (T) thrown;
    }
}
