package ixvelio.app.magiccut.network.model

/** url: where the processed image can be fetched. */
data class RemoveBackgroundResponse(val url: String? = null)

data class RmbgResponse(val url: String? = null)

data class RetouchResponse(val url: String? = null)

data class EnhanceImageResponse(val url: String? = null)

data class IpInfoModel(val ip: String? = null, val country: String? = null)
