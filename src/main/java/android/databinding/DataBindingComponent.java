package android.databinding;

/**
 * The component that binding classes receive. The annotation processor would generate it with
 * one getter per instance binding adapter; this app's adapters are all static, so it is empty.
 */
public interface DataBindingComponent {
}
