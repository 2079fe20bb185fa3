package com.mimelor.common.sax;

import java.io.InputStream;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.Map;

import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Stand-in for the maker's com.mimelor.common.sax.SAXHandler (common library, not served by any
 * registry). parse turns an XML document into maps: an element with child elements becomes a Map
 * of child name to child value, an element without children its trimmed text; the result maps
 * the root element's name to its value.
 */
public class SAXHandler extends DefaultHandler {

    private LinkedList stack;
    private StringBuffer text;
    private Map result;

    public SAXHandler() {
    }

    public Map parse(InputStream in) throws Exception {
        stack = new LinkedList();
        text = new StringBuffer();
        result = new HashMap();
        stack.addLast(result);
        SAXParserFactory.newInstance().newSAXParser().parse(in, this);
        return result;
    }

    public void startElement(String uri, String localName, String qName, Attributes attributes)
            throws SAXException {
        text.setLength(0);
        // null until a child element shows this element holds a map
        stack.addLast(new Object[] { qName, null });
    }

    public void characters(char[] ch, int start, int length) throws SAXException {
        text.append(ch, start, length);
    }

    public void endElement(String uri, String localName, String qName) throws SAXException {
        Object[] element = (Object[]) stack.removeLast();
        Object value = element[1] != null ? element[1] : (Object) text.toString().trim();
        text.setLength(0);
        Object parent = stack.getLast();
        Map parentMap;
        if (parent instanceof Map) {
            parentMap = (Map) parent;
        } else {
            Object[] p = (Object[]) parent;
            if (p[1] == null) {
                p[1] = new HashMap();
            }
            parentMap = (Map) p[1];
        }
        parentMap.put(element[0], value);
    }
}
