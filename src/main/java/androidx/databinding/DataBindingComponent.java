package androidx.databinding;

/**
 * The component interface passed to the bindings. The app's binding adapters are all static, so
 * it has no getters.
 */
public interface DataBindingComponent {
}
