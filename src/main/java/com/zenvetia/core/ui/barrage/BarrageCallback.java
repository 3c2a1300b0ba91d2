/*
 * Declares no methods; it is the type BarrageItemController.setCallback accepts.
 */
package com.zenvetia.core.ui.barrage;

public interface BarrageCallback {


}
