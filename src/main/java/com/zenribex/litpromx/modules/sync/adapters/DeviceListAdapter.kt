/*
 * Shows a list of devices in a RecyclerView and picks one of three row holders for each entry by
 * checking its UDID with LPAccessory. submitList replaces the whole list and wraps each RaceBox
 * entry as an RBDevice with a default RBStatus. Later calls such as updateRaceboxDevice,
 * onRaceboxConnecting and onRaceboxDisconnecting change that status and redraw only the affected
 * row, so they depend on submitList having run first. Each holder's bind fills the views from the
 * entry and connects its buttons to the optional Interaction callbacks.
 */
package com.zenribex.litpromx.modules.sync.adapters

import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.zenribex.litpromx.modules.lpmain.models.Device
import com.zenribex.litpromx.modules.lpmain.models.LPAccessory
import com.zenribex.litpromx.modules.lpmain.session.RBStatus
import com.zenribex.litpromx.modules.lpmain.session.RaceboxMode
import com.zenribex.litpromx.modules.lpmain.util.DateUtils
import com.zenribex.litpromx.modules.lpmain.util.animateViewClick
import com.zenribex.litpromx.modules.sync.R
import com.zenribex.litpromx.modules.sync.databinding.LayoutBkDeviceListItemBinding
import com.zenribex.litpromx.modules.sync.databinding.LayoutDeviceListItemBinding
import timber.log.Timber

/**
 * With no Interaction given, rows still render but every button press only runs its click
 * animation.
 */
class DeviceListAdapter(
    private val interaction: Interaction? = null,
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Stays null until submitList runs, and getItemCount reports 0 while it is null; afterwards it
     * is the adapter's own mutable copy, which the RaceBox update methods edit in place.
     */
    private var deviceList: MutableList<Device>? = null

    companion object {
        private const val DEVICE = 0
        private const val BK_DEVICE = 1
        private const val RB_DEVICE = 2
    }

    /**
     * Checks the bike-kit type before the RaceBox type, so a UDID matching both gets the bike-kit
     * row; a null entry is only logged and falls through to the plain DEVICE row.
     */
    override fun getItemViewType(position: Int): Int {
        val device = deviceList?.get(position)
        device?.let {
            if (LPAccessory.isDeviceBikeKitAccessoryType(it.deviceUDID)) {
                return BK_DEVICE
            }
            if (LPAccessory.isDeviceRaceBoxAccessoryType(it.deviceUDID)) {
                return RB_DEVICE
            }
        } ?: kotlin.run {
            Timber.d("NZN_RBLE: device null")
        }

        return DEVICE
    }

    /**
     * The bike-kit and RaceBox rows inflate the same layout binding and differ only in the holder
     * class that fills it.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return when (viewType) {
            DEVICE -> {
                val binding =
                    LayoutDeviceListItemBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent, false
                    )
                DeviceViewHolder(binding, interaction)

            }
            BK_DEVICE -> {
                val binding =
                    LayoutBkDeviceListItemBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent, false
                    )
                BKDeviceViewHolder(binding, interaction)

            }
            RB_DEVICE -> {
                val binding =
                    LayoutBkDeviceListItemBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent, false
                    )
                RBDeviceViewHolder(binding, interaction)

            }
            else -> {
                // Only reached for a view type other than the three constants, which
                // getItemViewType never returns.
                throw Exception()
            }
        }
    }

    /**
     * Entries that are not RBDevice, or that have no status, are skipped without a redraw;
     * otherwise the status object is changed in place and only this row is rebound. An
     * out-of-range position throws from the list lookup.
     */
    fun onRaceboxConnecting(position: Int) {
        val rbDevice = deviceList?.get(position) as? RBDevice
        rbDevice?.rbStatus?.let {
            it.connectionStatus = "connecting"
            notifyItemChanged(position)
        }
    }

    /**
     * Works like onRaceboxConnecting but sets "disconnecting", which makes the row grey and
     * disables its connect button.
     */
    fun onRaceboxDisconnecting(position: Int) {
        val rbDevice = deviceList?.get(position) as? RBDevice
        rbDevice?.rbStatus?.let {
            it.connectionStatus = "disconnecting"
            notifyItemChanged(position)
        }
    }

    /**
     * Builds a fresh mutable list, so every RaceBox entry starts again from
     * RBStatus.getDefaultRBStatus() and any status applied earlier is lost until
     * updateRaceboxDevice runs again.
     */
    fun submitList(deviceList: List<Device>) {
        this.deviceList = deviceList.map {
            if (LPAccessory.isDeviceRaceBoxAccessoryType(it.deviceUDID)) {
                it.toRBDevice(RBStatus.getDefaultRBStatus())
            } else {
                it
            }
        }.toMutableList()
        notifyDataSetChanged()
    }

    /**
     * Matches the first entry with an equal UDID. The matched entry must be an RBDevice, because
     * the cast below throws otherwise, and submitList guarantees this for RaceBox-type UDIDs.
     */
    fun updateRaceboxDevice(deviceUDID: String, status: RBStatus) {
        deviceList?.let { list ->
            val (index, rbBTDevice) = list.withIndex().find { it.value.deviceUDID == deviceUDID }
                ?: kotlin.run {
                    Timber.d("NZN_RBLE: RB btDevice connected not found in device list")
                    // This return, and the one in the null branch, leave the whole method because
                    // let and run are inline, so the timing log at the end runs only after a
                    // successful update.
                    return
                }
            Timber.d("NZN_RBLE: Update list with RB status ${status}")

            (rbBTDevice as RBDevice).let {
                it.rbStatus = status
                // Writes the same object back at its own index; the row redraw comes from
                // notifyItemChanged, not from this assignment.
                deviceList!![index] = it
                notifyItemChanged(index)
            }
        } ?: kotlin.run {
            Timber.d("NZN_RBLE: updateRBDeviceByUDIDandStatus deviceList null")
            return
        }
        Timber.d("TIME END 2 ${System.currentTimeMillis()}")
    }

    class DeviceViewHolder(
        private val itemBinding: LayoutDeviceListItemBinding,
        private val interaction: Interaction?
    ) :
        RecyclerView.ViewHolder(itemBinding.root) {

        /**
         * Captured once from the freshly inflated layout so that bind can restore them, because a
         * recycled holder may still show the watch or mobile text and tint.
         */
        private val defaultSyncText = itemBinding.syncDataBtn.text
        private val defaultSyncTint = itemBinding.syncDataBtn.backgroundTintList

        @SuppressLint("ClickableViewAccessibility")
        fun bind(item: Device) = with(itemView) {
            itemBinding.nickname.text = item.deviceNickname
            itemBinding.deviceType.text = LPAccessory.getDeviceTypeString(item.deviceUDID)
            itemBinding.syncDataBtn.text = defaultSyncText
            itemBinding.syncDataBtn.backgroundTintList = defaultSyncTint
            // Both listeners read bindingAdapterPosition when the click happens, not when the row
            // is bound.
            itemBinding.pastSyncsBtn.setOnClickListener {
                it.animateViewClick()
                interaction?.pastSyncsSelected(
                    bindingAdapterPosition,
                    item
                )
            }
            itemBinding.syncDataBtn.setOnClickListener {
                it.animateViewClick()
                interaction?.syncSelected(
                    bindingAdapterPosition,
                    item
                )
            }
            // Branches are tried in order: watch, mobile, XGPS, then everything else. The mobile
            // branch keeps the restored tint, and the last branch greys the button but keeps the
            // default text.
            if (LPAccessory.isDeviceAnyWatchType(item.deviceUDID)) {
                itemBinding.syncDataBtn.text = itemView.resources.getString(R.string.need_help)
                val bgColor = ContextCompat.getColor(itemView.context, R.color.grey3)
                itemBinding.syncDataBtn.backgroundTintList = ColorStateList.valueOf(bgColor)
            } else if (LPAccessory.isDeviceMobileType(item.deviceUDID)) {
                itemBinding.nickname.text = itemView.resources.getString(R.string.track_using_phone)
                itemBinding.syncDataBtn.text = itemView.resources.getString(R.string.start_session)
            } else if (LPAccessory.isDeviceXGPSAccessoryType(item.deviceUDID)) {
                // XGPS accessories keep the default button
            } else {
                itemBinding.syncDataBtn.apply {
                    backgroundTintList = ColorStateList.valueOf(
                        ContextCompat.getColor(
                            context,
                            R.color.grey3
                        )
                    )
                }
            }

        }
    }

    /**
     * Fills only the nickname and two buttons; preferences go to bkPrefsSeleced rather than
     * rbInfoSelected.
     */
    class BKDeviceViewHolder(
        private val itemBinding: LayoutBkDeviceListItemBinding,
        private val interaction: Interaction?
    ) :
        RecyclerView.ViewHolder(itemBinding.root) {

        @SuppressLint("ClickableViewAccessibility")
        fun bind(item: Device) = with(itemView) {
            itemBinding.nickname.text = item.deviceNickname
            itemBinding.pastSyncsBtn.setOnClickListener {
                it.animateViewClick()
                interaction?.pastSyncsSelected(bindingAdapterPosition, item)
            }
            itemBinding.prefsBtn.setOnClickListener {
                it.animateViewClick()
                interaction?.bkPrefsSeleced(item)
            }

        }
    }

    class RBDeviceViewHolder(
        private val itemBinding: LayoutBkDeviceListItemBinding,
        private val interaction: Interaction?
    ) :
        RecyclerView.ViewHolder(itemBinding.root) {

        @SuppressLint("ClickableViewAccessibility")
        fun bind(item: RBDevice, position: Int) = with(itemView) {
            itemBinding.nickname.text = item.deviceNickname
            // The serial is the text after the last "-", or the whole UDID if it has none; for
            // "ABC-RB3X1" it is "RB3X1", and its "RB3" prefix picks the name, the icon and the
            // volts-style battery text.
            val deviceId = item.deviceUDID.split("-")
            val sn = deviceId.last()
            itemBinding.name.text =  if (sn.startsWith("RB3")) "Racebox Micro" else "RaceBox Mini S"
            itemBinding.deviceUdid.text = "ID #: $sn"
            // Reset on every bind because the connecting and disconnecting states disable the
            // button, and a recycled holder would otherwise keep that state.
            itemBinding.connectBtn.visibility = View.VISIBLE
            itemBinding.connectBtn.isEnabled = true

            if (sn.startsWith("RB3")) {
                itemBinding.batteryIcon.setImageDrawable(AppCompatResources.getDrawable(context, R.drawable.baseline_cable_24))
            }else {
                itemBinding.batteryIcon.setImageDrawable(AppCompatResources.getDrawable(context, R.drawable.ic_baseline_battery_charging_full_24))
            }

            // The charging text wins only when batteryIsCharging is exactly true; a disconnected
            // or unknown status always shows the n_c string.
            if (item.rbStatus.connectionStatus == "connected" && item.rbStatus.batteryIsCharging == true) {
                itemBinding.connectedStatus.text = itemView.resources.getString(R.string.charging)
            }else if (item.rbStatus.connectionStatus == "connected") {
                if (sn.startsWith("RB3")) {
                    // For RB3 units the value is shown as volts with one decimal: 42 becomes
                    // "4.2V", and a null value shows "0.0V"; other units show "42%".
                    itemBinding.connectedStatus.text = String.format("%.1fV", (item.rbStatus.batteryPercentage ?: 0)/10f)
                }else {
                    itemBinding.connectedStatus.text = "${item.rbStatus.batteryPercentage ?: 0}%"
                }
            } else {
                itemBinding.connectedStatus.text = itemView.resources.getString(R.string.n_c)
            }

            // A val with no initial value, so every branch of the when below must assign it
            // exactly once; the button's single listener then calls whichever action was chosen.
            val onClick: () -> Unit
            when(item.rbStatus.connectionStatus) {
                "disconnected" -> {
                    itemBinding.connectBtn.text = itemView.resources.getString(R.string.connect)
                    itemBinding.connectBtn.backgroundTintList =
                        ColorStateList.valueOf(ContextCompat.getColor(itemView.context, R.color.lp_leaderboard_green))
                    onClick = {
                        interaction?.rbConnect(item, position)
                    }
                }
                "connecting" -> {
                    itemBinding.connectBtn.text = itemView.resources.getString(R.string.connecting)
                    itemBinding.connectBtn.backgroundTintList =
                        ColorStateList.valueOf(ContextCompat.getColor(itemView.context, R.color.grey3))
                    onClick = {}
                    itemBinding.connectBtn.isEnabled = false
                }
                "connected" -> {
                    // While syncing, the button keeps its recording text and action but is
                    // disabled, and its tint is forced to grey further down.
                    itemBinding.connectBtn.isEnabled = !item.rbStatus.isSyncing
                    var bgColorRes: Int
                    // Any recordingStatus other than "not_recording" is treated as recording and
                    // offers the end-recording action.
                    if (item.rbStatus.recordingStatus == "not_recording") {
                        itemBinding.connectBtn.text = itemView.resources.getString(R.string.start_recording)
                        bgColorRes = R.color.green_button
                        onClick = {
                            interaction?.rbTapStartRecording(item, position)
                        }
                    }else {
                        bgColorRes = R.color.red
                        itemBinding.connectBtn.text = itemView.resources.getString(R.string.end_recording)
                        onClick = {
                            interaction?.rbTapEndRecording(item, position)
                        }
                    }

                    if (item.rbStatus.isSyncing) {
                        bgColorRes = R.color.grey3
                    }
                    itemBinding.connectBtn.backgroundTintList =
                        ColorStateList.valueOf(ContextCompat.getColor(itemView.context, bgColorRes))

                }
                "disconnecting" -> {
                    itemBinding.connectBtn.text = itemView.resources.getString(R.string.disconnecting)
                    itemBinding.connectBtn.backgroundTintList =
                        ColorStateList.valueOf(ContextCompat.getColor(itemView.context, R.color.grey3))
                    onClick = {}
                    itemBinding.connectBtn.isEnabled = false
                }
                else -> {
                    // An unrecognised connection status leaves the button enabled but with an
                    // action that does nothing.
                    itemBinding.connectBtn.text = "unknown"
                    itemBinding.connectBtn.backgroundTintList =
                        ColorStateList.valueOf(ContextCompat.getColor(itemView.context, R.color.grey3))
                    onClick = {}
                }
            }

            // Scales the progress by 100 and truncates, so 0.456 becomes 45.
            itemBinding.progress.setProgressCompat((item.rbStatus.syncProgress*100).toInt(),true)

            itemBinding.connectBtn.setOnClickListener {
                it.animateViewClick()
                onClick.invoke()
            }
            itemBinding.pastSyncsBtn.setOnClickListener {
                it.animateViewClick()
                interaction?.pastSyncsSelected(bindingAdapterPosition, item)
            }
            itemBinding.prefsBtn.setOnClickListener {
                it.animateViewClick()
                interaction?.rbInfoSelected(item)
            }

            // The mode row is the same for connected and other states except that its action
            // button only appears when connected.
            if (item.rbStatus.connectionStatus == "connected") {
                itemBinding.activeStatusBtn.isEnabled = !item.rbStatus.isSyncing
                val bgColor = if (item.rbStatus.isSyncing) {
                    ContextCompat.getColor(itemView.context, R.color.grey3)
                }else ContextCompat.getColor(itemView.context, R.color.info_blue)
                itemBinding.activeStatusBtn.backgroundTintList = ColorStateList.valueOf(bgColor)
                when(item.rbStatus.raceboxMode) {
                    RaceboxMode.SMART -> {
                        itemBinding.activeStatus.visibility = View.VISIBLE
                        itemBinding.activeStatusBtn.visibility = View.VISIBLE
                        // activeUntil must be non-null in SMART mode, otherwise the !! throws. It
                        // is divided by 1000 before formatting, so 90000 becomes 90 seconds.
                        itemBinding.activeStatus.text = itemView.resources.getString(R.string.racebox_smart_mode_until_msg, DateUtils.epochSecondsTohhmma((item.rbStatus.activeUntil!! / 1000)))
                        itemBinding.activeStatusBtn.text = itemView.resources.getString(R.string.cancel)
                        itemBinding.activeStatusBtn.setOnClickListener {
                            it.animateViewClick()
                            // In SMART mode the Cancel button and the MANUAL Disconnect button
                            // both call rbDisconnect.
                            interaction?.rbDisconnect(item, position)
                        }
                    }
                    RaceboxMode.MANUAL -> {
                        itemBinding.activeStatus.visibility = View.VISIBLE
                        itemBinding.activeStatusBtn.visibility = View.VISIBLE
                        itemBinding.activeStatus.text = itemView.resources.getString(R.string.racebox_manual_mode_msg)
                        itemBinding.activeStatusBtn.text = itemView.resources.getString(R.string.disconnect)
                        itemBinding.activeStatusBtn.setOnClickListener {
                            it.animateViewClick()
                            interaction?.rbDisconnect(item, position)
                        }

                    }
                    else -> {
                        // Clearing the text as well as hiding the view keeps a recycled row from
                        // showing another device's mode message.
                        itemBinding.activeStatus.visibility = View.GONE
                        itemBinding.activeStatusBtn.visibility = View.GONE
                        itemBinding.activeStatus.text = ""
                    }
                }

            }else {
                itemBinding.activeStatusBtn.visibility = View.GONE
                when(item.rbStatus.raceboxMode) {
                    RaceboxMode.SMART -> {
                        itemBinding.activeStatus.visibility = View.VISIBLE
                        itemBinding.activeStatus.text = itemView.resources.getString(R.string.racebox_smart_mode_until_msg, DateUtils.epochSecondsTohhmma((item.rbStatus.activeUntil!! / 1000)))
                    }
                    RaceboxMode.MANUAL -> {
                        itemBinding.activeStatus.visibility = View.VISIBLE
                        itemBinding.activeStatus.text = itemView.resources.getString(R.string.racebox_manual_mode_msg)
                    }
                    else -> {
                        itemBinding.activeStatus.visibility = View.GONE
                        itemBinding.activeStatus.text = ""}
                }

            }

        }
    }


    /**
     * Chooses the bind call by holder class. The RBDevice cast holds because RB_DEVICE rows come
     * only from RaceBox UDIDs, and submitList has already wrapped those entries.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val device = deviceList?.get(position)
        device?.let {
            when (holder) {
                is DeviceViewHolder -> {
                    holder.bind(it)
                }

                is BKDeviceViewHolder -> {
                    holder.bind(it)
                }

                is RBDeviceViewHolder -> {
                    holder.bind(it as RBDevice, position)
                }
            }
        } ?: kotlin.run {
            Timber.d("NZN_RBLE: device null")
        }

    }

    override fun getItemCount(): Int {
        return deviceList?.size ?: 0
    }

    /**
     * Every method is optional in effect, since the adapter reaches them through a nullable
     * reference. The position-taking calls for RaceBox actions receive the index the row was bound
     * with.
     */
    interface Interaction {
        fun syncSelected(position: Int, item: Device)
        fun pastSyncsSelected(position: Int, item: Device)
        fun bkPrefsSeleced(item: Device)
        fun rbInfoSelected(item: Device)
        fun rbConnect(item: Device, position: Int)
        fun rbTapStartRecording(item: Device, position: Int)
        fun rbTapEndRecording(item: Device, position: Int)
        fun rbDisconnect(item: Device, position: Int)
    }

}

/**
 * Builds a new RBDevice from the receiver's identity, access and ownership fields together with
 * the given status; submitList uses it to attach the default status to RaceBox entries.
 */
fun Device.toRBDevice(rbStatus: RBStatus): RBDevice {
    return RBDevice(
        deviceUDID,
        deviceHRM,
        deviceNickname,
        access,
        username,
        owner,
        rbStatus
    )
}
