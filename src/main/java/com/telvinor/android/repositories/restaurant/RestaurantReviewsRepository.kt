/*
 * Serves restaurant review pages through three tiers: an in-memory map keyed per restaurant and
 * page, a database request cache holding a last-modified date and stored result per request URL,
 * and the remote source. get checks the map first and answers from it without any network call.
 * Otherwise, when a database is present, it reads the cached row, sends that row's date with the
 * request, and stores 200 results in both map and database or reuses the stored result on 304.
 * Without a database it fetches and fills only the map.
 */
package com.telvinor.android.repositories.restaurant

import com.telvinor.android.repositories.IRepository
import com.telvinor.android.repositories.IRepositoryRequest
import com.telvinor.android.repositories.database.TakeawayDatabase
import com.telvinor.android.repositories.database.fastly.cache.FastlyRequestCache
import com.telvinor.android.repositories.restaurant.datasources.RestaurantReviewsParameters
import com.telvinor.android.repositories.restaurant.datasources.RestaurantReviewsRemoteDataSource
import com.telvinor.android.repositories.restaurant.model.reviews.RestaurantReviews
import com.telvinor.android.repositories.service.RequestResponse
import kotlinx.coroutines.runBlocking
import rx.Observable

class RestaurantReviewsRepository(
  private val remoteDataSource: RestaurantReviewsRemoteDataSource,
  private val database: TakeawayDatabase?
) : IRepository<RestaurantReviews>, IRepositoryRequest<RestaurantReviewsParameters, RestaurantReviews> {

  /**
   * Process-wide cache keyed by getCacheId; nothing removes entries, so it grows with each
   * distinct restaurant and page fetched.
   */
  private val restaurantReviews = mutableMapOf<String, RestaurantReviews>()

  override fun get(args: RestaurantReviewsParameters): Observable<RequestResponse<RestaurantReviews>> {
    return when {
      // A map hit is reported as status 304 with the stored entity, so callers see it like a
      // server not-modified answer.
      restaurantReviews.containsKey(getCacheId(args.restaurantId, args.pageNr)) -> {
        val obs: Observable<RequestResponse<RestaurantReviews>> =
          Observable.just(
            RequestResponse(
              304,
              restaurantReviews[getCacheId(args.restaurantId, args.pageNr)]
            )
          )
        obs
      }
      database != null -> {
        Observable.fromCallable {
          // runBlocking bridges the suspending DAO query into the callable and blocks whichever
          // thread subscribes.
          runBlocking {
            database.requestCacheDao().query(
              remoteDataSource.getFastlyUrl(
                args.restaurantId,
                args.pageNr
              )
            )
          }
        }.flatMap { requestCache ->
          args.lastModifiedDate = requestCache?.lastModifiedDate
          // The request carries the cached row's last-modified date, set on args just above, or
          // null when no row exists.
          remoteDataSource
            .request(args)
            .map { response ->
              when {
                // Only a 200 with review items and neither a request error nor an emergency
                // message is stored, so such responses pass through uncached.
                response.statusCode == 200 && response.successBody?.reviewItems != null && response.successBody.requestError == null && response.successBody.emergencyMessage == null -> {
                  add(
                    getCacheId(args.restaurantId, args.pageNr),
                    response.successBody
                  )
                  runBlocking {
                    database.requestCacheDao().insert(
                      FastlyRequestCache(
                        url = remoteDataSource.getFastlyUrl(
                          args.restaurantId,
                          args.pageNr
                        ),
                        lastModifiedDate = response.headers?.get("Last-Modified") ?: "",
                        requestResult = response.successBody
                      )
                    )
                  }
                  response
                }
                // Not modified: serve the stored result, or drop an unusable cache entry
                response.statusCode == 304 -> {
                  // The as? cast gives null when no row exists or the stored result is another
                  // type, and then the raw 304 response is returned.
                  val cachedResult = requestCache?.requestResult as? RestaurantReviews
                  cachedResult?.let {
                    if (it.reviewItems != null) {
                      add(getCacheId(args.restaurantId, args.pageNr), cachedResult)
                      RequestResponse(304, cachedResult)
                    } else {
                      // A stored result without review items is deleted and reported as 400, so
                      // the next call queries without a date.
                      runBlocking {
                        database.requestCacheDao().delete(requestCache)
                      }
                      RequestResponse(400)
                    }
                  } ?: response
                }
                else -> response
              }
            }
        }
      }
      else -> {
        // Without a database, any 200 with a body goes into the map, with no check on its content.
        remoteDataSource
          .request(args)
          .doOnNext { response ->
            if (response.statusCode == 200 && response.successBody != null) {
              add(
                getCacheId(args.restaurantId, args.pageNr),
                response.successBody
              )
            }
            Observable.just(response)
          }
      }
    }
  }

  /**
   * Overwrites any earlier entry under the same id.
   */
  override fun add(id: String, entity: RestaurantReviews) {
    restaurantReviews[id] = entity
  }

  /**
   * Keys carry the restaurant id length before the concatenation, so restaurant "12" page "3" and
   * restaurant "1" page "23" map to different keys.
   */
  private fun getCacheId(id: String, page: String) = "${id.length}:" + id + page

}
