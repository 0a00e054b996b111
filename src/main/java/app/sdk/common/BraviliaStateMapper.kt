/*
 * Converts the SDK's device state into the Dart-facing BraviliaState: the public fromSdk maps
 * holder and info through the private overloads and copies the secure element id. Unsigned and
 * small numeric SDK fields are widened with toLong so they reach Dart as Long.
 */
package app.sdk.common

import app.bravilia.BraviliaState
import app.bravilia.Info
import app.bravilia.Owner
import app.bravilia.StampUser
import com.zalvenix.k11.sdk.BraviliaState as SdkBraviliaState
import com.zalvenix.k11.sdk.Info as SdkInfo
import com.zalvenix.k11.sdk.StampUser as SdkStampUser

/** The SDK's unsigned and byte-sized numbers travel to Dart as Long. */
object BraviliaStateMapper {
    fun fromSdk(state: SdkBraviliaState) = BraviliaState(fromSdk(state.holder), fromSdk(state.info), state.se_id)

    private fun fromSdk(user: SdkStampUser) = StampUser(
        user.id.toLong(),
        user.owner.let { Owner(it.id, it.companyName, it.status, it.displayName) },
        user.firstName, user.lastName, user.email, user.role, user.status, user.additionalInfo
    )

    private fun fromSdk(info: SdkInfo) = with(info) {
        // Arguments follow Info's positional order; widening keeps large unsigned values positive,
        // so flags 3000000000u becomes 3000000000L, where toInt would wrap it negative.
        Info(
            label, manufacturer, model, serial_number,
            flags.toLong(), max_pin_len.toLong(), min_pin_len.toLong(),
            total_public_memory.toLong(), free_public_memory.toLong(),
            hardware_major.toLong(), hardware_minor.toLong(), hardware_micro.toLong(),
            firmware_major.toLong(), firmware_minor.toLong(), firmware_micro.toLong(),
            se_div, se_cnt, lib_major.toLong(), lib_minor.toLong(), lib_micro.toLong(),
            utc_time, mcu_version, se_version, bat_level, mc_id
        )
    }
}
