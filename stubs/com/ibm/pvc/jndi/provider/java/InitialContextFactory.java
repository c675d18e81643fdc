// Stands in for com.ibm.pvc.jndi.provider.java.InitialContextFactory (Expeditor JNDI provider): a naming context that
// serves the datasource proxy under jdbc/ProxyDS, and the names that the host binds (a name under a bound context is
// looked up in that context).
package com.ibm.pvc.jndi.provider.java;

import com.ibm.lwi.database.datasources.proxy.ProxyDataSource;
import java.util.Hashtable;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NameNotFoundException;
import javax.naming.NamingException;

public class InitialContextFactory implements javax.naming.spi.InitialContextFactory {

    private static final ProxyDataSource PROXY_DS = new ProxyDataSource();

    private static final Map<String, Object> BOUND = new ConcurrentHashMap<String, Object>();

    public Context getInitialContext(Hashtable<?, ?> environment) throws NamingException {
        return new InitialContext(true) {
            @Override
            public Object lookup(String name) throws NamingException {
                if ("jdbc/ProxyDS".equals(name) || "java:comp/env/jdbc/ProxyDS".equals(name))
                    return PROXY_DS;
                Object bound = BOUND.get(name);
                int slash = name.lastIndexOf('/');
                if (bound == null && slash > 0 && BOUND.get(name.substring(0, slash)) instanceof Context)
                    return ((Context)BOUND.get(name.substring(0, slash))).lookup(name.substring(slash + 1));
                if (bound == null)
                    throw new NameNotFoundException(name);
                return bound;
            }

            @Override
            public void rebind(String name, Object object) {
                BOUND.put(name, object);
            }
        };
    }
}
