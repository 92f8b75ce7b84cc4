// Stand-in for the android.databinding runtime's DataBindingComponent: the app has no binding adapters.
package android.databinding;

public interface DataBindingComponent {
}
