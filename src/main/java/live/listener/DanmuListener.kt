/*
 * Receives a batch of danmu items, which may be null.
 */
package live.listener

import com.melsanor.live.entity.DanmuItemEntity

/** 弹幕 */
interface DanmuListener {
    fun onDanmu(list: List<DanmuItemEntity>?)
}
