/*
 * Checked exception that the user manager throws when a lookup by account or by id finds no user.
 */
package com.mimelor.platform.um.exception;

public class NotExistException extends Exception {
	public NotExistException(){
		super();
	}
	
	public NotExistException(String s){
		super(s);
	}
	
	public NotExistException(String message, Throwable cause){
		super(message, cause);
	}
	
	public NotExistException(Throwable cause){
		super(cause);
	}
}
