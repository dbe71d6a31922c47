package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.alsavik.pro.R;

/**
 * Typed references to the sign-in reward dialog (layout dialog_sign_in_reward): three styles,
 * all hidden until the dialog shows one.
 */
public final class DialogSignInRewardBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView btnOk2;

    @NonNull
    public final TextView btnOk3;

    @NonNull
    public final TextView btnOpen;

    @NonNull
    public final ImageView image1;

    @NonNull
    public final ImageView ivTomorrowType;

    @NonNull
    public final LinearLayout style1;

    @NonNull
    public final LinearLayout style2;

    @NonNull
    public final LinearLayout style3;

    @NonNull
    public final TextView tvCoin1;

    @NonNull
    public final TextView tvStyle2Desc;

    @NonNull
    public final TextView tvStyle3Desc;

    @NonNull
    public final TextView tvTodayCoin;

    @NonNull
    public final TextView tvTomorrowCoin;

    private DialogSignInRewardBinding(@NonNull FrameLayout rootView, @NonNull TextView btnOk2,
            @NonNull TextView btnOk3, @NonNull TextView btnOpen, @NonNull ImageView image1,
            @NonNull ImageView ivTomorrowType, @NonNull LinearLayout style1,
            @NonNull LinearLayout style2, @NonNull LinearLayout style3, @NonNull TextView tvCoin1,
            @NonNull TextView tvStyle2Desc, @NonNull TextView tvStyle3Desc,
            @NonNull TextView tvTodayCoin, @NonNull TextView tvTomorrowCoin) {
        this.rootView = rootView;
        this.btnOk2 = btnOk2;
        this.btnOk3 = btnOk3;
        this.btnOpen = btnOpen;
        this.image1 = image1;
        this.ivTomorrowType = ivTomorrowType;
        this.style1 = style1;
        this.style2 = style2;
        this.style3 = style3;
        this.tvCoin1 = tvCoin1;
        this.tvStyle2Desc = tvStyle2Desc;
        this.tvStyle3Desc = tvStyle3Desc;
        this.tvTodayCoin = tvTodayCoin;
        this.tvTomorrowCoin = tvTomorrowCoin;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogSignInRewardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogSignInRewardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_sign_in_reward, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogSignInRewardBinding bind(@NonNull View rootView) {
        // Stops at the first required child that is missing and reports its ID.
        int id;
        missingId: {
            id = R.id.btn_ok2;
            TextView btnOk2 = ViewBindings.findChildViewById(rootView, id);
            if (btnOk2 == null) {
                break missingId;
            }

            id = R.id.btn_ok3;
            TextView btnOk3 = ViewBindings.findChildViewById(rootView, id);
            if (btnOk3 == null) {
                break missingId;
            }

            id = R.id.btn_open;
            TextView btnOpen = ViewBindings.findChildViewById(rootView, id);
            if (btnOpen == null) {
                break missingId;
            }

            id = R.id.image1;
            ImageView image1 = ViewBindings.findChildViewById(rootView, id);
            if (image1 == null) {
                break missingId;
            }

            id = R.id.iv_tomorrow_type;
            ImageView ivTomorrowType = ViewBindings.findChildViewById(rootView, id);
            if (ivTomorrowType == null) {
                break missingId;
            }

            id = R.id.style1;
            LinearLayout style1 = ViewBindings.findChildViewById(rootView, id);
            if (style1 == null) {
                break missingId;
            }

            id = R.id.style2;
            LinearLayout style2 = ViewBindings.findChildViewById(rootView, id);
            if (style2 == null) {
                break missingId;
            }

            id = R.id.style3;
            LinearLayout style3 = ViewBindings.findChildViewById(rootView, id);
            if (style3 == null) {
                break missingId;
            }

            id = R.id.tv_coin1;
            TextView tvCoin1 = ViewBindings.findChildViewById(rootView, id);
            if (tvCoin1 == null) {
                break missingId;
            }

            id = R.id.tv_style2_desc;
            TextView tvStyle2Desc = ViewBindings.findChildViewById(rootView, id);
            if (tvStyle2Desc == null) {
                break missingId;
            }

            id = R.id.tv_style3_desc;
            TextView tvStyle3Desc = ViewBindings.findChildViewById(rootView, id);
            if (tvStyle3Desc == null) {
                break missingId;
            }

            id = R.id.tv_today_coin;
            TextView tvTodayCoin = ViewBindings.findChildViewById(rootView, id);
            if (tvTodayCoin == null) {
                break missingId;
            }

            id = R.id.tv_tomorrow_coin;
            TextView tvTomorrowCoin = ViewBindings.findChildViewById(rootView, id);
            if (tvTomorrowCoin == null) {
                break missingId;
            }

            return new DialogSignInRewardBinding((FrameLayout) rootView, btnOk2, btnOk3, btnOpen,
                    image1, ivTomorrowType, style1, style2, style3, tvCoin1, tvStyle2Desc,
                    tvStyle3Desc, tvTodayCoin, tvTomorrowCoin);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
