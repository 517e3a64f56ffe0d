package androidx.databinding;

/**
 * The data-binding component interface that the data-binding compiler writes in the application
 * module. The app has no instance binding adapters, so it declares no getters.
 */
public interface DataBindingComponent {
}
