/*
 * Posts a roomId and device info to the player server's getTalkFunUrl endpoint. ReplayUrlCallback
 * handles the reply.
 */
package com.zenvetia.core.utils

import com.zenvetia.core.net.NetEnvironment
import com.zenvetia.core.net.request.Http

/**
 * 请求回放地址
 */
object ReplayUrlLoader {

    fun loadReplayUrl(roomId: Int) {
        Http.newParamBuilder()
            .setUrl(NetEnvironment.getPlayerServer() + "player-war/player/getTalkFunUrl")
            .putIntParam("roomId", roomId)
            .setDeviceInfo(AppContextHolder.getInstance().getApplication())
            .build().execute(ReplayUrlCallback())
    }
}
