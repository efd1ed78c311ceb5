package androidx.databinding;

/**
 * Stand-in for the data-binding runtime's DataBindingComponent: the bindings only pass it along.
 */
public interface DataBindingComponent {
}
