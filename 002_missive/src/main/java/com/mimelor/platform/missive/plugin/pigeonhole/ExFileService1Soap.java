/*
 * Remote port contract for the ExFileService1 SOAP service: operations take and return plain
 * strings, byte arrays and ints, and each may fail with RemoteException.
 */
package com.mimelor.platform.missive.plugin.pigeonhole;

public interface ExFileService1Soap extends java.rmi.Remote {
    /**
     * Takes and returns nothing, so its only visible failure is a RemoteException.
     */
    public void init() throws java.rmi.RemoteException;
    public java.lang.String getDocSeq() throws java.rmi.RemoteException;
    public java.lang.String saveDocument(java.lang.String info, byte[] content) throws java.rmi.RemoteException;
    public java.lang.String saveForm(java.lang.String form) throws java.rmi.RemoteException;
    public java.lang.String saveAnnotation(java.lang.String info, int number, byte[] firstContent, byte[] secondContent, byte[] thirdContent) throws java.rmi.RemoteException;
    public java.lang.String saveAttachment(java.lang.String info, byte[] content, int number) throws java.rmi.RemoteException;
    public java.lang.String saveDocumentTest(java.lang.String info) throws java.rmi.RemoteException;
    public java.lang.String readFromDB() throws java.rmi.RemoteException;
}
