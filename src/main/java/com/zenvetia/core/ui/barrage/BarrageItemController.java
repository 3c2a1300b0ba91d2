/*
 * Abstract click listener for barrage items; subclasses take a callback, report an id set and
 * implement clear.
 */
package com.zenvetia.core.ui.barrage;

import android.view.View;

import java.util.Set;

public abstract class BarrageItemController<T> implements View.OnClickListener {

  public abstract void setCallback(BarrageCallback callback);

  public abstract Set<Integer> getBarrageIds();

  public abstract void clear();

}
