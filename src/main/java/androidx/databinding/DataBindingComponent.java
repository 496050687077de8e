package androidx.databinding;

/** What the data-binding compiler generates: this app binds no adapters. */
public interface DataBindingComponent {
}
