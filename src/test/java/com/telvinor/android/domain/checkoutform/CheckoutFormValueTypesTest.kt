/*
 * Checks the shared CHARACTER_REGEX against the checkout form's value types, and the list
 * extensions that turn field results into a form verdict. Each sample is wrapped in its field type
 * and its text is read back before matching. The regex has to match the whole text, so one
 * disallowed character anywhere rejects it, and the list checks treat warnings as still valid.
 */
package com.telvinor.android.domain.checkoutform

import com.telvinor.android.domain.checkoutform.deliveryaddress.City
import com.telvinor.android.domain.checkoutform.deliveryaddress.Postcode
import com.telvinor.android.domain.checkoutform.deliveryaddress.StreetAndHouseNumber
import com.telvinor.android.domain.checkoutform.personaldetails.EmailAddress
import com.telvinor.android.domain.checkoutform.personaldetails.FullName
import com.telvinor.android.domain.checkoutform.personaldetails.PhoneNumber
import com.telvinor.android.domain.checkoutform.validation.CheckoutFormValidation
import com.telvinor.android.domain.checkoutform.validation.CheckoutFormValidation.Companion.CHARACTER_REGEX
import com.telvinor.android.domain.checkoutform.validation.hasWarnings
import com.telvinor.android.domain.checkoutform.validation.isValid
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The checkout form's field values and the character rule every field validator applies to them.
 */
class CheckoutFormValueTypesTest {

    /**
     * matches requires the whole string to fit the pattern, not just some part of it.
     */
    private fun allowed(text: String) = CHARACTER_REGEX.matches(text)

    @Test
    fun ordinaryInputIsAllowed() {
        // Letters such as ø and Å, spaces, digits and the punctuation , . - + ( ) @ all pass in
        // these samples.
        assertTrue(allowed(FullName("Søren Kierkegaard-Hansen").text))
        assertTrue(allowed(StreetAndHouseNumber("Åboulevard 3, st. tv.").text))
        assertTrue(allowed(City("Frederiksberg C").text))
        assertTrue(allowed(Postcode("1870").text))
        assertTrue(allowed(EmailAddress("soren.k+orders@mail.example").text))
        assertTrue(allowed(PhoneNumber("+45 (12) 34-56-78").text))
    }

    @Test
    fun emptyInputPassesTheCharacterRuleSoValidatorsCheckItFirst() {
        // The rule only rejects characters; blank fields are the validators' own ERROR_EMPTY case.
        assertTrue(allowed(City("").text))
        // City keeps the spaces in its text, so blankness has to be judged from the text itself.
        assertTrue(City("   ").text.isBlank())
    }

    @Test
    fun malformedInputIsRejected() {
        // A single disallowed character is enough to reject the text: <, a snowman symbol, $, | or
        // %.
        assertFalse(allowed(FullName("<script>").text))
        assertFalse(allowed(StreetAndHouseNumber("Main street 1 \u2603").text))
        assertFalse(allowed(City("Copenhagen\$").text))
        assertFalse(allowed(PhoneNumber("12|34").text))
        assertFalse(allowed(EmailAddress("a%b@mail.example").text))
    }

    /**
     * An object carrying only a type is enough for the list extensions tested below.
     */
    private fun validation(type: CheckoutFormValidation.Type) = object : CheckoutFormValidation {
        override val type = type
    }

    @Test
    fun formIsValidUnlessAFieldHasAnError() {
        val ok = validation(CheckoutFormValidation.Type.OK)
        val warning = validation(CheckoutFormValidation.Type.WARNING)
        val error = validation(CheckoutFormValidation.Type.ERROR)

        // A WARNING keeps the form valid but makes hasWarnings true; one ERROR makes the form
        // invalid, and an empty list counts as valid.
        assertTrue(listOf(ok, warning).isValid())
        assertTrue(listOf(ok, warning).hasWarnings())
        assertFalse(listOf(ok, error).isValid())
        assertFalse(listOf(ok).hasWarnings())
        assertTrue(emptyList<CheckoutFormValidation>().isValid())
    }
}
