// Stand-in for the androidx data-binding component interface: the app's bindings use no instance adapters, so it is empty.
package androidx.databinding;

public interface DataBindingComponent {
}
