/*
 * Runs a Retrofit call once, with no retry. A non-null body is wrapped in SuccessResult, and every
 * other outcome becomes an ErrorResult.
 */
package app.network

import app.result.ErrorResult
import app.result.SuccessResult
import retrofit2.Response
import to.c_2
import kotlin.coroutines.cancellation.CancellationException

class SafeApiCall(
    val call: suspend () -> Response<*>
) {
    suspend operator fun invoke(): Any? {
        val response = try {
            call.invoke()
        } catch (exception: CancellationException) {
            throw exception
        } catch (exception: Exception) {
            val message = "end api call ${System.currentTimeMillis()}"
            c_2.a.j("LogService")
            c_2.a.a(message)
            c_2.a.g(exception)
            // Any thrown exception other than cancellation yields code 0, because there is no HTTP
            // status to report.
            return ErrorResult(0, exception, null, null)
        }

        val raw = response.raw()
        return if (raw.isSuccessful) {
            val data = response.body()
            if (data != null) {
                SuccessResult(data)
            } else {
                // A successful reply without a body, such as a 204, still becomes an error
                // carrying the HTTP code.
                ErrorResult(raw.code, Exception(raw.message), null, null)
            }
        } else {
            ErrorResult(raw.code, Exception(raw.message), null, null)
        }
    }
}
