/*
 * Holds the settings of one video session as read from JSON. Gson fills each constructor property
 * from the JSON key named in its @SerializedName annotation, and being a data class gives it value
 * equality and copy().
 */
package co.valmera.app.data.model.videoSDK.v3

import com.google.gson.annotations.SerializedName

/**
 * meetingUrl is the only nullable property, so readers must handle its absence. seekbar is the
 * only var, so it alone can be changed on an instance after parsing; any other field needs copy().
 */
data class VideoSDKModel(

        @SerializedName("allowHandraise")
        val allowHandraise: Boolean,
        @SerializedName("echoCancellation")
        val echoCancellation: Boolean,
        @SerializedName("entityType")
        val entityType: String,
        @SerializedName("hasRecording")
        val hasRecording: Boolean,
        @SerializedName("hideStudentCount")
        val hideStudentCount: Boolean,
        @SerializedName("meetingUrl")
        val meetingUrl: String?,
        @SerializedName("rejoinDelay")
        val rejoinDelay: Int,
        @SerializedName("roomId")
        val roomId: String,
        @SerializedName("screenMirroring")
        val screenMirroring: Boolean,
        @SerializedName("streamKey")
        val streamKey: String,
        @SerializedName("token")
        val token: String,
        @SerializedName("userRole")
        val userRole: String,
        @SerializedName("zeroLag")
        val zeroLag: Boolean,
        @SerializedName("hlsUrl")
        val hlsUrl: String,
        @SerializedName("doubleStudentCount")
        val doubleStudentCount: Boolean,


        @SerializedName("hybridSession")
        val hybridSession: Boolean,

        @SerializedName("seekbar")
        var seekbar: Boolean,
        )
