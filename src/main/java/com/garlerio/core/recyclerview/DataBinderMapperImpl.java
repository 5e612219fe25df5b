/*
 * Maps data binding layouts of this module to generated binding classes and lists the base
 * adapters mapper as its one dependency through collectDependencies. The layoutIds table is
 * created empty and is not filled by the code here, so each lookup finds 0, both getDataBinder
 * overloads return null and getLayoutId reports every tag as unknown.
 */
package com.garlerio.core.recyclerview;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final SparseIntArray layoutIds = new SparseIntArray(0);

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> arrayList = new ArrayList<DataBinderMapper>(1);
    arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return arrayList;
  }
  
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a key it does not hold, so with the empty table layoutId
    // becomes 0 and the tag check below is skipped.
    layoutId = layoutIds.get(layoutId);
    if (layoutId > 0)
      if (view.getTag() == null)
        throw new RuntimeException("view must have a tag"); 
    return null;
  }
  
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns before views[0] is read below.
    if (views == null || views.length == 0)
      return null; 
    layoutId = layoutIds.get(layoutId);
    if (layoutId > 0)
      if (views[0].getTag() == null)
        throw new RuntimeException("view must have a tag"); 
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // No layout of this module is mapped, so every tag is unknown.
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Id 0 is the data binding id for all properties, named "_all"; no other id has a name here.
    return localId == 0 ? "_all" : null;
  }
}
