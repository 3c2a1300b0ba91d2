/*
 * Run by ARouter when CouponsDetailActivity calls inject: reads the Parcelable extra "mCoupon"
 * from the activity's intent into its coupon field, which stays null if the extra is absent.
 */
package com.zenvetia.app.ui.setting;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zenvetia.core.greendao.entity.CouponItemEntity;

public class CouponsDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CouponsDetailActivity substitute = (CouponsDetailActivity)target;
    substitute.coupon = (CouponItemEntity) substitute.getIntent().getParcelableExtra("mCoupon");
  }
}
