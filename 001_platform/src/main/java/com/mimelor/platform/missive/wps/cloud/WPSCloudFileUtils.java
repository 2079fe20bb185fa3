/*
 * Wraps a remote file-storage REST API behind static helpers that share one pooled Apache
 * HttpClient. The helpers cover folder subscriptions, copying, creating and deleting folders and
 * files, downloading to memory or disk, and a staged upload. Every call stamps gateway signature
 * headers on its request, and every call to the file API also adds a Bearer token, fetched anew
 * from the OAuth token endpoint each time a request is signed. Downloads take two steps: the API
 * first returns a download URL, and that URL is then fetched with gateway headers only. An upload
 * runs prepareUpload, then doUpload, then submitTransaction against one transaction id, and
 * abortTransaction runs only when doUpload fails. Endpoints, ids and credentials are read from
 * ConfigHelper each time a helper needs them.
 */
package com.mimelor.platform.missive.wps.cloud;

import com.mimelor.common.config.ConfigHelper;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;
import java.util.UUID;

import org.apache.commons.codec.binary.Base64;
import org.apache.commons.io.IOUtils;
import org.apache.commons.lang.StringUtils;
import org.apache.http.Header;
import org.apache.http.HttpEntity;
import org.apache.http.HttpRequest;
import org.apache.http.ParseException;
import org.apache.http.StatusLine;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.config.RequestConfig;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.CloseableHttpResponse;
import org.apache.http.client.methods.HttpDelete;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPatch;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpPut;
import org.apache.http.entity.ByteArrayEntity;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.impl.client.HttpClients;
import org.apache.http.message.BasicHeader;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.util.Asserts;
import org.apache.http.util.EntityUtils;
import org.jdom.Element;
import org.jdom.output.XMLOutputter;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class WPSCloudFileUtils {
	
	/**
	 * Shared by every helper and built once in the static block below, so all threads draw
	 * connections from the same pool.
	 */
	static CloseableHttpClient client ;
	private static final String USING_CHARSET = "UTF-8";
	
	static{
		// All three timeouts are 5000 ms. The socket timeout limits the gap between packets rather
		// than the whole transfer, so a large download fails only if data stops flowing for five
		// seconds. The stale check tests a pooled connection before it is reused.
		RequestConfig config = RequestConfig.custom()
		        .setSocketTimeout(5000)
		        .setConnectTimeout(5000)
		        .setConnectionRequestTimeout(5000)
		        .setStaleConnectionCheckEnabled(true)
		        .build();
		
		// Every API call goes to the configured base host, so at most 15 requests run at once. A
		// sixteenth caller waits for a free connection up to the 5 s connection-request timeout
		// and then fails.
		client = HttpClients.custom()
				.setMaxConnTotal(150)
				.setMaxConnPerRoute(15)
		        .setDefaultRequestConfig(config)
		        .build();
	}
	
	
	
	/**
	 * PATCHes subscription subscriptionId with a new folder resource, notification URL, expiry and
	 * event set, and returns the id in the response. events is a bitmask: 1 updated, 2 create, 4
	 * deleted, 8 closed. For example, 5 gives ["updated","deleted"] and 15 gives all four names.
	 */
	public static String editSubscriptions(String subscriptionId ,String remoteFolderId , String messageConsumerUrl , int events , Date expiration){
		StringBuffer apiPath = new StringBuffer();
		apiPath.append("/subscriptions/")
				.append(subscriptionId);
		HttpPatch post = new HttpPatch(getWPSCloudEndPoint() + apiPath.toString());
		// Gateway headers go on first. doWPSCloudSigning then sets Authorization, which makes its
		// own token request before this PATCH is sent.
		doApiGatewaySigning(post);
		doWPSCloudSigning(post);
		post.setHeader("Content-Type", "application/json");
		
		try{
			JSONObject paramBody = new JSONObject();
			StringBuffer sb = new StringBuffer();
			sb.append("/app/volumes/")
				.append(getVolumeId())
				.append("/files/")
				.append(remoteFolderId);
			// The subscribed resource is given as a volume-relative path, for example
			// /app/volumes/<volume>/files/<folder>.
			paramBody.put("resource", sb.toString());
			paramBody.put("notification_url", messageConsumerUrl);
			paramBody.put("expiration", formatExpiration(expiration));
			
			
			JSONArray eventsArr = new JSONArray();
			// Each bit is tested on its own. A mask such as 16, with none of the four low bits
			// set, leaves the array empty and trips the check below.
			if((events & 1) > 0){
				eventsArr.put("updated");
			}
			
			if((events & 2) > 0){
				eventsArr.put("create");
			}
			
			if((events & 4) > 0){
				eventsArr.put("deleted");
			}
			
			if((events & 8) > 0){
				eventsArr.put("closed");
			}
			
			// Asserts.check throws IllegalStateException, which the catch below wraps as a
			// body-building failure before any request is sent.
			Asserts.check(eventsArr.length() > 0 , "must set one or more event");
			
			paramBody.put("event", eventsArr);
			
			post.setEntity(new StringEntity(paramBody.toString() , "UTF-8"));
		}catch(Exception e){
			throw new RuntimeException("parse param body in error, when creating subscriptions", e);
		}

		try{
			CloseableHttpResponse resp = client.execute(post);
			StatusLine statusLine = resp.getStatusLine();
			String result = EntityUtils.toString(resp.getEntity() , "UTF-8");
			System.out.println(resp.getStatusLine().getStatusCode() + " " + result);
			// This throw sits inside the try, so the catch below also receives it and wraps it
			// again. The status and body therefore appear in the cause, not in the outer message.
			if(statusLine.getStatusCode() >= 400){
				throw new RuntimeException("create subscriptions in error ,message :"+statusLine.getStatusCode() + " " + result);
			}
			JSONObject rstObj = new JSONObject(result);
			return rstObj.getString("id");
		}catch(Exception e){
			try {
				// On any failure the JSON that was sent is printed. StringEntity keeps its content
				// in memory, so it can be read a second time here.
				String postEntity = EntityUtils.toString(post.getEntity());
				System.out.println("post entity : " + postEntity);
			} catch (Exception e1) {
				e1.printStackTrace();
			}
			throw new RuntimeException("when creating subscriptions", e);
		}
	}
	
	/**
	 * Same body rules and event mask as editSubscriptions, but POSTs to /subscriptions to create a
	 * new subscription. Returns the new subscription's id, or throws on a status of 400 or above,
	 * on an unreadable response, or on an empty event set.
	 */
	public static String createSubscriptions(String remoteFolderId , String messageConsumerUrl , int events , Date expiration){
		String apiPath = "/subscriptions";
		HttpPost post = new HttpPost(getWPSCloudEndPoint() + apiPath);
		doApiGatewaySigning(post);
		doWPSCloudSigning(post);
		post.setHeader("Content-Type", "application/json");
		
		try{
			JSONObject paramBody = new JSONObject();
			StringBuffer sb = new StringBuffer();
			sb.append("/app/volumes/")
				.append(getVolumeId())
				.append("/files/")
				.append(remoteFolderId);
			paramBody.put("resource", sb.toString());
			paramBody.put("notification_url", messageConsumerUrl);
			paramBody.put("expiration", formatExpiration(expiration));
			
			
			JSONArray eventsArr = new JSONArray();
			if((events & 1) > 0){
				eventsArr.put("updated");
			}
			
			if((events & 2) > 0){
				eventsArr.put("create");
			}
			
			if((events & 4) > 0){
				eventsArr.put("deleted");
			}
			
			if((events & 8) > 0){
				eventsArr.put("closed");
			}
			
			Asserts.check(eventsArr.length() > 0 , "must set one or more event");
			
			paramBody.put("event", eventsArr);
			
			post.setEntity(new StringEntity(paramBody.toString() , "UTF-8"));
			System.out.println("create subscription param body:");
			// toString(1) pretty-prints the body with a one-space indent for the log.
			System.out.println(paramBody.toString(1));
		}catch(Exception e){
			throw new RuntimeException("parse param body in error, when creating subscriptions", e);
		}

		try{
			CloseableHttpResponse resp = client.execute(post);
			StatusLine statusLine = resp.getStatusLine();
			String result = EntityUtils.toString(resp.getEntity() , "UTF-8");
			System.out.println(resp.getStatusLine().getStatusCode() + " " + result);
			if(statusLine.getStatusCode() >= 400){
				throw new RuntimeException("create subscriptions in error ,message :"+statusLine.getStatusCode() + " " + result);
			}
			JSONObject rstObj = new JSONObject(result);
			return rstObj.getString("id");
		}catch(Exception e){
			throw new RuntimeException("when creating subscriptions", e);
		}
	}
	
	/**
	 * The subscription expiry as the cloud reads it: the time in +08:00, with that offset written out,
	 * whatever the JVM's zone.
	 */
	private static String formatExpiration(Date expiration){
		// The +08:00 suffix is literal text, not a zone pattern, so it is only accurate because
		// the next line fixes the formatter's zone. For example, an instant at 16:30 UTC is
		// written as 00:30 of the next day, followed by +08:00.
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'+08:00'");
		format.setTimeZone(TimeZone.getTimeZone("GMT+08:00"));
		return format.format(expiration);
	}
	
	/**
	 * A download answered with an error status throws, with the server's message, instead of
	 * handing the error page on as the file.
	 */
	private static void checkDownloadStatus(CloseableHttpResponse resp) throws IOException{
		// The body is read only on an error status. On success the entity is left unread, so the
		// caller can stream it.
		StatusLine statusLine = resp.getStatusLine();
		if(statusLine.getStatusCode() >= 400){
			throw new RuntimeException("download file in error ,message :"+statusLine.getStatusCode() + " " + EntityUtils.toString(resp.getEntity() , "UTF-8"));
		}
	}
	
	/**
	 * Deletes a subscription by id and prints the response body whatever the status. No status
	 * check is made and no exception is raised for an HTTP error.
	 */
	private static void deleteSubscriptions(String subId) throws ClientProtocolException, IOException{
		HttpDelete delete = new HttpDelete(getWPSCloudEndPoint()+"/subscriptions/"+subId);
		doApiGatewaySigning(delete);
		doWPSCloudSigning(delete);
		CloseableHttpResponse resp = client.execute(delete);
		System.out.println(EntityUtils.toString(resp.getEntity() , "UTF-8"));
	}

	/**
	 * 
	 * @param oriId 原文件的dentry id
	 * @param targetDirectory 目标文件夹的id
	 * @param fileName 文件的名字
	 * @return
	 */
	public static String copyFile(String oriId , String targetDirectory , String fileName){
		// POSTs to /files/{oriId}/copy with the new name and parent folder, and returns the id the
		// server gives the copy. Any status of 400 or above, or an answer without id, ends in a
		// RuntimeException.
		StringBuilder apiPath = new StringBuilder();
		apiPath.append("/app/volumes/")
				.append(getVolumeId())
				.append("/files/")
				.append(oriId)
				.append("/copy");
		HttpPost post = new HttpPost(getWPSCloudEndPoint() + apiPath);
		doApiGatewaySigning(post);
		doWPSCloudSigning(post);
		post.setHeader("Content-Type", "application/json");
		try{
			JSONObject reqBody = new JSONObject();
			reqBody.put("file_name", fileName);
			reqBody.put("file_parent_id", targetDirectory);
			StringEntity entity = new StringEntity(reqBody.toString() , "UTF-8");
			post.setEntity(entity);
		}catch(Exception t){
			throw new RuntimeException("format json param fail", t);
		}
		
		try{
			CloseableHttpResponse resp = client.execute(post);
			StatusLine statusLine = resp.getStatusLine();
			String result = EntityUtils.toString(resp.getEntity() , "UTF-8");
			System.out.println(resp.getStatusLine().getStatusCode() + " " + result);
			if(statusLine.getStatusCode() >= 400){
				throw new RuntimeException("do upload file in error ,message :"+statusLine.getStatusCode() + " " + result);
			}
			JSONObject rstObj = new JSONObject(result);
			return rstObj.getString("id");
		}catch(Exception e){
			throw new RuntimeException("copy in error ", e);
		}
	}
	
	public static byte[] getFileBytes(String fileId){
		// First request: the API answers with a download URL, not the bytes. false selects the
		// configured env value for the host-replacement header.
		String downloadUrl = getDownloadUrl(fileId , false);
		HttpGet get = new HttpGet(downloadUrl);
		// The download URL gets gateway headers only. No Bearer token is attached to this second
		// request.
		doApiGatewaySigning(get);
		InputStream in = null;
		ByteArrayOutputStream out = null;
		try {
			CloseableHttpResponse resp = client.execute(get);
			checkDownloadStatus(resp);
			HttpEntity entity = resp.getEntity();
			in = entity.getContent();
			out = new ByteArrayOutputStream();
			IOUtils.copy(in, out);
			// The whole file is held in memory. For large files, getTempFile streams to disk
			// instead.
			return out.toByteArray();
		} catch(RuntimeException e){
			// Runtime failures, including the status error from checkDownloadStatus, pass through
			// unchanged. Only checked exceptions are wrapped.
			throw e;
		}catch (Exception e) {
			throw new RuntimeException("get download url in error", e);
		}finally {
			// Closing the content stream lets HttpClient return the connection to the pool.
			// Closing the byte stream does nothing but is harmless.
			IOUtils.closeQuietly(out);
			IOUtils.closeQuietly(in);
		}
		
	}

	/**
	 * Downloads the file the same way as getFileBytes, but streams it into a new file from
	 * createTempFile and returns that file. The file stays on disk; deleting it is up to the
	 * caller.
	 */
	public static File getTempFile(String fileId , String ext){
		String downloadUrl = getDownloadUrl(fileId , false);
		HttpGet get = new HttpGet(downloadUrl);
		doApiGatewaySigning(get);
		InputStream in = null;
		OutputStream out = null;
		try {
			CloseableHttpResponse resp = client.execute(get);
			checkDownloadStatus(resp);
			HttpEntity entity = resp.getEntity();
			in = entity.getContent();
			// The file is created only after the status check passes. An error response therefore
			// leaves no empty file behind.
			File tempFile = createTempFile(ext);
			out = new FileOutputStream(tempFile);
			IOUtils.copy(in, out);
			return tempFile;
		} catch(RuntimeException e){
			throw e;
		}catch (Exception e) {
			throw new RuntimeException("get download url in error", e);
		}finally {
			IOUtils.closeQuietly(out);
			IOUtils.closeQuietly(in);
		}
		
	}
	
	/**
	 * Like getTempFile, but the file goes into directory path with a name built from
	 * fileNamePrefix, a random UUID and the extension.
	 */
	public static File saveFileFromWps(String fileId , String ext,String path, String fileNamePrefix){
		
		String downloadUrl = getDownloadUrl(fileId , false);
		HttpGet get = new HttpGet(downloadUrl);
		doApiGatewaySigning(get);
		InputStream in = null;
		OutputStream out = null;
		try {
			CloseableHttpResponse resp = client.execute(get);
			checkDownloadStatus(resp);
			HttpEntity entity = resp.getEntity();
			in = entity.getContent();
			File tempFile = createFile(ext,path,fileNamePrefix);
			out = new FileOutputStream(tempFile);
			IOUtils.copy(in, out);
			return tempFile;
		} catch(RuntimeException e){
			throw e;
		}catch (Exception e) {
			throw new RuntimeException("get download url in error", e);
		}finally {
			IOUtils.closeQuietly(out);
			IOUtils.closeQuietly(in);
		}
		
	}
	/**
	 * Builds the local file for saveFileFromWps. The extension is normalised: "pdf" becomes
	 * ".pdf", ".pdf" is kept, and a blank value gives no extension. With prefix "a_" and ext
	 * "doc", the name is "a_<uuid>.doc". The directory is created if it is missing.
	 */
	private static File createFile(String ext,String targetDirPath,String fileNamePrefix){
		String localExt = null;
		if(StringUtils.isNotBlank(ext))
		{
			if(ext.startsWith("."))
			{
				localExt = ext;
			}
			else{
				localExt = "." + ext;
			}
		}
		else{
			localExt = "";
		}
		Calendar c = Calendar.getInstance();
		String y = String.valueOf(c.get(Calendar.YEAR));
		String m = String.valueOf(c.get(Calendar.MONTH));
		String d = String.valueOf(c.get(Calendar.DAY_OF_MONTH));
		File directory = new File(targetDirPath);
		if(!directory.exists()){
			directory.mkdirs();
		}
		File tempFile = null;
		// The loop draws UUID names until one is free. A clash with an existing file is unlikely,
		// so a single pass is usual.
		do{
			tempFile = new File(directory , fileNamePrefix + UUID.randomUUID().toString() + localExt);
		}while(tempFile.exists());
		
		// If createNewFile fails, the error is printed and the File is still returned. The
		// FileOutputStream the caller opens next will then try to create the file itself.
		try {
			tempFile.createNewFile();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return tempFile;
	}
	
	/**
	 * Asks the API for a one-off download URL for fileId and returns the url field of the JSON
	 * answer. The flag picks the host-replacement header value: "accessgateway" for browser
	 * downloads, the configured env otherwise. A blank id fails the assertion before any network
	 * call.
	 */
	public static String getDownloadUrl(String fileId , boolean isBrowserDownload){
		Asserts.check(StringUtils.isNotBlank(fileId), " file id must not be blank ");
		StringBuilder apiPath = new StringBuilder();
		apiPath.append("/app/volumes/")
				.append(getVolumeId())
				.append("/files/")
				.append(fileId)
				.append("/content");
		HttpGet get = new HttpGet(getWPSCloudEndPoint() + apiPath);
		doApiGatewaySigning(get);
		doWPSCloudSigning(get);
		if(isBrowserDownload){
			get.setHeader("x-wps-host-replacement", "accessgateway");
		}else{
			get.setHeader("x-wps-host-replacement" , getWPSCloudEnv());
		}
		try {
			CloseableHttpResponse resp = client.execute(get);
			// The body is read before the status is checked, so an error message can carry the
			// server's text.
			String result = EntityUtils.toString(resp.getEntity() , "UTF-8");
			StatusLine status = resp.getStatusLine();
			if(status.getStatusCode() >= 400){
				throw new RuntimeException("get download url in error, msg is :"+result);
			}
			JSONObject rstObj = new JSONObject(result);
			return rstObj.getString("url");
		}catch(RuntimeException e){
			throw e;
		}catch (Exception e) {
			throw new RuntimeException("get download url in error", e);
		}
	}
	
	/**
	 * 在公文目录下创建文件夹
	 * @param directoryName
	 * @return
	 */
	public static String createMissiveDirectory(String directoryName){
		Asserts.check(StringUtils.isNotBlank(directoryName), "directory name must not null");
		StringBuilder apiPath = new StringBuilder();
		apiPath.append("/app/volumes/")
				.append(getVolumeId())
				.append("/files/")
				.append(getMissiveFolderId())
				.append("/children");
		HttpPost post = new HttpPost(getWPSCloudEndPoint() + apiPath);
		doApiGatewaySigning(post);
		doWPSCloudSigning(post);
		post.setHeader("Content-Type", "application/json");
		try{
			JSONObject reqBody = new JSONObject();
			reqBody.put("file_name", directoryName);
			reqBody.put("file_type", "folder");
			reqBody.put("file_name_conflict_behavior", "rename");
			StringEntity entity = new StringEntity(reqBody.toString() , "UTF-8");
			post.setEntity(entity);
		}catch(Exception t){
			throw new RuntimeException("format json param fail", t);
		}
		
		try {
			CloseableHttpResponse resp = client.execute(post);
			StatusLine status = resp.getStatusLine();
			String result = EntityUtils.toString(resp.getEntity() , "UTF-8");
			if(status.getStatusCode() != 201){
				throw new RuntimeException("create directory on wps cloud root faile : directory name is :"+directoryName + ", msg is :"+result);
			}else{
				return new JSONObject(result).getString("id");
			}
		} catch(RuntimeException e){
			throw e;
		}catch (Exception e) {
			throw new RuntimeException("create directory on wps cloud root faile : directory name is :"+directoryName, e);
		}
	}
	
	/**
	 * 创建目录
	 * @param directoryName 目录名字
	 * @param parentId 父目录id
	 * @return
	 */
	public static String createDirectory(String directoryName , String parentId){
		Asserts.check(StringUtils.isNotBlank(parentId), "directory name must not null");
		Asserts.check(StringUtils.isNotBlank(directoryName), "directory name must not null");
		StringBuilder apiPath = new StringBuilder();
		apiPath.append("/app/volumes/")
				.append(getVolumeId())
				.append("/files/")
				.append(parentId)
				.append("/children");
		HttpPost post = new HttpPost(getWPSCloudEndPoint() + apiPath);
		doApiGatewaySigning(post);
		doWPSCloudSigning(post);
		post.setHeader("Content-Type", "application/json");
		try{
			JSONObject reqBody = new JSONObject();
			reqBody.put("file_name", directoryName);
			reqBody.put("file_type", "folder");
			reqBody.put("file_name_conflict_behavior", "rename");
			StringEntity entity = new StringEntity(reqBody.toString() , "UTF-8");
			post.setEntity(entity);
		}catch(Exception t){
			throw new RuntimeException("format json param fail", t);
		}
		
		try {
			CloseableHttpResponse resp = client.execute(post);
			StatusLine status = resp.getStatusLine();
			String result = EntityUtils.toString(resp.getEntity() , "UTF-8");
			if(status.getStatusCode() != 201){
				throw new RuntimeException("create directory on wps cloud root faile : directory name is :"+directoryName + ", msg is :"+result);
			}else{
				return new JSONObject(result).getString("id");
			}
		} catch(RuntimeException e){
			throw e;
		}catch (Exception e) {
			throw new RuntimeException("create directory on wps cloud root faile : directory name is :"+directoryName, e);
		}
	}
	
	/**
	 * 删除文件
	 * @param cloudFileId
	 */
	public static void deleteFile(String cloudFileId){
		Asserts.check(StringUtils.isNotBlank(cloudFileId), "file id must not be blank");
		StringBuilder apiPath = new StringBuilder();
		apiPath.append("/app/volumes/")
				.append(getVolumeId())
				.append("/files/")
				.append(cloudFileId);
		HttpDelete delete = new HttpDelete(getWPSCloudEndPoint() + apiPath);
		doApiGatewaySigning(delete);
		doWPSCloudSigning(delete);
		try{
			CloseableHttpResponse resp = client.execute(delete);
			StatusLine statusLine = resp.getStatusLine();
			if(statusLine.getStatusCode() >= 400){
				HttpEntity entity = resp.getEntity();
				// The entity can be null on a DELETE response, so the body is read only when one
				// exists.
				String result = (entity == null ? "" : EntityUtils.toString(resp.getEntity() , "UTF-8"));
				throw new RuntimeException("delete file in error ,message :"+statusLine.getStatusCode() + " " + result);
			}
			// consume reads the rest of a successful response so the connection goes back to the
			// pool.
			EntityUtils.consume(resp.getEntity());
		}catch(Exception e ){
			e.printStackTrace();
		}
	}
	
	/**
	 * Uploads source into the cloud file cloudFileId in three calls on one transaction, and
	 * returns the file id from the commit response. Only a doUpload failure triggers
	 * abortTransaction, after which the original exception is rethrown. Failures in prepareUpload
	 * or submitTransaction propagate with no abort.
	 */
	public static String saveFile(File source ,String actualName , String cloudFileId) throws Exception{
		Asserts.check(StringUtils.isNotBlank(cloudFileId), "file id must not be blank");
		
		//获取需要的参数，从wps云获取传输请求
		String localCloudFileId = cloudFileId;
		UploadFileInfo info = prepareUpload(source, actualName, localCloudFileId );
		try{
			//根据传输请求，进行上传
			doUpload(info);
		}catch(Exception e){
			System.err.println("upload in error will abort upload , info : \n" + info.toString());
			abortTransaction(info , localCloudFileId);
			throw e;
		}
		//提交传输事务
		return submitTransaction(info , localCloudFileId);
	}
	
	
	/**
	 * Opens an upload transaction and returns an UploadFileInfo filled with what the later steps
	 * need: the transaction id and feedback echoed back by abort and commit, the storage value,
	 * and the list of server-issued upload requests. The body declares the size, name and sha1
	 * taken from the info and asks for PUT uploads.
	 */
	private static UploadFileInfo prepareUpload(File source ,String actualName, String cloudFileId ){
		
		UploadFileInfo info = new UploadFileInfo(source ,actualName);
		
		StringBuilder apiPath = new StringBuilder();
		apiPath.append("/app/volumes/")
				.append(getVolumeId())
				.append("/files/")
				.append(cloudFileId)
				.append("/upload-transactions");
		HttpPost post = new HttpPost(getWPSCloudEndPoint() + apiPath);
		doApiGatewaySigning(post);
		doWPSCloudSigning(post);
		// This POST carries the configured env as its host-replacement header, as non-browser
		// downloads do.
		post.setHeader("x-wps-host-replacement" , getWPSCloudEnv());
		post.setHeader("Content-Type", "application/json");
		System.out.println("request method is " + post.getMethod());
		System.out.println("request url is "+getWPSCloudEndPoint()+apiPath);
		System.out.println("request headers is "+Arrays.toString(post.getAllHeaders()));
		
		JSONObject params = new JSONObject();
		try {
			params.put("file_size", info.size);
			params.put("file_name", info.uploadName);
			params.put("file_name_conflict_behavior","rename"); 
			params.put("upload_method","PUT");
			params.put("file_hashes", new JSONObject().put("sha1", info.fileHash));
			System.out.println("request body is "+params.toString());
			post.setEntity(new StringEntity(params.toString(),"UTF-8"));
		} catch (JSONException e) {
			throw new RuntimeException("prepare upload exception , parse parameter in exception" , e);
		}
		
		try{
			CloseableHttpResponse resp = client.execute(post);
			StatusLine statusLine = resp.getStatusLine();
			String result = EntityUtils.toString(resp.getEntity() , "UTF-8");
			if(statusLine.getStatusCode() >= 400){
				throw new RuntimeException("get access code in error ,message :"+statusLine.getStatusCode() + " " + result);
			}
			JSONObject json = new JSONObject(result);
			// transactionId becomes the last path segment of the abort and commit URLs. feedback
			// is sent back unchanged in both of them.
			info.transactionId = json.getString("id");
			info.feedback = json.getString("feedback");
			info.storage = json.getString("storage");
			
			JSONObject uploadRequest = json.getJSONObject("upload_requests");
			boolean isFinished = false;
			// Upload requests can arrive in pages. Each page holds a value array and, when more
			// follow, a next path that getNextPage appends to the API endpoint. The loop stops at
			// the first page without next, and the requests keep page order.
			do{
				JSONArray reqs = uploadRequest.getJSONArray("value");
				for(int index = 0 ;index < reqs.length() ;index ++){
					JSONObject wrapper = reqs.getJSONObject(index);
					UploadRequestInfo reqInfo = new UploadRequestInfo();
					reqInfo.type = wrapper.getString("type");
					JSONObject jReq = wrapper.getJSONObject("request");
					reqInfo.url = jReq.getString("url");
					reqInfo.method = jReq.getString("method");
					// Server headers are copied verbatim. doUpload and uploadPart later set them
					// on their PUTs, which is how uploadPart finds each part's Content-Length.
					JSONArray jHeaders = jReq.getJSONArray("header");
					reqInfo.headers = new Header[jHeaders.length()];
					for(int j = 0 ; j< jHeaders.length();j++){
						JSONObject jheader = jHeaders.getJSONObject(j);
						reqInfo.headers[j] = new BasicHeader(jheader.getString("name") ,jheader.getString("value"));
					}
					info.uploadRequestInfos.add(reqInfo);
				}
				if(uploadRequest.has("next")){
					uploadRequest = getNextPage(uploadRequest.getString("next")).getJSONObject("upload_requests");
				}else{
					isFinished = true;
				}
			}while(!isFinished);
			
			// For example, two upload_part entries plus one complete_multipart_upload entry give
			// three requests, so the upload is chunked. A single request means the whole buffer
			// goes in one PUT.
			if(info.uploadRequestInfos.size() > 1){
				info.isChunckedUpload = true;
			}else{
				info.isChunckedUpload = false;
			}
			return info;
		}catch(Exception e){
			throw new RuntimeException("prepare upload error on connecting to wps cloud ,or parse return values" , e);
		}
	}
	
	private static JSONObject getNextPage(String nextStr){
		HttpGet get = new HttpGet(getWPSCloudEndPoint() + nextStr);
		doApiGatewaySigning(get);
		doWPSCloudSigning(get);
		try{
			CloseableHttpResponse resp = client.execute(get);
			StatusLine statusLine = resp.getStatusLine();
			String result = EntityUtils.toString(resp.getEntity() , "UTF-8");
			if(statusLine.getStatusCode() >= 400){
				throw new RuntimeException("get next page in exception ,message :"+statusLine.getStatusCode() + " " + result);
			}
			return new JSONObject(result);
		}catch(RuntimeException e){
			throw e;
		}catch(Exception e){
			throw new RuntimeException("get next page in exception", e);
		}
	}
	
	/**
	 * Sends the file bytes as the prepared requests direct. A chunked upload walks the requests in
	 * list order. Each upload_part sends the next slice, starting at a running offset that grows
	 * by that part's length. For parts of 5 MB and then 3 MB, the second slice starts at byte 5
	 * MB. The complete request needs the ETags of all earlier parts, so it must come after them in
	 * the list. An unknown type throws, which makes saveFile abort.
	 */
	private static void doUpload(UploadFileInfo info){
		List<UploadRequestInfo> reqs = info.uploadRequestInfos;
		if(info.isChunckedUpload){
			int off = 0;
			for(int i = 0 ; i < reqs.size() ; i ++){
				UploadRequestInfo partReq = reqs.get(i);
				if("upload_part".equals(partReq.type)){
					off += uploadPart(info , partReq , off);
				}else if("complete_multipart_upload".equals(partReq.type)){
					sendCompleteSignal(info , partReq);
				}else{
					throw new RuntimeException("there has not expected type in request info");
				}
			}
		}else{
			// setHeaders replaces every header on the request. The gateway headers are therefore
			// added after it here, so both sets go out.
			UploadRequestInfo partReq = reqs.get(0);
			HttpPut put = new HttpPut(partReq.url);
			put.setHeaders(partReq.headers);
			doApiGatewaySigning(put);
			
			// The entity's length is the length of the whole buffer.
			put.setEntity(new ByteArrayEntity(info.buff));
			try{
				CloseableHttpResponse resp = client.execute(put);
				StatusLine statusLine = resp.getStatusLine();
				String result = EntityUtils.toString(resp.getEntity() , "UTF-8");
				if(statusLine.getStatusCode() >= 400){
					throw new RuntimeException("do upload file in error ,message :"+statusLine.getStatusCode() + " " + result);
				}
				System.out.println("result is :"+result);
			}catch(RuntimeException e){
				throw e;
			}catch(Exception e){
				throw new RuntimeException("do upload file in http exception", e);
			}
		}
	}
	
	/**
	 * Tells the storage that a multipart upload is finished, using an XML body of
	 * CompleteMultipartUpload/Part entries, each with a PartNumber and an ETag. Numbers count from
	 * 1 over upload_part entries only, in list order. For [part, part, complete], the body lists
	 * PartNumber 1 and 2 with the ETags that uploadPart saved.
	 */
	private static void sendCompleteSignal(UploadFileInfo info , UploadRequestInfo completeReq){
		HttpPost post = new HttpPost(completeReq.url);
		doApiGatewaySigning(post);
		
		post.setHeaders(completeReq.headers);
		ByteArrayOutputStream bos = null;
		XMLOutputter xmlOut = null;
		try{
			bos = new ByteArrayOutputStream();
			Element root = new Element("CompleteMultipartUpload");
			List<UploadRequestInfo> reqs = info.uploadRequestInfos;
			int pNum = 1;
			List<Element> parts = new ArrayList<Element>();
			for(int i = 0 ; i< reqs.size() ; i++){
				UploadRequestInfo partReq = reqs.get(i);
				if("upload_part".equals(partReq.type)){
					Element part = new Element("Part");
					Element partNumber = new Element("PartNumber");
					partNumber.addContent(String.valueOf(pNum));
					Element eTag = new Element("ETag");
					eTag.addContent(partReq.respETag);
					part.setChildren(Arrays.asList(partNumber , eTag));
					parts.add(part);
					pNum ++;
				}
			}
			root.setChildren(parts);
			xmlOut = new XMLOutputter();
			// Text normalisation is off, so each ETag, quotes and all, is written exactly as the
			// storage returned it.
			xmlOut.setTextNormalize(false);
			xmlOut.setEncoding("UTF-8");
			xmlOut.output(root, bos);
			// A ByteArrayOutputStream keeps its bytes after close, so toByteArray still works. The
			// trim removes whitespace around the serialized XML before it is sent.
			IOUtils.closeQuietly(bos);
			String body = new String(bos.toByteArray() , "UTF-8");
			post.setEntity(new StringEntity(body.trim() , "UTF-8"));
		}catch(Throwable t){
			throw new RuntimeException("do upload file in error ,when send complete signal", t);
		}finally {
			IOUtils.closeQuietly(bos);
		}
		try{
			CloseableHttpResponse resp = client.execute(post);
			StatusLine statusLine = resp.getStatusLine();
			String result = EntityUtils.toString(resp.getEntity() , "UTF-8");
			if(statusLine.getStatusCode() >= 400){
				throw new RuntimeException("do upload file in error ,message :"+statusLine.getStatusCode() + " " + result);
			}
			System.out.println("result is :"+result);
		}catch(RuntimeException e){
			throw e;
		}catch(Exception e){
			throw new RuntimeException("do upload file in http exception", e);
		}
	}
	
	/**
	 * PUTs one slice of the buffer and returns its length so doUpload can advance the offset. The
	 * length comes from the server-supplied Content-Length header; if that header is absent, the
	 * code fails with a NullPointerException.
	 */
	private static int uploadPart(UploadFileInfo info ,UploadRequestInfo partReq , int off){
		HttpPut put = new HttpPut(partReq.url);
		doApiGatewaySigning(put);
		put.setHeaders(partReq.headers);
		int len = Integer.parseInt(put.getFirstHeader("Content-Length").getValue());
		// The entity sets its own Content-Length. HttpClient refuses to send a request that
		// already carries that header, so the copied one is removed.
		put.removeHeaders("Content-Length");
		// The slice covers buff[off, off+len). For off 0 and len 1024, that is the first 1024
		// bytes.
		put.setEntity(new ByteArrayEntity(info.buff , off , len));
		try{
			CloseableHttpResponse resp = client.execute(put);
			StatusLine statusLine = resp.getStatusLine();
			String result = EntityUtils.toString(resp.getEntity() , "UTF-8");
			if(statusLine.getStatusCode() >= 400){
				throw new RuntimeException("do upload file in error ,message :"+statusLine.getStatusCode() + " " + result);
			}
			// The ETag is kept on this request info for sendCompleteSignal. A response without
			// ETag makes getValue throw, and that exception passes through unchanged.
			Header eTagHeader = resp.getFirstHeader("ETag");
			partReq.respETag = eTagHeader.getValue();
		}catch(RuntimeException e){
			throw e;
		}catch(Exception e){
			throw new RuntimeException("do upload file in http exception", e);
		}
		return len;
	}

	
	/**
	 * Marks the transaction aborted and echoes the feedback value. Build and send errors are
	 * printed, and the method then returns, so the upload exception that saveFile rethrows is not
	 * replaced by one from here.
	 */
	private static void abortTransaction(UploadFileInfo info , String fileId) throws ParseException, IOException{
		StringBuilder apiPath = new StringBuilder();
		apiPath.append("/app/volumes/")
				.append(getVolumeId())
				.append("/files/")
				.append(fileId)
				.append("/upload-transactions/")
				.append(info.transactionId);
		HttpPatch post = new HttpPatch(getWPSCloudEndPoint() + apiPath);
		doApiGatewaySigning(post);
		doWPSCloudSigning(post);
		post.setHeader("Content-Type", "application/json");
		JSONObject param = new JSONObject();
		CloseableHttpResponse resp;
		try{
			param.put("status", "aborted");
			param.put("feedback", info.feedback);
			post.setEntity(new StringEntity(param.toString() , "UTF-8"));
			resp = client.execute(post);
		}catch(Exception e){
			e.printStackTrace();
			return;
		}
		// The status and body are printed without any check. Reading the body can still throw the
		// declared IOException.
		System.out.println(resp.getStatusLine().getStatusCode() + " " + EntityUtils.toString(resp.getEntity() , "UTF-8"));
	}
	
	/**
	 * Commits the transaction with status "commited", the feedback value and the sha1 hash, and
	 * returns file.id from the response. Any failure, whether thrown by this code or by the
	 * network or JSON layer, is wrapped with info.toString() for diagnosis.
	 */
	private static String submitTransaction(UploadFileInfo info , String fileId) throws ParseException, IOException {
		StringBuilder apiPath = new StringBuilder();
		apiPath.append("/app/volumes/").append(getVolumeId())
		.append("/files/").append(fileId)
		.append("/upload-transactions/").append(info.transactionId);
		HttpPatch patch = new HttpPatch(getWPSCloudEndPoint() + apiPath);
		doApiGatewaySigning(patch);
		doWPSCloudSigning(patch);
		patch.setHeader("Content-Type", "application/json");
		System.out.println("request method is "+patch.getMethod());
		System.out.println("request url is "+getWPSCloudEndPoint()+apiPath);
		System.out.println("request headers is "+Arrays.toString(patch.getAllHeaders()));
		JSONObject param = new JSONObject();
		try{
			param.put("status", "commited");
			param.put("feedback", info.feedback);
			param.put("file_hashes", new JSONObject().put("sha1", info.fileHash));
			System.out.println("request body is "+param.toString());
			patch.setEntity(new StringEntity(param.toString() , "UTF-8"));
			CloseableHttpResponse resp = client.execute(patch);
			StatusLine statusLine = resp.getStatusLine();
			String result = EntityUtils.toString(resp.getEntity(), "UTF-8");
			System.out.println(resp.getStatusLine().getStatusCode() + " " + result);
			// A status of 409 is let through with the other successes, so its body must still
			// contain file.id. For example, 404 throws here, while 200 and 409 go on to parsing.
			if(statusLine.getStatusCode() >= 400 && statusLine.getStatusCode() != 409){
				throw new RuntimeException("do upload file in error ,message :" + statusLine.getStatusCode() + " " + result);
			}
			System.out.println(result);
			JSONObject rstObj = new JSONObject(result);
			return rstObj.getJSONObject("file").getString("id");
		}catch(Exception e){
			throw new RuntimeException("submit in error , infos : \n" + info.toString() , e);
		}
	}

	
	/**
	 * Gets an OAuth access token with the client_credentials grant and a fixed scope,
	 * authenticating with HTTP Basic over appId:secret, and returns access_token.
	 * doWPSCloudSigning calls it for every signed request, so each API call costs an extra token
	 * round trip.
	 */
	private static String getAccessCode(){
		String grantType = "client_credentials";
		String scope = "App.Files.Read App.Files.ReadWrite App.Webhook";
		String authStr = getWPSCloudAppId() + ":" + getWPSCloudAppSecret();
		// For example, id "a" and secret "b" give "a:b", which encodes to "Basic YTpi".
		String authorization = "Basic " + encodeBase64(authStr);
		
		HttpPost post = new HttpPost(getWPSCloudOauthUrl());
		doApiGatewaySigning(post);
		post.setHeader("Content-Type", "application/x-www-form-urlencoded");
		post.setHeader("Authorization", authorization);
		UrlEncodedFormEntity entity;
		try{
			entity = new UrlEncodedFormEntity(Arrays.asList(new BasicNameValuePair("grant_type", grantType) ,
															new BasicNameValuePair("scope", scope)), "UTF-8");
		}catch(UnsupportedEncodingException e){
			throw new RuntimeException("UTF-8 encoding is not valid", e);
		}
		post.setEntity(entity);
		try{
			CloseableHttpResponse resp = client.execute(post);
			StatusLine statusLine = resp.getStatusLine();
			String result = EntityUtils.toString(resp.getEntity() , "UTF-8");
			if(statusLine.getStatusCode() >= 400){
				throw new RuntimeException("get access code in error ,message :"+statusLine.getStatusCode() + " " + result);
			}
			JSONObject json = new JSONObject(result);
			result = json.getString("access_token");
			return result;
		}catch(Throwable t){
			throw new RuntimeException("get access code in error", t);
		}
	}
	
	/**
	 * Returns the id of the first volume the API lists. An empty value array makes
	 * getJSONObject(0) throw JSONException.
	 */
	private static String getVolumes() throws ParseException, ClientProtocolException, IOException, JSONException{
		String apiPath = "/app/volumes";
		HttpGet get = new HttpGet(getWPSCloudEndPoint() + apiPath);
		doApiGatewaySigning(get);
		doWPSCloudSigning(get);
		JSONObject json = new JSONObject(EntityUtils.toString(client.execute(get).getEntity() , "UTF-8"));
		return json.getJSONArray("value").getJSONObject(0).getString("id");
	}
	
	/**
	 * Creates a folder at the volume root and asks the server to fail, not rename, on a name
	 * clash. Returns true only for status 201. Every other outcome is printed and returns false.
	 */
	private static boolean initDirectory(String directoryName){
		StringBuilder apiPath = new StringBuilder();
		apiPath.append("/app/volumes/")
				.append(getVolumeId())
				.append("/files/")
				.append("root")
				.append("/children");
		HttpPost post = new HttpPost(getWPSCloudEndPoint() + apiPath);
		doApiGatewaySigning(post);
		doWPSCloudSigning(post);
		post.setHeader("Content-Type", "application/json");
		try{
			JSONObject reqBody = new JSONObject();
			reqBody.put("file_name", directoryName);
			reqBody.put("file_type", "folder");
			reqBody.put("file_name_conflict_behavior", "fail");
			StringEntity entity = new StringEntity(reqBody.toString() , "UTF-8");
			post.setEntity(entity);
		}catch(Exception t){
			throw new RuntimeException("format json param fail", t);
		}
		
		try {
			CloseableHttpResponse resp = client.execute(post);
			StatusLine status = resp.getStatusLine();
			String result = EntityUtils.toString(resp.getEntity() , "UTF-8");
			if(status.getStatusCode() != 201){
				throw new RuntimeException("create directory on wps cloud root faile : directory name is :"+directoryName + ", msg is : "+status.getStatusCode() +" "+ result);
			}else{
				System.out.println(result);
				return true;
			}
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}
	}
	
	/**
	 * Prints the status and raw JSON of a folder's children listing, for inspection.
	 */
	static void printFileInfos(String folderId) throws ClientProtocolException, IOException{
		StringBuilder apiPath = new StringBuilder();
		apiPath.append("/app/volumes/")
				.append(getVolumeId())
				.append("/files/")
				.append(folderId)
				.append("/children");
		HttpGet get = new HttpGet(getWPSCloudEndPoint() + apiPath);
		doApiGatewaySigning(get);
		doWPSCloudSigning(get);
		CloseableHttpResponse resp = client.execute(get);
		System.out.println(resp.getStatusLine().getStatusCode() + " " + EntityUtils.toString(resp.getEntity() , "UTF-8"));
	}
	
	/**
	 * A null prefix makes the other overload use "Bearer ".
	 */
	private static void doWPSCloudSigning(HttpRequest req){
		doWPSCloudSigning(req , null);
	}
	
	/**
	 * A null or empty prefix becomes "Bearer ". setHeader replaces any Authorization header
	 * already present, and each call fetches a new token.
	 */
	private static void doWPSCloudSigning(HttpRequest req , String prefix){
		String localPrefix = null;
		if(StringUtils.isEmpty(prefix)){
			localPrefix = "Bearer ";
		}else{
			localPrefix = prefix;
		}
		req.setHeader("Authorization" , localPrefix + getAccessCode());
	}
	
	/**
	 * The settings getters below query ConfigHelper on every call and cache nothing. The API and
	 * OAuth URLs are both built by appending a configured path to the configured base URL.
	 */
	private static String getWPSCloudAppId(){
		return ConfigHelper.fastGetConfig("wpsoffice", "appIdForWps", "YOUR_APP_ID");
	}
	
	private static String getWPSCloudAppSecret(){
		return ConfigHelper.fastGetConfig("wpsoffice", "appSecretForWps", "YOUR_APP_SECRET");
	}
	
	private static String getWPSCloudBaseUrl(){
		return ConfigHelper.fastGetConfig("wpsoffice", "baseurl", "http://wps-cloud.example");
	}
	private static String getWPSCloudEndPoint(){
		return getWPSCloudBaseUrl() + ConfigHelper.fastGetConfig("wpsoffice", "endpoint", "/wps/graph/api/v1");
	}
	
	private static String getWPSCloudOauthUrl(){
		return getWPSCloudBaseUrl() + ConfigHelper.fastGetConfig("wpsoffice", "oauthpath", "/wps/graph/oauth2/token");
	}
	
	private static String getVolumeId(){
		return ConfigHelper.fastGetConfig("wpsoffice", "volume_id", "36053");
	}
	
	public static String getMissiveFolderId(){
		return ConfigHelper.fastGetConfig("wpsoffice", "missive_folder_id", "70271");
	}
	
	public static String getSFFileFolderId(){
		return ConfigHelper.fastGetConfig("wpsoffice", "sffile_folder_id", "458641");
	}
	
	public static String getSFFileExChangeFolderId(){
		return ConfigHelper.fastGetConfig("wpsoffice", "sffile_exchange_folder_id", "26083");
	}
	/**
	 * Value for the host-replacement header on non-browser downloads and on prepareUpload.
	 */
	private static String getWPSCloudEnv(){
		return ConfigHelper.fastGetConfig("wpsoffice", "env", "default");
	}
	
	/**
	 * The gateway credentials come from the sg section; doApiGatewaySigning uses them for every
	 * request.
	 */
	private static String getApiGateWayPassId(){
		return ConfigHelper.fastGetConfig("sg", "passid", "");
	}
	
	private static String getApiGateWayToken(){

		return ConfigHelper.fastGetConfig("sg", "token", "");
	}
	
	private static String encodeBase64(String src){
		// getBytes() uses the platform default charset, so non-ASCII app ids or secrets encode
		// according to the JVM's settings.
		byte[] buff = Base64.encodeBase64(src.getBytes());
		for(int index = 0; index< buff.length; index ++){
			buff[index] = (byte) (buff[index] & 0xff);
		}
		return new String(buff);
	}
	
	/**
	 * Creates an empty, uniquely named file under <oapath>/wpscloud_temp/<year>/<month>/<day>,
	 * with the extension normalised as in createFile. Calendar.MONTH counts from 0, so the third
	 * month gets folder 2.
	 */
	private static File createTempFile(String ext){
		String localExt = null;
		if(StringUtils.isNotBlank(ext))
		{
			if(ext.startsWith("."))
			{
				localExt = ext;
			}
			else{
				localExt = "." + ext;
			}
		}
		else{
			localExt = "";
		}
		Calendar c = Calendar.getInstance();
		String y = String.valueOf(c.get(Calendar.YEAR));
		String m = String.valueOf(c.get(Calendar.MONTH));
		String d = String.valueOf(c.get(Calendar.DAY_OF_MONTH));
		// If the oapath system property is unset, concatenation turns it into the text "null", and
		// the path becomes relative to the working directory.
		String oapath = System.getProperty("oapath");
		String targetDirPath = oapath + File.separator + "wpscloud_temp" + File.separator + y + File.separator + m + File.separator + d;
		File directory = new File(targetDirPath);
		if(!directory.exists()){
			directory.mkdirs();
		}
		File tempFile = null;
		do{
			tempFile = new File(directory , UUID.randomUUID().toString() + localExt);
		}while(tempFile.exists());
		
		try {
			tempFile.createNewFile();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return tempFile;
	}
	
	/**
	 * Adds gateway headers: a timestamp in seconds, a UUID nonce, and an upper-case hex SHA-256 of
	 * timestamp + token + nonce + timestamp. For timestamp "100", token "t" and nonce "n", the
	 * hashed text is "100tn100". addHeader appends, so signing the same request twice sends each
	 * header twice.
	 */
	private static void doApiGatewaySigning(HttpRequest req){
		String timestamp = String.valueOf(System.currentTimeMillis()/1000);
		String nonce = UUID.randomUUID().toString();
		String signature = getSHA256StrJava(new StringBuilder().append(timestamp).
				append(getApiGateWayToken()).
				append(nonce).append(timestamp).toString());
			req.addHeader("x-tif-paasid" , getApiGateWayPassId());
			req.addHeader("x-tif-signature" , signature.toUpperCase());
			req.addHeader("x-tif-timestamp" , timestamp);
			req.addHeader("x-tif-nonce" , nonce);
	}
	
	/**
	 * Returns the lowercase hex SHA-256 of the UTF-8 bytes of str. If the digest or charset is
	 * unavailable, the error is printed and an empty string is returned.
	 */
	private static String getSHA256StrJava(String str){  
	       MessageDigest messageDigest;  
	       String encodeStr = "";  
	       try {  
	           messageDigest = MessageDigest.getInstance("SHA-256");  
	           messageDigest.update(str.getBytes("UTF-8"));  
	           encodeStr = byte2Hex(messageDigest.digest());  
	       } catch (NoSuchAlgorithmException e) {  
	           e.printStackTrace();  
	       } catch (UnsupportedEncodingException e) {  
	           e.printStackTrace();  
	       }  
	       return encodeStr;  
	}
	
	/**
	 * Writes two hex digits per byte. The & 0xFF turns negative bytes into 0 to 255: byte -1
	 * becomes "ff", and 10 becomes "0a" after padding. A 32-byte digest gives 64 characters.
	 */
	private static String byte2Hex(byte[] bytes){  
	       StringBuffer stringBuffer = new StringBuffer();  
	       String temp = null;  
	       for (int i=0;i<bytes.length;i++){  
	           temp = Integer.toHexString(bytes[i] & 0xFF);  
	           if (temp.length()==1){  
	                	stringBuffer.append("0");  
	           }  
	           stringBuffer.append(temp);  
	       }  
	       return stringBuffer.toString();  
	}

	
	
	/**
	 * Returns the file's metadata as parsed JSON. The status is not checked, so an error response
	 * comes back as its own JSON body, or throws JSONException if the body is not JSON.
	 */
	public static JSONObject getWpsFileInfo(String fileId) throws ParseException, ClientProtocolException, IOException, JSONException{
		StringBuilder apiPath = new StringBuilder();
		apiPath.append("/app/volumes/")
				.append(getVolumeId())
				.append("/files/")
				.append(fileId);
		HttpGet get = new HttpGet(getWPSCloudEndPoint() + apiPath);
		doApiGatewaySigning(get);
		doWPSCloudSigning(get);
		JSONObject json = new JSONObject(EntityUtils.toString(client.execute(get).getEntity() , "UTF-8"));
		return json;
	}
	
	/**
	 * Runs initDirectory and deleteSubscriptions with fixed arguments against the configured
	 * service.
	 */
	public static void main(String []args) throws Exception{
		initDirectory("sf_files");
		deleteSubscriptions("31");
	}
	
}
