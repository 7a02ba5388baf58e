package app.ui;

// Hilt base of PackageDetailFragment (the renamer gave it a view model's name): the shared Hilt fragment base.
public abstract class GetSearchPackagesOrTestViewModel extends HiltFragmentBase {
}
