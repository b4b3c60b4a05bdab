/*
 * Builds HMSException values tagged with an Action, grouped into API and generic failures. The API
 * builders reuse the description as the message, and only HTTPError sets a status code.
 */
package live.hms.video.error

object ErrorFactory {
    enum class Action { DIAGNOSTICS }

    object APIErrors {
        fun EndpointUnreachable(action: Action, description: String, cause: Throwable) =
            HMSException(description, description, action, cause = cause)

        fun HTTPError(code: Int, action: Action, description: String) =
            HMSException(description, description, action, code)
    }

    object GenericErrors {
        fun JsonParsingFailed(action: Action, message: String, cause: Throwable, description: String) =
            HMSException(message, description, action, cause = cause)
    }
}
