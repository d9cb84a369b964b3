/*
 * Builds Retrofit service proxies over a freshly configured OkHttp client, and turns error
 * response bodies into the view model's Failure result. getRetrofitInstance sets up modern TLS
 * plus plain HTTP, 30-second timeouts, full body logging and fixed headers on each call. A caller
 * that invokes it per request therefore gets a new client every time. getErrorResponse is meant
 * for a failed response and reads its body once.
 */
package com.vp.tribetv.network

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.vp.tribetv.base.BaseViewModel
import com.vp.tribetv.network.response.ErrorResponse
import java.util.concurrent.TimeUnit
import okhttp3.ConnectionSpec
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.ResponseBody
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * APIManager class it provides api interface.
 * */
object APIManager {

    fun <T> getRetrofitInstance(baseUrl: String, interfaceClass: Class<T>): T {

        val httpClient = OkHttpClient.Builder()
        httpClient.connectionSpecs(
            listOf(
                ConnectionSpec.MODERN_TLS,
                ConnectionSpec.CLEARTEXT
            )
        )
        httpClient.connectTimeout(30, TimeUnit.SECONDS)
        httpClient.readTimeout(30, TimeUnit.SECONDS)
        httpClient.writeTimeout(30, TimeUnit.SECONDS)

        val interceptor = HttpLoggingInterceptor()
        interceptor.setLevel(HttpLoggingInterceptor.Level.BODY)
        httpClient.addInterceptor(interceptor)
        // This interceptor is added after the logger, so the logged request lacks these headers.
        // Every request gets a JSON content type and asks the server to close the connection.
        httpClient.addInterceptor(Interceptor {
            val requestBuilder = it.request().newBuilder()
                .addHeader("Content-Type", "application/json")
                .addHeader("Connection", "close")

            val request = requestBuilder.build()
            it.proceed(request)
        })
        val client: OkHttpClient = httpClient.build()

        return Retrofit.Builder()
            .addConverterFactory(GsonConverterFactory.create())
            .baseUrl(baseUrl)
            .client(client)
            .build()
            .create(interfaceClass)

    }

    /**
     * Expects an errorClass with a code and a non-empty errors list. A parse failure, a missing
     * errorClass or an empty list all land in the catch, which pairs responseCode with the generic
     * message.
     */
    fun getErrorResponse(errorResponse: ResponseBody, responseCode: Int): BaseViewModel.ResultOf.Failure {
        return try {
            val response = Gson().fromJson<ErrorResponse>(
                errorResponse.string(),
                object : TypeToken<ErrorResponse>() {}.type
            )
            BaseViewModel.ResultOf.Failure(
                response.errorClass!!.code,
                response.errorClass!!.errors[0]
            )
        } catch (e: Exception) {
            BaseViewModel.ResultOf.Failure(
                responseCode,
                StatusCode.SERVER_ERROR_MESSAGE
            )
        }
    }
}
