package com.ibm.usmi.console.navigator.model.ext;

import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.usmi.console.navigator.model.INavLinkStyle;
import com.ibm.usmi.console.navigator.model.INavNodeStyle;
import com.ibm.usmi.console.navigator.model.INavRelationshipRule;
import com.ibm.usmi.console.navigator.model.INavTableColumnDescriptor;
import com.ibm.usmi.console.navigator.model.NavRelationshipRule;
import com.ibm.usmi.console.navigator.model.NavAbstractNodeStyle;
import com.ibm.usmi.console.navigator.model.NavImage;
import com.ibm.usmi.console.navigator.model.NavLocale;
import com.ibm.usmi.services.group.IGroup;
import com.ibm.usmi.services.manageablecomponent.IManageableComponent;
import com.ibm.usmi.services.manageablecomponent.IManageableComponentFactory;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.relationship.IRelationship;
import com.ibm.usmi.services.relationship.IRelationshipFactory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The console's metadata about the managed resource types, built once the server's services are
 * registered (UsmiService calls initialize) and shared by the model extensions: the manageable
 * component factory of each type and the resource type a node type stands for. A node's type is
 * the resource type of the element it shows.
 */
public class UsmiMetaData
{
    private static UsmiMetaData s_instance = null;

    /** The manageable component factories by the component type they build. */
    private final Map<String, IManageableComponentFactory> m_factories =
        new ConcurrentHashMap<String, IManageableComponentFactory>();

    /** The node styles by resource type. */
    private final Map<String, INavNodeStyle> m_nodeStyles = new ConcurrentHashMap<String, INavNodeStyle>();

    /** The link styles by relationship type. */
    private final Map<String, INavLinkStyle> m_linkStyles = new ConcurrentHashMap<String, INavLinkStyle>();

    /**
     * Builds the shared metadata afresh.
     */
    public static synchronized void initialize()
    {
        s_instance = new UsmiMetaData();
    }

    /**
     * The shared metadata, built on first use when initialize has not run yet.
     */
    public static synchronized UsmiMetaData getInstance()
    {
        if (s_instance == null)
        {
            initialize();
        }
        return s_instance;
    }

    protected UsmiMetaData()
    {
        if (UsmiService.ManageableComponent != null)
        {
            List<IManageableComponentFactory> factories = UsmiService.ManageableComponent.getManageableComponentFactories();
            if (factories != null)
            {
                for (IManageableComponentFactory factory : factories)
                {
                    m_factories.put(factory.getManageableComponentType(), factory);
                }
            }
        }
    }

    /**
     * The factory of the given component type, or null when no factory builds it.
     */
    public IManageableComponentFactory getMcFactory(String type)
    {
        if (type == null)
        {
            return null;
        }
        IManageableComponentFactory factory = m_factories.get(type);
        if (factory == null && UsmiService.ManageableComponent != null)
        {
            // a factory registered after the metadata was built
            factory = UsmiService.ManageableComponent.getManageableComponentFactory(type);
            if (factory != null)
            {
                m_factories.put(type, factory);
            }
        }
        return factory;
    }

    /**
     * The factory of the component type the property belongs to (its resource type when it names
     * no component type), or null.
     */
    public IManageableComponentFactory getMcFactory(Property prop)
    {
        String type = prop.getManageableComponentType();
        return getMcFactory(type != null ? type : prop.getResourceType());
    }

    /**
     * The factory of the element's component type (its resource type for an element that is no
     * manageable component), or null.
     */
    public IManageableComponentFactory getMcFactory(IManageableElement me)
    {
        if (me instanceof IManageableComponent)
        {
            IManageableComponentFactory factory = getMcFactory(((IManageableComponent) me).getManageableComponentType());
            if (factory != null)
            {
                return factory;
            }
        }
        return getMcFactory(me.getResourceType());
    }

    /**
     * The type the factory builds followed by those of its parent factories, most specific first.
     */
    public List<String> getResourceTypeAncestry(IManageableComponentFactory factory)
    {
        List<String> ancestry = new ArrayList<String>();
        for (IManageableComponentFactory f = factory; f != null && !ancestry.contains(f.getManageableComponentType()); f = f.getParentFactory())
        {
            ancestry.add(f.getManageableComponentType());
        }
        return ancestry;
    }

    /**
     * The factory of the type followed by its parent factories, most specific first; empty when
     * no factory builds the type.
     */
    public List<IManageableComponentFactory> getMcFactoryAncestory(String type)
    {
        List<IManageableComponentFactory> ancestry = new ArrayList<IManageableComponentFactory>();
        for (IManageableComponentFactory f = getMcFactory(type); f != null && !ancestry.contains(f); f = f.getParentFactory())
        {
            ancestry.add(f);
        }
        return ancestry;
    }

    /**
     * The type followed by the types its factory descends from, most specific first; empty when
     * no factory builds the type.
     */
    public List<String> getResourceTypeAncestory(String type)
    {
        return getResourceTypeAncestry(getMcFactory(type));
    }

    /**
     * The factory of the type followed by every factory that descends from it, depth first; empty
     * when no factory builds the type.
     */
    public List<IManageableComponentFactory> getMcFactoryDescendents(String type)
    {
        List<IManageableComponentFactory> descendents = new ArrayList<IManageableComponentFactory>();
        addMcFactoryDescendents(getMcFactory(type), descendents);
        return descendents;
    }

    private void addMcFactoryDescendents(IManageableComponentFactory factory, List<IManageableComponentFactory> descendents)
    {
        if (factory == null || descendents.contains(factory))
        {
            return;
        }
        descendents.add(factory);
        List<IManageableComponentFactory> children = factory.getChildFactories();
        if (children != null)
        {
            for (IManageableComponentFactory child : children)
            {
                addMcFactoryDescendents(child, descendents);
            }
        }
    }

    /**
     * The element's resource type followed by the types its factory descends from.
     */
    public List<String> getResourceTypeAncestry(IManageableElement me)
    {
        List<String> ancestry = getResourceTypeAncestry(getMcFactory(me));
        if (!ancestry.contains(me.getResourceType()))
        {
            ancestry.add(0, me.getResourceType());
        }
        return ancestry;
    }

    /**
     * The node type of a group's nodes: the group's resource type.
     */
    public String getNodeType(IGroup group)
    {
        return group.getResourceType();
    }

    /**
     * The resource type a node type stands for, as resource filters name it (ObjectType).
     */
    public String nodeTypeToResourceType(String nodeType)
    {
        return nodeType;
    }

    /**
     * The type of a static group's members.
     */
    public String getGroupMemberType(IGroup group)
    {
        return group.getMemberType();
    }

    /**
     * The resource types a dynamic group's criteria select.
     */
    public List<String> getDynamicGroupMemberTypes(IGroup group)
    {
        return getCriteriaMemberTypes(group.getCriteria());
    }

    /**
     * The resource types the criteria's resource lists name, each once, in their order.
     */
    public List<String> getCriteriaMemberTypes(ResourceCollectionCriteria criteria)
    {
        List<String> types = new ArrayList<String>();
        ResourceListCriteria[] lists = (criteria != null) ? criteria.getResourceListCriteria() : null;
        if (lists != null)
        {
            for (ResourceListCriteria list : lists)
            {
                String type = list.getResourceType();
                if (type != null && !types.contains(type))
                {
                    types.add(type);
                }
            }
        }
        return types;
    }

    /**
     * The columns shown at first for resources of the type: its factory's default columns.
     */
    public List<INavTableColumnDescriptor> getDefaultTableColumnDescriptors(String resourceType)
    {
        IManageableComponentFactory factory = getMcFactory(resourceType);
        return columns(factory, (factory != null) ? factory.getDefaultColumns(NavLocale.current()) : null);
    }

    /**
     * The columns shown at first for resources of any type: the name and the status.
     */
    public List<INavTableColumnDescriptor> getDefaultTableColumnDescriptors()
    {
        List<INavTableColumnDescriptor> columns = new ArrayList<INavTableColumnDescriptor>();
        columns.add(new UsmiTableColumnDescriptor(IManageableElement.PROPID_NAME, INavTableColumnDescriptor.NODE_NAME, UsmiMRI.NAME));
        columns.add(new UsmiTableColumnDescriptor("STATUS", INavTableColumnDescriptor.STATUS, UsmiMRI.STATUS));
        return columns;
    }

    public List<INavTableColumnDescriptor> getDefaultTableColumnDescriptors(IGroup group)
    {
        // A dynamic group, or a static one whose members are of no one type (the root group of
        // groups), shows the columns of any resource; one of a type, its type's and the status
        if (group.isDynamic() || getGroupMemberType(group) == null)
        {
            return getDefaultTableColumnDescriptors();
        }
        List<INavTableColumnDescriptor> columns = getDefaultTableColumnDescriptors(getGroupMemberType(group));
        columns.add(new UsmiTableColumnDescriptor("STATUS", INavTableColumnDescriptor.STATUS, UsmiMRI.STATUS));
        return columns;
    }

    /**
     * Every column resources of the type can show: each property its factory supports.
     */
    public List<INavTableColumnDescriptor> getAvailableTableColumnDescriptors(String resourceType)
    {
        IManageableComponentFactory factory = getMcFactory(resourceType);
        return columns(factory, (factory != null) ? factory.getAllSupportedProperties(NavLocale.current()) : null);
    }

    public List<INavTableColumnDescriptor> getAvailableTableColumnDescriptors(IGroup group)
    {
        return group.isDynamic() ? getAvailableTableColumnDescriptors(getDynamicGroupMemberTypes(group), null)
                                 : getAvailableTableColumnDescriptors(getGroupMemberType(group));
    }

    /**
     * Every column that resources of any of the types can show, each id once, followed by the
     * given columns (may be null); with no types, the columns any resource shows.
     */
    public List<INavTableColumnDescriptor> getAvailableTableColumnDescriptors(List<String> resourceTypes,
                                                                            List<INavTableColumnDescriptor> more)
    {
        List<INavTableColumnDescriptor> columns = new ArrayList<INavTableColumnDescriptor>();
        List<String> ids = new ArrayList<String>();
        List<INavTableColumnDescriptor> all = new ArrayList<INavTableColumnDescriptor>();
        if (resourceTypes == null || resourceTypes.isEmpty())
        {
            all.addAll(getDefaultTableColumnDescriptors());
        }
        else
        {
            for (String type : resourceTypes)
            {
                all.addAll(getAvailableTableColumnDescriptors(type));
            }
        }
        if (more != null)
        {
            all.addAll(more);
        }
        for (INavTableColumnDescriptor column : all)
        {
            if (!ids.contains(column.getId()))
            {
                ids.add(column.getId());
                columns.add(column);
            }
        }
        return columns;
    }

    /**
     * The column of one property that resources of the type support, labelled in the locale; null
     * when the type or the property is unknown.
     */
    public INavTableColumnDescriptor getTableColumnDescriptor(String resourceType, String propertyId, Locale locale)
    {
        IManageableComponentFactory factory = getMcFactory(resourceType);
        List<Property> properties = (factory != null) ? factory.getAllSupportedProperties(locale) : null;
        if (properties != null)
        {
            for (Property property : properties)
            {
                if (property.getName().equals(propertyId))
                {
                    return new UsmiTableColumnDescriptor(factory, property);
                }
            }
        }
        return null;
    }

    private static List<INavTableColumnDescriptor> columns(IManageableComponentFactory factory, List<Property> properties)
    {
        List<INavTableColumnDescriptor> columns = new ArrayList<INavTableColumnDescriptor>();
        if (properties != null)
        {
            for (Property property : properties)
            {
                columns.add(new UsmiTableColumnDescriptor(factory, property));
            }
        }
        return columns;
    }

    /**
     * The style of links of the relationship type, from its relationship factory when there is
     * one; one style per type.
     */
    public INavLinkStyle getLinkStyle(String relationshipType)
    {
        INavLinkStyle style = m_linkStyles.get(relationshipType);
        if (style == null)
        {
            List<IRelationshipFactory> factories = (UsmiService.Relationship != null)
                ? UsmiService.Relationship.getRelationshipFactories(Collections.singletonList(relationshipType), null, null)
                : null;
            style = (factories != null && !factories.isEmpty()) ? new UsmiLinkStyle(factories.get(0))
                                                                 : new UsmiLinkStyle(relationshipType);
            m_linkStyles.put(relationshipType, style);
        }
        return style;
    }

    public INavLinkStyle getLinkStyle(IRelationship relationship)
    {
        return getLinkStyle(relationship.getRelationshipType());
    }

    /**
     * The factory of the rule's relationship between its source and target types, or null.
     */
    public IRelationshipFactory getRelationshipFactory(INavRelationshipRule rule)
    {
        if (UsmiService.Relationship == null)
        {
            return null;
        }
        List<IRelationshipFactory> factories = UsmiService.Relationship.getRelationshipFactories(
            Collections.singletonList(rule.getRelationship()), Collections.singletonList(rule.getSourceType()),
            Collections.singletonList(rule.getTargetType()));
        return (factories != null && !factories.isEmpty()) ? factories.get(0) : null;
    }

    /**
     * The relationship that the type's component factory names its default, or null.
     */
    public IRelationshipFactory getDefaultRelationshipFactory(String resourceType)
    {
        IManageableComponentFactory factory = getMcFactory(resourceType);
        return (factory != null) ? factory.getDefaultRelationship() : null;
    }

    public IRelationshipFactory getDefaultRelationshipFactory(IManageableComponent mc)
    {
        IManageableComponentFactory factory = getMcFactory(mc);
        return (factory != null) ? factory.getDefaultRelationship() : null;
    }

    /**
     * A rule for each relationship that resources of the type can be the source of.
     */
    public List<INavRelationshipRule> getRelationshipRules(String resourceType)
    {
        List<INavRelationshipRule> rules = new ArrayList<INavRelationshipRule>();
        if (UsmiService.Relationship != null)
        {
            List<IRelationshipFactory> factories =
                UsmiService.Relationship.getRelationshipFactories(null, Collections.singletonList(resourceType), null);
            if (factories != null)
            {
                for (IRelationshipFactory factory : factories)
                {
                    INavRelationshipRule rule = new NavRelationshipRule(factory.getSourceType(),
                        factory.getRelationshipType(), factory.getTargetType());
                    if (!rules.contains(rule))
                    {
                        rules.add(rule);
                    }
                }
            }
        }
        return rules;
    }

    /**
     * The style of nodes of the resource type; one style per type.
     */
    public INavNodeStyle getNodeStyle(String resourceType)
    {
        INavNodeStyle style = m_nodeStyles.get(resourceType);
        if (style == null)
        {
            style = new ResourceNodeStyle(resourceType, getMcFactory(resourceType));
            m_nodeStyles.put(resourceType, style);
        }
        return style;
    }

    /**
     * The style of a group's node, with the group's own images.
     */
    public INavNodeStyle getNodeStyle(IGroup group)
    {
        return new UsmiGroupNodeStyle(group);
    }

    /**
     * The styles of the resource type and of every type whose factory descends from its factory.
     */
    public List<INavNodeStyle> getNodeStyleDescendents(String resourceType)
    {
        List<INavNodeStyle> styles = new ArrayList<INavNodeStyle>();
        addDescendents(resourceType, getMcFactory(resourceType), styles);
        return styles;
    }

    public List<INavNodeStyle> getNodeStyleDescendents(List<String> resourceTypes)
    {
        List<INavNodeStyle> styles = new ArrayList<INavNodeStyle>();
        for (String type : resourceTypes)
        {
            addDescendents(type, getMcFactory(type), styles);
        }
        return styles;
    }

    private void addDescendents(String type, IManageableComponentFactory factory, List<INavNodeStyle> styles)
    {
        INavNodeStyle style = getNodeStyle(type);
        if (styles.contains(style))
        {
            return;
        }
        styles.add(style);
        List<IManageableComponentFactory> children = (factory != null) ? factory.getChildFactories() : null;
        if (children != null)
        {
            for (IManageableComponentFactory child : children)
            {
                addDescendents(child.getManageableComponentType(), child, styles);
            }
        }
    }

    /**
     * The style of a resource type: the display name and images its component factory gives, or
     * the type itself and the default resource images.
     */
    private static class ResourceNodeStyle extends NavAbstractNodeStyle
    {
        private final IManageableComponentFactory m_factory;

        ResourceNodeStyle(String resourceType, IManageableComponentFactory factory)
        {
            super(resourceType);
            m_factory = factory;
            Property prop = (factory != null) ? factory.getProperty("ImageSet", NavLocale.current()) : null;
            String[] images = (prop != null) ? (String[]) prop.getValueObject() : null;
            if (images != null)
            {
                String[] paths = new String[images.length];
                for (int i = 0; i < images.length; i++)
                {
                    paths[i] = NavImage.getImagePath(images[i]);
                }
                setIconIds(paths);
            }
            else
            {
                setIconIds(NavImage.getDefaultResourceImages());
            }
        }

        @Override
        public String getLabel()
        {
            Property prop = (m_factory != null) ? m_factory.getProperty(IManageableElement.PROPID_NAME, NavLocale.current()) : null;
            return (prop != null) ? prop.getDisplayValue() : getNodeType();
        }

        public String getDescriptionLabel()
        {
            Property prop = (m_factory != null) ? m_factory.getProperty(IManageableElement.PROPID_DESC, NavLocale.current()) : null;
            return (prop != null) ? prop.getDisplayValue() : "";
        }
    }
}
