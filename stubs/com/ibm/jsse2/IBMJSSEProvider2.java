// Stands in for com.ibm.jsse2.IBMJSSEProvider2 (a vendor JDK's TLS provider): a provider under that name that hands on to
// the JDK's own TLS provider (SunJSSE) for every service.
package com.ibm.jsse2;

import java.security.Provider;
import java.security.Security;

public class IBMJSSEProvider2 extends Provider {

    private static final long serialVersionUID = 1L;

    public IBMJSSEProvider2() {
        super("IBMJSSE2", "1.0", "TLS, handed on to SunJSSE");
        Provider p = Security.getProvider("SunJSSE");
        for (Service s : p.getServices())
            putService(new Service(this, s.getType(), s.getAlgorithm(), s.getClassName(), null, null));
    }
}
