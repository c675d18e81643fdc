/*
 * Supplies the JAX-RS runtime with the fixed set of resource, provider and exception-mapper
 * classes that make up the REST interface, by overriding Application.getClasses. Each call builds
 * a new HashSet of 71 class literals grouped by feature area, wraps the work in FINER entry and
 * exit trace records, and returns the set; no state is kept between calls. Because the result is a
 * set, a duplicate registration collapses into one entry and the order of the add calls has no
 * meaning, so the groups can be rearranged freely.
 */
package com.ibm.usmi.kernel.remoteinterfaces.rest;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.kernel.remoteinterfaces.jms.subscription.JMSSubscriptionListWriter;
import com.ibm.usmi.kernel.remoteinterfaces.jms.subscription.JMSSubscriptionReader;
import com.ibm.usmi.kernel.remoteinterfaces.jms.subscription.JMSSubscriptionURIHandler;
import com.ibm.usmi.kernel.remoteinterfaces.jms.subscription.JMSSubscriptionWriter;
import com.ibm.usmi.kernel.remoteinterfaces.rest.compatibilities.CompatibilitiesListWriter;
import com.ibm.usmi.kernel.remoteinterfaces.rest.compatibilities.CompatibilitiesURIHandler;
import com.ibm.usmi.kernel.remoteinterfaces.rest.compatibilities.CompatibilitiesWriter;
import com.ibm.usmi.kernel.remoteinterfaces.rest.discover.basic.DiscoverDetailsWriter;
import com.ibm.usmi.kernel.remoteinterfaces.rest.discover.basic.DiscoverInfoReader;
import com.ibm.usmi.kernel.remoteinterfaces.rest.discover.basic.DiscoverListWriter;
import com.ibm.usmi.kernel.remoteinterfaces.rest.discover.basic.DiscoverURIHandler;
import com.ibm.usmi.kernel.remoteinterfaces.rest.events.EventListWriter;
import com.ibm.usmi.kernel.remoteinterfaces.rest.events.EventReader;
import com.ibm.usmi.kernel.remoteinterfaces.rest.events.EventTypeListWriter;
import com.ibm.usmi.kernel.remoteinterfaces.rest.events.EventTypeURIHandler;
import com.ibm.usmi.kernel.remoteinterfaces.rest.events.EventTypeWriter;
import com.ibm.usmi.kernel.remoteinterfaces.rest.events.EventURIHandler;
import com.ibm.usmi.kernel.remoteinterfaces.rest.events.EventWriter;
import com.ibm.usmi.kernel.remoteinterfaces.rest.group.GroupInputBeanReader;
import com.ibm.usmi.kernel.remoteinterfaces.rest.group.GroupListURIHandler;
import com.ibm.usmi.kernel.remoteinterfaces.rest.group.GroupListWriter;
import com.ibm.usmi.kernel.remoteinterfaces.rest.group.GroupWriter;
import com.ibm.usmi.kernel.remoteinterfaces.rest.inventory.InventoryListWriter;
import com.ibm.usmi.kernel.remoteinterfaces.rest.inventoryprofile.InventoryProfileInputBeanReader;
import com.ibm.usmi.kernel.remoteinterfaces.rest.inventoryprofile.InventoryProfileListURIHandler;
import com.ibm.usmi.kernel.remoteinterfaces.rest.inventoryprofile.InventoryProfileListWriter;
import com.ibm.usmi.kernel.remoteinterfaces.rest.inventoryprofile.InventoryProfileWriter;
import com.ibm.usmi.kernel.remoteinterfaces.rest.jobs.ActivationListWriter;
import com.ibm.usmi.kernel.remoteinterfaces.rest.jobs.ActivationWriter;
import com.ibm.usmi.kernel.remoteinterfaces.rest.jobs.JobActivationBeanReader;
import com.ibm.usmi.kernel.remoteinterfaces.rest.jobs.JobCreationBeanReader;
import com.ibm.usmi.kernel.remoteinterfaces.rest.jobs.JobListURIHandler;
import com.ibm.usmi.kernel.remoteinterfaces.rest.jobs.JobListWriter;
import com.ibm.usmi.kernel.remoteinterfaces.rest.jobs.JobWriter;
import com.ibm.usmi.kernel.remoteinterfaces.rest.managedresource.ManagedResourceListURIHandler;
import com.ibm.usmi.kernel.remoteinterfaces.rest.managedresource.ManagedResourceListWriter;
import com.ibm.usmi.kernel.remoteinterfaces.rest.managedresource.ManagedResourceWriter;
import com.ibm.usmi.kernel.remoteinterfaces.rest.managedresource.PropertyReader;
import com.ibm.usmi.kernel.remoteinterfaces.rest.monitors.MonitorDataListWriter;
import com.ibm.usmi.kernel.remoteinterfaces.rest.monitors.MonitorMetadataListWriter;
import com.ibm.usmi.kernel.remoteinterfaces.rest.monitors.MonitorMetadataWriter;
import com.ibm.usmi.kernel.remoteinterfaces.rest.monitorviews.MonitorviewsInputBeanReader;
import com.ibm.usmi.kernel.remoteinterfaces.rest.monitorviews.MonitorviewsListURIHandler;
import com.ibm.usmi.kernel.remoteinterfaces.rest.monitorviews.MonitorviewsListWriter;
import com.ibm.usmi.kernel.remoteinterfaces.rest.monitorviews.MonitorviewsMonitorsInputBeanReader;
import com.ibm.usmi.kernel.remoteinterfaces.rest.monitorviews.MonitorviewsWriter;
import com.ibm.usmi.kernel.remoteinterfaces.rest.ping.PingListWriter;
import com.ibm.usmi.kernel.remoteinterfaces.rest.ping.PingReader;
import com.ibm.usmi.kernel.remoteinterfaces.rest.ping.PingURIListWriter;
import com.ibm.usmi.kernel.remoteinterfaces.rest.ping.PingWriter;
import com.ibm.usmi.kernel.remoteinterfaces.rest.relatedservice.RelatedServiceListWriter;
import com.ibm.usmi.kernel.remoteinterfaces.rest.relationships.RelationshipListWriter;
import com.ibm.usmi.kernel.remoteinterfaces.rest.resourcedefinition.ResourceDefinitionListURIHandler;
import com.ibm.usmi.kernel.remoteinterfaces.rest.resourcedefinition.ResourceDefinitionListWriter;
import com.ibm.usmi.kernel.remoteinterfaces.rest.resourcedefinition.ResourceDefinitionWriter;
import com.ibm.usmi.kernel.remoteinterfaces.rest.status.StatusCategoryBean;
import com.ibm.usmi.kernel.remoteinterfaces.rest.status.StatusCategoryListWriter;
import com.ibm.usmi.kernel.remoteinterfaces.rest.status.StatusCategoryWriter;
import com.ibm.usmi.kernel.remoteinterfaces.rest.status.StatusChangeBean;
import com.ibm.usmi.kernel.remoteinterfaces.rest.status.StatusEntryListWriter;
import com.ibm.usmi.kernel.remoteinterfaces.rest.status.StatusEntryWriter;
import com.ibm.usmi.kernel.remoteinterfaces.rest.status.StatusURIHandler;
import com.ibm.usmi.kernel.remoteinterfaces.rest.systemaccess.RequestAccessInputReader;
import com.ibm.usmi.kernel.remoteinterfaces.rest.systemaccess.SystemAccessDetailsWriter;
import com.ibm.usmi.kernel.remoteinterfaces.rest.systemaccess.SystemAccessListWriter;
import com.ibm.usmi.kernel.remoteinterfaces.rest.task.TaskListURIHandler;
import com.ibm.usmi.kernel.remoteinterfaces.rest.task.TaskListWriter;
import com.ibm.usmi.kernel.remoteinterfaces.rest.task.TaskWriter;

import java.util.HashSet;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.ws.rs.core.Application;

/**
 * Provides a Wink/JAX-RS Providers list
 */
@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor 2009, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor.\n\n\n")
public class BaseJaxRSConfig extends Application {
    
    /**
     * Passed as the source class name in the entering, exiting and trace records; because it is a
     * literal, it does not follow the class if the class is renamed or moved.
     */
    private static final String CLASSNAME = "com.ibm.usmi.kernel.remoteinterfaces.rest.BaseJaxRSConfig";
    /**
     * The logger is named after the package rather than the class, so the level set for that
     * package's logger decides whether the FINER trace records below are produced.
     */
    private static final Logger LOGGER =
            Logger.getLogger("com.ibm.usmi.kernel.remoteinterfaces.rest");

    /**
     * Returns the set of resources and providers available
     *
     * @return Set of classes
     */    
    @Override
	public Set<Class<?>> getClasses() {
        // Checking the level first skips the entering call entirely when FINER tracing is off.
        if (LOGGER.isLoggable(Level.FINER)) {
            LOGGER.entering(CLASSNAME, "getClasses");
        }
        
		// The capacity of 74 is above the 71 classes added below, so the set holds them all
		// without growing; adding more classes still works, only with a resize. The set iterates
		// in hash order, not in the order of the add calls.
		final Set<Class<?>> classes = new HashSet<Class<?>>(74);

        // Exception mappers
        classes.add(MessageExceptionMapper.class);
        // Both message exception mappers are registered alongside the catch-all
        // GenericExceptionMapper added further down. JAX-RS picks the mapper whose exception type
        // is closest to the thrown exception's class, so these mappers win for the types they
        // cover, whatever their position in this method.
        classes.add(RESTMessageExceptionMapper.class);

        // Provides POJO<->JSON mappers for the Managed Resource POJO class
        classes.add(ManagedResourceListURIHandler.class);
        // A class left out of this set is not registered by this configuration, so any new reader,
        // writer or handler for managed resources needs its own entry here as well.
        classes.add(ManagedResourceWriter.class);
        classes.add(ManagedResourceListWriter.class);
        classes.add(PropertyReader.class);

        // Related Service Helper POJO<->JSON mappers
        classes.add(RelatedServiceListWriter.class);
        classes.add(RelationshipListWriter.class);
        
        // Resource Definitions
        classes.add(ResourceDefinitionListURIHandler.class);
        classes.add(ResourceDefinitionListWriter.class);
        classes.add(ResourceDefinitionWriter.class);

        // Tasks
        classes.add(TaskListURIHandler.class);
        classes.add(TaskListWriter.class);
        classes.add(TaskWriter.class);
        
        // Subscriptions
        classes.add(JMSSubscriptionURIHandler.class);
        // The subscription URI handler and reader are added here, while the JMS subscription
        // writers come later under the JMS Subscriptions heading; everything ends up in one set,
        // so the split has no effect on behaviour.
        classes.add(JMSSubscriptionReader.class);
        
        // Discovery
        classes.add(DiscoverURIHandler.class);
        classes.add(DiscoverInfoReader.class);
        classes.add(DiscoverListWriter.class);
        classes.add(DiscoverDetailsWriter.class);

        // Jobs
        classes.add(JobListURIHandler.class);
        classes.add(JobListWriter.class);        
        classes.add(JobWriter.class);
        classes.add(JobCreationBeanReader.class);
        classes.add(ActivationListWriter.class);
        classes.add(ActivationWriter.class);
        classes.add(JobActivationBeanReader.class);

        // JMS Subscriptions
        classes.add(JMSSubscriptionListWriter.class);
        classes.add(JMSSubscriptionWriter.class);
        
        // Groups 
        classes.add(GroupListURIHandler.class);
        classes.add(GroupListWriter.class);        
        classes.add(GroupWriter.class);
        classes.add(GroupInputBeanReader.class);
        
        // Inventory Profiles 
        classes.add(InventoryProfileListURIHandler.class);
        classes.add(InventoryProfileListWriter.class);        
        classes.add(InventoryProfileWriter.class);
        classes.add(InventoryProfileInputBeanReader.class);
        classes.add(InventoryListWriter.class);
        
        // Events
        classes.add(EventListWriter.class);        
        // EventTypeWriter is registered in this block, while the event type URI handler and list
        // writer are added under Event Types below; the grouping is only for readability.
        classes.add(EventWriter.class);
        classes.add(EventTypeWriter.class);
        classes.add(EventURIHandler.class);
        classes.add(EventReader.class);

        // Status
        classes.add(StatusURIHandler.class);
        classes.add(StatusCategoryListWriter.class);
        classes.add(StatusCategoryWriter.class);
        classes.add(StatusEntryWriter.class);
        classes.add(StatusEntryListWriter.class);
        // Nested classes are distinct classes, so each nested bean reader must be listed by its
        // own class literal; the enclosing StatusChangeBean and StatusCategoryBean classes
        // themselves are not registered.
        classes.add(StatusChangeBean.StatusChangeBeanReader.class);
        classes.add(StatusCategoryBean.StatusCategoryBeanReader.class);

        // GenericExceptionMapper
        classes.add(GenericExceptionMapper.class);
        
        // Event Types
        classes.add(EventTypeURIHandler.class);
        // These two classes complete the event type registrations that began with EventTypeWriter
        // in the Events block.
        classes.add(EventTypeListWriter.class);

        // Monitor Views
        classes.add(MonitorviewsInputBeanReader.class);
        // At eight classes, monitor views is the largest group: two input bean readers, a URI
        // handler and five writers covering views, monitor data and metadata.
        classes.add(MonitorviewsListURIHandler.class);
        classes.add(MonitorviewsListWriter.class);
        classes.add(MonitorviewsMonitorsInputBeanReader.class);
        classes.add(MonitorviewsWriter.class);
        classes.add(MonitorDataListWriter.class);
        classes.add(MonitorMetadataWriter.class);
        classes.add(MonitorMetadataListWriter.class);
        
        // System Access
        classes.add(RequestAccessInputReader.class);
        classes.add(SystemAccessListWriter.class);
        classes.add(SystemAccessDetailsWriter.class);
        
        // Server Ping
        classes.add(PingReader.class);
        classes.add(PingWriter.class);
        classes.add(PingListWriter.class);
        classes.add(PingURIListWriter.class);
        
        // Compatibilities
        classes.add(CompatibilitiesURIHandler.class);
        // This is the last group added; new groups can go anywhere before the trace block below,
        // since order within the set does not matter.
        classes.add(CompatibilitiesListWriter.class);
        classes.add(CompatibilitiesWriter.class);
        
        // The guard matters more here than at entry, because classes.toString() builds a string
        // naming every registered class; the check avoids that work whenever FINER is off.
        if (LOGGER.isLoggable(Level.FINER)) {
            LOGGER.exiting(CLASSNAME, "getClasses", classes.toString());
        }
        // A new set is created on every call, so a caller that changes the returned set does not
        // affect what later calls return.
        return classes;
    }

}
