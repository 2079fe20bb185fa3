package com.mimelor.platform.missive.util;

import org.springframework.jndi.JndiObjectFactoryBean;

/**
 * Replace the JndiObjectFactoryBean to enable setting 
 * the application server's type by configuration.
 *
 */
public class ExcellenceJndiObjectFactoryBean extends JndiObjectFactoryBean {

	public ExcellenceJndiObjectFactoryBean() {
		super();
	}

	/* 
	 * @see org.springframework.jndi.JndiLocatorSupport#setJndiName(java.lang.String)
	 */
	public void setJndiName(String ajndiName) {
		// The server type is lowercased, so any case of "jboss" in config matches.
		if(JNDINames.SERVER_TYPE_JBOSS.equals(JNDINames.getServerType())){
			// Example: "jdbc/exoa" becomes "java:/jdbc/exoa". Other server types get the name
			// unchanged.
			ajndiName = "java:/" + ajndiName;
		}
		super.setJndiName(ajndiName);
	}
}
