/*
 * Fetches a diagnostics token over HTTP and exposes it as a suspend call. The request carries an
 * optional region query and is sent asynchronously through the shared OkHttp client. The callback
 * completes a CompletableDeferred that the caller awaits. Network failures, non-200 status codes
 * and JSON parse errors each complete the deferred exceptionally with a distinct error type, so
 * awaiting rethrows that error to the caller.
 */
package live.hms.video.diagnostics

import kotlinx.coroutines.CompletableDeferred
import live.hms.video.diagnostics.models.DiagnosticTokenResponse
import live.hms.video.error.ErrorFactory
import live.hms.video.factories.OkHttpFactory
import live.hms.video.utils.GsonUtils
import live.hms.video.utils.HMSLogger
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Request
import okhttp3.Response
import java.io.IOException

internal object DiagnosticTokenService {
    private const val TAG = "GetDiagnosticTokenService"
    /**
     * Appends "?region=<endPoint>" only when endPoint is non-null and non-empty. For example,
     * endPoint "in" yields the base path plus "?region=in", while null or "" leaves the base path
     * unchanged.
     */
    private fun makeDiagnosticTokenRequest(endPoint: String?, roomId: String?): Request {
        val request = Request
            .Builder()
            .url(
                "https://api.sdk-vendor.example/v2/diagnostics/token"
                        + if (!endPoint.isNullOrEmpty()) "?region=${endPoint}" else ""
            )
            .addHeader("Accept-Type", "application/json")
            .build()
        HMSLogger.d(TAG, "Request to get diagnostic token: $request")
        return request
    }


    suspend fun getDiagnosticRoomToken(
        endPoint: String?,
        roomId: String?
    ): DiagnosticTokenResponse {
        val okHttpRequest = makeDiagnosticTokenRequest(endPoint, roomId)
        // Bridges OkHttp's callback to the coroutine: each outcome path below completes it once,
        // and the final await suspends until that happens.
        val callback = CompletableDeferred<DiagnosticTokenResponse>()

        OkHttpFactory.client.newCall(okHttpRequest)
            .enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    HMSLogger.e(TAG, e.message.toString(), e)
                    val error = ErrorFactory.APIErrors.EndpointUnreachable(
                        ErrorFactory.Action.DIAGNOSTICS,
                        e.message ?: "",
                        e
                    )
                    callback.completeExceptionally(error)
                }

                override fun onResponse(call: Call, response: Response) {
                    HMSLogger.d(TAG, "response=$response")
                    // Any code other than exactly 200, including other 2xx codes, is treated as an
                    // HTTP error. The response is closed here because its body is never read on
                    // this path.
                    if (response.code != 200) {
                        val error = ErrorFactory.APIErrors.HTTPError(
                            response.code,
                            ErrorFactory.Action.DIAGNOSTICS,
                            "Received ${response.message}"
                        )
                        response.close()
                        callback.completeExceptionally(error)
                        return
                    }

                    // A missing body becomes an empty string, which still goes to the parser. An
                    // IOException while reading is routed to onFailure, so it surfaces as an
                    // unreachable-endpoint error.
                    val json = try {
                        response.body?.string() ?: ""
                    } catch (e: IOException) {
                        onFailure(call, e)
                        return
                    }
                    try {
                        val tokenResponse = GsonUtils.gson.fromJson(json, DiagnosticTokenResponse::class.java)
                        HMSLogger.d(TAG, "Response :: $tokenResponse")
                        // Gson returns null for empty input, so the !! throws and the catch below
                        // reports it as a JSON parsing failure carrying the raw text.
                        callback.complete(tokenResponse!!)
                    } catch (ex: Exception) {
                        val error = ErrorFactory.GenericErrors.JsonParsingFailed(
                            ErrorFactory.Action.DIAGNOSTICS,
                            message = json,
                            cause = ex,
                            description = ex.message ?: ""
                        )
                        HMSLogger.e(TAG, "Diagnostic token Service: ${error.message}", error)
                        callback.completeExceptionally(error)
                    }
                }
            })

        return callback.await()
    }
}
