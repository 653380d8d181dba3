/*
 * Retrofit converter factory: for every response type other than String, it returns a converter
 * that streams the body through one shared Gson into that type.
 */
package com.quavovo.nethttp;

import com.google.gson.Gson;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * 把返回的JSON解析成实体类；String的返回交给Scalars，请求体交给后面的转换器
 */
public class ResponseConvertFactory extends Converter.Factory {
    private final Gson gson;

    private ResponseConvertFactory(Gson gson) {
        this.gson = gson;
    }

    /**
     * The only way to build the factory, since the constructor is private; each call makes a new
     * Gson with default settings.
     */
    public static ResponseConvertFactory create() {
        return new ResponseConvertFactory(new Gson());
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        if (type == String.class) {
            // Returning null tells Retrofit that this factory declines the type, so Retrofit asks
            // the next registered factory.
            return null;
        }
        return new Converter<ResponseBody, Object>() {
            @Override
            public Object convert(ResponseBody value) throws IOException {
                try {
                    return gson.fromJson(value.charStream(), type);
                } finally {
                    // The body is closed in finally, so the connection is released even when Gson
                    // throws on malformed JSON.
                    value.close();
                }
            }
        };
    }
}
