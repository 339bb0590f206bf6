/*
 * Holds the settings of the connector a payment is routed through and renders them only as form
 * fields, with no XML form. toPost appends a connector_ field for each non-null setting in the
 * fixed order type, merchant name, id, password, key, terminal id, store key, each followed by
 * "&", and returns an empty string when none is set. Values pass through Account.urlEncode, so
 * this class relies on that package-private helper staying reachable from the same package.
 */
package com.payment.connect.request;

import com.payment.connect.interfaces.PostInterface;

public class Connector implements PostInterface{

    /**
     * Protected, so subclasses can fill these directly as well as through the setters.
     */
    protected String connectorType;
    protected String connectorMerchantName;
    protected String connectorId;
    protected String connectorPassword;
    protected String connectorKey;
    protected String connectorTerminalId;
    protected String connectorStoreKey;



    public String getConnectorType() {
        return connectorType;
    }

    public String getConnectorMerchantName() {
        return connectorMerchantName;
    }

    public String getConnectorId() {
        return connectorId;
    }

    public String getConnectorPassword() {
        return connectorPassword;
    }

    public String getConnectorKey() {
        return connectorKey;
    }

    public String getConnectorTerminalId() {
        return connectorTerminalId;
    }

    public String getConnectorStoreKey() {
        return connectorStoreKey;
    }

    public void setConnectorType(String connectorType) {
        this.connectorType = connectorType;
    }

    public void setConnectorMerchantName(String connectorMerchantName) {
        this.connectorMerchantName = connectorMerchantName;
    }

    public void setConnectorId(String connectorId) {
        this.connectorId = connectorId;
    }

    public void setConnectorPassword(String connectorPassword) {
        this.connectorPassword = connectorPassword;
    }

    public void setConnectorKey(String connectorKey) {
        this.connectorKey = connectorKey;
    }

    public void setConnectorTerminalId(String connectorTerminalId) {
        this.connectorTerminalId = connectorTerminalId;
    }

    public void setConnectorStoreKey(String connectorStoreKey) {
        this.connectorStoreKey = connectorStoreKey;
    }

    @Override
    public String toPost() {
        // Values are URL-encoded like those of the other request parts.
        String post = "";
        // Only null is skipped, so an empty string is still posted: type "ABC", id "7 1" and key
        // "" give "connector_type=ABC&connector_id=7+1&connector_key=&".
        if(getConnectorType() != null)
            post += "connector_type=" + Account.urlEncode(this.getConnectorType()) + "&";
        if(getConnectorMerchantName() != null)
            post += "connector_merchant_name=" + Account.urlEncode(this.getConnectorMerchantName()) + "&";
        if(getConnectorId() != null)
            post += "connector_id=" + Account.urlEncode(this.getConnectorId()) + "&";
        if(getConnectorPassword() != null)
            post += "connector_password=" + Account.urlEncode(this.getConnectorPassword()) + "&";
        if(getConnectorKey() != null)
            post += "connector_key=" + Account.urlEncode(this.getConnectorKey()) + "&";
        if(getConnectorTerminalId() != null)
            post += "connector_terminal_id=" + Account.urlEncode(this.getConnectorTerminalId()) + "&";
        if(getConnectorStoreKey() != null)
            post += "connector_store_key=" + Account.urlEncode(this.getConnectorStoreKey()) + "&";
        return post;
    }
}
