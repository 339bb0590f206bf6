/*
 * Renders a recurrence mode as a self-closing Recurrence element whose mode attribute is the
 * enum's short code; it has no form-post rendering.
 */
package com.payment.connect.request;

import com.rensato.card.entity.RecurrenceModeEnum;
import com.payment.connect.interfaces.XmlInterface;

public class Recurrence implements XmlInterface {
    private RecurrenceModeEnum recurrenceModeEnum;
    public Recurrence(RecurrenceModeEnum recurrenceModeEnum){
        this.recurrenceModeEnum=recurrenceModeEnum;
    }

    public RecurrenceModeEnum getRecurrenceModeEnum() {
        return recurrenceModeEnum;
    }

    public void setRecurrenceModeEnum(RecurrenceModeEnum recurrenceModeEnum) {
        this.recurrenceModeEnum = recurrenceModeEnum;
    }

    @Override
    public String toXml() {
        // The mode must be set: a null enum throws NullPointerException when its short code is
        // read.
        return new StringBuilder()
                .append("<Recurrence mode=\"").append(getRecurrenceModeEnum().getShortCode()).append("\"/>")
                .toString();
    }
}
