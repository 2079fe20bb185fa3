/*
 * Collects script debug output in a buffer while echoing it to standard output, so toString can
 * return the whole text later. The String overloads skip null or empty input, and the int
 * overloads always write.
 */
package com.mimelor.platform.missive.plugin;

import org.apache.commons.lang.StringUtils;

public class ScriptDebugOut {
    private StringBuffer outBuff = new StringBuffer();

    public void println(String str){
        if (!StringUtils.isEmpty(str)){
            outBuff.append(str).append("\n");
            System.out.println(str);
        }
    }

    public void print(String str){
        if (!StringUtils.isEmpty(str)){
            outBuff.append(str);
            System.out.print(str);
        }
    }

    public void println(int i){
        outBuff.append(i).append("\n");
        System.out.println(i);
    }

    public void print(int i){
        outBuff.append(i);
        System.out.print(i);
    }

    public String toString(){
        return outBuff.toString();
    }
}
