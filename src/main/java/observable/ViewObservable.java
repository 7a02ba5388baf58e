/*
 * Builds an immutable chain of text predicates over one TextView and then delivers the text to a
 * single callback. filter returns a fresh instance, and subscribe sends the current text at once
 * and then each change; both paths pass through emit.
 */
package observable;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import app.functions.Action;
import app.functions.Function;

// The text of a TextView as a stream (as RxBinding's textChanges): the current text on subscribe and each change after,
// passed to the subscriber when every filter answers true.
public final class ViewObservable {
    private final TextView view;
    private final List<Function> filters;

    private ViewObservable(TextView view, List<Function> filters) {
        this.view = view;
        this.filters = filters;
    }

    public static ViewObservable of(TextView view) {
        return new ViewObservable(view, new ArrayList<>());
    }

    /**
     * The list is copied, so the receiver keeps its own filters and several chains can branch from
     * one base without affecting each other.
     */
    public ViewObservable filter(Function predicate) {
        List<Function> more = new ArrayList<>(filters);
        more.add(predicate);
        return new ViewObservable(view, more);
    }

    /**
     * Each call registers its own watcher and nothing here removes it, so subscribing twice
     * delivers each change twice.
     */
    public void subscribe(Action subscriber) {
        emit(view.getText(), subscriber);
        view.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                emit(s, subscriber);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    private void emit(CharSequence text, Action subscriber) {
        for (Function filter : filters) {
            // A filter that answers null or false stops this text. With no filters, every text
            // reaches the subscriber.
            if (!Boolean.TRUE.equals(filter.apply(text))) {
                return;
            }
        }
        subscriber.call(text);
    }
}
