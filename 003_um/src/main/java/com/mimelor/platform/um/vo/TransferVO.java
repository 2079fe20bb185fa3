package com.mimelor.platform.um.vo;

import java.util.HashMap;
import java.util.Map;

/**
 *
 * <p>Title: TransferVO.java</p>
 *
 * <p>Description: 转换工具</p>
 */
public class TransferVO {
    /** 拼音 */
    private String pinYin;

    /** 中文字符串 */
    private String word;

    /** 取某PinYin的值，类型是String */
    public String getPinYin() {
        return pinYin;
    }

    /**
     * 取某word的值，类型是String
     *
     * @return 某word的值，类型是String
     */
    public String getWord() {
        return word;
    }

    /**
     * 设置某PinYin的值
     *
     * @param pinyin 要设置的某PinYin的值
     */
    public void setPinYin(String pinyin) {
        this.pinYin = pinyin;
    }

    /**
     * 设置某word的值
     *
     * @param word 要设置的某word的值
     */
    public void setWord(String word) {
        this.word = word;
    }

    /**
     * 无参构造方法
     */
    public TransferVO() {
        super();
    }

    /**
     * 有参构造方法
     */
    public TransferVO(Map map) {
        super();
        // Map keys are lowercase "word" and "pinyin", matching toMap. A null map throws, and
        // non-String values fail the cast.
        this.word = (String)map.get("word");
        this.pinYin = (String)map.get("pinyin");
    }

    /**
    * 转换为Map
    * @return Map
    */
    public Map toMap() {
        // Produces the same keys the Map constructor reads, so the two round-trip.
        Map map = new HashMap();
        map.put("pinyin", this.pinYin);
        map.put("word", this.word);
        return map;
    }
}
