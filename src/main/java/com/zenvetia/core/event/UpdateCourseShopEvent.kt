/*
 * Declares an empty class that implements IKeepEntity and has no fields.
 */
package com.zenvetia.core.event

import com.zenvetia.core.IKeepEntity

class UpdateCourseShopEvent : IKeepEntity
