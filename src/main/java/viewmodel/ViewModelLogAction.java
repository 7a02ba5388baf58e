// Log line naming the inbox screen's view model, printed when the screen starts and stops observing it.
package viewmodel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelLogAction extends Lambda implements Function0 {
    public final InboxViewModel viewModel;

    public ViewModelLogAction(InboxViewModel viewModel) {
        super(0);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        return "InboxUi_2.1.1_InboxFragment viewModel: " + viewModel;
    }
}
