package com.zenvetia.core.service.courseService;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * ARouter provider of the course download service ("/course/downloadservice"), so core code can
 * reach the download service of the course module.
 */
public interface CourseDownloadService extends IProvider {
}
