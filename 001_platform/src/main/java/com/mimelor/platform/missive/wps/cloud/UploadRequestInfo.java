package com.mimelor.platform.missive.wps.cloud;

import edu.emory.mathcs.backport.java.util.Arrays;

import org.apache.http.Header;

/**
 * various upload info, include: headers,url,type,method,respETag.
 */
public class UploadRequestInfo {
    /**
     * These fields have package access and are filled by code in this package. Any of them may
     * still be null when printed.
     */
    Header[] headers ;
    
    
    String url ;
    
    String type ;
    
    String method ; //method could be [GET | PUT | POST | DELETE | PATCH | OPTIONS | HEAD]. Refer to RFC2616 for details.
    
    //the response tag from chunk which only for chunked upload.
    String respETag ;
    
    /**
     * to string method.
     */
    public String toString() {
        // Arrays.toString renders each header, or "null" when headers is null.
        return String.format("{headers:%s,url:%s,type:%s,method:%s,respETag:%s}",Arrays.toString(headers),url,type,method,respETag);
    }
}
