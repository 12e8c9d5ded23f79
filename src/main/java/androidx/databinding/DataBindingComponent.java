package androidx.databinding;

/**
 * One getter per @BindingAdapter class; the app's layouts use none, so it is empty.
 */
public interface DataBindingComponent {
}
