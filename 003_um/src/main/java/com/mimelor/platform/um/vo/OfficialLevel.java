package com.mimelor.platform.um.vo;

/**
 * status is expected to be BAN_STATUS (0) or NORMAL_STATUS (1); setStatus doesn't check this.
 */
public class OfficialLevel implements Cloneable{
    /** 编号 */
    private int id;

    /** 文本描述 行政级别*/
    private String name;

    /** 文本描述 备注*/
    private String description;

    /** 行政级别状态, 0 :过期,1 :有效 */
   private int status;

   /** * 不可用*/
   public static final int BAN_STATUS = 0;
   /**可用*/
   public static final int NORMAL_STATUS = 1;

    /**
     * 克隆自身对象
     *
     * @return Object
     */
    public Object clone() {
        // The class implements Cloneable, so the null branch is never taken. The copy is shallow,
        // but its fields are ints and Strings.
        try {
            return super.clone();

        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    /**
    * 取某description的值，类型是String
    *
    * @return 某description的值，类型是String
    */
   public String getDescription() {
       return description;
   }

    /**
     * 取某id的值，类型是int
     *
     * @return 某id的值，类型是int
     */
    public int getId() {
        return id;
    }

    /**
     * 取某name的值，类型是String
     *
     * @return 某name的值，类型是String
     */
    public String getName() {
        return name;
    }

    /**
     * 取某status的值，类型是int
     *
     * @return 某status的值，类型是int
     */
    public int getStatus() {
        return status;
    }

    /**
     * 设置某description的值
     *
     * @param description 要设置的某description的值
     */
    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * 设置某id的值
     *
     * @param id 要设置的某id的值
     */
    public void setId(int id) {
        this.id = id;
    }

    /**
     * 设置某name的值
     *
     * @param name 要设置的某name的值
     */
    public void setName(String name) {
        this.name = name;
    }

    /**
     * 设置某status的值
     *
     * @param status 要设置的某status的值
     */
    public void setStatus(int status) {
        this.status = status;
    }

    /**
    * 把类转变为String类型输出
    * @return String
    */
   public String toString() {
       // Gives "id:name", for example "4:" followed by the name; a null name prints "null".
       StringBuffer sb = new StringBuffer();
       sb.append(this.id).append(":");
       sb.append(this.name);

       return sb.toString();
   }

}
