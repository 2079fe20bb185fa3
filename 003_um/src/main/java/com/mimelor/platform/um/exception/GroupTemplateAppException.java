/*
 * Checked exception offering only empty and message constructors, so no cause can be chained.
 */
package com.mimelor.platform.um.exception;

public class GroupTemplateAppException extends Exception {

	public GroupTemplateAppException(){
		super();
	}
	
	public GroupTemplateAppException(String message)
	{
		super(message);
	}
}
