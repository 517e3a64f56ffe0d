package androidx.databinding;

/**
 * Stands where the data-binding compiler writes this interface in the application module; the app
 * has no instance binding adapters, so it declares nothing.
 */
public interface DataBindingComponent {
}
