/*
 * Binds a screen layout under a ConstraintLayout root: a start button, two FrameLayout covers,
 * three image views, a RecyclerView, a title and a TextureView. inflate creates the tree and hands
 * it to bind. bind checks nine IDs in field order and returns an instance only when all are found;
 * otherwise it throws a NullPointerException naming the first missing one. The class only holds
 * references and configures none of the views.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.alsavik.pro.R;

public final class VideoMatchBinding implements ViewBinding {

    /**
     * The view passed to bind, cast to ConstraintLayout; getRoot returns it unchanged.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView btnStart;

    @NonNull
    public final FrameLayout cover1;

    @NonNull
    public final FrameLayout cover2;

    @NonNull
    public final AppCompatImageView ivFemale;

    @NonNull
    public final AppCompatImageView ivHeart;

    @NonNull
    public final AppCompatImageView ivMale;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView tvTitle;

    /**
     * A TextureView's surface is available only once the view is attached to a window, so holding
     * this reference does not mean a surface is ready.
     */
    @NonNull
    public final TextureView videoPreview;

    /**
     * Private, so bind is the only caller, and each argument has already passed its null check.
     */
    private VideoMatchBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnStart,
            @NonNull FrameLayout cover1, @NonNull FrameLayout cover2,
            @NonNull AppCompatImageView ivFemale, @NonNull AppCompatImageView ivHeart,
            @NonNull AppCompatImageView ivMale, @NonNull RecyclerView recyclerView,
            @NonNull TextView tvTitle, @NonNull TextureView videoPreview) {
        this.rootView = rootView;
        this.btnStart = btnStart;
        this.cover1 = cover1;
        this.cover2 = cover2;
        this.ivFemale = ivFemale;
        this.ivHeart = ivHeart;
        this.ivMale = ivMale;
        this.recyclerView = recyclerView;
        this.tvTitle = tvTitle;
        this.videoPreview = videoPreview;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VideoMatchBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent, so the root is left unattached and gets no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VideoMatchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here; with attachToParent true it must be
        // non-null, and it receives the root before bind checks any child.
        View root = inflater.inflate(R.layout.a5_, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VideoMatchBinding bind(@NonNull View rootView) {
        // Stops at the first required child that is missing and reports its ID.
        int id;
        // The order of lookups decides which ID is reported: if btnStart is present but both
        // covers are missing, id is R.id.jt at the break and cover2 is never searched.
        missingId: {
            id = R.id.fm;
            TextView btnStart = ViewBindings.findChildViewById(rootView, id);
            if (btnStart == null) {
                break missingId;
            }

            id = R.id.jt;
            FrameLayout cover1 = ViewBindings.findChildViewById(rootView, id);
            if (cover1 == null) {
                break missingId;
            }

            id = R.id.ju;
            FrameLayout cover2 = ViewBindings.findChildViewById(rootView, id);
            if (cover2 == null) {
                break missingId;
            }

            id = R.id.sb;
            AppCompatImageView ivFemale = ViewBindings.findChildViewById(rootView, id);
            if (ivFemale == null) {
                break missingId;
            }

            id = R.id.so;
            AppCompatImageView ivHeart = ViewBindings.findChildViewById(rootView, id);
            if (ivHeart == null) {
                break missingId;
            }

            id = R.id.th;
            AppCompatImageView ivMale = ViewBindings.findChildViewById(rootView, id);
            if (ivMale == null) {
                break missingId;
            }

            // RefreshListBinding3 and SimpleRefreshListBinding use this same ID for their
            // RecyclerView; lookups are scoped to this rootView, so there is no clash.
            id = R.id.a3j;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.agr;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.b8r;
            // If a view exists at R.id.b8r but is not a TextureView, the assignment throws
            // ClassCastException instead of taking the missing-ID path.
            TextureView videoPreview = ViewBindings.findChildViewById(rootView, id);
            if (videoPreview == null) {
                break missingId;
            }

            // The root cast assumes the layout's top-level view is a ConstraintLayout. The
            // argument order must match the constructor, because cover1 and cover2, and the three
            // image views, share types, so a swap would still compile.
            return new VideoMatchBinding((ConstraintLayout) rootView, btnStart, cover1, cover2,
                    ivFemale, ivHeart, ivMale, recyclerView, tvTitle, videoPreview);
        }
        // Reached only through a break; getResourceName turns the last assigned id into a
        // package:type/entry string for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
