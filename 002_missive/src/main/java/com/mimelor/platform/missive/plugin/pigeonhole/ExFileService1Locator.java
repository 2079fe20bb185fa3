/*
 * Axis client service that builds ExFileService1SoapStub proxies for the ExFileService1Soap port,
 * through the typed getters or the generic getPort methods keyed by interface. Each stub is tagged
 * with the WSDD service name held here, so that name must be set before a stub is built for it to
 * apply. The typed getters return null on failure, while getPort wraps failures in
 * ServiceException.
 */
package com.mimelor.platform.missive.plugin.pigeonhole;

public class ExFileService1Locator extends org.apache.axis.client.Service implements com.mimelor.platform.missive.plugin.pigeonhole.ExFileService1 {

    public ExFileService1Locator() {
    }

    // Use to get a proxy class for ExFileService1Soap
    private final java.lang.String ExFileService1Soap_address = "http://localhost/Ws/ExFileService1.asmx";

    /**
     * Always the fixed localhost literal; nothing in this class changes it.
     */
    public java.lang.String getExFileService1SoapAddress() {
        return ExFileService1Soap_address;
    }

    // The WSDD service name defaults to the port name.
    private java.lang.String ExFileService1SoapWSDDServiceName = "ExFileService1Soap";

    public java.lang.String getExFileService1SoapWSDDServiceName() {
        return ExFileService1SoapWSDDServiceName;
    }

    /**
     * Affects only stubs created after the call; existing stubs keep the name they were given.
     */
    public void setExFileService1SoapWSDDServiceName(java.lang.String name) {
        ExFileService1SoapWSDDServiceName = name;
    }

    public com.mimelor.platform.missive.plugin.pigeonhole.ExFileService1Soap getExFileService1Soap() throws javax.xml.rpc.ServiceException {
       java.net.URL endpoint;
        try {
            // Same literal as the address field, so this getter and getPort target one endpoint.
            endpoint = new java.net.URL("http://localhost/Ws/ExFileService1.asmx");
        }
        catch (java.net.MalformedURLException e) {
            // A malformed URL yields null rather than a ServiceException.
            return null;
        }
        return getExFileService1Soap(endpoint);
    }

    public com.mimelor.platform.missive.plugin.pigeonhole.ExFileService1Soap getExFileService1Soap(java.net.URL portAddress) throws javax.xml.rpc.ServiceException {
        try {
            com.mimelor.platform.missive.plugin.pigeonhole.ExFileService1SoapStub _stub = new com.mimelor.platform.missive.plugin.pigeonhole.ExFileService1SoapStub(portAddress, this);
            _stub.setPortName(getExFileService1SoapWSDDServiceName());
            return _stub;
        }
        catch (org.apache.axis.AxisFault e) {
            // Stub creation errors also yield null, so callers must check the result.
            return null;
        }
    }

    /**
     * For the given interface, get the stub implementation.
     * If this service has no port for the given interface,
     * then ServiceException is thrown.
     */
    public java.rmi.Remote getPort(Class serviceEndpointInterface) throws javax.xml.rpc.ServiceException {
        try {
            // True for ExFileService1Soap or any subtype; java.rmi.Remote.class fails the test and
            // falls through to the exception below.
            if (com.mimelor.platform.missive.plugin.pigeonhole.ExFileService1Soap.class.isAssignableFrom(serviceEndpointInterface)) {
                com.mimelor.platform.missive.plugin.pigeonhole.ExFileService1SoapStub _stub = new com.mimelor.platform.missive.plugin.pigeonhole.ExFileService1SoapStub(new java.net.URL(ExFileService1Soap_address), this);
                _stub.setPortName(getExFileService1SoapWSDDServiceName());
                return _stub;
            }
        }
        catch (java.lang.Throwable t) {
            // Any failure, including a null interface or a stub construction error, becomes a
            // ServiceException.
            throw new javax.xml.rpc.ServiceException(t);
        }
        throw new javax.xml.rpc.ServiceException("There is no stub implementation for the interface:  " + (serviceEndpointInterface == null ? "null" : serviceEndpointInterface.getName()));
    }

    /**
     * For the given interface, get the stub implementation.
     * If this service has no port for the given interface,
     * then ServiceException is thrown.
     */
    public java.rmi.Remote getPort(javax.xml.namespace.QName portName, Class serviceEndpointInterface) throws javax.xml.rpc.ServiceException {
        // The port name given here replaces the WSDD name that getPort(Class) set.
        java.rmi.Remote _stub = getPort(serviceEndpointInterface);
        ((org.apache.axis.client.Stub) _stub).setPortName(portName);
        return _stub;
    }

    public javax.xml.namespace.QName getServiceName() {
        return new javax.xml.namespace.QName("http://tempuri.org/", "ExFileService1");
    }

    private java.util.HashSet ports = null;

    public java.util.Iterator getPorts() {
        // Built on the first call and then reused; it holds the single unqualified port name.
        if (ports == null) {
            ports = new java.util.HashSet();
            ports.add(new javax.xml.namespace.QName("ExFileService1Soap"));
        }
        return ports.iterator();
    }

}
