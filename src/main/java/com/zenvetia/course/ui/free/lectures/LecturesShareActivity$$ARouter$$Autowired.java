/*
 * Injects route arguments into LecturesShareActivity: inject casts the target and copies the
 * "courseId" int extra from its Intent into courseId. The field's current value is used as the
 * default when the extra is absent.
 */
package com.zenvetia.course.ui.free.lectures;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class LecturesShareActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    LecturesShareActivity substitute = (LecturesShareActivity)target;
    substitute.courseId = substitute.getIntent().getIntExtra("courseId", substitute.courseId);
  }
}
