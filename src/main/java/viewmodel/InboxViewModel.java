// The inbox screen's state: the messages of the current filter, loaded from the repository.
package viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import inboxmodel.MessagesResult;
import repository.InboxRepository;

public class InboxViewModel extends ViewModel {
    public final InboxRepository repository;
    public final MutableLiveData<MessagesResult> messages = new MutableLiveData<>();

    public InboxViewModel(InboxRepository repository) {
        this.repository = repository;
    }

    public void loadMessages(String filter) {
        messages.setValue(repository.fetchMessages(filter));
    }
}
