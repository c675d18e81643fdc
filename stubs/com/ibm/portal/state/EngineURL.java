// Stand-in for EngineURL of the portal server's programming interface (the portal is a host: it binds these services): a portal URL; toString gives its text.
package com.ibm.portal.state;

public interface EngineURL {
}
