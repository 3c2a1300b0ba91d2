package app.live.net

import com.zenvetia.core.net.NetEnvironment

object ServerConfig {

    /**
     * The login token that MelsanorLiveSdk.startLive hands over; the channels log in with it.
     */
    private var host: String? = null

    /**
     * Defaults to true, so the uat endpoints are used until setUat(false).
     */
    private var uat = true

    fun setUat(uat: Boolean) {
        this.uat = uat
    }

    fun setHost(host: String?) {
        ServerConfig.host = host
    }


    fun getHost(): String? {
        return host
    }

    /**
     * Computed on each read, so setUat affects later reads, not URLs already taken. While
     * NetEnvironment's stand-in backend is set, every gate is ws(s)://<stand-in>/h/xlive/ws/<gate>.
     */
    @JvmStatic
    fun getDanmuGateUrl(): String = gate("danmu-gate", if (uat) "wss://uat-xlive.example/ws/danmu-gate"
        else "wss://xlive.example/ws/danmu-gate")

    @JvmStatic
    fun getVodGateUrl(): String = gate("vod-gate", if (uat) "wss://uat-xlive.example/ws/vod-gate"
        else "wss://xlive.example/ws/vod-gate")

    @JvmStatic
    fun getGateUrl(): String = gate("gate", if (uat) "wss://uat-xlive.example/ws/gate"
        else "wss://xlive.example/ws/gate")

    private fun gate(name: String, realUrl: String): String {
        val base = NetEnvironment.getStandInBackend() ?: return realUrl
        return base.replaceFirst("http", "ws") + "/h/xlive/ws/" + name
    }
}
