/*
 * Topology perspectives become navigation hints whose id is "PERSPECTIVE:" plus the perspective
 * id, and each hint wraps an IUsmiPerspective. The perspective's resource collection criteria
 * become the hint's criteria and set its graph build depths. A hint is built either from a
 * perspective object or from an id looked up in the registry that the registry factory supplies;
 * the static lookups use the same registry and return null when none is available. nodeApplies
 * decides which element nodes a perspective is offered for, and compareTo sorts the basic topology
 * ahead of the rest.
 */
package com.ibm.usmi.console.navigator.model.ext;

import com.ibm.logging.icl.Level;
import com.ibm.logging.icl.TraceType;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionCriteria;
import com.ibm.usmi.console.navigator.model.INavCollection;
import com.ibm.usmi.console.navigator.model.INavCollectionAttributes;
import com.ibm.usmi.console.navigator.model.INavNode;
import com.ibm.usmi.console.navigator.model.INavigationHint;
import com.ibm.usmi.console.navigator.model.NavException;
import com.ibm.usmi.console.navigator.model.NavLocale;
import com.ibm.usmi.console.navigator.model.ext.perspective.UsmiPerspectiveHintRegistryFactory;

import java.util.List;

/**
 * Implements a perspective of topology. A perspective basically defines what resource types
 * should be included in the view.
 */
public class UsmiPerspectiveHint extends UsmiNavigationHint {
    
    /**
     * These depths are used when the criteria leave a depth null: a build depth of 2 with no
     * maximum gives depth 2 and max depth 6.
     */
    private static final int DEFAULT_DEPTH = 3;
    private static final int DEFAULT_MAX_DEPTH = 6;

    /**
     * Stays null when the id-based constructor finds no registry or no matching perspective; the
     * criteria and depths then remain as the superclass constructor set them.
     */
    private IUsmiPerspective m_perspective;
    

    /**
     * Constructor to create a perspective hint from a perspective.
     */
    public UsmiPerspectiveHint(IUsmiPerspective perspective) {
        super(PERSPECTIVE+perspective.getId(), "GRAPH", perspective.getCriteria());
        m_perspective = perspective;
        
        // set custom depths if defined
        Integer depth = m_perspective.getCriteria().getBuildDepth();
        Integer maxDepth = m_perspective.getCriteria().getMaximumDepth();
        setDepth(depth != null ? depth.intValue() : DEFAULT_DEPTH);
        setMaxDepth(maxDepth != null ? maxDepth.intValue() : DEFAULT_MAX_DEPTH);
    }

    
    
    /**
     * Construct a hint for an existing perspective.
     */
    public UsmiPerspectiveHint(String id) {
        // The one-argument superclass constructor sets the view type to "TABLE" with no criteria,
        // and this constructor keeps that view type, unlike the perspective constructor's "GRAPH".
        super(id);
        
        // Strips the prefix, so "PERSPECTIVE:BASIC" looks up "BASIC"; newNavigationHint only calls
        // this constructor for ids that start with the prefix.
        String perspectiveId = id.substring(PERSPECTIVE.length());
        IUsmiPerspectiveRegistry registry = getUsmiPerspectiveHintRegistry();
        if (registry != null) {
            m_perspective = registry.getPerspective(perspectiveId);
        }
        
        if (m_perspective != null) {
            ResourceCollectionCriteria criteria = m_perspective.getCriteria();
            setCriteria(criteria);
            
            // set custom depths if defined
            Integer depth = criteria.getBuildDepth();
            Integer maxDepth = criteria.getMaximumDepth();
            setDepth(depth != null ? depth.intValue() : DEFAULT_DEPTH);
            setMaxDepth(maxDepth != null ? maxDepth.intValue() : DEFAULT_MAX_DEPTH);
        }
    }
    


    /**
     * A perspective that builds its own collection instead of the topology graph.
     */
    public interface ICustomCollectionPerspective extends IUsmiPerspective {
        public INavCollection getCollection(List<INavNode> originNodes, INavCollectionAttributes attributes)
            throws NavException;
    }

    public boolean isCustomPerspective() {
        return m_perspective instanceof ICustomCollectionPerspective;
    }

    public INavCollection getCustomCollection(List<INavNode> originNodes, INavCollectionAttributes attributes)
            throws NavException {
        // This cast is valid only when isCustomPerspective returns true; for any other perspective
        // it throws ClassCastException.
        return ((ICustomCollectionPerspective) m_perspective).getCollection(originNodes, attributes);
    }

    /**
     * Whether or not the criteria defined by hint (the perspective) applies to the
     * specified node (ME).
     */
    public boolean nodeApplies(INavNode node) {
        String methodName = "nodeApplies";

        if (!(node instanceof UsmiMeNode)) {
            return false;
        }

        // The "ALL" perspective matches every element node without checking any criteria.
        if (getId().equals(ALL_TOPOLOGY_ID)) {
            return true;
        }

        try {
            UsmiMeNode meNode = (UsmiMeNode) node;
            ResourceCollectionCriteria criteria = (ResourceCollectionCriteria) getCriteria();
            // couldSatisfy tests the element against the perspective criteria. A mismatch gives
            // false, and so does any exception, including a failed criteria cast, because the
            // catch below traces it instead of rethrowing.
            if (!UsmiService.ManageableElement.couldSatisfy(meNode.getManageableElement(), criteria)) {
                return false;
            }
        
        } catch (Exception e) {
            // unexpected: just trace and return false (don't propagate exception)
            if (Log.logger.isEnabled(Level.ERROR)) {
                Log.logger.trace(TraceType.NOTE, Level.ERROR, getClass(), methodName, "********** unexpected exception:", e);
            }
            return false;
        }
        
        return true;
    }

    
    public String getLabel() {
        return m_perspective.getLabel(NavLocale.current());
    }

    
    public int compareTo(INavigationHint hint) {
        // if either one is the basic topology hint then always win
        if (getId().equals(BASIC_TOPOLOGY_ID)) {
            return -1;
        } else if (hint.getId().equals(BASIC_TOPOLOGY_ID)) {
            return 1;
        } else {
            return super.compareTo(hint);
        }
    }

    
    public static UsmiPerspectiveHint getPerspective(String perspectiveId) {
        IUsmiPerspectiveRegistry registry = getUsmiPerspectiveHintRegistry();
        if (registry != null) {
            return registry.getPerspectiveHint(perspectiveId);
        }
        return null;
    }
    
    
    public static List<UsmiPerspectiveHint> getAllPerspectives() {
        IUsmiPerspectiveRegistry registry = getUsmiPerspectiveHintRegistry();
        if (registry != null) {
            return registry.getAllPerspectives();
        }
        return null;
    }

    
    /**
     * Either the factory or its registry may be absent; both static lookups then return null,
     * which callers treat as having no perspectives.
     */
    private static IUsmiPerspectiveRegistry getUsmiPerspectiveHintRegistry() {
        UsmiPerspectiveHintRegistryFactory factory = UsmiPerspectiveHintRegistryFactory.getInstance();
        if (factory != null) {
            return factory.getUsmiPerspectiveHintRegistry();
        } 
        return null;
    }
 
}
