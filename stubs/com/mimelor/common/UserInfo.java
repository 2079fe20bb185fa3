package com.mimelor.common;

import java.io.Serializable;

/**
 * Stand-in for the maker's com.mimelor.common.UserInfo (common library, not served by any
 * registry): the logged-in user as the callers read it. Travels through the remote EJB
 * interfaces, so it is Serializable.
 */
public class UserInfo implements Serializable {

    private static final long serialVersionUID = 1L;

    private String id;
    private String account;
    private String username;
    private String ip;
    private String org;
    private String orgName;

    public UserInfo() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getIp() {
        return ip;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public String getOrg() {
        return org;
    }

    public void setOrg(String org) {
        this.org = org;
    }

    public String getOrgName() {
        return orgName;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }
}
