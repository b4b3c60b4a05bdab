/*
 * Holds an environment configuration read from JSON with Gson and exposed as a NetworkConfig
 * through its overridden name.
 */
package co.valmera.app.data.network.env

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin emits a no-argument constructor. When Gson uses it,
 * keys missing from the JSON keep these defaults.
 */
data class BaseConfig(
    @SerializedName("name")
    override val name : String = "UNKNOWN",
    @SerializedName("selected")
    var selected: Int = 0,
    @SerializedName("config")
    val configList : List<Env> = emptyList(),
    @SerializedName("orgId")
    var orgId: String = "1",
    @SerializedName("orgCode")
    var orgCode: String = "clp",
    @SerializedName("versionName")
    var versionName : String = "1.14.1.14",
    @SerializedName("apiVersion")
    var apiVersion: String = "56"
) : NetworkConfig
