package com.mimelor.exoa.encrypt;

/**
 * Stand-in for the maker's com.mimelor.exoa.encrypt.IULControl (licence library, not served by
 * any registry). It holds no licence: getLicense always gives null and decMacInfo decodes
 * nothing, so every licence check of the callers refuses.
 */
public class IULControl {

    /** A decoded machine licence, as the callers read it. */
    public interface License {

        String getMachineAddress(int index);

        String getMachineCode(String address);
    }

    IULControl() {
    }

    /** No licence is present. */
    public License getLicense() {
        return null;
    }

    /** Nothing can be decoded without a licence. */
    public String decMacInfo(String info) {
        return "";
    }
}
