/*
 * Wraps the dialog layout's LinearLayout root and looks up its four child views once; any is null
 * when the layout lacks its id, and there is no later refresh.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import gps.maplocator.routeplanner.R;

/** View binding of lib_dialog_update, the install / update dialog. */
public final class InstallDialogBinding {
    public final LinearLayout root;
    public final TextView headTitle;
    public final TextView headSubTitle;
    public final TextView tvRemindlater;
    public final Button btnInstall;

    private InstallDialogBinding(LinearLayout root) {
        this.root = root;
        this.headTitle = root.findViewById(R.id.headTitle);
        this.headSubTitle = root.findViewById(R.id.headSubTitle);
        this.tvRemindlater = root.findViewById(R.id.tvRemindlater);
        this.btnInstall = root.findViewById(R.id.btnInstall);
    }

    public static InstallDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static InstallDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.lib_dialog_update, parent, false);
        // Inflation never attaches; the root is added here only on request, and a null parent with
        // attachToParent true throws NullPointerException.
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    public static InstallDialogBinding bind(View root) {
        // bind casts without checking, so a non-LinearLayout root throws ClassCastException.
        return new InstallDialogBinding((LinearLayout) root);
    }
}
