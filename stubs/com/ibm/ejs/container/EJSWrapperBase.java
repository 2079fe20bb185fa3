/*
 * Stand-in for WebSphere's com.ibm.ejs.container.EJSWrapperBase (the base of the generated EJB
 * wrappers), which no registry serves. Only what the generated wrapper
 * EJSLocalStatelessMissiveProcessor_5b2184a0 uses: the public container field.
 */
package com.ibm.ejs.container;

public abstract class EJSWrapperBase {

    /** The container the wrapper hands each call to; read by the wrapper as this.container. */
    public EJSContainer container;
}
