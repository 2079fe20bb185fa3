/*
 * Holds a group template's id, name and description as a plain bean.
 */
package com.mimelor.platform.um.vo;

public class GroupTemplate {
    private int id;

    private String name;

    private String description;

    public GroupTemplate() {
        super();
    }
    /**
     * Sets all three fields at once; the no-argument form leaves them at 0 and null.
     */
    public GroupTemplate(int id, String name, String description) {
        super();
        this.id = id;
        this.name = name;
        this.description = description;
    }

    public String getDescription() {
        return description;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }
}
