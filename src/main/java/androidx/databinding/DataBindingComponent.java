package androidx.databinding;

/**
 * The app's data-binding component. Normally generated; empty because every binding adapter of the app is static.
 */
public interface DataBindingComponent {
}
