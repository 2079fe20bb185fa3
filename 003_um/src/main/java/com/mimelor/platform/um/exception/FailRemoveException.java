/*
 * Checked exception thrown when a delete is refused because the unit still holds child units or
 * members.
 */
package com.mimelor.platform.um.exception;

public class FailRemoveException extends Exception {

	public FailRemoveException(){
		super();
	}
	
	public FailRemoveException(String s){
		super(s);
	}
	
	public FailRemoveException(String message, Throwable cause){
		super(message, cause);
	}
	
	public FailRemoveException(Throwable cause){
		super(cause);
	}
}
