/*
 * Gson-mapped diagnostics token reply; every field is nullable since any JSON key may be missing.
 */
package live.hms.video.diagnostics.models

import com.google.gson.annotations.SerializedName

internal data class DiagnosticTokenResponse(
    @SerializedName("token") val token: String?,
    @SerializedName("room_id") val roomId: String?,
    @SerializedName("user_id") val userId: String?,
)
