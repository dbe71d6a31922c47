/*
 * Binds the app-update dialog's layout to typed fields. inflate builds the view tree and passes
 * its root to bind. bind looks up six required views below a ConstraintLayout root and either
 * returns the binding or throws with the resource name of the first one it could not find. Once
 * built, every field is final and non-null, so dialog code can read them without checks.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.alsavik.pro.R;

/**
 * Typed references to the app-update dialog (layout update_dialog): the notes, the version line,
 * the forced-update button tvStatus and layoutTwo holding tvCancel and tvDownload.
 */
public final class UpdateDialogBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout layoutTwo;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvDownload;

    @NonNull
    public final TextView tvStatus;

    @NonNull
    public final TextView tvTips;

    private UpdateDialogBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout layoutTwo,
            @NonNull TextView tvCancel, @NonNull TextView tvContent, @NonNull TextView tvDownload,
            @NonNull TextView tvStatus, @NonNull TextView tvTips) {
        this.rootView = rootView;
        this.layoutTwo = layoutTwo;
        this.tvCancel = tvCancel;
        this.tvContent = tvContent;
        this.tvDownload = tvDownload;
        this.tvStatus = tvStatus;
        this.tvTips = tvTips;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static UpdateDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // This is the form the reflective inflateBinding calls when it has no parent, as a dialog
        // fragment's default content does.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UpdateDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so inflate returns the layout's root rather than the parent. When
        // attaching is asked for, addView does it, and that needs a non-null parent.
        View root = inflater.inflate(R.layout.update_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UpdateDialogBinding bind(@NonNull View rootView) {
        // Stops at the first required child that is missing and reports its ID.
        int id;
        missingId: {
            // Ids are searched in field order, so if both layout_two and tv_tips are absent, the
            // message names layout_two. tvCancel and tvDownload are looked up from the whole root,
            // not only from inside layoutTwo.
            id = R.id.layout_two;
            LinearLayout layoutTwo = ViewBindings.findChildViewById(rootView, id);
            if (layoutTwo == null) {
                break missingId;
            }

            id = R.id.tv_cancel;
            TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            // The field tvContent is filled from R.id.ab5, so on a miss the message names that
            // resource, not tvContent.
            id = R.id.ab5;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_download;
            TextView tvDownload = ViewBindings.findChildViewById(rootView, id);
            if (tvDownload == null) {
                break missingId;
            }

            id = R.id.tv_status;
            TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvStatus == null) {
                break missingId;
            }

            id = R.id.tv_tips;
            TextView tvTips = ViewBindings.findChildViewById(rootView, id);
            if (tvTips == null) {
                break missingId;
            }

            // A root that is not a ConstraintLayout fails this cast even when all six views are
            // present.
            return new UpdateDialogBinding((ConstraintLayout) rootView, layoutTwo, tvCancel,
                    tvContent, tvDownload, tvStatus, tvTips);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
