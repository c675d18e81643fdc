// Stands in for com.ibm.crypto.provider.IBMJCE (a vendor JDK's crypto provider): a provider named IBMJCE that hands on to the
// JDK's own SunJCE provider for every service.
package com.ibm.crypto.provider;

import java.security.Provider;
import java.security.Security;

public class IBMJCE extends Provider {

    private static final long serialVersionUID = 1L;

    public IBMJCE() {
        super("IBMJCE", "1.0", "ciphers, keys and MACs, handed on to SunJCE");
        Provider p = Security.getProvider("SunJCE");
        for (Service s : p.getServices())
            putService(new Service(this, s.getType(), s.getAlgorithm(), s.getClassName(), null, null));
    }
}
