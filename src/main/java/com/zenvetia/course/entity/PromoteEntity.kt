/*
 * Groups a list of PromoteBean entries with an operator code and a sequence number.
 */
package com.zenvetia.course.entity

import java.util.ArrayList

data class PromoteEntity(var operator: Int, var sequence: Long, var promoteBeans: ArrayList<PromoteBean>)
