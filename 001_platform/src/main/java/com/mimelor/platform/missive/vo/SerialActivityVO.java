/*
 * Declares a serial activity that adds no members to NormalActivityVO.
 */
package com.mimelor.platform.missive.vo;

public class SerialActivityVO extends NormalActivityVO {

}
