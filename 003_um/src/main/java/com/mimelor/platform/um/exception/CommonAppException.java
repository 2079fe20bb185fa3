/*
 * Checked exception that the manager interfaces declare for general failures; each constructor
 * just forwards its arguments to Exception.
 */
package com.mimelor.platform.um.exception;

public class CommonAppException extends Exception {

	public CommonAppException(){
		super();
	}
	
	public CommonAppException(String s){
		super(s);
	}
	
	public CommonAppException(String message, Throwable cause){
		super(message, cause);
	}
	
	public CommonAppException(Throwable cause){
		super(cause);
	}
}
