/*
 * Binds the withdrawal history layout to typed fields: the start and end date labels, a
 * SmartRefreshLayout and a RecyclerView. inflate builds the tree, and bind checks that each view
 * exists below the LinearLayout root, throwing with the first missing id's name otherwise. A built
 * binding therefore never holds a null view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.alsavik.pro.R;

/** Withdrawal history: the two dates of the range above a refreshable list. */
public final class WithdrawalHistoryBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView rv;

    @NonNull
    public final SmartRefreshLayout srl;

    @NonNull
    public final TextView tvEndDate;

    @NonNull
    public final TextView tvStartDate;

    private WithdrawalHistoryBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rv,
            @NonNull SmartRefreshLayout srl, @NonNull TextView tvEndDate, @NonNull TextView tvStartDate) {
        this.rootView = rootView;
        this.rv = rv;
        this.srl = srl;
        this.tvEndDate = tvEndDate;
        this.tvStartDate = tvStartDate;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WithdrawalHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no LayoutParams. This is the form inflateBinding uses when
        // it is given no parent, as for an activity or fragment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WithdrawalHistoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so inflate returns the layout's root, which bind expects.
        // addView attaches it instead, and needs parent to be non-null when attachToParent is
        // true.
        View root = inflater.inflate(R.layout.withdrawal_history, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WithdrawalHistoryBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in the order rv, srl, tvEndDate, tvStartDate; the first absent one is named,
        // and views after it are not searched. Each search covers all descendants of the root, so
        // rv is found even when it sits inside srl.
        missingId: {
            id = R.id.rv;
            RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
            if (rv == null) {
                break missingId;
            }

            id = R.id.srl;
            SmartRefreshLayout srl = ViewBindings.findChildViewById(rootView, id);
            if (srl == null) {
                break missingId;
            }

            id = R.id.tv_end_date;
            TextView tvEndDate = ViewBindings.findChildViewById(rootView, id);
            if (tvEndDate == null) {
                break missingId;
            }

            id = R.id.tv_start_date;
            TextView tvStartDate = ViewBindings.findChildViewById(rootView, id);
            if (tvStartDate == null) {
                break missingId;
            }

            return new WithdrawalHistoryBinding((LinearLayout) rootView, rv, srl, tvEndDate, tvStartDate);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
