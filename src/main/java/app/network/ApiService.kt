/*
 * Declares the suspend HTTP calls the app makes through Retrofit. Each call returns a Retrofit
 * Response, so callers inspect the status and body themselves, as RetryingApiCall and SafeApiCall
 * in this package do. Paths starting with "api/" resolve against the client's base URL. Full URLs
 * in annotations, or URLs passed through @Url, go to other hosts and bypass that base. Form posts
 * send plain fields, and multipart calls take ready-built parts, so the caller chooses each part's
 * form name and content.
 */
package app.network

import okhttp3.MultipartBody
import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url
import ixvelio.app.magiccut.data.HomeCategoryResponse
import ixvelio.app.magiccut.data.backgroundgeneration.BackgroundGenerationResponse
import ixvelio.app.magiccut.data.editor.ImageGraphicShape
import ixvelio.app.magiccut.data.editor.stock.SearchPhotoResult
import ixvelio.app.magiccut.data.editor.stock.StockCollectionItem
import ixvelio.app.magiccut.data.editor.stock.StockPhotoItem
import ixvelio.app.magiccut.data.template.Template
import ixvelio.app.magiccut.network.model.EnhanceImageResponse
import ixvelio.app.magiccut.network.model.IpInfoModel
import ixvelio.app.magiccut.network.model.RemoveBackgroundResponse
import ixvelio.app.magiccut.network.model.RetouchResponse
import ixvelio.app.magiccut.network.model.RmbgResponse

interface ApiService {
    /**
     * Sends install and device details as URL-encoded form fields. The Boolean goes out as its
     * text form, and the Unit response type means only the status matters.
     */
    @FormUrlEncoded
    @POST("https://partner-api.example/api/apps/register_token.php")
    suspend fun registerToken(
        @Field("deviceID") deviceId: String,
        @Field("token_id") token: String,
        @Field("code") code: String,
        @Field("package") packageName: String,
        @Field("os_version") osVersion: String,
        @Field("version") version: String,
        @Field("phone_name") phoneName: String,
        @Field("country") country: String,
        @Field("referrer") referrer: String,
        @Field("install_from_store") installFromStore: Boolean
    ): Response<Unit>

    /**
     * Posts a purchase record with the caller-supplied time and signature as form fields. As with
     * registerToken, no body is parsed from the reply.
     */
    @FormUrlEncoded
    @POST("https://partner-api.example/api/apps/transaction.php")
    suspend fun postTransaction(
        @Field("deviceID") deviceId: String,
        @Field("os") os: String,
        @Field("sub_id") subId: String,
        @Field("country") country: String,
        @Field("current_time") currentTime: Long,
        @Field("phone_name") phoneName: String,
        @Field("os_version") osVersion: String,
        @Field("version") version: String,
        @Field("extend") extend: Int,
        @Field("signature") signature: String,
    ): Response<Unit>

    /**
     * Fetches a template from a full URL chosen at runtime instead of a fixed path.
     */
    @GET
    suspend fun getTemplateByUrl(
        @Url url: String
    ): Response<Template>


    /**
     * Uploads the image and its id as two separate multipart parts.
     */
    @Multipart
    @POST("api/retouch/v1/")
    suspend fun retouchImage(
        @Part inputImage: MultipartBody.Part,
        @Part imageId: MultipartBody.Part
    ): Response<RetouchResponse>


    /**
     * Uses the same path as removeBackgroundV2; the two differ only in the type the reply is
     * parsed into.
     */
    @Multipart
    @POST("api/rmbg/v1")
    suspend fun removeBackground(
        @Part inputImage: MultipartBody.Part
    ): Response<RemoveBackgroundResponse>


    /**
     * The status filter is added as a query parameter to whatever URL the caller supplies.
     */
    @GET
    suspend fun getHomeCategoriesByUrl(
        @Url url: String, @Query("status") status: String
    ): Response<HomeCategoryResponse>

    @GET("api/templates/v1/categories")
    suspend fun getTemplateCategories(
        @Query("categoryId") categoryId: String, @Query("status") status: String
    ): Response<HomeCategoryResponse>

    @GET
    suspend fun getShapesByUrl(@Url url: String): Response<List<ImageGraphicShape>>

    @GET("https://cdn.example/app/templates/jsons/backgrounds.json")
    suspend fun getBackgroundShapes(): Response<List<ImageGraphicShape>>

    /**
     * The stock photo calls send the access key as the client_id query parameter on each request.
     */
    @GET("https://api.unsplash.com/search/photos")
    suspend fun searchStockPhotos(
        @Query("query") query: String,
        @Query("client_id") clientId: String
    ): Response<SearchPhotoResult>


    @GET("https://api.unsplash.com/users/exampleuser/collections")
    suspend fun getStockCollections(
        @Query("client_id") clientId: String
    ): Response<List<StockCollectionItem>>


    /**
     * The collection id fills the {id} segment of the path.
     */
    @GET("https://api.unsplash.com/collections/{id}/photos")
    suspend fun getCollectionPhotos(
        @Path("id") collectionId: String,
        @Query("client_id") clientId: String,
    ): Response<List<StockPhotoItem>>

    /**
     * The zoom factor travels as its own multipart part next to the image.
     */
    @Multipart
    @POST("api/enhance/v1/bg")
    suspend fun enhanceImage(
        @Part inputImage: MultipartBody.Part,
        @Part zoomFactor: MultipartBody.Part,
    ): Response<EnhanceImageResponse>

    /**
     * Sends the source image, a style id, the x, y, w and h values, the output width and height,
     * and a mask image, each as a separate part.
     */
    @Multipart
    @POST("api/bgen/v1")
    suspend fun generateBackground(
        @Part inputImage: MultipartBody.Part,
        @Part styleId: MultipartBody.Part,
        @Part x: MultipartBody.Part,
        @Part y: MultipartBody.Part,
        @Part w: MultipartBody.Part,
        @Part h: MultipartBody.Part,
        @Part outW: MultipartBody.Part,
        @Part outH: MultipartBody.Part,
        @Part maskImage: MultipartBody.Part
    ): Response<BackgroundGenerationResponse>

    @GET("https://ipinfo.io/json")
    suspend fun getIpInfo(): Response<IpInfoModel>

    @Multipart
    @POST("api/rmbg/v1")
    suspend fun removeBackgroundV2(
        @Part inputImage: MultipartBody.Part
    ): Response<RmbgResponse>

}
