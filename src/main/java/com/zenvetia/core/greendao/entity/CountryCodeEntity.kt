/*
 * Plain mutable holder of three non-null strings: short, name and tel.
 */
package com.zenvetia.core.greendao.entity

class CountryCodeEntity(
    var short: String,
    var name: String,
    var tel: String
)
