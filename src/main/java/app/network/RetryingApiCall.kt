/*
 * Runs a Retrofit call and turns the outcome into a SuccessResult or an ErrorResult, retrying once
 * after a socket timeout. Each error carries a code that depends on the cause. Code 1400 covers
 * unsuccessful responses, empty bodies and unexpected exceptions. Code 1500 covers connect
 * failures and timeouts, and code 1600 covers unknown hosts and SSL errors.
 */
package app.network

import app.result.ErrorResult
import app.result.SuccessResult
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.net.ssl.SSLException
import kotlin.coroutines.cancellation.CancellationException
import retrofit2.Response
import to.c_2

class RetryingApiCall(
    val call: suspend () -> Response<*>
) {
    private val maxAttempts = 1

    suspend operator fun invoke(): Any? {
        var attempt = 0
        // With maxAttempts at 1, the loop allows two tries: attempt 0, then attempt 1 after a
        // timeout.
        while (attempt <= maxAttempts) {
            try {
                val response = call.invoke()
                val raw = response.raw()
                return if (raw.isSuccessful) {
                    val data = response.body()
                    if (data != null) {
                        SuccessResult(data)
                    } else {
                        ErrorResult(1400, Exception(raw.message), null, null)
                    }

                } else {
                    // The retry-after value is passed on only if it parses as a Long; a missing or
                    // non-numeric header gives null.
                    val retryAfter = raw.headers["retry-after"]
                    ErrorResult(1400, Exception(raw.message), raw.code, retryAfter?.toLongOrNull())
                }
            } catch (uhe: UnknownHostException) {
                c_2.a.c(uhe)
                return ErrorResult(1600, uhe, null, null)
            } catch (se: SSLException) {
                c_2.a.c(se)
                return ErrorResult(1600, se, null, null)
            } catch (ce: ConnectException) {
                c_2.a.c(ce)
                return ErrorResult(1500, ce, null, null)
            } catch (se: SocketTimeoutException) {
                c_2.a.g(se)
                if (attempt == maxAttempts) {
                    return ErrorResult(1500, se, null, null)
                }
                // Timeouts are retried until the last attempt
                attempt++
            } catch (exception: CancellationException) {
                throw exception
            } catch (exception: Exception) {
                c_2.a.g(exception)
                return ErrorResult(1400, exception, null, null)
            }
        }
        val error = Exception("Unable to execute api call")
        c_2.a.g(error)
        return ErrorResult(0, Exception("Unable to execute api call"), null, null)
    }
}
