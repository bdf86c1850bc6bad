/*
 * Abstract base shared by the request results, giving each one an emergency message that stays
 * null until set. The field is protected, so subclasses can assign it directly as well as through
 * the setter.
 */
package com.telvinor.android.requests.result;

import com.telvinor.android.domain.country.model.EmergencyMessage;

public abstract class RequestResult {
    protected EmergencyMessage emergencyMessage;

    public EmergencyMessage getEmergencyMessage() {
        return emergencyMessage;
    }

    public void setEmergencyMessage(EmergencyMessage emergencyMessage) {
        this.emergencyMessage = emergencyMessage;
    }
}
