package androidx.databinding;

/**
 * Normally written by the data-binding annotation processor: the component that hands binding
 * adapters to the bindings. This app's bindings ask it for none, so it has no members.
 */
public interface DataBindingComponent {
}
