package com.mimelor.platform.missive.wps.cloud.events;

/**
 * 预定义事件类型.
 */
public interface RemoteFileEvents {

    /**
     * 文件内容更新事件.
     */
    public final static int UPDATE_EVENT = 1 << 0;

    /**
     * 文件夹下新增文件事件.
     */
    public final static int CREATE_EVENT = 1 << 1;

    /**
     * 文件被删除事件.
     */
    public final static int DELETE_EVENT = 1 << 2;

    /**
     * 文件被关闭事件.
     */
    public final static int CLOSED_EVENT = 1 << 3;
}
