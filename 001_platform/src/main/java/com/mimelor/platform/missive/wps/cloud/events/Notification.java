/*
 * Parses one event notification JSON body into final fields and keeps the raw body alongside them.
 */
package com.mimelor.platform.missive.wps.cloud.events;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 通知消息实体类.
 */
public class Notification {

    /**
     * 通知来源对象 
     */
    public final JSONObject notificationBody;

    /**
     * 订阅id
     */
    public final String subscriptionId;

    /**
     * 订阅对象的路径 
     */
    public final String resourceString;

    /**
     * 发生的事件类型
     */
    public final int events;

    /**
     * 操作的文件id
     */
    public final String fileId;

    /**
     * 操作的文件所属的volumeId
     */
    public final String volumeId;

    
    /**
     * A missing key makes getString or getJSONObject throw JSONException. An unknown event name
     * throws IllegalArgumentException. Either way no instance is built, so a constructed one has
     * every field set.
     */
    public Notification(JSONObject notificationBody) throws JSONException {
        this.notificationBody = notificationBody;

        // Examine the resource and event parts in order to see which file has been affected.
        this.resourceString = notificationBody.getString("resource");
        this.subscriptionId = notificationBody.getString("subscription_id");
        final String eventStr = notificationBody.getString("event");
        // events holds exactly one RemoteFileEvents flag, never a combination. For example,
        // "closed" maps to 1 << 3 = 8.
        if ("updated".equals(eventStr)) {
            this.events = RemoteFileEvents.UPDATE_EVENT;
        } else if ("created".equals(eventStr)) {
            this.events = RemoteFileEvents.CREATE_EVENT;
        } else if ("deleted".equals(eventStr)) {
            this.events = RemoteFileEvents.DELETE_EVENT;
        } else if ("closed".equals(eventStr)) {
            this.events = RemoteFileEvents.CLOSED_EVENT;
        } else {
            throw new IllegalArgumentException("this is not a discernible event ："+ eventStr);
        }

        // Both ids come from the nested file object.
        this.fileId = notificationBody.getJSONObject("file").getString("id");
        this.volumeId = notificationBody.getJSONObject("file").getString("volume_id");
    }

}
