/*
 * Binds a layout made of a root ConstraintLayout, a RecyclerView and a SmartRefreshLayout, and
 * exposes them as final fields. Callers either use inflate, which creates the views and passes the
 * root to bind, or call bind on a view tree they already have. bind looks up the RecyclerView
 * first and then the refresh layout, and throws a NullPointerException naming whichever ID it
 * fails to find first.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.alsavik.pro.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class CoinSellerListBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView rvCoinSellerList;

    @NonNull
    public final SmartRefreshLayout srf;

    private CoinSellerListBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView rvCoinSellerList, @NonNull SmartRefreshLayout srf) {
        this.rootView = rootView;
        this.rvCoinSellerList = rvCoinSellerList;
        this.srf = srf;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CoinSellerListBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with a null parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CoinSellerListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToParent true, parent must be non-null, because addView is called on it
        // directly.
        View root = inflater.inflate(R.layout.a_b, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CoinSellerListBinding bind(@NonNull View rootView) {
        // Stops at the first required child that is missing and reports its ID.
        int id;
        // id is set just before each search, so a break leaves id at the failing lookup: if
        // rvCoinSellerList is found but srf is not, id is R.id.a7a.
        missingId: {
            id = R.id.a4p;
            RecyclerView rvCoinSellerList = ViewBindings.findChildViewById(rootView, id);
            if (rvCoinSellerList == null) {
                break missingId;
            }

            id = R.id.a7a;
            SmartRefreshLayout srf = ViewBindings.findChildViewById(rootView, id);
            if (srf == null) {
                break missingId;
            }

            return new CoinSellerListBinding((ConstraintLayout) rootView, rvCoinSellerList, srf);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
