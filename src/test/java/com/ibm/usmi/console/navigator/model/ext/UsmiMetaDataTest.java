/*
 * Installs a proxy component service that offers a System factory with Server and Switch as its
 * children, and reinitializes UsmiMetaData from it. It checks the node styles, ancestry, default
 * columns and criteria member types the metadata derives. Setup saves the real service and
 * teardown restores it and reinitializes again, because the service field and the metadata
 * instance are static shared state.
 */
package com.ibm.usmi.console.navigator.model.ext;

import static org.junit.Assert.assertEquals;

import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.usmi.console.navigator.model.INavNodeStyle;
import com.ibm.usmi.console.navigator.model.INavTableColumnDescriptor;
import com.ibm.usmi.services.manageablecomponent.IManageableComponentFactory;
import com.ibm.usmi.services.manageablecomponent.IManageableComponentService;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** The model's metadata about resource types, read from the component factories. */
public class UsmiMetaDataTest
{
    /** A component factory of the type, under parent, whose default column is the property "Serial". */
    private static IManageableComponentFactory factory(String type, IManageableComponentFactory parent,
                                                       List<IManageableComponentFactory> children)
    {
        // Parent and children come from the arguments, and getDefaultColumns builds a fresh Serial
        // property on each call. hashCode and equals go by identity, so two factories are equal
        // only when they are the same proxy.
        return (IManageableComponentFactory) Proxy.newProxyInstance(UsmiMetaDataTest.class.getClassLoader(),
            new Class<?>[] { IManageableComponentFactory.class }, (p, m, a) -> {
                switch (m.getName())
                {
                    case "getManageableComponentType": return type;
                    case "getParentFactory": return parent;
                    case "getChildFactories": return children;
                    case "getDefaultColumns":
                        Property serial = new Property("Serial", 0);
                        serial.setDisplayName("Serial number");
                        return Collections.singletonList(serial);
                    case "hashCode": return System.identityHashCode(p);
                    case "equals": return p == a[0];
                    default: return null;
                }
            });
    }

    private IManageableComponentService saved;

    @Before
    public void factories()
    {
        // System (parent) with Server and Switch below it
        List<IManageableComponentFactory> children = new ArrayList<IManageableComponentFactory>();
        // The children list is handed to System before it is filled, so System and its children
        // can refer to each other.
        IManageableComponentFactory system = factory("System", null, children);
        children.add(factory("Server", system, null));
        children.add(factory("Switch", system, null));
        // The service lists the children first and System last.
        List<IManageableComponentFactory> all = new ArrayList<IManageableComponentFactory>(children);
        all.add(system);
        saved = UsmiService.ManageableComponent;
        UsmiService.ManageableComponent = (IManageableComponentService) Proxy.newProxyInstance(getClass().getClassLoader(),
            new Class<?>[] { IManageableComponentService.class },
            (p, m, a) -> m.getName().equals("getManageableComponentFactories") ? all : null);
        UsmiMetaData.initialize();
    }

    @After
    public void restore()
    {
        UsmiService.ManageableComponent = saved;
        UsmiMetaData.initialize();
    }

    @Test
    public void aTypesStylesRunDownItsFactorysDescendants()
    {
        List<String> types = new ArrayList<String>();
        // Descendants start with the type itself, then its children in the factory's child order,
        // even though the service listed System last.
        for (INavNodeStyle style : UsmiMetaData.getInstance().getNodeStyleDescendents("System"))
            types.add(style.getNodeType());
        assertEquals(Arrays.asList("System", "Server", "Switch"), types);
        // Ancestry runs from the type itself up to the root: Switch, then its parent System.
        assertEquals(Arrays.asList("Switch", "System"),
            UsmiMetaData.getInstance().getResourceTypeAncestry(UsmiMetaData.getInstance().getMcFactory("Switch")));
    }

    @Test
    public void aTypesDefaultColumnsAreItsFactorysLabelledByDisplayName()
    {
        List<INavTableColumnDescriptor> columns = UsmiMetaData.getInstance().getDefaultTableColumnDescriptors("Server");
        assertEquals(1, columns.size());
        assertEquals("Serial", columns.get(0).getId());
        assertEquals("Serial number", columns.get(0).getLabel());
        // A type with no factory gives an empty list, not null or an exception.
        assertEquals(0, UsmiMetaData.getInstance().getDefaultTableColumnDescriptors("Printer").size());
    }

    @Test
    public void criteriaMemberTypesAreEachNamedTypeOnceInOrder()
    {
        ResourceCollectionCriteria criteria = new ResourceCollectionCriteria();
        criteria.addResourceListCriteria(new ResourceListCriteria("Switch"));
        criteria.addResourceListCriteria(new ResourceListCriteria("Server"));
        criteria.addResourceListCriteria(new ResourceListCriteria("Switch"));
        // Switch is named twice but listed once, at its first position.
        assertEquals(Arrays.asList("Switch", "Server"), UsmiMetaData.getInstance().getCriteriaMemberTypes(criteria));
    }
}
