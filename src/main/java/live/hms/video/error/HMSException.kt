package live.hms.video.error

/**
 * The error that ErrorFactory builds. code is the HTTP status where there is one, else 0.
 */
class HMSException(
    message: String,
    val description: String,
    val action: ErrorFactory.Action,
    val code: Int = 0,
    cause: Throwable? = null
) : Exception(message, cause)
