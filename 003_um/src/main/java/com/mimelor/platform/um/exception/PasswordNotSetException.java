/*
 * Checked exception with the four standard constructors, each of which forwards its message or
 * cause to Exception.
 */
package com.mimelor.platform.um.exception;

public class PasswordNotSetException extends Exception {

	public PasswordNotSetException(){
		super();
	}
	
	public PasswordNotSetException(String s){
		super(s);
	}
	
	public PasswordNotSetException(String message, Throwable cause){
		super(message, cause);
	}
	
	public PasswordNotSetException(Throwable cause){
		super(cause);
	}
}
