package com.mimelor.common.util;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Stand-in for the maker's com.mimelor.common.util.PreparedSql (common library, not served by any
 * registry): an SQL text and the values for its parameters. Travels through the remote EJB
 * interfaces, so it is Serializable.
 */
public class PreparedSql implements Serializable {

    private static final long serialVersionUID = 1L;

    private StringBuffer sql;
    private ArrayList parameters;

    public PreparedSql(StringBuffer sql, ArrayList parameters) {
        this.sql = sql;
        this.parameters = parameters;
    }

    public StringBuffer getSql() {
        return sql;
    }

    public ArrayList getParameters() {
        return parameters;
    }
}
