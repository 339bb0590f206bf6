/*
 * Declares a single conversion of an object into a post-form string.
 */
package com.payment.connect.interfaces;

public interface PostInterface {
	
	public String toPost();

}
