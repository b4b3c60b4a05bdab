package co.valmera.app.data.network.env

import com.google.gson.annotations.SerializedName

/**
 * One element of BaseConfig's "config" list.
 */
data class Env(
    @SerializedName("name")
    override val name: String = "UNKNOWN"
) : NetworkConfig
