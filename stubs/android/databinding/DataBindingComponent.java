// Stand-in for the data binding library's android.databinding.DataBindingComponent: the holder of
// binding adapters a layout may ask for; this app's layouts ask for none.
package android.databinding;

public interface DataBindingComponent {
}
