/*
 * Supplies a navigator collection, with a localized label, whose members are the dynamic groups
 * among the members of the group with ID UPDATE_GROUPS. The member list is computed once, inside
 * the constructor's call to the superclass, so groups created later do not appear in an existing
 * instance.
 */
package com.ibm.usmi.console.updates;

import com.ibm.director.mgr.updates.console.activator.MgrUpdatesConsoleBundleActivator;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.navigator.model.ext.UsmiStaticCollection;
import com.ibm.usmi.services.group.IGroup;
import com.ibm.usmi.services.group.IGroupMemberIterator;
import com.ibm.usmi.services.group.IGroupService;
import com.ibm.usmi.services.manageableelement.IManageableElement;

import java.util.LinkedList;
import java.util.List;

@Copyright("\n\n" + "Licensed Materials - Property of Acme\n\n" + "(C) Copyright Acme Ltd. 2012 All Rights Reserved.\n\n"
        + "US Government Users Restricted Rights - Use, duplication or\n" + "disclosure restricted by GSA ADP Schedule Contract with\n"
        + "Acme Ltd.\n\n\n")
public class DynamicUpdateGroupsCollection extends UsmiStaticCollection
{

    static final String copyright = "(C) Copyright Acme Ltd. 2006, 2010.";

    private static final long serialVersionUID = -3217803215870206669L;

    public DynamicUpdateGroupsCollection()
    {
        // The superclass label is fixed with the locale current at construction, while getLabel
        // looks the string up again on every call.
        super(UpdateStringFetcher.getString("COLLECTION_DYNAMIC_GROUPS", UpdateBaseBean.getLocale()), DynamicUpdateGroupsCollection.getDynamicUpdateGroups(), 0);
    }

    public String getLabel()
    {
        return UpdateStringFetcher.getString("COLLECTION_DYNAMIC_GROUPS", UpdateBaseBean.getLocale());
    }

    /**
     * Returns a list of all dynamic groups that are a sub-group of 'UPDATE_GROUPS'
     */
    private static List<IManageableElement> getDynamicUpdateGroups()
    {
        final List<IManageableElement> result = new LinkedList<IManageableElement>();
        final IGroupService service = MgrUpdatesConsoleBundleActivator.getServices().getGroupService();
        final IGroup allUpdateGroups = service.getByGroupID("UPDATE_GROUPS");
        final IGroupMemberIterator members = allUpdateGroups.getGroupMemberIterator();

        while (members.hasNext())
        {
            // Each member is cast to IGroup, so the code expects this group to contain only
            // groups; members that are not dynamic are skipped.
            final IGroup member = (IGroup) members.next();
            if (member.isDynamic())
            {
                result.add(member);
            }
        }

        return result;
    }
}
