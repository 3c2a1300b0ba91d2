package app.live.net

object ServerConfig {

    /**
     * Gate URLs do not use host; it is only stored and returned.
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
     * Computed on each read, so setUat affects later reads, not URLs already taken.
     */
    @JvmStatic
    val danmuGateUrl: String
        get() = if (uat) "wss://uat-xlive.example/ws/danmu-gate"
        else "wss://xlive.example/ws/danmu-gate"

    @JvmStatic
    val vodGateUrl: String
        get() = if (uat) "wss://uat-xlive.example/ws/vod-gate"
        else "wss://xlive.example/ws/vod-gate"

    @JvmStatic
    val gateUrl: String
        get() = if (uat) "wss://uat-xlive.example/ws/gate"
        else "wss://xlive.example/ws/gate"
}
