/*
 * Callbacks for an update-info request: success with the UpdateInfo, or failure with an ErrorInfo.
 */
package com.priterex.essentialkit.appupdater;

import com.priterex.essentialkit.utilities.common.ErrorInfo;

public interface IOnRequestUpdateInfoComplete {
    void onSuccess(UpdateInfo updateInfo);

    void onFailure(ErrorInfo error);
}
