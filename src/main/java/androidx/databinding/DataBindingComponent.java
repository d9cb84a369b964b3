package androidx.databinding;

/**
 * The component type the binding runtime's signatures name; this app has no instance binding
 * adapters, so it declares nothing.
 */
public interface DataBindingComponent {
}
