// Makes the inbox screen's InboxViewModel over a given repository.
package viewmodel;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import repository.InboxRepository;

public class InboxViewModelFactory implements ViewModelProvider.Factory {
    private final InboxRepository repository;

    public InboxViewModelFactory(InboxRepository repository) {
        this.repository = repository;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // isAssignableFrom also accepts a supertype such as ViewModel, which gets an
        // InboxViewModel too. Each call builds a new view model over the one shared repository.
        // Any other class throws.
        if (modelClass.isAssignableFrom(InboxViewModel.class)) {
            return (T) new InboxViewModel(repository);
        }
        throw new IllegalArgumentException("Unknown ViewModel class " + modelClass.getName());
    }
}
