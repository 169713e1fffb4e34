package connectivity

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.veldanix.bikeapp.ui.MainApplication

/**
 * Whether the device has a network with internet access right now; Android's ConnectivityManager
 * is asked on every call.
 */
object ConnectivityState {
    fun isConnected(): Boolean {
        val manager = MainApplication.context.getSystemService(ConnectivityManager::class.java) ?: return false
        val capabilities = manager.getNetworkCapabilities(manager.activeNetwork) ?: return false
        return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }
}
