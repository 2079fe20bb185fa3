/*
 * Select-box form object built on FormObjectVO, adding three private string fields and a
 * no-argument constructor.
 */
package com.mimelor.platform.missive.vo;

import java.io.Serializable;

/**
 * 选择框
 */
public class SelectObjectVO extends FormObjectVO implements Serializable{


   private String displayType;
   private String optionName;
   private String extAttribute;

   public SelectObjectVO() {

       super();
   }


}
