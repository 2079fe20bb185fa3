/*
 * Declares an empty subclass of ActivityVO with only a no-argument constructor.
 */
package com.mimelor.platform.missive.vo;

/**
 * 虚拟活动信息
 */
public class DummyActivityVO extends ActivityVO {

    public DummyActivityVO() {

    }

}
