/*
 * Receives cloud-document event callbacks over HTTP POST and hands each parsed Notification to the
 * registered listeners whose subscription id and event mask match it. init loads listener classes
 * named in the servlet config into the static LISTENERS list and starts a
 * SubscriptionMaintenanceThread, which later reads the same list to set each listener's
 * subscription id. Every response gets timestamp, nonce and SHA-256 signature headers. A request
 * carrying a "code" parameter is answered by echoing that code as JSON, and no events are
 * dispatched for it.
 */
package com.mimelor.platform.missive.wps.cloud.events.servlet;

import com.mimelor.common.config.ConfigHelper;
import com.mimelor.platform.missive.wps.cloud.events.Notification;
import com.mimelor.platform.missive.wps.cloud.events.RemoteFileEventListener;
import com.mimelor.platform.missive.wps.cloud.events.dao.WPSSubscriptionDao;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.servlet.ServletConfig;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.io.IOUtils;
import org.apache.commons.lang.StringUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RemoteFileEventListeningServlet extends HttpServlet {
	private static final long serialVersionUID = 8371957735271381027L;
	/**
	 * Shared with SubscriptionMaintenanceThread, which reads each listener's folder id and writes
	 * its subscription id; it is filled only in init.
	 */
	static final List LISTENERS = new ArrayList();
	WPSSubscriptionDao subscriptionDao = WPSSubscriptionDao.getInstance();

	private SubscriptionMaintenanceThread maintenanceThread;
	/**
	 * 初始化。
	 */
	@Override
	public void init(ServletConfig config) throws ServletException {
		super.init(config);
		
		String listenerClasses = config.getInitParameter("listener-class");
		String[] classNames = listenerClasses.split(";");
		String startUpDelayStr = config.getInitParameter("startup-delay");
		long startUpDelay = 0;
		try {
			// A missing or non-numeric "startup-delay" makes parseLong throw
			// NumberFormatException, so the delay falls back to 5 minutes, i.e. 300000 ms.
			startUpDelay = Long.parseLong(startUpDelayStr);
		} catch (NumberFormatException e) {
			startUpDelay = TimeUnit.MINUTES.toMillis(5);
		}
		// The thread reads LISTENERS only after sleeping startUpDelay, so it sees the listeners
		// that the loop below has added within that delay.
		this.maintenanceThread = new SubscriptionMaintenanceThread(startUpDelay);
		maintenanceThread.start();
		
		try {
			for (int i = 0; i < classNames.length; i++) {
				String className = classNames[i];
				// Class names are separated by ";" and trimmed, so blank entries such as a
				// trailing ";" are skipped.
				className = StringUtils.trim(className);
				
				if(StringUtils.isNotBlank(className)) {
					Class clazz = Class.forName(className);
					// A class that does not implement RemoteFileEventListener stops init; this
					// exception and any loading or instantiation failure are rethrown as a
					// ServletException.
					if(!RemoteFileEventListener.class.isAssignableFrom(clazz)) {
						throw new IllegalArgumentException("init-config's listener class is not a 'RemoteFileEventListener'");
					}
					
					// newInstance needs an accessible no-argument constructor.
					LISTENERS.add(RemoteFileEventListener.class.cast( clazz.newInstance() ));
				}
			}
		} catch (Exception e) {
			throw new ServletException("when init RemoteFileEventListeningServlet", e);
		}
	}
	
	/**
	 * Wps云文档事件监听回调
	 * @param req
	 * @param resp
	 */	
	@Override
	protected void doPost(HttpServletRequest req, HttpServletResponse resp) throws ServletException, IOException {
		// Signed first, so validation replies, 400 errors and 204 replies all carry the signature
		// headers.
		doAPIGatewayResponseSign(resp);
		
		// A true result means the request was a validation call that has already been answered, so
		// nothing is parsed or dispatched.
		if(isValidRequest(req, resp)) return ;
		
		String reqBody = IOUtils.toString(req.getInputStream(), "UTF-8");
		
		List notifications = new ArrayList();
		try {
			JSONObject jsonObject = new JSONObject(reqBody);
			// The body must be a JSON object with a "value" array; otherwise the JSONException
			// path below answers 400 and echoes the body.
			JSONArray value = jsonObject.getJSONArray("value");
			
			for (int index = 0; index < value.length(); index++) {
				JSONObject notificationJSON = value.getJSONObject(index);
				try {
					// A notification that fails to construct is logged and skipped, and the rest
					// of the batch is still dispatched.
					notifications.add(new Notification(notificationJSON ));
				} catch (Exception e) {
					(new Exception("not valid notification json object : ", e)).printStackTrace();
				}
			}
		} catch (JSONException e) {
			e.printStackTrace();
			
			resp.setStatus(HttpServletResponse.SC_BAD_REQUEST);
			resp.getWriter().println("request body is not valid ," + reqBody);
			
			return ;
		}
		
		// The 204 status is set before any listener runs, after clearing unflushed body content;
		// resetBuffer keeps the headers set above.
		resp.resetBuffer();
		resp.setStatus(HttpServletResponse.SC_NO_CONTENT);
		resp.getOutputStream().write(new byte[0]);
		
		for (int i = 0; i < notifications.size(); i++) {
			Notification notification = (Notification) notifications.get(i);
		
			for (int j = 0; j < LISTENERS.size(); j++) {
				RemoteFileEventListener listener = (RemoteFileEventListener) LISTENERS.get(j);
				
				String listenSubscriptionId = listener.getSubscriptionId();
				int listenEvents = listener.getListenEvents();
				
				// Both the subscription id and at least one event bit must match, for example
				// listener mask 5 and notification events 4 give 5 & 4 = 4, so it runs;
				// notification events 2 give 0, so it is skipped.
				if( notification.subscriptionId.equals(listenSubscriptionId) 
						&& (listenEvents & notification.events) > 0) {
					listener.process(notification);
				}
			}// end j
		} // end i
	}

	public boolean isValidRequest(HttpServletRequest req, HttpServletResponse resp) throws IOException {
		String code = req.getParameter("code");
		if (StringUtils.isNotBlank(code)) {
			resp.setStatus(HttpServletResponse.SC_OK);
			resp.setHeader("Content-Type", "application/json");
			JSONObject respBody = new JSONObject();
			try {
				respBody.put("code", code);
			} catch (JSONException e) {
				throw new RuntimeException("json error when do validation response", e);
			}
			resp.getWriter().print(respBody.toString());
			return true;
		}
		return false;
	}

	/**
	 * 计算签名
	 * 
	 * @param timestamp
	 * @param nonce
	 * @return 签名
	 */
	public static String calcResponseSign(String timestamp, String nonce) {
		// The signed text is timestamp + configured "sg"/"token" value (default empty) + nonce +
		// timestamp, hashed with SHA-256 and returned as upper-case hex.
		StringBuffer sign_date = new StringBuffer();
		sign_date.append(timestamp);
		sign_date.append(ConfigHelper
				.fastGetConfig("sg","token", ""));
		sign_date.append(nonce);
		sign_date.append(timestamp);
		return toSHA256(sign_date.toString()).toUpperCase();
	}

	/**
	 * 将字符转经过SHA256转换为字符串
	 * 
	 * @Title: toSHA256
	 * @param str
	 * @return
	 */
	private static String toSHA256(String str) {
		String encodeStr = "";
		try {
			MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
			messageDigest.update(str.getBytes("UTF-8"));
			// The 32-byte digest becomes 64 hex characters; if the digest cannot be made, the
			// exception is printed and the initial empty string is returned.
			encodeStr = byte2Hex(messageDigest.digest());
		} catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		return encodeStr;
	}

	/**
	 * 将byte转为16进制
	 * 
	 * @param bytes
	 * @return
	 */
	private static String byte2Hex(byte[] bytes) {
		StringBuffer stringBuffer = new StringBuffer();
		String temp = null;
		for (int i = 0; i < bytes.length; i++) {
			// Masking with 0xFF maps a signed byte to 0..255, so -1 gives "ff"; a value below 16
			// such as 10 gives "a", which is padded to "0a".
			temp = Integer.toHexString(bytes[i] & 0xFF);
			if (temp.length() == 1) {
				// 1得到一位的进行补0操作
				stringBuffer.append("0");
			}
			stringBuffer.append(temp);
		}
		return stringBuffer.toString();
	}

	// 设置响应签名头（时间戳、随机数、签名）
	private static void doAPIGatewayResponseSign(HttpServletResponse response) {
		// Seconds, not milliseconds.
		long localTimestamp = System.currentTimeMillis() / 1000L;
		String responseTimestamp = Long.toString(localTimestamp);
		// Adding 1000000 to a random value in 0..999999 always gives seven digits; dropping the
		// first keeps leading zeros, so 42 becomes "000042" and the nonce is the timestamp
		// followed by six digits.
		String responseNonce = responseTimestamp
				+ Integer.toString(1000000 + (int) (Math.random() * 1000000D))
						.substring(1);
		String responseSignature = calcResponseSign(
				Long.toString(localTimestamp), responseNonce);
		response.setHeader("x-tif-timestamp", responseTimestamp);
		response.setHeader("x-tif-nonce", responseNonce);
		response.setHeader("x-tif-signature", responseSignature);
	}

}
