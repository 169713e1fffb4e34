package androidx.databinding;

/**
 * The data binding component of the app, in the form the data binding compiler generates it: the
 * app's binding adapters are all static, so it declares no getters.
 */
public interface DataBindingComponent {
}
