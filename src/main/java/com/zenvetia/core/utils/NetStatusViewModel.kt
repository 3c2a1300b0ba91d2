/*
 * Tracks the device's network connection and exposes it as observable state: an inner
 * ConnectivityManager callback writes NONE, AUTO, WIFI or MOBILE into a private MutableLiveData
 * that the read-only state property returns. The callback is registered once in init and
 * unregistered in onCleared, so it lives exactly as long as the view model. Every write goes
 * through postIfChanged, which skips a value equal to the one currently held.
 */
package com.zenvetia.core.utils

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Build
import androidx.annotation.RequiresApi
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

@RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
class NetStatusViewModel(application: Application):AndroidViewModel(application) {

    /**
     * The getter reads getStateField only when called, so declaring the backing field after it is
     * fine; observers get a LiveData they cannot write to.
     */
    val state: LiveData<NetworkType>
        get() = getStateField
    private val getStateField = MutableLiveData<NetworkType>()

    private val connectivityManager: ConnectivityManager =
        application.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    private val networkCallback: NetworkStateCallback

    inner class NetworkStateCallback : ConnectivityManager.NetworkCallback() {

        //连接上网络
        override fun onAvailable(network: Network) {
            super.onAvailable(network)
            postIfChanged(getStateField, NetworkType.AUTO)
        }

        //根据当前的网络状态进行相应的处理
        override fun onCapabilitiesChanged(
            network: Network,
            networkCapabilities: NetworkCapabilities
        ) {
            super.onCapabilitiesChanged(network, networkCapabilities)

            // Only validated networks change the state, so an unvalidated capability update keeps
            // the last value; any validated transport other than Wi-Fi, such as cellular or
            // ethernet, is reported as MOBILE.
            if (networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)) {
                if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                    postIfChanged(getStateField, NetworkType.WIFI)
                } else {
                    postIfChanged(getStateField, NetworkType.MOBILE)
                }
            }
        }

        //网络断开
        override fun onLost(network: Network) {
            super.onLost(network)
            postIfChanged(getStateField, NetworkType.NONE)
        }

    }

    init {
        networkCallback = NetworkStateCallback()
        val builder = NetworkRequest.Builder()
        val request = builder.build()
        // registerDefaultNetworkCallback exists only from API 24; below that, the callback is
        // registered for the default-built request and hears about every matching network, not
        // just the default one.
        if (Build.VERSION.SDK_INT >= 24) {
            connectivityManager.registerDefaultNetworkCallback(networkCallback)
        } else {
            connectivityManager.registerNetworkCallback(request, networkCallback)
        }
    }

    /**
     * postValue hands the value to the main thread, so data.value reflects a post only after the
     * main thread has applied it.
     */
    fun <T> postIfChanged(data: MutableLiveData<T>, value: T) {
        if (data.value == value) {
            return
        } else
            data.postValue(value)
    }

    override fun onCleared() {
        super.onCleared()
        // Unregisters the same instance registered in init; without this the system service would
        // keep a reference to the callback and its view model.
        connectivityManager.unregisterNetworkCallback(networkCallback)
    }
}
