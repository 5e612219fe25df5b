package androidx.databinding;

// The data-binding compiler generates this interface per app; this app's binding adapters are all static, so it is empty.
public interface DataBindingComponent {
}
