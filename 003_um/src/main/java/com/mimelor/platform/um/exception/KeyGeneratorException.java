/*
 * Checked exception with only empty and message constructors; no cause can be chained.
 */
package com.mimelor.platform.um.exception;

public class KeyGeneratorException extends Exception {

	public KeyGeneratorException(){
		super();
	}
	
	public KeyGeneratorException(String message)
	{
		super(message);
	}
}
