/*
 * Sends a payment request to a server as a form-encoded HTTP POST and reads the reply back.
 * Callers set a server and a Request, then call connect(), which stores the HttpResponse in the
 * shared _response field. They then call getResponseBody() or getResponse(), which read that
 * stored reply, so calling either before a successful connect() finds _response null. The provider
 * value, given to a constructor or to the setter, decides whether the request goes out as one XML
 * field or as separate post fields.
 */
package com.payment.connect.api;

import com.rensato.mobile.exception.ForbiddenException;
import com.rensato.mobile.exception.RequestNullException;
import com.payment.connect.post.PostResponse;
import com.payment.connect.post.PostResponseMapper;
import com.payment.connect.request.Request;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.util.EntityUtils;
import org.json.JSONException;

public class PaymentConnection {

	protected String _server;
	protected String _password;
	protected Request _request;
	protected HttpResponse _response;
    /**
     * Chooses the body format in connect(); the no-argument constructor sets it to
     * IYZICO_API_POST.
     */
    protected PaymentServiceProviderEnum _paymentServiceProvider;
	
	private String _channel;
	private String _sender;
	private String _login;

    /**
     * Defaults to split-field posting; a server and a request must still be set before connect().
     */
    public PaymentConnection(){
        _paymentServiceProvider = PaymentServiceProviderEnum.IYZICO_API_POST;
    }

    public PaymentConnection(PaymentServiceProviderEnum paymentServiceProviderEnum){
        _paymentServiceProvider = paymentServiceProviderEnum;
    }
	
	/**
	 * @return the _response
	 */
	public HttpResponse getHttpResponse() {
		return _response;
	}

	/**
	 * @param response the _response to set
	 */
	public void setHttpResponse(HttpResponse response) {
		this._response = response;
	}

	public PaymentConnection(String sender, String channel, String login, String password, String server, PaymentServiceProviderEnum paymentServiceProviderEnum){
		
		this._sender = sender;
		this._channel = channel;
		this._login = login;
		this._password = password;
		this._server = server;

        _paymentServiceProvider = paymentServiceProviderEnum;
	}
	
	public void setPassword(String password){
		this._password = password;
	}
	
	public String getPassword(){
		return this._password;
	}
	
	public void setServer(String server){
		this._server = server;
	}
	
	public String getServer(){
		return this._server;
	}
	
	public boolean check(){
		return false;
	}
	
	public void setRequest(Request request){
		this._request = request;
	}
	
	public Request getRequest(){
		return this._request;
	}
	
	/**
	 * A new HttpClient is built on each call. Only a missing request throws; encoding or transport
	 * failures return false instead. A true result means a reply arrived, whatever its status
	 * code, and that reply is kept in _response for getResponseBody().
	 */
	public boolean connect() throws RequestNullException{

		DefaultHttpClient httpClient = new DefaultHttpClient();
		
		HttpPost post = new HttpPost(this.getServer());
		
		// Checked before the body is built, because both body branches call methods on the
		// request.
		if(this.getRequest() == null){
			throw new RequestNullException("Payment connection request is null, please check your request");
		}

		List<NameValuePair> nameValuePairs = null;


        // PAYON and IYZICO_API_XML send the whole request as XML in one "load" field;
        // IYZICO_API_POST splits the request's post string into separate fields.
        if(_paymentServiceProvider.equals(PaymentServiceProviderEnum.PAYON)
                || _paymentServiceProvider.equals(PaymentServiceProviderEnum.IYZICO_API_XML)) {

            nameValuePairs = new ArrayList<NameValuePair>(1);
            nameValuePairs.add(new BasicNameValuePair("load", this.getRequest().toXml()));

        }else if(_paymentServiceProvider.equals(PaymentServiceProviderEnum.IYZICO_API_POST)){

            // Each pair is split on the first and any later "=", so a value containing "=" keeps
            // only its first segment, an empty value ("card_verification=") stays empty, and a
            // pair with no "=" throws ArrayIndexOutOfBoundsException.
            String[] parameters = this.getRequest().toPost().split("&");

            nameValuePairs = new ArrayList<NameValuePair>(parameters.length);

            try {
                // For "amount=10&currency=TRY" the loop adds two pairs: amount with value 10 and
                // currency with value TRY.
                for(int i = 0 ; i < parameters.length ; i++){
                    String[] parameter = parameters[i].split("=", -1);
                    // toPost already URL-encoded each value; the form entity encodes it again.
                    nameValuePairs.add(new BasicNameValuePair(parameter[0], URLDecoder.decode(parameter[1], "UTF-8")));
                }
            } catch (UnsupportedEncodingException e) {
                return false;
            }

        }

        // Declares UTF-8 to match the charset used to encode the form entity built below.
        post.setHeader("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
		
		try {
			post.setEntity(new UrlEncodedFormEntity(nameValuePairs, "UTF-8"));
		} catch (UnsupportedEncodingException e) {
			return false;
		}

		try {
			// _response is replaced only when execute returns; on an exception it keeps whatever
			// it held before.
			_response = httpClient.execute(post);
		} catch (ClientProtocolException e) {
			return false;
		} catch (IOException e) {
			return false;
		}

		return true;
	}
	
	/**
	 * Reads the entity of the reply stored by connect(). The exact body "FORBIDDEN" becomes a
	 * ForbiddenException, and any other text is returned unchanged. EntityUtils.toString consumes
	 * the entity stream, so a second read needs a repeatable entity.
	 */
	public String getResponseBody() throws IOException, ForbiddenException{

		HttpResponse httpResponse = this.getHttpResponse();
		
		HttpEntity httpEntity = httpResponse.getEntity();
		
		String response = EntityUtils.toString(httpEntity);

        if (response.equals("FORBIDDEN")){
            throw new ForbiddenException("Forbidden connection for api");
        }
		
		return response;
	}
	
	/**
	 * Parses the body as JSON through PostResponseMapper; a body that is not a JSON object raises
	 * JSONException.
	 */
	public PostResponse getResponse() throws IOException, ForbiddenException, JSONException{
		
		PostResponseMapper mapper = new PostResponseMapper(this.getResponseBody());
		
		return mapper.getResponse();
		
	}

    public void setPaymentServiceProviderEnum(PaymentServiceProviderEnum paymentServiceProviderEnum) {
        _paymentServiceProvider = paymentServiceProviderEnum;
    }
}
