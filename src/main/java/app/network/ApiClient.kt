/*
 * Builds the Retrofit ApiService over one OkHttpClient: AuthInterceptor handles outgoing requests,
 * the authenticator handles 401 answers, and Gson converts bodies.
 */
package app.network

import android.app.Application
import ixvelio.app.magiccut.R
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import signin.SignInService

object ApiClient {
    /** The app's API client: the auth header on each request, one retry with a fresh token after a 401 from base_endpoint. */
    fun create(app: Application): ApiService {
        // One TokenStore serves both the interceptor and, through TokenHolder, the refresh.
        val tokenStore = TokenStore(SignInService())
        val tokenHolder = TokenHolder(tokenStore)
        val client = OkHttpClient.Builder()
            .addInterceptor(AuthInterceptor(tokenStore, app))
            .authenticator { _, response ->
                val ours = response.request.url.toUrl().toString().startsWith(app.getString(R.string.base_endpoint))
                // Returning null passes the 401 back unchanged, so only base_endpoint requests
                // retry, and each at most once.
                if (response.priorResponse != null || !ours) null
                else runBlocking { TokenRefreshRequest(tokenHolder, response)() }
            }
            .build()
        return Retrofit.Builder()
            .baseUrl(app.getString(R.string.base_endpoint))
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(ApiService::class.java)
    }
}
