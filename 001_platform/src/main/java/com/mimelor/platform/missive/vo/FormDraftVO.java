/*
 * A FileVO subtype that adds only a private appId field.
 */
package com.mimelor.platform.missive.vo;

public class FormDraftVO extends FileVO{
    private int appId;
}
