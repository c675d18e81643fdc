package com.ibm.usmi.console.navigator.model.ext;

import com.ibm.usmi.console.navigator.model.NavNodeId;
import com.ibm.usmi.services.manageableelement.IManageableElement;

/**
 * The id of a node that shows a manageable element: the element's object id. Two ids of the
 * same object id are equal whether or not they know the element's resource type.
 */
public class UsmiOID extends NavNodeId
{
    private final long m_oid;

    public UsmiOID(IManageableElement me)
    {
        super(me.getResourceType(), String.valueOf(me.getObjectID()));
        m_oid = me.getObjectID();
    }

    public UsmiOID(long oid)
    {
        super(null, String.valueOf(oid));
        m_oid = oid;
    }

    public long getOID()
    {
        return m_oid;
    }
}
