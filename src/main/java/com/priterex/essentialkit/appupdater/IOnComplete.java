/*
 * Generic callback that receives a result and an ErrorInfo in one call.
 */
package com.priterex.essentialkit.appupdater;

import com.priterex.essentialkit.utilities.common.ErrorInfo;

public interface IOnComplete<T> {
    void onComplete(T result, ErrorInfo error);
}
