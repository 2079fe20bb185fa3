package com.mimelor.common.util;

import java.io.InputStream;
import java.net.URL;

import org.apache.commons.digester.Digester;

/**
 * Stand-in for the maker's com.mimelor.common.util.BaseConfigParser (common library, not served
 * by any registry): parse reads the XML at the subclass's createUrl with the subclass's
 * createDigester, this parser on the digester's stack.
 */
public abstract class BaseConfigParser {

    protected BaseConfigParser() {
    }

    protected abstract Digester createDigester() throws Exception;

    protected abstract URL createUrl() throws Exception;

    protected void parse() throws Exception {
        URL url = createUrl();
        if (url == null) {
            throw new Exception(getClass().getName() + ": configuration file not found");
        }
        Digester digester = createDigester();
        digester.push(this);
        InputStream in = url.openStream();
        try {
            digester.parse(in);
        } finally {
            in.close();
        }
    }
}
