/*
 * Declares an empty subclass of DummyActivityVO with only a no-argument constructor.
 */
package com.mimelor.platform.missive.vo;

/**
 * 结束点活动信息
 */
public class EndPointActivityVO extends DummyActivityVO {
    
    public EndPointActivityVO() {

    }
}
