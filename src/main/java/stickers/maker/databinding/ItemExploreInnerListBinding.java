/*
 * Abstract binding for the item_explore_inner_list layout, holding four view references that a
 * subclass constructor sets once. Static factories inflate the layout or bind an existing view
 * through ViewDataBinding with that layout id. Overloads without a component argument use
 * DataBindingUtil's default component.
 */
package stickers.maker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import stickers.maker.R;

public abstract class ItemExploreInnerListBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView recyclerGrid;

  @NonNull
  public final RelativeLayout rlExploreList;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores the four views after passing the component, root and observed field count up. The two
   * TextView parameters share a type, so a subclass that swaps them still compiles but fills the
   * wrong fields.
   */
  protected ItemExploreInnerListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerGrid, RelativeLayout rlExploreList, TextView tvName, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerGrid = recyclerGrid;
    this.rlExploreList = rlExploreList;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
  }

  /**
   * Inflates with the given parent. attachToRoot decides whether the root is added to that parent
   * or the parent only supplies layout parameters.
   */
  @NonNull
  public static ItemExploreInnerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemExploreInnerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemExploreInnerListBinding>inflateInternal(inflater, R.layout.item_explore_inner_list, root, attachToRoot, component);
  }

  /**
   * No parent is given; the overload below inflates with a null root and no attachment.
   */
  @NonNull
  public static ItemExploreInnerListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemExploreInnerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root view is detached.
    return ViewDataBinding.<ItemExploreInnerListBinding>inflateInternal(inflater, R.layout.item_explore_inner_list, null, false, component);
  }

  /**
   * For a view already inflated from item_explore_inner_list; the delegate below binds it against
   * that layout id.
   */
  @NonNull
  public static ItemExploreInnerListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemExploreInnerListBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns ViewDataBinding, hence the cast to this type.
    return (ItemExploreInnerListBinding)bind(component, view, R.layout.item_explore_inner_list);
  }
}
