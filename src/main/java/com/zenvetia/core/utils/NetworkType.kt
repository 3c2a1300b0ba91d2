/*
 * Lists four network choices: AUTO, NONE, WIFI and MOBILE.
 */
package com.zenvetia.core.utils

enum class NetworkType {
    AUTO,
    NONE,
    WIFI,
    MOBILE;
}
