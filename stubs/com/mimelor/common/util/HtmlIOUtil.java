package com.mimelor.common.util;

/**
 * Stand-in for the maker's com.mimelor.common.util.HtmlIOUtil (common library, not served by any
 * registry): escapes text for HTML and for JavaScript string literals. null gives "".
 */
public class HtmlIOUtil {

    private HtmlIOUtil() {
    }

    public static String filterForHtml(String s) {
        if (s == null) {
            return "";
        }
        StringBuffer sb = new StringBuffer(s.length() + 16);
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            switch (c) {
            case '&': sb.append("&amp;"); break;
            case '<': sb.append("&lt;"); break;
            case '>': sb.append("&gt;"); break;
            case '"': sb.append("&quot;"); break;
            case '\'': sb.append("&#39;"); break;
            default: sb.append(c);
            }
        }
        return sb.toString();
    }

    public static String filterForScript(String s) {
        if (s == null) {
            return "";
        }
        StringBuffer sb = new StringBuffer(s.length() + 16);
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            switch (c) {
            case '\\': sb.append("\\\\"); break;
            case '"': sb.append("\\\""); break;
            case '\'': sb.append("\\'"); break;
            case '\r': sb.append("\\r"); break;
            case '\n': sb.append("\\n"); break;
            case '/':
                // keeps "</script>" in a literal from ending the script
                if (i > 0 && s.charAt(i - 1) == '<') sb.append("\\/"); else sb.append(c);
                break;
            default: sb.append(c);
            }
        }
        return sb.toString();
    }
}
