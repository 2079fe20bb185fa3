package com.mimelor.platform.missive.wps.cloud.events;

/**
 * wps云服务事件监听器抽象类.
 * 继承此类, 重写目录ID返回与事件处理回调,完成事件监听.
 */
public abstract class RemoteFileEventListener {

    /**
     * Stays null until setSubscriptionId is called. It is not derived from the folder or events
     * the listener returns.
     */
    private String subscriptionId;

    public void setSubscriptionId(String subscriptionId) {
        this.subscriptionId = subscriptionId;
    }

    public String getSubscriptionId() {
        return subscriptionId;
    }

    /**
     * Gets the listener folder id.
     *
     * @return the listener folder id
     */
    public abstract String getListenFolderId();

    /**
     * Gets the listen events.
     *
     * @return the listen events
     */
    public abstract int getListenEvents();

    /**
     * 回调操作.
     *
     * @param notification the notification body
     */
    public abstract void process(Notification notification);

}
