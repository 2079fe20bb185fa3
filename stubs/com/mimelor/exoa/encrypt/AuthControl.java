package com.mimelor.exoa.encrypt;

/**
 * Stand-in for the maker's com.mimelor.exoa.encrypt.AuthControl (licence library, not served by
 * any registry). It gives the licence control, which holds no licence, and reads no machine
 * information, so every licence check of the callers refuses.
 */
public class AuthControl {

    private static AuthControl instance = new AuthControl();
    private static IULControl ulControl = new IULControl();

    private AuthControl() {
    }

    public static AuthControl getInstance() {
        return instance;
    }

    public static IULControl getULCtrlInstance() {
        return ulControl;
    }

    /** No machine information is read. */
    public String getSystemInfo(String address) {
        return "";
    }
}
