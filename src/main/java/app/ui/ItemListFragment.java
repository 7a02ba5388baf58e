package app.ui;

// The index the city list's item click (GetInfoDialogFragment's ItemClickListener) reads first: a decompiler class-init touch.
final class ItemListFragment {

    /**
     * No instance can be made outside this class, and it declares no members.
     */
    private ItemListFragment() {
    }
}
