/*
 * Outcome of an availability check: Available, or NotAvailable carrying a description.
 */
package live.hms.video.factories.noisecancellation

sealed class AvailabilityStatus {
    object Available : AvailabilityStatus()
    data class NotAvailable(val description: String) : AvailabilityStatus()
}
