package com.syrerio.uif.core;

/**
 * Key and value pair fixed at construction, built only within this package.
 */
public class UFParameter {

    /** Constructor
     */
    UFParameter(String key, String value) {
        ivKey = key;
        ivValue = value;
    }

    /**
      * This method returns the key.
      */
    public String getKey() {
        return ivKey;
    }

    /**
      * This method returns the value.
      */
    public String getValue() {
        return ivValue;
    }

    /**
      * This toString method returns string representing class instance.
      */
    public String toString() {
        // Key a with value b gives a=b; a null part prints as null.
        return ivKey + "=" + ivValue;
    }

    /** Instance variable containing key */
    private String ivKey;

    /** Instance variable containing value */
    private String ivValue;
}
