package com.mimelor.common.servicelocator.web;

/**
 * Stand-in for the maker's com.mimelor.common.servicelocator.web.ServiceLocator (common library,
 * not served by any registry): the web tier's locator that ScriptHelper.init requires by class
 * name and hands to the scripts; it looks local homes up through JNDI like the EJB one.
 */
public class ServiceLocator extends com.mimelor.common.servicelocator.ejb.ServiceLocator {

    public ServiceLocator() {
    }
}
