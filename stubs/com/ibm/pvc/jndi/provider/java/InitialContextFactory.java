// Stands in for com.ibm.pvc.jndi.provider.java.InitialContextFactory (Expeditor JNDI provider): a naming context that
// serves the datasource proxy under jdbc/ProxyDS.
package com.ibm.pvc.jndi.provider.java;

import com.ibm.lwi.database.datasources.proxy.ProxyDataSource;
import java.util.Hashtable;
import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NameNotFoundException;
import javax.naming.NamingException;

public class InitialContextFactory implements javax.naming.spi.InitialContextFactory {

    private static final ProxyDataSource PROXY_DS = new ProxyDataSource();

    public Context getInitialContext(Hashtable<?, ?> environment) throws NamingException {
        return new InitialContext(true) {
            @Override
            public Object lookup(String name) throws NamingException {
                if ("jdbc/ProxyDS".equals(name) || "java:comp/env/jdbc/ProxyDS".equals(name))
                    return PROXY_DS;
                throw new NameNotFoundException(name);
            }
        };
    }
}
