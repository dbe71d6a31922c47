/*
 * Turns a list of items into RecyclerView rows, each backed by a ViewBinding whose class is read
 * from the subclass's type arguments. setData is the only writer of the list and triggers a full
 * rebind. The count and view type then choose between item rows and the single empty row. Taps
 * read the shared listener field when they fire, so a listener set after binding still receives
 * them.
 */
package base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.alsavik.app.base.TransparentStatusBar2UI;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's one RecyclerView adapter over a ViewBinding B and items T. B is inflated from the
 * generic type; the item root is the binding root. Hooks, in the order they run: getItemWidth /
 * getItemHeight and setupLayout when a row is created; bindItem, then bindClicks, when it is bound.
 * bindClicks registers the root tap; bindClickListener registers a child view's tap. Taps reach the
 * ItemActionListener. With an empty view set, an empty list shows it as the only row.
 */
public abstract class BaseBindingAdapter<B extends ViewBinding, T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /** Returned by the size hooks to keep the inflated layout's own size. */
    public static final int SIZE_KEEP = Integer.MIN_VALUE;
    /**
     * -1 never equals 0, the only view type that item rows get.
     */
    private static final int TYPE_EMPTY = -1;

    private List<T> data;
    private View emptyView;
    /**
     * Taken from the parent in onCreateViewHolder, so getContext returns null before the first row
     * is created.
     */
    private Context context;
    private ItemActionListener<B, T> itemActionListener;

    public interface ItemActionListener<B, T> {
        /** A tap on the row. */
        default void onItemClick(View view, T data, int position, B binding) {}

        /** A tap on a child view registered with bindClickListener. */
        default void onItemChildClick(View view, T data, int position, B binding) {}

        /** Any tap, on the row or on a registered child view. */
        default void onItemAction(View view, T data, int position, B binding) {}
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        public final ViewBinding binding;

        public ItemViewHolder(ViewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    protected abstract void bindItem(B binding, T data, int position);

    protected void bindClicks(T data, int position, B binding) {
        binding.getRoot().setOnClickListener(v -> {
            if (itemActionListener != null) {
                itemActionListener.onItemClick(v, data, position, binding);
                itemActionListener.onItemAction(v, data, position, binding);
            }
        });
    }

    protected void bindClickListener(View view, T data, int position, B binding, long interval) {
        // A one-element array lets the lambda update the time of the last accepted tap. Each call
        // makes a new array, so rebinding a row restarts the throttle.
        final long[] last = {0L};
        view.setOnClickListener(v -> {
            long now = android.os.SystemClock.elapsedRealtime();
            // For example, with interval 500 and taps at 1000 and 1300 ms, the second tap is
            // dropped and last stays 1000, so a tap at 1600 passes. The zero check lets the first
            // tap through, and an interval of 0 or less turns throttling off.
            if (interval > 0 && last[0] != 0L && now - last[0] < interval) return;
            last[0] = now;
            if (itemActionListener != null) {
                itemActionListener.onItemChildClick(v, data, position, binding);
                itemActionListener.onItemAction(v, data, position, binding);
            }
        });
    }

    protected void setupLayout(B binding) {}

    protected int getItemWidth() {
        return SIZE_KEEP;
    }

    protected int getItemHeight() {
        return SIZE_KEEP;
    }

    public Context getContext() {
        return context;
    }

    public List<T> getData() {
        return data;
    }

    /** Replaces the list when refresh is true, else appends to it. */
    public void setData(List<T> list, boolean refresh) {
        if (refresh || data == null) {
            // The list is copied, so later changes to the caller's list do not reach the adapter,
            // and the appends below never touch the caller's list. A null list on refresh leaves
            // an empty one.
            data = list == null ? new ArrayList<>() : new ArrayList<>(list);
        } else if (list != null) {
            data.addAll(list);
        }
        notifyDataSetChanged();
    }

    @SuppressWarnings("unchecked")
    public <A extends BaseBindingAdapter<B, T>> A setEmptyView(View view) {
        emptyView = view;
        return (A) this;
    }

    public void setItemActionListener(ItemActionListener<B, T> listener) {
        itemActionListener = listener;
    }

    private boolean showsEmpty() {
        return emptyView != null && (data == null || data.isEmpty());
    }

    @Override
    public int getItemCount() {
        if (showsEmpty()) return 1;
        return data == null ? 0 : data.size();
    }

    @Override
    public int getItemViewType(int position) {
        return showsEmpty() ? TYPE_EMPTY : 0;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        if (viewType == TYPE_EMPTY) {
            // A View can have only one parent, so the empty view is first taken out of any earlier
            // row or container. Adding it while it is still attached would throw
            // IllegalStateException.
            if (emptyView.getParent() instanceof ViewGroup) ((ViewGroup) emptyView.getParent()).removeView(emptyView);
            emptyView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new RecyclerView.ViewHolder(emptyView) {};
        }
        // getClass() is the concrete adapter, so the binding class comes from its declared
        // BaseBindingAdapter type arguments. The row is inflated with the parent for LayoutParams
        // but not attached, because RecyclerView attaches rows itself.
        B binding = TransparentStatusBar2UI.inflateBinding(getClass(), LayoutInflater.from(context), parent);
        int width = getItemWidth();
        int height = getItemHeight();
        // SIZE_KEEP is Integer.MIN_VALUE, which no pixel size, MATCH_PARENT (-1) or WRAP_CONTENT
        // (-2) can equal. For example, getItemHeight returning 200 while the width is kept sets
        // only params.height, to 200.
        if (width != SIZE_KEEP || height != SIZE_KEEP) {
            ViewGroup.LayoutParams params = binding.getRoot().getLayoutParams();
            if (params == null) params = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            if (width != SIZE_KEEP) params.width = width;
            if (height != SIZE_KEEP) params.height = height;
            binding.getRoot().setLayoutParams(params);
        }
        setupLayout(binding);
        return new ItemViewHolder(binding);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The empty row is a plain ViewHolder, so it is skipped here and never reaches data.get on
        // an empty list.
        if (!(holder instanceof ItemViewHolder)) return;
        B binding = (B) ((ItemViewHolder) holder).binding;
        T item = data.get(position);
        bindItem(binding, item, position);
        // position and item are captured at bind time, so a tap reports the values from this bind
        // until the row is bound again.
        bindClicks(item, position, binding);
    }
}
