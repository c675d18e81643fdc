/*
 * Defines a console page task that acts on many systems at once and opens a request-access page.
 * The constructor builds a filter string, adds it to the all-online-endpoints criteria, and copies
 * the resulting query into a single System resource filter. That filter is stored once in
 * m_criteria, and getTargetSpec hands it out for every target lookup.
 */
package com.ibm.usmi.console.tasks;

import com.ibm.sysmgmt.resource.collection.ResourceFilter;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.usmi.console.navigator.model.NavLocale;
import com.ibm.usmi.console.utils.DefaultISCPageTask;
import com.ibm.usmi.services.manageableendpoint.ManageableEndpointCriteria;
import com.ibm.usmi.services.task.IUserInterfaceActivationContext;

import java.util.Locale;

public class BasicRequestAccess extends DefaultISCPageTask {

    public static final String COPYRIGHT = "\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2006, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n";

    private static final String BASIC_REQUEST_ACCESS_TASK_ID = "com.ibm.usmi.console.tasks.BasicRequestAccess";
    private ResourceListCriteria m_criteria;

    public BasicRequestAccess() {
        // The finished string reads (IsAccessSuppoorted==1 OR IsAccessSuppoorted==4) AND
        // (AccessState=='Locked' OR AccessState=='PartiallyLocked'). Numeric values are left bare
        // and string values are wrapped in single quotes.
        StringBuffer query = new StringBuffer();
        query.append("(");
        query.append("IsAccessSuppoorted");
        query.append("==");
        query.append(1);
        query.append(" OR ");
        query.append("IsAccessSuppoorted");
        query.append("==");
        query.append(4);
        query.append(")");
        query.append(" AND (");
        query.append("AccessState");
        query.append("=='");
        query.append("Locked");
        query.append("' OR ");
        query.append("AccessState");
        query.append("=='");
        query.append("PartiallyLocked");
        query.append("')");

        // Only the query string of the combined criteria is kept. It is copied into a fresh System
        // filter below, so no other settings of accessCriteria carry over.
        ResourceListCriteria accessCriteria = ManageableEndpointCriteria.addAdditionalFilterString(ManageableEndpointCriteria.ALL_ONLINE_MEPS, query.toString());
        ResourceFilter filter = new ResourceFilter("System");
        filter.setFilterString(accessCriteria.getQueryString());
        m_criteria = new ResourceListCriteria("System");
        m_criteria.addResourceFilter(filter);

    }

    public boolean isMultiTargeted() {
        return true;
    }

    /**
     * Returns the single criteria instance built in the constructor, so every caller shares the
     * same object.
     */
    public ResourceListCriteria getTargetSpec() {
        return m_criteria;
    }

    @Override
    public String getTitle(Locale p_locale) {
        // The bundle lookup uses NavLocale.current(), not the p_locale argument. The same holds
        // for getDescription.
        return CommonTasksUIStringFetcher.getString("BASIC_REQUEST_ACCESS_TASK_TITLE", NavLocale.current());
    }

    public String getDescription(Locale p_locale) {
        return CommonTasksUIStringFetcher.getString("BASIC_REQUEST_ACCESS_TASK_DESCRIPTION", NavLocale.current());
    }

    public String getContextChooserDescription(Locale p_locale)
    {
        return null;
    }

    public String getTaskID() {
        return BASIC_REQUEST_ACCESS_TASK_ID;
    }

    public boolean isTaskMapEntry()
    {
        return true;
    }

    public String getCategory(){
        return "SecurityRootMenu";
    }

    @Override
    public int getUISortWeight()
    {
        return 101;
    }

    /**
     * The page opened is fixed and does not depend on the activation context.
     */
    protected String getpageUID(IUserInterfaceActivationContext context) {
        return "com.ibm.usmi.console.rat.requestElement";
    }
}
