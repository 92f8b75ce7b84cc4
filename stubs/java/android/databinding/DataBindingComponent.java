// Stand-in for the android.databinding runtime's DataBindingComponent (stubs/): the app declares no
// binding adapters, so the component carries no members; it is only passed through.
package android.databinding;

public interface DataBindingComponent {
}
