// The answer of a MapmyIndia API call made through a manager: the parsed body, or an error code and message.
package com.weldazo.services.api;

public interface OnResponseCallback<T> {
    void onSuccess(T response);

    void onError(int code, String message);
}
