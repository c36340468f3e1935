/*
 * Stand-in for the ViewBinding interface of androidx.databinding:viewbinding, which the registry this
 * build uses does not serve. The generated binding classes in com.drasato.vpn.databinding implement it.
 */
package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

public interface ViewBinding {
    @NonNull
    View getRoot();
}
