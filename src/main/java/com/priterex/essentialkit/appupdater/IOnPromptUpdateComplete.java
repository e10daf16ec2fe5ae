/*
 * Callbacks for an update prompt: download progress as a fraction from 0 to 1, or a failure.
 */
package com.priterex.essentialkit.appupdater;

import com.priterex.essentialkit.utilities.common.ErrorInfo;

public interface IOnPromptUpdateComplete {
    void onDownloadProgressUpdate(float progress);

    void onFailure(ErrorInfo error);
}
