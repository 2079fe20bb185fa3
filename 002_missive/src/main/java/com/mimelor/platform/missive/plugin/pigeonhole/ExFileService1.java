/*
 * JAX-RPC service interface that yields ExFileService1Soap proxies, either at the address returned
 * by getExFileService1SoapAddress or at a URL the caller gives.
 */
package com.mimelor.platform.missive.plugin.pigeonhole;

public interface ExFileService1 extends javax.xml.rpc.Service {
    public java.lang.String getExFileService1SoapAddress();

    public com.mimelor.platform.missive.plugin.pigeonhole.ExFileService1Soap getExFileService1Soap() throws javax.xml.rpc.ServiceException;

    public com.mimelor.platform.missive.plugin.pigeonhole.ExFileService1Soap getExFileService1Soap(java.net.URL portAddress) throws javax.xml.rpc.ServiceException;
}
