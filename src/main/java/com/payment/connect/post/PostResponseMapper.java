/*
 * Turns a JSON reply text into a PostResponse, filling its response, transaction, mode and
 * customer parts from the matching top-level keys. getResponse() parses the text again on each
 * call and runs the response mapper first and the top-level transaction mapper second. Transaction
 * fields found in both places therefore end with the top-level value. Keys that are absent leave
 * the defaults created by PostResponse untouched. As a side effect the mapper records a
 * PostResponseStateEnum in its own _state field, which getState() reads after getResponse() has
 * run.
 */
package com.payment.connect.post;

import org.json.JSONException;
import org.json.JSONObject;

public class PostResponseMapper {

	protected String _response;
    /**
     * Stays null until a reply with a recognised state or an error_code is mapped, and it is never
     * reset between getResponse() calls, so a later reply with neither keeps the earlier value.
     */
    protected PostResponseStateEnum _state;
	public PostResponseMapper(String response){
		_response = response;
	}
	
	public PostResponse getResponse() throws JSONException{
		
		PostResponse response = new PostResponse();
		
		// A text that is not a JSON object throws JSONException here, before any mapping, so no
		// partly filled PostResponse is returned.
		JSONObject obj = new JSONObject(_response);

        this._mapResponse(obj, response);

        this._mapTransaction(obj, response);

        if(obj.has("mode")){
            response.setMode(obj.getString("mode"));
        }

        this._mapCustomer(obj, response);
		
		return response;
	}

    private void _mapCustomer(JSONObject obj, PostResponse response) throws JSONException {
        if (obj.has("customer")){

            JSONObject customer = obj.getJSONObject("customer");

            if(customer.has("first_name") && customer.get("first_name") != null){
                response.getCustomer().setCustomerFirstName(customer.getString("first_name"));
            }
            if(customer.has("last_name") && customer.get("last_name") != null){
                response.getCustomer().setCustomerLastName(customer.getString("last_name"));
            }
            if(customer.has("email") && customer.get("email") != null){
                response.getCustomer().setCustomerEmail(customer.getString("email"));
            }

        }
    }

    private void _mapTransaction(JSONObject obj, PostResponse response) throws JSONException {

        if(obj.has("transaction")){

            JSONObject transaction = obj.getJSONObject("transaction");

            if(transaction.has("transaction_id") && transaction.get("transaction_id") != null){
                response.getTransaction().setTransactionId(transaction.getString("transaction_id"));
            }
            if(transaction.has("amount") && transaction.get("amount") != null) {
                response.getTransaction().setAmount(transaction.getString("amount"));
            }
            if(transaction.has("currency") && transaction.get("currency") != null) {
                response.getTransaction().setCurrency(transaction.getString("currency"));
            }
            if(transaction.has("reference_id") && transaction.get("reference_id") != null) {
                response.getTransaction().setReferenceId(transaction.getString("reference_id"));
            }
            if(transaction.has("state") && transaction.get("state") != null) {

                String stateStr = transaction.getString("state");

                // Only "paid" and "rejected" set a state; any other text, for example "pending",
                // leaves the transaction state as it was, null on a fresh PostResponse.
                if(stateStr.equals("paid")){
                    response.getTransaction().setTransactionState(TransactionStateEnum.PAID);
                }

                if(stateStr.equals("rejected")){
                    response.getTransaction().setTransactionState(TransactionStateEnum.REJECTED);
                }
            }

            if(transaction.has("external_id") && transaction.get("external_id") != null) {
                // Read with toString rather than getString, so a non-string value such as the
                // number 12345 is stored as "12345".
                response.getTransaction().setExternalId(transaction.get("external_id").toString());
            }

        }

    }

    private void _mapResponse(JSONObject obj, PostResponse response) throws JSONException {

        if (obj.has("response")){

            JSONObject resp = obj.getJSONObject("response");

            if(resp.has("state")){

                response.getResponse().setState(resp.getString("state"));

                // "success" gives SUCCESS and "failed" gives FAILED; any other state text is
                // stored on the Response but leaves _state unchanged.
                if(response.getResponse().getState().equals("success")){
                    this.setState(PostResponseStateEnum.SUCCESS);
                }

                if(response.getResponse().getState().equals("failed")){
                    this.setState(PostResponseStateEnum.FAILED);
                }
            }
            if(resp.has("date_time") && resp.get("date_time") != null){
                response.getResponse().setDateTime(resp.getString("date_time"));
            }
            if(resp.has("request_id") && resp.get("request_id") != null){
                response.getResponse().setRequestId(resp.getString("request_id"));
            }
            if(resp.has("error_message") && resp.get("error_message") != null){
                response.getResponse().setErrorMessage(resp.getString("error_message"));
            }
            if(resp.has("error_code") && resp.get("error_code") != null){
                response.getResponse().setErrorCode(resp.getString("error_code"));
                // Runs after the state checks, so an error_code wins: a response holding state
                // "success" and any error_code ends with _state ERROR, while the Response state
                // text stays "success".
                this.setState(PostResponseStateEnum.ERROR);
            }
            // Reads the same transaction fields as _mapTransaction, but from a transaction nested
            // inside response; a top-level transaction mapped afterwards overwrites them.
            if(resp.has("transaction")){

                JSONObject transaction = resp.getJSONObject("transaction");

                if(transaction.has("transaction_id") && transaction.get("transaction_id") != null){
                    response.getTransaction().setTransactionId(transaction.getString("transaction_id"));
                }
                if(transaction.has("amount")){
                    response.getTransaction().setAmount(transaction.getString("amount"));
                }
                if(transaction.has("currency")){
                    response.getTransaction().setCurrency(transaction.getString("currency"));
                }
                if(transaction.has("reference_id") && transaction.get("reference_id") != null){
                    response.getTransaction().setReferenceId(transaction.getString("reference_id"));
                }
                if(transaction.has("state") && transaction.get("state") != null){
                    String stateStr = transaction.getString("state");
                    
                    if(stateStr.equals("paid")){
                        response.getTransaction().setTransactionState(TransactionStateEnum.PAID);
                    }

                    if(stateStr.equals("rejected")){
                        response.getTransaction().setTransactionState(TransactionStateEnum.REJECTED);
                    }
                }
                if(transaction.has("external_id") && transaction.get("external_id") != null){
                    response.getTransaction().setExternalId(transaction.get("external_id").toString());
                }

            }
        }
    }

    /**
     * Meaningful only after getResponse(); it reflects the last mapped reply that carried a state
     * or an error_code.
     */
    public PostResponseStateEnum getState() {
        return _state;
    }

    public void setState(PostResponseStateEnum state) {
        this._state = state;
    }
}
