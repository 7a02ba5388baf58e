// Stands in for androidx.databinding.DataBindingComponent (databinding-runtime, not served here): the marker interface the bindings take.
package androidx.databinding;

public interface DataBindingComponent {
}
