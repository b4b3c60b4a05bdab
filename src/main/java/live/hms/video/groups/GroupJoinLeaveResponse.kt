/*
 * Gson-mapped reply holding a list of group names, which may be null.
 */
package live.hms.video.groups

import com.google.gson.annotations.SerializedName

data class GroupJoinLeaveResponse(
    @SerializedName("groups") val groups: ArrayList<String>?
)
