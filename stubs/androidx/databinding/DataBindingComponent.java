// Stand-in for the DataBindingComponent the data binding compiler generates for an app (no compiler runs here);
// the app's layouts declare no binding adapters, so it has no members.
package androidx.databinding;

public interface DataBindingComponent {
}
