/*
 * Maps the single layout activity_start to its data binding class. It relies on the view's tag to
 * check the layout variant. The base-adapters mapper is reported as a dependency so the binding
 * framework can also search it.
 */
package gps.maplocator.routeplanner;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.StartScreenBindingImpl;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ACTIVITYSTART = 1;

  /**
   * Maps real layout resource ids to small internal ids used by the switch. Any layout not in this
   * table is not handled here.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_start, LAYOUT_ACTIVITYSTART);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a missing key, so an unknown layout skips the block and
    // returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYSTART: {
          // Only the "_0" variant tag is accepted; any other non-null tag on this layout throws
          // IllegalArgumentException instead of returning null.
          if ("layout/activity_start_0".equals(tag)) {
            return new StartScreenBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_start is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is always present.
    if(views == null || views.length == 0) {
        return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // For a known layout this overload only checks that the first view has a tag, then falls
      // through to return null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // getLayoutId is the reverse of the tag check: the one known tag gives the layout id, and any
    // other tag, including null, gives 0.
    return "layout/activity_start_0".equals(tag) ? R.layout.activity_start : 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Id 0 maps to "_all"; every other id gives null.
    return localId == 0 ? "_all" : null;
  }
}
