// Stand-in for the unserved androidx.databinding runtime (no version of it is served here).
package androidx.databinding;

/**
 * The component handed to bindings for their binding adapters. The app's bindings call only static
 * adapters, so it declares no getters.
 */
public interface DataBindingComponent {
}
