/*
 * Adds an empty abstract fragment layer directly above HiltFragmentBase.
 */
package app.ui;

public abstract class BaseScreenFragment extends HiltFragmentBase {
}
