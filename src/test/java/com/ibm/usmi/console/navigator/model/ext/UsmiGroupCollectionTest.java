/*
 * Checks the columns UsmiGroupCollection offers for a group of systems, with factories taken from
 * the build's plugin.xml. The test swaps two pieces of static state: the manageable component
 * service in UsmiService and the metadata service in a private static field of USMSServiceTracker.
 * UsmiMetaData is reinitialized after each swap so it reads the current factories. The After
 * method puts the saved service back, reinitializes again and clears the tracker field.
 */
package com.ibm.usmi.console.navigator.model.ext;

import static org.junit.Assert.assertEquals;

import com.ibm.sysmgmt.resource.metadata.BaseResourceMetaDataService;
import com.ibm.sysmgmt.resource.metadata.ResourceDefinition;
import com.ibm.usmi.console.navigator.model.INavTableColumnDescriptor;
import com.ibm.usmi.kernel.plugin.USMSServiceTracker;
import com.ibm.usmi.services.group.IGroup;
import com.ibm.usmi.services.group.IGroupMemberIterator;
import com.ibm.usmi.services.manageablecomponent.IManageableComponentService;

import java.io.InputStream;
import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.eclipse.core.runtime.ContributorFactorySimple;
import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IExtensionRegistry;
import org.eclipse.core.runtime.RegistryFactory;
import org.eclipse.core.runtime.spi.RegistryStrategy;
import org.junit.After;
import org.junit.Test;

/** A group's members as the navigator reads them: their columns. */
public class UsmiGroupCollectionTest
{
    /**
     * Captured when the test instance is created, before the test replaces it.
     */
    private final IManageableComponentService saved = UsmiService.ManageableComponent;

    @After
    public void restore() throws Exception
    {
        UsmiService.ManageableComponent = saved;
        UsmiMetaData.initialize();
        // The field is static, so the target object is null; it ends null, not restored to any
        // earlier value.
        rmdService().set(null, null);
    }

    private static Field rmdService() throws Exception
    {
        Field field = USMSServiceTracker.class.getDeclaredField("usmsRMDService");
        field.setAccessible(true);
        return field;
    }

    private static <T> T proxy(Class<T> type, Map<String, Object> answers)
    {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] { type }, (p, m, a) -> {
            // Primitive returns missing from the map get their type's default, 0 or false, read
            // from a fresh one-element array, because a proxy that returns null for a primitive
            // makes the call throw NullPointerException.
            if (!answers.containsKey(m.getName()) && m.getReturnType().isPrimitive() && m.getReturnType() != void.class)
                return Array.get(Array.newInstance(m.getReturnType(), 1), 0);
            return answers.get(m.getName());
        }));
    }

    /** A static group of Managed Systems (as Create Group makes it) shows the columns of plugin.xml's System factory and the status. */
    @Test
    public void aStaticGroupOfSystemsShowsTheirNamesAndStatus() throws Exception
    {
        BaseResourceMetaDataService model = new BaseResourceMetaDataService();
        model.addResourceDefinition(new ResourceDefinition("System"));
        rmdService().set(null, model);
        Object token = new Object();
        IExtensionRegistry registry = RegistryFactory.createRegistry(new RegistryStrategy(null, null), token, null);
        try (InputStream in = getClass().getClassLoader().getResourceAsStream("plugin.xml"))
        {
            registry.addContribution(in, ContributorFactorySimple.createContributor("server"), false, "plugin.xml", null, token);
        }
        List<Object> factories = new ArrayList<Object>();
        // Only extension elements for resource type System are instantiated from their class
        // attribute and offered as the service's factories.
        for (IConfigurationElement element : registry.getConfigurationElementsFor("com.ibm.usmi.kernel.USMIKernel.manageablecomponent"))
            if ("System".equals(element.getAttribute("resourceType")))
                factories.add(element.createExecutableExtension("class"));
        UsmiService.ManageableComponent = proxy(IManageableComponentService.class,
            Map.of("getManageableComponentFactories", factories));
        UsmiMetaData.initialize();
        // The group proxy has member type System and is temporary, and its member iterator answers
        // null or primitive defaults.
        IGroup group = proxy(IGroup.class, Map.of("getMemberType", "System", "isTemporary", true,
            "getGroupMemberIterator", proxy(IGroupMemberIterator.class, Map.of())));

        List<String> columns = new ArrayList<String>();
        for (INavTableColumnDescriptor column : new UsmiGroupCollection(group).getTableColumnDescriptors())
            columns.add(column.getId() + " " + column.getLabel() + " " + column.getValueType());
        // Name column first, then status, each written as id, label and value type.
        assertEquals(Arrays.asList("DisplayName Name " + INavTableColumnDescriptor.NODE_NAME,
            "STATUS Status " + INavTableColumnDescriptor.STATUS), columns);
    }
}
