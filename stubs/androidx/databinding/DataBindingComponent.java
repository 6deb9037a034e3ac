// Stands in for the androidx data-binding runtime: the component type passed through bindings.
package androidx.databinding;

public interface DataBindingComponent {
}
