/*
 * Binds the settings screen's layout to typed fields, so screen code never looks views up by id.
 * inflate builds the tree and hands its root to bind. bind searches below the root for each of the
 * twelve required views in a fixed order and builds the binding only when all are found. The root
 * must be a ScrollView. itemCache and itemVersion are LinearLayouts while the other rows are
 * TextViews, so only those two can hold child views of their own.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.alsavik.pro.R;

/**
 * Typed references to the settings screen (layout setting_ui): its rows, the logout button and the
 * cache size and version labels. All are required, and bind throws if any is missing.
 */
public final class SettingBinding implements ViewBinding {

    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final TextView btnLogout;

    @NonNull
    public final TextView itemAccount;

    @NonNull
    public final TextView itemAgreement;

    @NonNull
    public final LinearLayout itemCache;

    @NonNull
    public final TextView itemContactUs;

    @NonNull
    public final TextView itemLanguage;

    @NonNull
    public final TextView itemNotifications;

    @NonNull
    public final TextView itemPrivacy;

    @NonNull
    public final TextView itemPrivacyPolicy;

    @NonNull
    public final LinearLayout itemVersion;

    @NonNull
    public final TextView tvCacheSize;

    @NonNull
    public final TextView tvVersion;

    private SettingBinding(@NonNull ScrollView rootView, @NonNull TextView btnLogout,
            @NonNull TextView itemAccount, @NonNull TextView itemAgreement,
            @NonNull LinearLayout itemCache, @NonNull TextView itemContactUs,
            @NonNull TextView itemLanguage, @NonNull TextView itemNotifications,
            @NonNull TextView itemPrivacy, @NonNull TextView itemPrivacyPolicy,
            @NonNull LinearLayout itemVersion, @NonNull TextView tvCacheSize,
            @NonNull TextView tvVersion) {
        this.rootView = rootView;
        this.btnLogout = btnLogout;
        this.itemAccount = itemAccount;
        this.itemAgreement = itemAgreement;
        this.itemCache = itemCache;
        this.itemContactUs = itemContactUs;
        this.itemLanguage = itemLanguage;
        this.itemNotifications = itemNotifications;
        this.itemPrivacy = itemPrivacy;
        this.itemPrivacyPolicy = itemPrivacyPolicy;
        this.itemVersion = itemVersion;
        this.tvCacheSize = tvCacheSize;
        this.tvVersion = tvVersion;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static SettingBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached: with no parent the layout's root gets no LayoutParams, and the caller
        // decides where and how large it sits.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent lets the inflater build LayoutParams of the parent's type for the
        // root. attachToRoot stays false because with true, inflate returns the parent, which bind
        // would then search and cast to ScrollView. attachToParent with a null parent fails at
        // addView.
        View root = inflater.inflate(R.layout.setting_ui, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SettingBinding bind(@NonNull View rootView) {
        // Stops at the first required child that is missing and reports its ID.
        int id;
        // id is written before each search, so on a break it names the view just missed. For
        // example, with item_cache absent: btn_logout through item_agreement were found, the
        // message names item_cache, and the eight later views are never looked for.
        missingId: {
            id = R.id.btn_logout;
            TextView btnLogout = ViewBindings.findChildViewById(rootView, id);
            if (btnLogout == null) {
                break missingId;
            }

            id = R.id.item_account;
            TextView itemAccount = ViewBindings.findChildViewById(rootView, id);
            if (itemAccount == null) {
                break missingId;
            }

            id = R.id.item_agreement;
            TextView itemAgreement = ViewBindings.findChildViewById(rootView, id);
            if (itemAgreement == null) {
                break missingId;
            }

            id = R.id.item_cache;
            // The generic result of findChildViewById is cast to the type of the variable it is
            // assigned to. A view with this id that is not a LinearLayout therefore fails with a
            // ClassCastException rather than a missing-id error.
            LinearLayout itemCache = ViewBindings.findChildViewById(rootView, id);
            if (itemCache == null) {
                break missingId;
            }

            id = R.id.item_contact_us;
            TextView itemContactUs = ViewBindings.findChildViewById(rootView, id);
            if (itemContactUs == null) {
                break missingId;
            }

            id = R.id.item_language;
            TextView itemLanguage = ViewBindings.findChildViewById(rootView, id);
            if (itemLanguage == null) {
                break missingId;
            }

            id = R.id.item_notifications;
            TextView itemNotifications = ViewBindings.findChildViewById(rootView, id);
            if (itemNotifications == null) {
                break missingId;
            }

            id = R.id.item_privacy;
            TextView itemPrivacy = ViewBindings.findChildViewById(rootView, id);
            if (itemPrivacy == null) {
                break missingId;
            }

            id = R.id.item_privacy_policy;
            TextView itemPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
            if (itemPrivacyPolicy == null) {
                break missingId;
            }

            id = R.id.item_version;
            LinearLayout itemVersion = ViewBindings.findChildViewById(rootView, id);
            if (itemVersion == null) {
                break missingId;
            }

            id = R.id.tv_cache_size;
            TextView tvCacheSize = ViewBindings.findChildViewById(rootView, id);
            if (tvCacheSize == null) {
                break missingId;
            }

            id = R.id.tv_version;
            TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
            if (tvVersion == null) {
                break missingId;
            }

            // A view that carries all twelve ids but is not itself a ScrollView throws a
            // ClassCastException at this cast.
            return new SettingBinding((ScrollView) rootView, btnLogout, itemAccount, itemAgreement,
                    itemCache, itemContactUs, itemLanguage, itemNotifications, itemPrivacy,
                    itemPrivacyPolicy, itemVersion, tvCacheSize, tvVersion);
        }
        // getResourceName turns the numeric id into its package:type/entry name for the message.
        // An id unknown to the resources would throw Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
