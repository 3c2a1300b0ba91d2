/*
 * Declares an empty utility class with no fields or methods.
 */
package com.zenvetia.core.greendao.daoutils;

public class AttachmentEntityForScheduleUtil {

}
