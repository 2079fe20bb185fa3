package com.mimelor.common.base;

import java.io.Serializable;

/**
 * Stand-in for the maker's com.mimelor.common.base.BaseObject (common library, not served by any
 * registry): the base class of ResourceAccessRightVO, which declares its own members.
 */
public class BaseObject implements Serializable {

    private static final long serialVersionUID = 1L;

    public BaseObject() {
    }
}
