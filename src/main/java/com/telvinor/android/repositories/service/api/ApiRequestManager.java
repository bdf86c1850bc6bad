/*
 * Retrofit interface declaring two calls that return coroutine Deferred responses, along with base
 * addresses for the live and stage restaurant and menu services.
 */
package com.telvinor.android.repositories.service.api;

import com.telvinor.android.repositories.featureurls.FeatureUrlsJson;
import com.telvinor.android.repositories.shared.request.result.RequestResult;

import kotlinx.coroutines.Deferred;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface ApiRequestManager {

    String LIVE_RESTAURANT_ENDPOINT_URL = "https://restaurant-api.example";
    String LIVE_MENU_ENDPOINT_URL = "https://menu-api.example/";
    String STAGE_RESTAURANT_ENDPOINT_URL = "http://restaurant-api.staging.example";
    String STAGE_MENU_ENDPOINT_URL = "http://menu-api.staging.example/";

    @GET("/apps-url.php")
    Deferred<Response<FeatureUrlsJson>> getFeatureUrls();

    /**
     * Posts to the base URL with an empty query marker and expects the body parsed as
     * RequestResult.
     */
    @POST("?")
    Deferred<Response<RequestResult>> getDeferred();

}
