package com.android.billingclient.api

object b_2 {
    fun x(b: Boolean?): Boolean = b == true
}
