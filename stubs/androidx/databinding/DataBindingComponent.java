// Stand-in for androidx.databinding:databinding-runtime (not served): the component type that
// generated bindings pass along. This app declares no binding adapters, so it has no members.
package androidx.databinding;

public interface DataBindingComponent {
}
