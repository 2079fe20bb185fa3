/*
 * Checked exception the managers throw when a name or a membership would duplicate one already
 * stored.
 */
package com.mimelor.platform.um.exception;

public class ExistException extends Exception {
	public ExistException(){
		super();
	}
	
	public ExistException(String s){
		super(s);
	}
	
	public ExistException(String message, Throwable cause){
		super(message, cause);
	}
	
	public ExistException(Throwable cause){
		super(cause);
	}
}
