/*
 * Maps layout ids and view tags to binding classes for eight layouts. getDataBinder first turns a
 * layout id into a small local id through INTERNAL_LAYOUT_ID_LOOKUP, then checks the view's tag
 * against the one expected string and constructs the matching binding. getLayoutId and
 * convertBrIdToString do the reverse lookups through two nested tables that are built on first
 * use. collectDependencies returns one further mapper from the androidx base adapters library.
 */
package stickers.maker;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import stickers.maker.databinding.ActivityStickersBindingImpl;
import stickers.maker.databinding.FragmentAboutBindingImpl;
import stickers.maker.databinding.ItemExploreInnerListBindingImpl;
import stickers.maker.databinding.ItemExploreinneritemgridadapterBindingImpl;
import stickers.maker.databinding.ItemExplorelistBindingImpl;
import stickers.maker.databinding.ViewActionBindingImpl;
import stickers.maker.databinding.ViewConnectionBindingImpl;
import stickers.maker.databinding.ViewMyAccountBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for an unmapped key, and
   * getDataBinder reads 0 as an id this class does not handle. Each value must be distinct, since
   * they serve as switch case labels.
   */
  private static final int LAYOUT_ACTIVITYSTICKERS = 1;

  private static final int LAYOUT_FRAGMENTABOUT = 2;

  /**
   * Values need not follow declaration order: ITEMEXPLOREINNERLIST is 3 and this one is 4.
   */
  private static final int LAYOUT_ITEMEXPLOREINNERITEMGRIDADAPTER = 4;

  private static final int LAYOUT_ITEMEXPLOREINNERLIST = 3;

  private static final int LAYOUT_ITEMEXPLORELIST = 5;

  private static final int LAYOUT_VIEWACTION = 6;

  private static final int LAYOUT_VIEWCONNECTION = 7;

  private static final int LAYOUT_VIEWMYACCOUNT = 8;

  /**
   * The capacity of 8 matches the eight entries put in the static block below, so filling the
   * array needs no growth.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(8);

  static {
    // Keys are the R.layout ids that callers pass as layoutId, and values are the local ids that
    // getDataBinder switches on.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_stickers, LAYOUT_ACTIVITYSTICKERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_about, LAYOUT_FRAGMENTABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_explore_inner_list, LAYOUT_ITEMEXPLOREINNERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_exploreinneritemgridadapter, LAYOUT_ITEMEXPLOREINNERITEMGRIDADAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_explorelist, LAYOUT_ITEMEXPLORELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_action, LAYOUT_VIEWACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_connection, LAYOUT_VIEWCONNECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_my_account, LAYOUT_VIEWMYACCOUNT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id missing from the table yields 0, so the check below fails and the method falls through
    // to returning null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The tag is what tells which layout variant the view came from, so a null tag throws
      // RuntimeException rather than returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Example: layoutId R.layout.view_action maps to 6, and a tag of layout/view_action_0 yields
      // a ViewActionBindingImpl. Any other tag, such as layout/view_action_1, throws
      // IllegalArgumentException, and every case follows this pattern.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYSTICKERS: {
          if ("layout/activity_stickers_0".equals(tag)) {
            return new ActivityStickersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_stickers is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTABOUT: {
          if ("layout/fragment_about_0".equals(tag)) {
            return new FragmentAboutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_about is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEXPLOREINNERLIST: {
          if ("layout/item_explore_inner_list_0".equals(tag)) {
            return new ItemExploreInnerListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_explore_inner_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEXPLOREINNERITEMGRIDADAPTER: {
          if ("layout/item_exploreinneritemgridadapter_0".equals(tag)) {
            return new ItemExploreinneritemgridadapterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_exploreinneritemgridadapter is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEXPLORELIST: {
          if ("layout/item_explorelist_0".equals(tag)) {
            return new ItemExplorelistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_explorelist is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWACTION: {
          if ("layout/view_action_0".equals(tag)) {
            return new ViewActionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_action is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCONNECTION: {
          if ("layout/view_connection_0".equals(tag)) {
            return new ViewConnectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_connection is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWMYACCOUNT: {
          if ("layout/view_my_account_0".equals(tag)) {
            return new ViewMyAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_my_account is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids missing from INTERNAL_LAYOUT_ID_LOOKUP, because each of the
    // eight mapped ids either returns a binding or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read, so no index error can occur.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so once the tag check passes this overload returns null for every
      // layout, known or not.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Null and unknown tags both give 0, the same value INTERNAL_LAYOUT_ID_LOOKUP returns for an
    // unmapped id.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is unboxed only when it is non-null.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a missing key, so only id 0, which matches BR._all,
    // resolves to a name.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The list is sized for its single entry, and each call creates a new mapper instance.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Placing the table in a nested class delays building it until sKeys is first read by
   * convertBrIdToString, not when this mapper loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * Each key is the exact tag string compared in getDataBinder, so a tag renamed there must be
   * renamed here too.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(8);

    static {
      sKeys.put("layout/activity_stickers_0", R.layout.activity_stickers);
      sKeys.put("layout/fragment_about_0", R.layout.fragment_about);
      sKeys.put("layout/item_explore_inner_list_0", R.layout.item_explore_inner_list);
      sKeys.put("layout/item_exploreinneritemgridadapter_0", R.layout.item_exploreinneritemgridadapter);
      sKeys.put("layout/item_explorelist_0", R.layout.item_explorelist);
      sKeys.put("layout/view_action_0", R.layout.view_action);
      sKeys.put("layout/view_connection_0", R.layout.view_connection);
      sKeys.put("layout/view_my_account_0", R.layout.view_my_account);
    }
  }
}
