/*
 * Outcomes of API calls: SuccessResult wraps the data and ErrorResult describes a failure; callers
 * tell them apart by type.
 */
package app.result

data class SuccessResult<T>(val data: T)

/** code: the app's error code; httpCode and retryAfter (seconds) when the server answered with an error status. */
data class ErrorResult(val code: Int, val exception: Exception, val httpCode: Int?, val retryAfter: Long?)
