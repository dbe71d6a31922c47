/*
 * Inflates the interactive message tabs layout and returns typed references to its root, its
 * TabLayout and its ViewPager, so callers inflate once and then read the public fields.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import app.alsavik.pro.R;

import com.google.android.material.tabs.TabLayout;

/** ViewBinding for R.layout.interactive_message_tabs: the tabs over the pager of InteractiveMessageActivity. */
public final class InteractiveMessageTabsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  private InteractiveMessageTabsBinding(@NonNull LinearLayout rootView, @NonNull TabLayout tabLayout,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InteractiveMessageTabsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout's root gets no LayoutParams from one, so whoever adds it to a
    // container decides its size.
    View root = inflater.inflate(R.layout.interactive_message_tabs, null, false);
    // The cast needs the layout's root to be a LinearLayout, and the two children are looked up by
    // id anywhere below it.
    return new InteractiveMessageTabsBinding((LinearLayout) root,
        root.findViewById(R.id.tab_interactive), root.findViewById(R.id.vp_interactive));
  }
}
