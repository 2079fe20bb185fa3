/*
 * Checked exception with the four standard Exception constructors, which forward message and cause
 * unchanged.
 */
package com.mimelor.platform.um.exception;

public class NoRightException extends Exception {

	public NoRightException(){
		super();
	}
	
	public NoRightException(String s){
		super(s);
	}
	
	public NoRightException(String message, Throwable cause){
		super(message, cause);
	}
	
	public NoRightException(Throwable cause){
		super(cause);
	}
}
