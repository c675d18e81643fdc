package com.ibm.usmi.security.jaas;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Representation of a Copyright statement associated with a particular type.
 */
@Target( { ElementType.TYPE })
@Retention(RetentionPolicy.RUNTIME)
public @interface Copyright {

    // Interface fields are implicitly public static final, so the modifiers here change nothing.
    public static final String HEADER = "\n\nLicensed Materials - Property of Acme Systems\n\n"
            + "(C) Copyright Acme Systems ";
    public static final String FOOTER = " All Rights Reserved.\n\n"
            + "US Government Users Restricted Rights - Use, duplication or\n"
            + "disclosure restricted by GSA ADP Schedule Contract with\n"
            + "Acme Systems\n\n\n";

    String DO_NOT_USE = "\n\nLicensed Materials - Property of Acme Systems\n\n"
            + "(C) Copyright Acme Systems 2000, 2010 All Rights Reserved.\n\n"
            + "US Government Users Restricted Rights - Use, duplication or\n"
            + "disclosure restricted by GSA ADP Schedule Contract with\n"
            + "Acme Systems\n\n\n";

    /**
     * Deprecated copyright statement.
     */
    @Deprecated
    String COPYRIGHT = "\n\nLicensed Materials - Property of Acme Systems\n\n"
            + "(C) Copyright Acme Systems 2000, 2010 All Rights Reserved.\n\n"
            + "US Government Users Restricted Rights - Use, duplication or\n"
            + "disclosure restricted by GSA ADP Schedule Contract with\n"
            + "Acme Systems\n\n\n";

    @Deprecated
    String copyright = "\n\nLicensed Materials - Property of Acme Systems\n\n"
            + "(C) Copyright Acme Systems 2000, 2010 All Rights Reserved.\n\n"
            + "US Government Users Restricted Rights - Use, duplication or\n"
            + "disclosure restricted by GSA ADP Schedule Contract with\n"
            + "Acme Systems\n\n\n";


    // There is no default, so every use must supply the text, and RUNTIME retention lets
    // reflection read it back.
    public String value();
}
