// Stand-in for RedirectURLGenerator of the portal server's programming interface (the portal is a host: it binds these services): makes URLs of portal pages.
package com.ibm.portal.state;

import com.ibm.portal.ObjectID;
import com.ibm.portal.state.exceptions.StateException;

public interface RedirectURLGenerator {
    EngineURL createPageURL(ObjectID page) throws StateException;
}
