package androidx.databinding;

/**
 * The app's binding component, written in the form the data binding compiler generates. The
 * binding adapters of the project are all static, so the component has no getters; bindings pass
 * it on unchanged (usually null).
 */
public interface DataBindingComponent {
}
