/*
 * Retrofit converter factory that parses XML response bodies into the class given at construction,
 * using a Simple XML Persister with custom number transforms. Each body is read once into a string
 * and then tried in turn: as a success payload, as an error payload wrapped in RequestResult, as
 * parsedClass without a validation check, and finally through the stock SimpleXmlConverterFactory
 * converter. A blank body short-circuits to a RequestResult carrying error code 500 and message
 * EMPTY_RESPONSE.
 */
package com.telvinor.android.repositories.service;

import com.telvinor.android.repositories.service.transforms.BigDecimalTransform;
import com.telvinor.android.repositories.service.transforms.IntegerTransform;
import com.telvinor.android.repositories.shared.request.error.RequestErrorDataModel;
import com.telvinor.android.repositories.shared.request.result.GenericOkResult;
import com.telvinor.android.repositories.shared.request.result.RequestResult;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.math.BigDecimal;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import org.simpleframework.xml.Serializer;
import org.simpleframework.xml.core.Persister;
import org.simpleframework.xml.transform.RegistryMatcher;

import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.converter.simplexml.SimpleXmlConverterFactory;

public class GenericXMLParserFactory extends Converter.Factory {

    /**
     * Default converter, used only for the last fallback; it is asked for a delegate for every
     * response type.
     */
    final Converter.Factory factory = SimpleXmlConverterFactory.create();
    final Serializer persister;
    final Class parsedClass;

    public GenericXMLParserFactory(Class parsedClass) {
        super();
        // The matcher makes the persister convert BigDecimal, boxed Integer and primitive int
        // values through the custom transforms instead of Simple XML's built-in handling.
        RegistryMatcher matcher = new RegistryMatcher();
        matcher.bind(BigDecimal.class, BigDecimalTransform.class);
        matcher.bind(Integer.class, IntegerTransform.class);
        matcher.bind(int.class, IntegerTransform.class);

        persister = new Persister(matcher);

        this.parsedClass = parsedClass;
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // Every response type is wrapped, and the delegate is created up front so the final
        // fallback always has one to call.
        return new ResponseBodyConverter<>(factory.responseBodyConverter(type, annotations, retrofit));
    }

    private class ResponseBodyConverter<T> implements Converter<ResponseBody, T> {

        private Converter<ResponseBody, T> responseBodyConverter;

        public ResponseBodyConverter(Converter<ResponseBody, T> responseBodyConverter) {
            this.responseBodyConverter = responseBodyConverter;
        }

        @Override
        public T convert(ResponseBody value) throws IOException {
            // string() consumes the body, so the text is kept in s and reused for every later
            // attempt.
            String s = value.string();

            // Whitespace-only bodies count as empty, so " \n" also takes this path.
            if (s.trim().isEmpty()) {
                RequestErrorDataModel errorDataModel = new RequestErrorDataModel();
                errorDataModel.setErrorCode(500);
                errorDataModel.setErrorMessage("EMPTY_RESPONSE");

                RequestResult result = new RequestResult();
                result.setRequestError(errorDataModel);

                return (T) result;
            }

            MediaType contentType = value.contentType();

            try (ResponseBody responseBody = ResponseBody.create(contentType, s)) {
                try {
                    // On a match with GenericOkResult's structure, the body is read as parsedClass
                    // with strict set to false, so elements the class does not declare are
                    // ignored. Exceptions are swallowed so the next attempt runs.
                    if (persister.validate(GenericOkResult.class, s)) {
                        return (T) persister.read(parsedClass, responseBody.charStream(), false);
                    }
                } catch (Exception e) {}

                try {
                    // An error-shaped body is read as RequestErrorDataModel and returned inside a
                    // new RequestResult, the same shape as the empty-body case.
                    if (persister.validate(RequestErrorDataModel.class, s)) {
                        RequestErrorDataModel errorDataModel = persister.read(RequestErrorDataModel.class, responseBody.charStream());
                        RequestResult result = new RequestResult();
                        result.setRequestError(errorDataModel);
                        return (T) result;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                try {
                    // Reached when neither validation matched or a read threw; parses parsedClass
                    // non-strictly with no structure check first.
                    return (T) persister.read(parsedClass, responseBody.charStream(), false);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Fall back to the default SimpleXML converter
                return responseBodyConverter.convert(ResponseBody.create(contentType, s));
            }
        }
    }
}
