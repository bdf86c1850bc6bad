/*
 * Retrofit converter factory that decodes XML responses with a Simple XML Persister, which uses
 * custom BigDecimal and Integer transforms, before falling back to the stock Simple XML converter.
 * Each body is read once into a string. A blank body becomes a RequestResult with error 500
 * "EMPTY_RESPONSE". Otherwise the string is tried as a generic OK result read into the target
 * class, then as an error model wrapped in a RequestResult, then as the target class directly. The
 * target class travels from responseBodyConverter to each converter through the shared parsedClass
 * field.
 */
package com.telvinor.citymeal.common;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.math.BigDecimal;

import okhttp3.ResponseBody;

import org.simpleframework.xml.Serializer;
import org.simpleframework.xml.core.Persister;
import org.simpleframework.xml.transform.RegistryMatcher;

import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.converter.simplexml.SimpleXmlConverterFactory;

/**
 * GenericXMLParser Factory.
 */

public class GenericXMLParserFactory extends Converter.Factory {

    final Converter.Factory factory;
    final Serializer persister;
    /**
     * Set on every responseBodyConverter call; each converter copies it when it is created.
     */
    private Class<?> parsedClass;


    public GenericXMLParserFactory() {
        // The stock converter serves only as the last fallback when the Persister cannot read the
        // body.
        factory = SimpleXmlConverterFactory.create();
        // Both the boxed and primitive int are bound, so int fields and Integer fields both use
        // IntegerTransform.
        RegistryMatcher matcher = new RegistryMatcher();
        matcher.bind(BigDecimal.class, BigDecimalTransform.class);
        matcher.bind(Integer.class, IntegerTransform.class);
        matcher.bind(Integer.TYPE, IntegerTransform.class);
        persister = new Persister(matcher);
    }

    @Override public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // The cast requires the response type to be a plain Class; a parameterized type such as
        // List<Foo> would throw ClassCastException.
        parsedClass = (Class<?>) type;
        return new ResponseBodyConverter<>(factory.responseBodyConverter(type, annotations, retrofit));
    }

    private class ResponseBodyConverter<T> implements Converter<ResponseBody, T> {

        private Converter<ResponseBody, T> responseBodyConverter;
        /**
         * Copied when the converter is constructed, so a later responseBodyConverter call that
         * overwrites the outer field does not change this converter's target.
         */
        private final Class<?> parsedClass = GenericXMLParserFactory.this.parsedClass;

        public ResponseBodyConverter(Converter<ResponseBody, T> converter) {
            responseBodyConverter = converter;
        }

        public T convert(ResponseBody value) throws IOException {
            // string() consumes the body, so every later read works from this string or from new
            // bodies built from it.
            final String packedResponseString = value.string();
            if (packedResponseString.trim().isEmpty()) {
                RequestErrorApiModel requestError = new RequestErrorApiModel();
                requestError.setErrorCode(500);
                requestError.setErrorMessage("EMPTY_RESPONSE");

                RequestResult requestResult = new RequestResult();
                requestResult.setRequestError(requestError);
                // Returned through an unchecked cast, so this path works only where the declared
                // response type can hold a RequestResult.
                return (T) requestResult;
            }

            ResponseBody newResponse;
            try (ResponseBody packedResponse = ResponseBody.create(value.contentType(), packedResponseString)) {
                try {
                    if (persister.validate(GenericOkResult.class, packedResponseString)) {
                        // The false flag reads non-strictly, so XML elements that have no matching
                        // field are ignored.
                        return (T) persister.read(parsedClass, packedResponse.charStream(), false);
                    }
                } catch (final Exception e) {
                    // not a generic OK result, try the error model next
                }
                try {
                    if (persister.validate(RequestErrorApiModel.class, packedResponseString)) {
                        RequestResult requestResult = new RequestResult();
                        RequestErrorApiModel requestError =
                                persister.read(RequestErrorApiModel.class, packedResponse.charStream());

                        requestResult.setRequestError(requestError);
                        return (T) requestResult;
                    }
                } catch (final Exception e) {
                    e.printStackTrace();
                }
                // Reached when the body validates as neither model, or when reading it as either
                // one threw.
                try {
                    return (T) persister.read(parsedClass, packedResponse.charStream(), false);
                } catch (final Exception e) {
                    e.printStackTrace();
                }
            }
            // Built from the saved string because the original body was consumed above.
            newResponse = ResponseBody.create(value.contentType(), packedResponseString);
            return responseBodyConverter.convert(newResponse);
        }
    }
}
