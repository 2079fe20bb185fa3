/*
 * Holds what is needed to upload one local file. The constructor checks the file, records its
 * size, extension and name, reads the whole file into memory and then hashes those bytes with
 * SHA-1 into a lowercase hex string. The transaction id, feedback, storage, chunk flag and request
 * list are not set here and start null, false or empty. toString prints them with the source path.
 */
package com.mimelor.platform.missive.wps.cloud;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.io.IOUtils;
import org.apache.commons.lang.StringUtils;
import org.apache.http.util.Asserts;

/**
 * 用于保存单个上传文件信息.
 * 封装上传文件信息、内容bytes、transactionId等token信息.
 */
class UploadFileInfo {

    /**
     * Index 0 to 15 maps a nibble to its lowercase hex character; getFileSHA1String uses it.
     */
    private final static char hexDigits[] = { '0', '1', '2', '3', '4',
        '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f' };
    
    /**
     * source file. 指定上传源.
     */
    File source;
    
    /**
     * 文件内容.用于上传.
     */
    byte[] buff;
    
    /**
     * file size. 上传文件大小
     */
    long size;
    
    /**
     * upload name 上传到云服务给出的名字.
     */
    String uploadName;
    
    /**
     * fileHash 文件sha1值.
     */
    String fileHash;
    
    /**
     * 文件扩展名.
     */
    String ext;
    
    /**
     * 事务ID.
     */
    String transactionId;
    
    /**
     * 云服务返回的反馈信息. 
     */
    String feedback;

    /**
     * 文件存储id
     */
    String storage;
    
   
     /**
     * 读取待上传文件并计算其sha1值.
     * @param src 待上传文件
     * @param actualName 文件名.
     */
    UploadFileInfo(File src, String actualName) {
        // Each check fails before any field is assigned, so a constructed instance always has an
        // existing, readable regular file as its source.
        Asserts.notNull(src, " source file can not be null ");
        Asserts.check(src.exists(), " source file must exists ");
        Asserts.check(src.isFile(), " source file must be a file ");
        Asserts.check(src.canRead(), " source file can not be read ");
        this.source = src ;
        this.size = src.length() ;
        // ext keeps the dot and everything after the last one, so "a.b.docx" gives ".docx". A name
        // without a dot, or a null name, gives an empty string.
        this.ext =  StringUtils.contains(actualName, ".") ? StringUtils.substring(actualName, StringUtils.lastIndexOf(actualName, '.')): "" ;
        this.uploadName = actualName ;
        // The file must be read before hashing, because getFileSHA1String digests buff rather than
        // the file. IO and digest errors are rewrapped as RuntimeException, so the constructor
        // declares no checked exceptions.
        try {
            this.buff = readSource() ;
        }catch(IOException ex) {
            throw new RuntimeException(" read file in exception ", ex ) ;
        }
        try {
            this.fileHash = getFileSHA1String() ;
        }catch(NoSuchAlgorithmException ex) {
            throw new RuntimeException(" generate file sha1 hash in exception ", ex ) ;
        }        
    }
    
    /**
     * generate file SHA1 string.
     */
    String getFileSHA1String() throws NoSuchAlgorithmException {
        // Hashes the whole in-memory buffer in one update. SHA-1 yields 20 bytes, so the result is
        // 40 hex characters.
        MessageDigest encoder = MessageDigest.getInstance("SHA1");
        encoder.update(this.buff) ; 
        byte[] strBytes = encoder.digest();
        StringBuffer strBuilder = new StringBuffer(strBytes.length * 2);

        for (int i = 0; i < strBytes.length; i++) {
            // Each byte becomes two chars, high nibble first. The & 0xf drops the sign extension,
            // so byte 0xAB (-85) gives 'a' and then 'b'.
            strBuilder.append(hexDigits[(strBytes[i] >> 4) & 0xf]);
            strBuilder.append(hexDigits[strBytes[i]  & 0xf]);
        }

        return strBuilder.toString();

    }
    
    
    /**
     * read source file to bytes . 将file内容读取到buffer.
     * @return 文件内容
     * @throws IOException
     */
    byte[] readSource() throws IOException {
        FileInputStream fis = null ;
        ByteArrayOutputStream bos = null ;
        try{
            fis = new FileInputStream(this.source) ;
            bos = new ByteArrayOutputStream() ;
            // Copies the whole file into memory, so memory use grows with file size.
            IOUtils.copy(fis, bos) ;
        }finally{
            // Closing a ByteArrayOutputStream has no effect, so toByteArray still returns the
            // copied bytes after the finally block.
            IOUtils.closeQuietly(fis); IOUtils.closeQuietly(bos); 
        }
        return bos.toByteArray();
    }
    
    /**
     * 指示是否进行分块上传.
     */
    boolean isChunckedUpload = false ;
    
    /**
     * 上传请求信息列表.
     */
    List uploadRequestInfos = new ArrayList() ;
    
    /**
     * to string method.
     */
    public String toString() {
        return toString(true) ;
    }
    
    /**
     * to string method.
     */
    public String toString(boolean autoChangeLine) {
        String split = "," ;
        // true separates fields with newlines and false with commas. The no-argument toString
        // passes true.
        if ( autoChangeLine) split = "\n" ;
        return new StringBuffer().append("file path:").append(this.source.getAbsolutePath()).append(split)
        .append("uploadName:").append(this.uploadName).append(split)
        .append("transactionId:").append(this.transactionId).append(split)
        .append("feedback:").append(this.feedback).append(split)
        .append("storage:").append(this.storage).append(split)
        .append("uploadFileInfos:").append(this.uploadRequestInfos).toString() ;
    }
}
