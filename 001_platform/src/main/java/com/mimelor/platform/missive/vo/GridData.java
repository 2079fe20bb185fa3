/*
 * Turns a grid of records sent as XML into a list of maps, one map per record, with each value
 * converted to its declared type, and renders that list back as a JSON array string. setXMLString
 * fills the shared mapDatas list that getMapDatas and getJsonString then read, so it must run
 * first. Before that, both see an empty list, and getJsonString returns [].
 */
package com.mimelor.platform.missive.vo;

import java.io.Reader;
import java.io.StringReader;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang.StringUtils;
import org.jdom.Document;
import org.jdom.Element;
import org.jdom.input.SAXBuilder;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GridData {
    private List mapDatas = new ArrayList();

    /**
     * Null or empty input returns at once and keeps the previous records. Otherwise only the
     * root's children named record are read, and each child element of a record becomes one entry
     * keyed by its tag name.
     */
    public void setXMLString(String strXML) throws Exception {
        if (StringUtils.isEmpty(strXML)) {
            return;
        }
        SAXBuilder sb = new SAXBuilder();
        // no external entities or DTDs are resolved while parsing
        sb.setFeature("http://xml.org/sax/features/external-general-entities", false);
        sb.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
        sb.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
        Reader reader = new StringReader(strXML);
        Document doc = sb.build(reader);
        Element rootEl = doc.getRootElement();
        List els = rootEl.getChildren("record");
        List attrEls = null;
        Element el = null;
        Element attrEl = null;
        // The list is replaced only after the document parses, so malformed XML keeps the old
        // list. A conversion failure further down leaves the records added so far.
        mapDatas = new ArrayList();
        Map data = null;
        for (int i = 0; i < els.size(); i++) {
            el = (Element) els.get(i);
            attrEls = el.getChildren();
            data = new HashMap();
            for (int j = 0; j < attrEls.size(); j++) {
                attrEl = (Element) attrEls.get(j);
                // Each field element needs a dataType attribute: without it getAttributeValue
                // returns null and the comparison throws. Any type other than string, int, float,
                // double or date is skipped, so that field is left out of the map.
                String dataType = attrEl.getAttributeValue("dataType");
                String dataValue = attrEl.getText();
                if (dataType.equalsIgnoreCase("string")) {
                    data.put(attrEl.getName(), dataValue);

                } else if (dataType.equalsIgnoreCase("int")) {
                    // An empty int, float or double value is read as 0, so an empty int field
                    // gives Integer 0. Non-numeric text throws NumberFormatException.
                    if (StringUtils.isEmpty(dataValue)) {
                        dataValue = "0";
                    }
                    data.put(attrEl.getName(), new Integer(Integer.parseInt
                            (dataValue)));
                } else if (dataType.equalsIgnoreCase("float")) {
                    if (StringUtils.isEmpty(dataValue)) {
                        dataValue = "0";
                    }
                    data.put(attrEl.getName(), new Float(Float.parseFloat
                            (dataValue)));
                } else if (dataType.equalsIgnoreCase("double")) {
                    if (StringUtils.isEmpty(dataValue)) {
                        dataValue = "0";
                    }
                    data.put(attrEl.getName(), new Double(Double.parseDouble
                            (dataValue)));
                } else if (dataType.equalsIgnoreCase("date")) {
                    // Dates must be written as yyyy-MM-dd, or parse throws ParseException. An
                    // empty date keeps its key with a null value, which getJsonString writes as an
                    // empty string.
                    if (!StringUtils.isEmpty(dataValue)) {
                        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
                        data.put(attrEl.getName(),df.parse(dataValue));
                    }
                    else {
                        data.put(attrEl.getName(),null);
                    }
                }
            }
            mapDatas.add(data);
        }
    }

    public List getMapDatas() {
        return mapDatas;
    }

    /**
     * Builds one JSONObject per map and wraps them all in a JSONArray. Null values become empty
     * strings, Dates are formatted as yyyy-MM-dd, and other values go in unchanged. Key order
     * within an object follows HashMap iteration, so it is not fixed. For example, a record with
     * string name a and an empty int qty gives [{"name":"a","qty":0}], with the keys in either
     * order.
     */
    public String getJsonString() throws JSONException {
        StringBuffer buffer = new StringBuffer();
        if (mapDatas != null) {
            SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
            JSONObject jsonObj = new JSONObject();
            Map data = null;
            List jsonList = new ArrayList();
            for (int i = 0; i < mapDatas.size(); i++) {
                data = (Map) mapDatas.get(i);
                jsonObj = new JSONObject();
                Set entries = data.entrySet();
                Iterator it = entries.iterator();
                Map.Entry entry = null;
                Object value = null;
                while (it.hasNext()) {
                    entry = (Map.Entry) it.next();
                    value = entry.getValue();
                    if (value == null) {
                        jsonObj.put((String) entry.getKey(),"");
                    }
                    else if (value instanceof Date) {
                        try {
                            jsonObj.put((String) entry.getKey(),
                                    df.format((Date) value));
                        }
                        catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    else {
                        jsonObj.put((String) entry.getKey(), value);
                    }
                }
                jsonList.add(jsonObj);
            }
            JSONArray json = new JSONArray(jsonList);
            buffer.append(json.toString());
        }
        return buffer.toString();
    }
}
