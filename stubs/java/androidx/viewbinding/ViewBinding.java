// Stand-in for androidx.databinding:viewbinding (the interface of the generated *Binding classes):
// not served by the registries here.
package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

public interface ViewBinding {
    @NonNull
    View getRoot();
}
