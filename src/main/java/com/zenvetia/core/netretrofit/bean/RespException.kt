package com.zenvetia.core.netretrofit.bean

/**
 * An envelope that stands for a failed call; exception is what the call threw, if anything.
 */
interface RespException {
    val exception: Throwable?
}
