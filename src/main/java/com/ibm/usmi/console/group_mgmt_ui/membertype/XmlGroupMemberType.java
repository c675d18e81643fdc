package com.ibm.usmi.console.group_mgmt_ui.membertype;

import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.utils.MessageException;
import com.ibm.usmi.console.group_mgmt_ui.GroupMgmtStringFetcher;
import com.ibm.usmi.console.navigator.model.ext.UsmiService;
import com.ibm.usmi.services.manageablecomponent.IManageableComponentFactory;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.manageableendpoint.ManageableEndpointCriteria;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.SortedSet;
import java.util.TreeSet;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Concrete implementation that uses the XML resource named by the
 * <code>data</code> attribute to build the group member type.  
 * <p>If no resource type is specified, all resource types below
 * ManagedElement are used.
 */
@Copyright("\n\nLicensed Materials - Property of Acme Systems\n\n(C) Copyright Acme Systems 2008, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nAcme Systems.\n\n\n")
public class XmlGroupMemberType
        implements IGroupMemberType {
    
    /**
     * Element and attribute names read by XmlParser. They are matched exactly against qName, so
     * case and any prefix in the XML must match.
     */
    private static final String LABEL = "Label";
    private static final String MRI_ID_ATTR = "mriId";
    private static final String DEFAULT_RESOURCE_TYPE = "DefaultResourceType";
    private static final String TYPE_ATTR = "type";
    private static final String RELATIONSHIP = "Relationship";
    private static final String SOURCE_ATTR = "source";
    private static final String RELATIONSHIP_ATTR = "relationship";
    private static final String TARGET_ATTR = "target";
    private String m_id;
    private String m_resourceType;
    private ResourceListCriteria m_criteria;
    private String m_defaultResourceType;
    private int m_sortWeight;
    private String m_mriId;
    /**
     * Every type visited by gatherResourceTypes, including abstract and non-displayable ones. It
     * serves as the visited set during recursion and as the filter for which relationships
     * XmlParser keeps.
     */
    private SortedSet<String> m_allResourceTypes;
    /**
     * Only the types offered as choices, keyed by resource type name.
     */
    private Map<String, ResourceType> m_resourceTypes;
    /**
     * Keyed by resource type name. Each relationship is stored under its source type and, unless
     * it points to itself, under its target type too.
     */
    private Map<String, List<RelatedResourceRelationship>> m_relationships;
    private static final String CLASS = XmlGroupMemberType.class.getName();
    private static final String PKG = XmlGroupMemberType.class.getPackage()
            .getName();
    private static final Logger logger = Logger.getLogger(PKG);

    // ++++++++++++++++++++++++++++++++++++++++++++++++++++
    /**
     * @see IGroupMemberType#setAttributes(String, String, int, String)
     */
    // ++++++++++++++++++++++++++++++++++++++++++++++++++++
    public void setAttributes(String id, String resourceType,
            int sortWeight, String data) {
        // Set the id
        m_id = id;
        
        // Set the resource type
        m_resourceType = resourceType;
        
        // Set the sort weight
        m_sortWeight = sortWeight;
        
        // Initialize the member data structures
        m_allResourceTypes = new TreeSet<String>();
        // New collections are made on every call. gatherResourceTypes and XmlParser fill them, so
        // they must exist before either runs.
        m_resourceTypes = new HashMap<String,ResourceType>();
        m_relationships = new HashMap<String, List<RelatedResourceRelationship>>();
        
        // Define the resource list criteria for the resource type
        if(m_resourceType != null) {
            
            // If we are dealing with the System resource type, we will
            //   use the ManageableEndpoint criteria
            if (m_resourceType.equals("System")) {
                // Get mcFac and add to the resource types list
                IManageableComponentFactory mcFac =  
                    getManageableComponentFactory(m_resourceType);
                // System is registered up front so it is offered even if gatherResourceTypes skips
                // it as abstract or not displayable. If it qualifies there, that entry replaces
                // this one under the same key.
                m_resourceTypes.put(m_resourceType, new ResourceType(mcFac));

                // System members are matched against all manageable endpoints rather than against
                // a criteria built from the type name.
                m_criteria = ManageableEndpointCriteria.ALL_MEPS;
            }
            else {
                m_criteria = new ResourceListCriteria(m_resourceType);
            }
            
            // Gather resource types from this member type
            gatherResourceTypes(m_resourceType);
        }
        else {
            // Gather resource types from this member type, use top-most type
            gatherResourceTypes("ManagedElement");
        }
        
        // Use the XML to define the resource types, if spec'd
        if (data != null) {
            // The parser fills m_mriId, m_defaultResourceType and m_relationships from its
            // constructor. It must run after gathering, because relationship filtering reads
            // m_allResourceTypes.
            new XmlParser(data);
        }
    }

    // ++++++++++++++++++++++++++++++++++++++++++++++++++++
    /**
     * @see IGroupMemberType#getId()
     */
    // ++++++++++++++++++++++++++++++++++++++++++++++++++++
    public String getId() {
        return m_id;
    }

    // ++++++++++++++++++++++++++++++++++++++++++++++++++++
    /**
     * @see IGroupMemberType#getLabel(Locale)
     */
    // ++++++++++++++++++++++++++++++++++++++++++++++++++++
    public String getLabel(Locale locale) {
        // With no Label element, m_mriId is null and the lookup is skipped.
        String label = m_mriId;
        if (m_mriId != null) {
            label = GroupMgmtStringFetcher.getString(m_mriId, locale);
        }
        
        // Falls back to the id when there is no MRI id or the string lookup returns null, e.g.
        // "servers" is shown as is.
        return (label != null? label : m_id);
    }

    // ++++++++++++++++++++++++++++++++++++++++++++++++++++
    /**
     * @see IGroupMemberType#getSortWeight()
     */
    // ++++++++++++++++++++++++++++++++++++++++++++++++++++
    public int getSortWeight() {
        return m_sortWeight;
    }

    // ++++++++++++++++++++++++++++++++++++++++++++++++++++
    /**
     * @see IGroupMemberType#getResourceTypes()
     */
    // ++++++++++++++++++++++++++++++++++++++++++++++++++++
    public List<ResourceType> getResourceTypes() {
        // A new list on each call, ordered by ResourceType's natural order. Callers may change it
        // without touching the map.
        List<ResourceType> types = new ArrayList<ResourceType>(
                m_resourceTypes.size());
        
        types.addAll(m_resourceTypes.values());
        Collections.sort(types);
        return types;
    }

    // ++++++++++++++++++++++++++++++++++++++++++++++++++++
    /**
     * @see IGroupMemberType#getDefaultResourceType()
     */
    // ++++++++++++++++++++++++++++++++++++++++++++++++++++
    public ResourceType getDefaultResourceType() {
        // Was default resource type specified in the xml
        if(m_defaultResourceType != null) {
            // return ResourceType found in HashMap
            return getResourceType(m_defaultResourceType);
        }
        // no default resource type
        return null;
    }

    // ++++++++++++++++++++++++++++++++++++++++++++++++++++
    /**
     * @see IGroupMemberType#getResourceType(String)
     */
    // ++++++++++++++++++++++++++++++++++++++++++++++++++++
    public ResourceType getResourceType(String resourceType) {
        // Return the ResourceType value from the HashMap
        return m_resourceTypes.get(resourceType);
    }

    // ++++++++++++++++++++++++++++++++++++++++++++++++++++
    /**
     * @see IGroupMemberType#getRelatedResourceRelationships(String)
     */
    // ++++++++++++++++++++++++++++++++++++++++++++++++++++
    public List<RelatedResourceRelationship>
            getRelatedResourceRelationships(String resourceType) {
        // Walks from the type's factory up through its parents, collecting relationships stored at
        // each level, so a subtype also gets its ancestors' relationships. An unknown type has no
        // factory and yields an empty list.
        List<RelatedResourceRelationship> relationships =
                new ArrayList<RelatedResourceRelationship>();
        for (IManageableComponentFactory mcFac =
                getManageableComponentFactory(resourceType); mcFac != null;
                mcFac = mcFac.getParentFactory()) {
            List<RelatedResourceRelationship> relList = 
                m_relationships.get(mcFac.getResourceType());
            if (relList != null) {
                relationships.addAll(relList);
            }
            
            // We are only interested in relationships that originated
            //   from our member type
            if (m_resourceType != null) {
                // With a member type set, the walk stops after that type's level. For a type B
                // under member type A, the result holds B's relationships and then A's, and
                // nothing from above A. With no member type, the walk goes to the root.
                if (m_resourceType.equals(mcFac.getResourceType())) {
                    break;
                }
            }
        }
        return relationships;
    }

    // ++++++++++++++++++++++++++++++++++++++++++++++++++++
    /**
     * @see IGroupMemberType#getGroupMemberType()
     */
    // ++++++++++++++++++++++++++++++++++++++++++++++++++++
    public String getGroupMemberType() {
        return m_resourceType; // This member type
    }
    
    // ++++++++++++++++++++++++++++++++++++++++++++++++++++
    /**
     * @see IGroupMemberType#isGroupMemberType(IManageableElement)
     */
    // ++++++++++++++++++++++++++++++++++++++++++++++++++++
    public boolean isGroupMemberType(IManageableElement me) {
        final String METHOD = "isGroupMemberType";
        if (m_criteria != null) {
            try {
                // Any MessageException falls through to the final return, so failures count as
                // membership.
                return UsmiService.ManageableElement.couldSatisfy(me,
                        m_criteria);
            }
            catch (MessageException mex) { 
                // This exception is unexpected here.
                if (logger.isLoggable(Level.SEVERE)) {
                    logger.logp(Level.SEVERE, CLASS, METHOD, "Unable to determine if " +
                            "managed resource meets group criteria.  " +
                            "Unexpected exception occured.", mex);
                }   
    
                // Return true since we are unable to determine if the managed
                //   resource pertains to this member type
            }
        }
        
        // If no criteria exists, this method is inconclusive since every
        //   managed resource is considered a member.  Therefore, return
        //   true as a result.  Also return true if exception is caught
        return true;
    }
    
    // ++++++++++++++++++++++++++++++++++++++++++++++++++++
    /**
     * Recursively collects the specified resource type and its child
     *   resource types.
     * 
     * @param resourceType String containing the resource type to search for
     */
    // ++++++++++++++++++++++++++++++++++++++++++++++++++++
    private void gatherResourceTypes(String resourceType) {
        // Depth-first over child factories. Marking a type before its children are walked ends the
        // recursion on types reachable through more than one parent and on cycles.
        final String METHOD = "gatherResourceTypes";
        
        // Trace the resource type being processed
        if (logger.isLoggable(Level.FINE)) {
            logger.logp(Level.FINE, CLASS, METHOD,
                    "********** resourceType=" + resourceType);
        }
        
        // A type whose factory is not found stays in m_allResourceTypes but never enters
        // m_resourceTypes.
        if (m_allResourceTypes.contains(resourceType)) {
            // Resource type was already considered, so no need to do it again
            if (logger.isLoggable(Level.FINE)) {
                logger.logp(Level.FINE, CLASS, METHOD,
                        "********** skipping duplicate resourceType=" +
                        resourceType);
            }
            return;
        } else {
            // Add resource type to the Set
            m_allResourceTypes.add(resourceType);
        }

        // Look up the component factory for the newly specified resource type
        IManageableComponentFactory mcFac = 
            getManageableComponentFactory(resourceType);

        // Make sure the resource type was found 'as expected'
        if (mcFac != null) { 
            // Ignore any resource types that are abstract or not displayable,
            //   with the singular exception of Operatings Systems.
            if ("OperatingSystem".equals(resourceType) ||
                    (!isAbstract(mcFac) && isDisplayable(mcFac))) {
                // Add resource type to a list of potential resource types 
                if (logger.isLoggable(Level.FINE)) {
                    logger.logp(Level.FINE, CLASS, METHOD,
                            "   ******* caching resourceType=" +
                            mcFac.getResourceType() + " mcType=" +
                            mcFac.getManageableComponentType());
                }
                m_resourceTypes.put(resourceType, new ResourceType(mcFac));
            } else {
                // Resource marked as abstract or not displayable, so don't
                //   ever use as an initial resource type
                if (logger.isLoggable(Level.FINE)) {
                    logger.logp(Level.FINE, CLASS, METHOD,
                            "   ******* ignoring resourceType=" +
                            mcFac.getResourceType() + " mcType=" +
                            mcFac.getManageableComponentType() +
                            " isAbstract=" + this.isAbstract(mcFac) +
                            " isDisplayable=" + this.isDisplayable(mcFac));
                }
            }
            
            // For each child resource, 'work down the list'
            List<IManageableComponentFactory> children = 
                mcFac.getChildFactories();
            // Children are walked even when their parent was skipped, so concrete subtypes of an
            // abstract type are still collected.
            if (children != null && !children.isEmpty()) {
                for (IManageableComponentFactory childMcFac : children) {
                    if (logger.isLoggable(Level.FINE)) {
                        logger.logp(Level.FINE, CLASS, METHOD,
                                "   ******* process child resourceType=" +
                                childMcFac.getResourceType() +
                                " parent resourceType=" + resourceType);
                    }
                    gatherResourceTypes(childMcFac.getResourceType());
                }
            }
        }
        
        // Record the fact that we've finished with this resourceType
        if (logger.isLoggable(Level.FINE)) {
            logger.logp(Level.FINE, CLASS, METHOD,
                    "********** finished resourceType=" + resourceType);
        }
    }

    // ++++++++++++++++++++++++++++++++++++++++++++++++++++
    /**
     * Returns the proper component factory.  This could be a ManageableEndpoint
     *   factory or a regular component factory.
     * 
     * @param resourceType String containing the resource type of the store of
     *   manageable component factories
     * 
     * @return IManageableEndpointFactory or IManageableComponentFactory
     */
    // ++++++++++++++++++++++++++++++++++++++++++++++++++++
    private IManageableComponentFactory
            getManageableComponentFactory(String resourceType) {
        // Ask the service for the factories of the passed resourceType
        
        IManageableComponentFactory mcFac = null;
        // The service takes a list of types, so a single-entry list is built.
        List<String> resourceTypes = new ArrayList<String>(1);
        resourceTypes.add(resourceType);
        List<IManageableComponentFactory> mcFacs = 
                UsmiService.ManageableComponent.getManageableComponentFactories(
                        resourceTypes);
        
        if (mcFacs != null && !mcFacs.isEmpty()) {
            // The first factory is the default choice. Null is returned when the service returns
            // null or nothing.
            mcFac = mcFacs.get(0);
            
            // If there is more than one, lets try and obtain the non-abstract
            //   and displayable one that is also of type IManageableEndpoint.
            if (mcFacs.size() > 1) {
                Iterator iter = mcFacs.iterator();
                IManageableComponentFactory fac;
                while (iter.hasNext()) {
                    fac = (IManageableComponentFactory) iter.next();
                    if (fac.getElementType()
                            .equals("com.ibm.usmi.services.manageableendpoint.IManageableEndpointFactory") &&
                            !isAbstract(fac) && isDisplayable(fac)) {
                        mcFac = fac;
                        break;
                    }
                }
            }
        }


        return mcFac;
    }
    
    // ++++++++++++++++++++++++++++++++++++++++++++++++++++
    /**
     * Indicates whether the specified manageable component factory corresponds
     *   to an abstract manageable component.
     * 
     * @param mcFac IManageableComponentFactory to test for abstractness
     * @return <code>true</code> if the specified factory corresponds to
     *   an abstract manageable component; <code>false</code> otherwise.
     */
    // ++++++++++++++++++++++++++++++++++++++++++++++++++++
    private boolean isAbstract(IManageableComponentFactory mcFac) {
        // A missing isAbstract property means not abstract. When present, its value must be a
        // Boolean.
        boolean isAbstract = false;
        
        Property isAbstractProp = mcFac.getProperty(
                "isAbstract", Locale.getDefault());
        if (isAbstractProp != null) {
            isAbstract = ((Boolean)isAbstractProp.getValueObject())
                .booleanValue();
        }
        
        return isAbstract;
    }
    
    // ++++++++++++++++++++++++++++++++++++++++++++++++++++
    /**
     * Indicates whether the specified manageable component factory corresponds
     *   to a displayable manageable component.
     * 
     * @param mcFac IManageableComponentFactory to test for displayability
     * @return <code>true</code> if the specified factory corresponds to
     *   a displayable manageable component; <code>false</code> otherwise.
     */
    // ++++++++++++++++++++++++++++++++++++++++++++++++++++
    private boolean isDisplayable(IManageableComponentFactory mcFac) {
        // A missing isDisplayable property means displayable. When present, its value must be a
        // Boolean.
        boolean isDisplayable = true;
        
        Property isDisplayableProp = mcFac.getProperty(
                "isDisplayable", Locale.getDefault());
        if (isDisplayableProp != null) {
            isDisplayable = ((Boolean)isDisplayableProp.getValueObject())
                .booleanValue();
        }
        
        return isDisplayable;
    }
    
    // ++++++++++++++++++++++++++++++++++++++++++++++++++++
    /*
     * Class used to process the XML document and record the label, default
     * resource type and relationships of the member type.
     */
    // ++++++++++++++++++++++++++++++++++++++++++++++++++++
    private class XmlParser
            extends DefaultHandler {
    
        // ++++++++++++++++++++++++++++++++++++++++++++++++++++
        /**
         * Parses the XML resource found at the specified class path location.
         */
        // ++++++++++++++++++++++++++++++++++++++++++++++++++++
        public XmlParser(String path) {
            final String METHOD = "XmlParser()";
            
            try {
                SAXParserFactory parser = SAXParserFactory
                        .newInstance();
                // The factory is not namespace aware, so startElement compares full qualified
                // names.
                parser.setValidating(false);
                
                XMLReader xmlReader = parser.newSAXParser().getXMLReader();
                // Do not resolve external entities
                xmlReader.setFeature(
                        "http://xml.org/sax/features/external-general-entities",
                        false);
                xmlReader.setFeature(
                        "http://xml.org/sax/features/external-parameter-entities",
                        false);
                xmlReader.setContentHandler(this);
                // The path is resolved from the class-path root by this class's loader. A missing
                // resource is skipped without logging and leaves the XML fields unset.
                InputStream in =  XmlGroupMemberType.class.getClassLoader()
                    .getResourceAsStream(path);
                if (in != null) {
                    InputSource src = new InputSource(in);
                    xmlReader.parse(src);
                }
            } catch (Exception e) {
                if (logger.isLoggable(Level.SEVERE)) {
                    logger.logp(Level.SEVERE, CLASS, METHOD,
                            "********** unexpected exception:",
                            e);
                }
            }
        }
        
        
        
        // ++++++++++++++++++++++++++++++++++++++++++++++++++++
        /**
         * Handles each start tag of the XML document.
         */
        // ++++++++++++++++++++++++++++++++++++++++++++++++++++
        public void startElement(String uri, String localName, String qName,
                Attributes attributes) throws SAXException {
            
            if (qName.equals(RELATIONSHIP)) {
                String source = attributes.getValue(SOURCE_ATTR);
                String relationship = attributes.getValue(RELATIONSHIP_ATTR);
                String target = attributes.getValue(TARGET_ATTR);
                // A Relationship element missing any of the three attributes is ignored.
                if (source != null && relationship != null && target != null) {
                    
                    // Check the source class resource type and add/update our
                    //   list if the type was gathered for this member type,
                    //   or if the member type applies to all resources
                    if (m_resourceType == null ||
                            m_allResourceTypes.contains(source)) {
                        List<RelatedResourceRelationship> sourceRelationships =
                            m_relationships.get(source);
                        if (sourceRelationships == null) {
                            sourceRelationships =
                                new ArrayList<RelatedResourceRelationship>();
                            m_relationships.put(source, sourceRelationships);
                        }
    
                        // true marks the entry stored under its source type; false in the target
                        // branch below marks the one stored under its target type.
                        sourceRelationships.add(new RelatedResourceRelationship(
                                source, relationship, target, true));
                    }
                    
                    // Check the target class resource type and add/update our
                    //   list if the type was gathered for this member type,
                    //   or if the member type applies to all resources
                    // Only add the target type if it's not the same as the
                    //   source.  Ignore self-directed relationships.
                    if (target.equals(source) == false &&
                            (m_resourceType == null ||
                            m_allResourceTypes.contains(target))) {
                        List<RelatedResourceRelationship> targetRelationships =
                            m_relationships.get(target);
                        if (targetRelationships == null) {
                            targetRelationships =
                                new ArrayList<RelatedResourceRelationship>();
                            m_relationships.put(target, targetRelationships);
                        }
    
                        targetRelationships.add(new RelatedResourceRelationship(
                                source, relationship, target, false));
                    }
                }
            } else if (qName.equals(LABEL)) {
                // If the element repeats, the last one wins. A missing attribute sets the field to
                // null.
                m_mriId = attributes.getValue(MRI_ID_ATTR);
            } else if (qName.equals(DEFAULT_RESOURCE_TYPE)) {
                m_defaultResourceType = attributes.getValue(TYPE_ATTR);
            }
        }
    }
}
