package com.mimelor.common.util;

import com.mimelor.common.config.ConfigHelper;

import java.util.ArrayList;
import java.util.StringTokenizer;

/**
 * Stand-in for the maker's com.mimelor.common.util.StringUtils (common library, not served by any
 * registry): the string helpers the callers use.
 */
public class StringUtils {

    private StringUtils() {
    }

    /** The parts of s between the delimiter characters, empty parts left out; null gives none. */
    public static String[] split(String s, String delim) {
        if (s == null) {
            return new String[0];
        }
        ArrayList parts = new ArrayList();
        StringTokenizer st = new StringTokenizer(s, delim);
        while (st.hasMoreTokens()) {
            parts.add(st.nextToken());
        }
        return (String[]) parts.toArray(new String[parts.size()]);
    }

    /** The numbers in s, between the delimiter characters; parts that are no number are left out. */
    public static int[] StringToIntArray(String s, String delim) {
        String[] parts = split(s, delim);
        int[] values = new int[parts.length];
        int n = 0;
        for (int i = 0; i < parts.length; i++) {
            try {
                values[n] = Integer.parseInt(parts[i].trim());
                n++;
            } catch (NumberFormatException e) {
            }
        }
        int[] result = new int[n];
        System.arraycopy(values, 0, result, 0, n);
        return result;
    }

    public static String IntArrayToString(int[] values, String delim) {
        if (values == null) {
            return "";
        }
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < values.length; i++) {
            if (i > 0) {
                sb.append(delim);
            }
            sb.append(values[i]);
        }
        return sb.toString();
    }

    /** s for use inside an SQL string literal: each quote doubled (on MySQL each backslash too). */
    public static String convertForSQL(String s) {
        if (s == null) {
            return null;
        }
        if ("mysql".equalsIgnoreCase(ConfigHelper.fastGetConfig("common", "databaseType"))) {
            s = s.replaceAll("\\\\", "\\\\\\\\");
        }
        return s.replaceAll("'", "''");
    }
}
