/*
 * Declares an empty subclass of NormalActivityVO with only a no-argument constructor.
 */
package com.mimelor.platform.missive.vo;

/**
 * 循环活动信息
 */
public class EncyclicActivityVO extends NormalActivityVO {


    public EncyclicActivityVO() {

    }
}
