package androidx.databinding;

// The data-binding compiler would generate this interface; no binding adapter needs a component here.
public interface DataBindingComponent {
}
