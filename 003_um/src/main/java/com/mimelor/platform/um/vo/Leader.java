/*
 * Links a superior, stored as an int id, to an inferior and a department, both stored as strings.
 */
package com.mimelor.platform.um.vo;

public class Leader {

    private int superiorId;

    /**
     * Kept as a String, unlike superiorId, so any format it carries is not checked here.
     */
    private String inferiorId;

    private String deptId;

    public Leader() {
        super();
    }

    public Leader(int superiorId, String inferiorId, String deptId) {
        super();
        this.superiorId = superiorId;
        this.inferiorId = inferiorId;
        this.deptId = deptId;
    }

    /**
     * Accessor names use underscores (dept_id, inferior_id, superior_id) while the fields do not.
     */
    public String getDept_id() {
        return deptId;
    }

    public String getInferior_id() {
        return inferiorId;
    }

    public int getSuperior_id() {
        return superiorId;
    }

    public void setDept_id(String deptId) {
        this.deptId = deptId;
    }

    public void setInferior_id(String inferiorId) {
        this.inferiorId = inferiorId;
    }

    public void setSuperior_id(int superiorId) {
        this.superiorId = superiorId;
    }
}
