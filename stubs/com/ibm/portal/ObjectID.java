// Stand-in for ObjectID of the portal server's programming interface (the portal is a host: it binds these services): the id of a portal resource.
package com.ibm.portal;

public interface ObjectID {
}
