/*
 * Feeds the XML answers the web service sends, in its short tag names, through the converter that
 * GenericXMLParserFactory gives Retrofit. The test then checks the fields of the model that comes
 * out. The helper builds a throwaway Retrofit, asks the factory for a response body converter and
 * converts a text/xml body into a RequestResult. The cases cover a restaurant list, a menu, an
 * order answer, and an error answer that turns into a requestError.
 */
package com.telvinor.android.repositories.service

import com.telvinor.android.repositories.menu.model.fallback.MenuResultLegacy
import com.telvinor.android.repositories.placeorder.data.OrderDataModel
import com.telvinor.android.repositories.restaurant.model.fallback.restaurantlist.RestaurantListResult
import com.telvinor.android.repositories.shared.request.result.RequestResult
import java.math.BigDecimal
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import retrofit2.Retrofit

/**
 * Web service answers as the service sends them, read through the converter the request helpers
 * give Retrofit.
 */
class WebServiceXmlParsingTest {

    private fun parse(parsedClass: Class<*>, xml: String): RequestResult {
        // Retrofit's builder refuses to build without a base URL; no request is sent to it.
        val retrofit = Retrofit.Builder().baseUrl("http://localhost/").build()
        // The factory is built with the model class to fill, while the converter is asked for the
        // RequestResult type with no annotations; the !! fails the test if it offers none.
        val converter = GenericXMLParserFactory(parsedClass)
            .responseBodyConverter(RequestResult::class.java, arrayOf(), retrofit)!!
        return converter.convert(xml.toResponseBody("text/xml".toMediaType())) as RequestResult
    }

    @Test
    fun restaurantListIsReadWithItsRestaurants() {
        // The second restaurant has no rating, count or address, and the list must still hold
        // both, in document order.
        val result = parse(
            RestaurantListResult::class.java,
            """<?xml version="1.0" encoding="UTF-8"?>
            <rs>
              <rt><id>r1</id><nm>Pizza Roma</nm><rvd>4.5</rvd><bd>120</bd>
                <cs><ct>1</ct><ct>7</ct></cs>
                <ad><st>Main street 1</st><pc>2100</pc><ci>Copenhagen</ci><lt>55.6</lt><ln>12.5</ln></ad>
              </rt>
              <rt><id>r2</id><nm>Sushi Bar</nm><cs><ct>3</ct></cs></rt>
            </rs>"""
        )

        val restaurants = (result as RestaurantListResult).restaurantListItems!!
        assertEquals(listOf("r1", "r2"), restaurants.map { it.id })
        assertEquals("Pizza Roma", restaurants[0].name)
        // The asserts map "4.5" to a Float rating, "120" to an Int count, the ct tags to a list of
        // Ints, and the ad block's ci to the city.
        assertEquals(4.5f, restaurants[0].rating)
        assertEquals(120, restaurants[0].ratingCount)
        assertEquals(listOf(1, 7), restaurants[0].cuisines)
        assertEquals("Copenhagen", restaurants[0].locationInfo!!.city)
        assertNull(result.requestError)
    }

    @Test
    fun menuIsReadWithCategoriesAndPrices() {
        // No XML declaration here, unlike the restaurant list; the converter must read both.
        val result = parse(
            MenuResultLegacy::class.java,
            """<rd><mc><cs>
                 <ct><id>c1</id><nm>Pizzas</nm>
                   <ps><pr><id>p1</id><nm>Margherita</nm><pc>75.50</pc><tc>70.00</tc></pr>
                       <pr><id>p2</id><nm>Pepperoni</nm><pc>89.00</pc></pr></ps>
                 </ct>
                 <ct><id>c2</id><nm>Drinks</nm><ps><pr><id>p3</id><nm>Cola</nm><pc>20</pc></pr></ps></ct>
               </cs></mc></rd>"""
        )

        val menu = (result as MenuResultLegacy).menu!!
        assertEquals(listOf("Pizzas", "Drinks"), menu.categories!!.map { it.name })
        // Products of all categories form one list in document order, so p3 of Drinks comes after
        // the two pizzas.
        assertEquals(listOf("p1", "p2", "p3"), menu.products.map { it.id })
        // BigDecimal.equals also compares scale, so "75.50" must keep its two decimals; pc becomes
        // the delivery price and tc the pickup price.
        assertEquals(BigDecimal("75.50"), menu.products[0].deliveryPrice)
        assertEquals(BigDecimal("70.00"), menu.products[0].pickupPrice)
    }

    @Test
    fun orderAnswerIsReadWithItsNumbers() {
        val result = parse(
            OrderDataModel::class.java,
            """<ok><on>ABC123</on><co>client-9</co><oid>info-1</oid><psi>inv-7</psi><ftr>https://tracker.example/ABC123</ftr></ok>"""
        )

        // For an order answer the returned RequestResult is the OrderDataModel itself.
        val order = result as OrderDataModel
        assertEquals("ABC123", order.orderNumber)
        assertEquals("client-9", order.clientId)
        assertEquals("inv-7", order.invoiceKey)
        assertEquals("https://tracker.example/ABC123", order.foodTrackerUrl)
        assertTrue(!order.hasErrors())
    }

    @Test
    fun errorAnswerBecomesARequestError() {
        // The same OrderDataModel class is given, but the nok root turns into a requestError with
        // the errorid as code and the errortext as message.
        val result = parse(
            OrderDataModel::class.java,
            """<nok><error><errorid>5101</errorid><errortext>Invalid credentials</errortext></error></nok>"""
        )

        assertEquals(5101, result.requestError!!.errorCode)
        assertEquals("Invalid credentials", result.requestError!!.message)
    }
}
