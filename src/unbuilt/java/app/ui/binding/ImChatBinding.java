/*
 * Gathers the views of one chat screen layout into final fields so the screen code can reach them
 * without lookups. inflate creates the tree from the layout and passes its root to bind. bind
 * walks thirty IDs in a fixed order and returns an instance only when every one is found;
 * otherwise it throws naming the first ID that was absent. Twenty-nine of the fields hold views.
 * The child found for llGiftLayout is wrapped in GiftLayoutBinding instead, so callers reach its
 * contents through that nested binding. Nothing here sets listeners or changes any view; the class
 * only holds references.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.alsavik.pro.R;

import com.alsavik.app.im.widget.RecordButton;
import com.opensource.svgaplayer.SVGAImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ImChatBinding implements ViewBinding {

    /**
     * The view passed to bind, cast to ConstraintLayout; returned unchanged by getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView btnAlbum;

    @NonNull
    public final FrameLayout btnCall;

    @NonNull
    public final AppCompatImageView btnIMGift;

    @NonNull
    public final AppCompatImageView btnImVoiceSwitch;

    @NonNull
    public final AppCompatImageView btnPicture;

    @NonNull
    public final ConstraintLayout clTransfer;

    @NonNull
    public final EditText editIMSend;

    @NonNull
    public final FrameLayout flMore;

    @NonNull
    public final AppCompatImageView flTitleBack;

    @NonNull
    public final AppCompatImageView iBtnSendMessage;

    @NonNull
    public final AppCompatImageView ivAvatar;

    @NonNull
    public final ImageView ivTip;

    @NonNull
    public final ImageView ivTipClose;

    /**
     * Holds a binding for the child found at R.id.x6 rather than the child view itself, which is
     * not kept as a field here.
     */
    @NonNull
    public final GiftLayoutBinding llGiftLayout;

    @NonNull
    public final ConstraintLayout llIMBottomButton;

    @NonNull
    public final ConstraintLayout llIMSend;

    @NonNull
    public final LinearLayout llPersonOnLineStatus;

    @NonNull
    public final RecordButton rbtnImVoice;

    @NonNull
    public final RelativeLayout rlIMBottomLayout;

    @NonNull
    public final RecyclerView rvIM;

    @NonNull
    public final SmartRefreshLayout srlIM;

    @NonNull
    public final SVGAImageView svga;

    @NonNull
    public final SVGAImageView svgaIM;

    @NonNull
    public final ConstraintLayout tipView;

    @NonNull
    public final TextView tvCallStatus;

    @NonNull
    public final TextView tvTip;

    @NonNull
    public final TextView tvTitle;

    /**
     * Typed as plain View, so bind accepts any view class at its ID, and callers need a cast for
     * anything beyond View methods.
     */
    @NonNull
    public final View vCallStatus;

    @NonNull
    public final View vImRecordBg;

    @NonNull
    public final ConstraintLayout viewTitleBar;

    /**
     * Private, so bind is the only caller, and every argument has already passed its null check
     * there.
     */
    private ImChatBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView btnAlbum,
            @NonNull FrameLayout btnCall, @NonNull AppCompatImageView btnIMGift,
            @NonNull AppCompatImageView btnImVoiceSwitch, @NonNull AppCompatImageView btnPicture,
            @NonNull ConstraintLayout clTransfer, @NonNull EditText editIMSend,
            @NonNull FrameLayout flMore, @NonNull AppCompatImageView flTitleBack,
            @NonNull AppCompatImageView iBtnSendMessage, @NonNull AppCompatImageView ivAvatar,
            @NonNull ImageView ivTip, @NonNull ImageView ivTipClose,
            @NonNull GiftLayoutBinding llGiftLayout, @NonNull ConstraintLayout llIMBottomButton,
            @NonNull ConstraintLayout llIMSend, @NonNull LinearLayout llPersonOnLineStatus,
            @NonNull RecordButton rbtnImVoice, @NonNull RelativeLayout rlIMBottomLayout,
            @NonNull RecyclerView rvIM, @NonNull SmartRefreshLayout srlIM, @NonNull SVGAImageView svga,
            @NonNull SVGAImageView svgaIM, @NonNull ConstraintLayout tipView,
            @NonNull TextView tvCallStatus, @NonNull TextView tvTip, @NonNull TextView tvTitle,
            @NonNull View vCallStatus, @NonNull View vImRecordBg,
            @NonNull ConstraintLayout viewTitleBar) {
        this.rootView = rootView;
        this.btnAlbum = btnAlbum;
        this.btnCall = btnCall;
        this.btnIMGift = btnIMGift;
        this.btnImVoiceSwitch = btnImVoiceSwitch;
        this.btnPicture = btnPicture;
        this.clTransfer = clTransfer;
        this.editIMSend = editIMSend;
        this.flMore = flMore;
        this.flTitleBack = flTitleBack;
        this.iBtnSendMessage = iBtnSendMessage;
        this.ivAvatar = ivAvatar;
        this.ivTip = ivTip;
        this.ivTipClose = ivTipClose;
        this.llGiftLayout = llGiftLayout;
        this.llIMBottomButton = llIMBottomButton;
        this.llIMSend = llIMSend;
        this.llPersonOnLineStatus = llPersonOnLineStatus;
        this.rbtnImVoice = rbtnImVoice;
        this.rlIMBottomLayout = rlIMBottomLayout;
        this.rvIM = rvIM;
        this.srlIM = srlIM;
        this.svga = svga;
        this.svgaIM = svgaIM;
        this.tipView = tipView;
        this.tvCallStatus = tvCallStatus;
        this.tvTip = tvTip;
        this.tvTitle = tvTitle;
        this.vCallStatus = vCallStatus;
        this.vImRecordBg = vImRecordBg;
        this.viewTitleBar = viewTitleBar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ImChatBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent, so the root is inflated without container layout params and left
        // unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ImChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only supplies layout params to the inflater; with attachToParent true it must
        // be non-null, because addView is called on it directly, and that happens before bind
        // runs.
        View root = inflater.inflate(R.layout.ag, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ImChatBinding bind(@NonNull View rootView) {
        // Stops at the first required child that is missing and reports its ID.
        int id;
        missingId: {
            // The order of lookups decides which ID is reported when several are absent: with both
            // btnAlbum and btnCall missing, only R.id.du is named, because the first break ends
            // the search.
            id = R.id.du;
            AppCompatImageView btnAlbum = ViewBindings.findChildViewById(rootView, id);
            if (btnAlbum == null) {
                break missingId;
            }

            id = R.id.btnCall;
            FrameLayout btnCall = ViewBindings.findChildViewById(rootView, id);
            if (btnCall == null) {
                break missingId;
            }

            id = R.id.eg;
            AppCompatImageView btnIMGift = ViewBindings.findChildViewById(rootView, id);
            if (btnIMGift == null) {
                break missingId;
            }

            id = R.id.eh;
            AppCompatImageView btnImVoiceSwitch = ViewBindings.findChildViewById(rootView, id);
            if (btnImVoiceSwitch == null) {
                break missingId;
            }

            id = R.id.fd;
            AppCompatImageView btnPicture = ViewBindings.findChildViewById(rootView, id);
            if (btnPicture == null) {
                break missingId;
            }

            id = R.id.im;
            ConstraintLayout clTransfer = ViewBindings.findChildViewById(rootView, id);
            if (clTransfer == null) {
                break missingId;
            }

            id = R.id.l1;
            EditText editIMSend = ViewBindings.findChildViewById(rootView, id);
            if (editIMSend == null) {
                break missingId;
            }

            id = R.id.o0;
            FrameLayout flMore = ViewBindings.findChildViewById(rootView, id);
            if (flMore == null) {
                break missingId;
            }

            id = R.id.o3;
            AppCompatImageView flTitleBack = ViewBindings.findChildViewById(rootView, id);
            if (flTitleBack == null) {
                break missingId;
            }

            id = R.id.pb;
            AppCompatImageView iBtnSendMessage = ViewBindings.findChildViewById(rootView, id);
            if (iBtnSendMessage == null) {
                break missingId;
            }

            id = R.id.rg;
            AppCompatImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar == null) {
                break missingId;
            }

            id = R.id.uv;
            ImageView ivTip = ViewBindings.findChildViewById(rootView, id);
            if (ivTip == null) {
                break missingId;
            }

            id = R.id.uw;
            ImageView ivTipClose = ViewBindings.findChildViewById(rootView, id);
            if (ivTipClose == null) {
                break missingId;
            }

            id = R.id.x6;
            // Found as a plain View because it is not stored directly; it is converted to a nested
            // binding on the next line.
            View llGiftLayout = ViewBindings.findChildViewById(rootView, id);
            if (llGiftLayout == null) {
                break missingId;
            }
            // Runs in the middle of the sequence, so the nested binding is created even for a tree
            // that fails a later lookup, and it is then discarded along with the exception.
            GiftLayoutBinding binding_llGiftLayout = GiftLayoutBinding.bind(llGiftLayout);

            id = R.id.x9;
            ConstraintLayout llIMBottomButton = ViewBindings.findChildViewById(rootView, id);
            if (llIMBottomButton == null) {
                break missingId;
            }

            id = R.id.xe;
            ConstraintLayout llIMSend = ViewBindings.findChildViewById(rootView, id);
            if (llIMSend == null) {
                break missingId;
            }

            id = R.id.xm;
            LinearLayout llPersonOnLineStatus = ViewBindings.findChildViewById(rootView, id);
            if (llPersonOnLineStatus == null) {
                break missingId;
            }

            id = R.id.a36;
            // If a view exists at R.id.a36 but is not a RecordButton, the implicit cast on
            // assignment throws ClassCastException instead of taking the missing-ID path.
            RecordButton rbtnImVoice = ViewBindings.findChildViewById(rootView, id);
            if (rbtnImVoice == null) {
                break missingId;
            }

            id = R.id.a41;
            RelativeLayout rlIMBottomLayout = ViewBindings.findChildViewById(rootView, id);
            if (rlIMBottomLayout == null) {
                break missingId;
            }

            id = R.id.a4w;
            RecyclerView rvIM = ViewBindings.findChildViewById(rootView, id);
            if (rvIM == null) {
                break missingId;
            }

            id = R.id.a7d;
            SmartRefreshLayout srlIM = ViewBindings.findChildViewById(rootView, id);
            if (srlIM == null) {
                break missingId;
            }

            // svga and svgaIM are separate SVGAImageView children with distinct IDs, and each must
            // be present.
            id = R.id.a89;
            SVGAImageView svga = ViewBindings.findChildViewById(rootView, id);
            if (svga == null) {
                break missingId;
            }

            id = R.id.a8a;
            SVGAImageView svgaIM = ViewBindings.findChildViewById(rootView, id);
            if (svgaIM == null) {
                break missingId;
            }

            id = R.id.a_8;
            ConstraintLayout tipView = ViewBindings.findChildViewById(rootView, id);
            if (tipView == null) {
                break missingId;
            }

            id = R.id.aap;
            TextView tvCallStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvCallStatus == null) {
                break missingId;
            }

            id = R.id.agm;
            TextView tvTip = ViewBindings.findChildViewById(rootView, id);
            if (tvTip == null) {
                break missingId;
            }

            // ConfirmDialogBinding2 and VideoMatchBinding use the same ID for their tvTitle; each
            // binding searches only beneath its own root, so the shared ID causes no clash.
            id = R.id.agr;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.b8e;
            // Looked up as plain View, so the only failure here is absence, not a type mismatch.
            View vCallStatus = ViewBindings.findChildViewById(rootView, id);
            if (vCallStatus == null) {
                break missingId;
            }

            id = R.id.b8g;
            View vImRecordBg = ViewBindings.findChildViewById(rootView, id);
            if (vImRecordBg == null) {
                break missingId;
            }

            id = R.id.b9f;
            ConstraintLayout viewTitleBar = ViewBindings.findChildViewById(rootView, id);
            if (viewTitleBar == null) {
                break missingId;
            }

            // The root cast assumes the layout's top-level view is a ConstraintLayout. Arguments
            // must follow the constructor's parameter order exactly, because many neighbours share
            // a type and a swap would still compile.
            return new ImChatBinding((ConstraintLayout) rootView, btnAlbum, btnCall, btnIMGift,
                    btnImVoiceSwitch, btnPicture, clTransfer, editIMSend, flMore, flTitleBack,
                    iBtnSendMessage, ivAvatar, ivTip, ivTipClose, binding_llGiftLayout,
                    llIMBottomButton, llIMSend, llPersonOnLineStatus, rbtnImVoice, rlIMBottomLayout,
                    rvIM, srlIM, svga, svgaIM, tipView, tvCallStatus, tvTip, tvTitle, vCallStatus,
                    vImRecordBg, viewTitleBar);
        }
        // Reached only through a break; id still holds the ID whose lookup returned null, and
        // getResourceName turns it into a package:type/entry string for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
