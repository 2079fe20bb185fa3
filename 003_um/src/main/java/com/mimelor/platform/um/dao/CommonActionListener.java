/*
 * Callback contract: implementers receive each CommonEvent through execute.
 */
package com.mimelor.platform.um.dao;

public interface CommonActionListener {
  public abstract void execute(CommonEvent event);
}
