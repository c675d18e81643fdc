package com.ibm.usmi.console.navigator.model.ext;

import com.ibm.icu.text.Collator;
import com.ibm.logging.icl.Level;
import com.ibm.logging.icl.TraceType;
import com.ibm.sysmgmt.utils.PropertiesHandler;
import com.ibm.usmi.console.navigator.model.INavNode;
import com.ibm.usmi.console.navigator.model.INavRelationshipRule;
import com.ibm.usmi.console.navigator.model.INavigationHint;
import com.ibm.usmi.console.navigator.model.NavAbstractNavigationHint;
import com.ibm.usmi.console.navigator.model.NavLocale;
import com.ibm.usmi.console.navigator.model.NavRelationshipRule;
import com.ibm.usmi.console.navigator.model.NavigationHintSeparator;
import com.ibm.usmi.services.manageablecomponent.IManageableComponent;
import com.ibm.usmi.services.manageablecomponent.IManageableComponentFactory;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.relationship.IRelationshipFactory;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

/**
 * Wraps a NavigationHint for a USMI node.
 */
public class UsmiNavigationHint extends NavAbstractNavigationHint {
    
    
    private Collator m_collator;

    
    // well-known hint ids
    public static final String MEMBERS           = "VIEW_MEMBERS";
    public static final String CONTENTS          = "VIEW_CONTENTS";
    public static final String RELATED_RESOURCES = "RELATED_RESOURCES";
    public static final String PERSPECTIVES      = "PERSPECTIVES";
    
    public static final String PERSPECTIVE       = "PERSPECTIVE:";
    public static final String RELATIONSHIP      = "RELATIONSHIP:";

    public static final String PROPERTIES        = "PROPERTIES";
    
    public static final String BASIC_TOPOLOGY_ID =  PERSPECTIVE + "BASIC";
    public static final String ALL_TOPOLOGY_ID   =  PERSPECTIVE + "ALL";

    /**
     * Selections with more nodes than this get no hints at all from getNavigationHints(List).
     */
    private static final String PERSPECTIVE_MULTI_SELECT_THRESHOLD_PROP = "com.ibm.usmi.console.navigator.model.topologyPerspectiveMultiSelectThreshold";
    private static final int DEFAULT_PERSPECTIVE_MULTI_SELECT_THRESHOLD = 5;
    private static int s_perspectiveMultiSelectThreshold = DEFAULT_PERSPECTIVE_MULTI_SELECT_THRESHOLD;
    
    static {
        // Read once when the class loads. Surrounding blanks are ignored. A missing or non-numeric
        // value keeps the default of 5, and a parse error is only traced.
        String threshold = PropertiesHandler.getProperty(PERSPECTIVE_MULTI_SELECT_THRESHOLD_PROP);
        if (threshold != null ) {
            try {
                s_perspectiveMultiSelectThreshold = Integer.parseInt(threshold.trim());
            } catch (NumberFormatException nfe) {
                if (Log.logger.isEnabled(Level.ERROR)) {
                    Log.logger.trace(TraceType.NOTE, Level.ERROR, UsmiGroupCollection.class, "static", "********** unexpected exception:", nfe);
                }
            }
        }
    }
    
    
    /**
     * Construct a new instance of navigation hint for the specified id.
     */
    public UsmiNavigationHint(String id) { 
        // Only the PROPERTIES id gets a PROPERTIES view. Every other id, such as VIEW_MEMBERS,
        // gets a TABLE view.
        super(id, id.equals(PROPERTIES) ? PROPERTIES : "TABLE", null, 0, 0);
    }

    
    /**
     * Construct a new instance of navigation hint for the specified id and view type.
     */
    public UsmiNavigationHint(String id, String viewType) { 
        super(id, viewType);
    }

    
    
    /**
     * Construct a new instance of navigation hint for the specified values.
     */
    public UsmiNavigationHint(String id, String viewType, Object criteria) { 
        super(id, viewType, criteria);
    }

    
    
    /**
     * Get the label that can be displayed to the user.
     */
    public String getLabel() {
        return(UsmiStringFetcher.getString(getId()));
    }

    
    
 
    /**
     * Get the collator for the default locale.
     */
    protected Collator getCollator() {
        // Created on first use and kept for the life of this hint, so it follows the locale
        // current at that first call.
        if (m_collator == null) {
            m_collator = Collator.getInstance(NavLocale.current());
        }
        return m_collator;
    }

    
    
    /**
     * The most nodes for which perspectives are offered together.
     */
    public static int getPerspectiveMultiSelectThreshold() {
        return s_perspectiveMultiSelectThreshold;
    }

    /**
     * Static factory method to instantiate an instance of the specialized
     * navigation hint.
     */
    public static INavigationHint newNavigationHint(String id) {
        UsmiNavigationHint hint = null;
        // A null or empty id yields null. Only the three view ids are marked default. Ids with the
        // PERSPECTIVE: or RELATIONSHIP: prefix get their specialised hints. Anything else is
        // looked up by the bare id in the perspective registry, which gives null when no registry
        // is available.
        if (id != null && id.length() > 0) {
            if (id.equals(MEMBERS) || id.equals(PROPERTIES) || id.equals(CONTENTS)) {
                hint = new UsmiNavigationHint(id);
                hint.setDefault(true);
            } else if (id.startsWith(PERSPECTIVE)) {
                hint = new UsmiPerspectiveHint(id);
            } else if (id.startsWith(RELATIONSHIP)) {
                hint = new UsmiRelatedResourceHint(id);
            } else {
                hint = UsmiPerspectiveHint.getPerspective(id);
            }
        }
        
        return hint;
    }

    
    /*
     * Get the default navigation hint for a certain node.
     */
    public static INavigationHint getDefaultNavigationHint(INavNode node) {
        INavigationHint defHint = null;
        
        if (node instanceof UsmiGroupNode) {
            // default for a group is always viewing the members
            UsmiNavigationHint memberHint = new UsmiNavigationHint(MEMBERS);
            memberHint.setDefault(true);
            defHint = memberHint;
        } else if (node instanceof UsmiMeFolderNode) {
            // default for a folder node is always viewing the contents
            UsmiNavigationHint contentHint = new UsmiNavigationHint(CONTENTS);
            contentHint.setDefault(true);
            defHint = contentHint;
        } else if (node instanceof UsmiMcNode) {
            // attempt to find a default for the entity
            UsmiMcNode mcNode = (UsmiMcNode) node;
            IManageableComponent mc = mcNode.getManageableComponent();
            IManageableElement   me = mcNode.getManageableElement();
            IManageableComponentFactory mcFac = UsmiMetaData.getInstance().getMcFactory(me);
            // Without a component factory or a default relationship factory, an MC node gets no
            // default and null is returned.
            if (mcFac != null) {
                // get the default factory
                IRelationshipFactory defaultFactory = UsmiMetaData.getInstance().getDefaultRelationshipFactory(mc);
                if (defaultFactory != null) {
                    // figure out which end, source or target, corresponds to the factory
                    List<String> ancestors = UsmiMetaData.getInstance().getResourceTypeAncestry(mcFac);
                    // The first ancestor type that matches ends the search, and for each type the
                    // source end is tried before the target end. The built rule puts the ME's own
                    // resource type at the matched end and shows the opposite end's type.
                    for (String type : ancestors) {
                        if (type.equals(defaultFactory.getSourceType()) && defaultFactory.isSourceInstance(me)) {
                            // found a source connection
                            INavRelationshipRule rule = new NavRelationshipRule(me.getResourceType(), defaultFactory.getRelationshipType(), defaultFactory.getTargetType());
                            UsmiRelatedResourceHint relHint = new UsmiRelatedResourceHint(rule, defaultFactory.getTargetType(), false);
                            relHint.setDefault(true);
                            defHint = relHint;
                            break;
                        }
                        if (type.equals(defaultFactory.getTargetType()) && defaultFactory.isTargetInstance(me)) {
                            // found a target connection
                            INavRelationshipRule rule = new NavRelationshipRule(defaultFactory.getSourceType(), defaultFactory.getRelationshipType(), me.getResourceType());
                            UsmiRelatedResourceHint relHint = new UsmiRelatedResourceHint(rule, defaultFactory.getSourceType(), false);
                            relHint.setDefault(true);
                            defHint = relHint;
                            break;
                        }
                    }
                }
            }            
        }
        
        return defHint;
    }
 
    
   
    /**
     * Get a list of navigation hints which define how this node can be navigated.
     */
    public static List<INavigationHint> getNavigationHints(INavNode node) {
        // Always returns a list, which is empty for other node kinds or when an MC node has
        // neither related resources nor perspectives.
        List<INavigationHint> hints = new ArrayList<INavigationHint>();
        
        if (node instanceof UsmiGroupNode) {
            // for a group always add a View Members hint
            UsmiNavigationHint memberHint = new UsmiNavigationHint(MEMBERS);
            memberHint.setDefault(true);
            hints.add(memberHint);
        } else if (node instanceof UsmiMeFolderNode) {
            // for a folder node always add a View Contents hint
            UsmiNavigationHint contentHint = new UsmiNavigationHint(CONTENTS);
            contentHint.setDefault(true);
            hints.add(contentHint);
        } else if (node instanceof UsmiMcNode) {
            // create relationship rule hints and perspectives for entity nodes
            UsmiNavigationHint relatedResourcesHint = getRelatedResourcesHint(node);
            if (relatedResourcesHint != null)
                hints.add(relatedResourcesHint);

            UsmiNavigationHint perspectiveHint = getPerspectivesHint(node);
            if (perspectiveHint != null)
                hints.add(perspectiveHint);        
        }
        
        return hints;
    }


    /**
     * Get navigation hints which define how the specified nodes can be navigated.
     */
    public static List<INavigationHint> getNavigationHints(List<INavNode> nodes) {
        int nodesSize = 0;
        // The size is only read when nodes is non-null. With the default threshold of 5, selecting
        // 6 nodes returns null, as does a null or empty list.
        if (nodes == null || (nodesSize = nodes.size()) == 0 || nodesSize > s_perspectiveMultiSelectThreshold) {
            return null;
        }
       
        // if one node only, return the hints for that specific node
        if (nodesSize == 1) {
            return getNavigationHints(nodes.get(0));
        }
        
        // multi-select: only interested in perspectives
        UsmiNavigationHint perspectivesHint = getPerspectivesHint(nodes.get(0));
        if (perspectivesHint == null)
            return null;

        boolean perspectivesCommonToAllNodesSelected = true;
        List<INavigationHint> perspectives = perspectivesHint.getSubhints();
        if (perspectives == null) {
            // made the perspective hint itself a single-element list
            perspectives = new ArrayList<INavigationHint>(1);
            perspectives.add(perspectivesHint);
        }
        // Iterating over an array copy lets perspectives be removed from the list inside the loop
        // without a ConcurrentModificationException.
        INavigationHint[] perspectivesArray = perspectives.toArray(new INavigationHint[perspectives.size()]);

        // for now only interested in whether each perspective is common to all nodes.  If so,
        // note that the original perspectives hint will be used (including any icons).  If else,
        // we'll create a perspectives hint with the common subset of perspectives if any.
        for (INavigationHint hint : perspectivesArray) {
            // Only type 0 perspective hints are tested, so separators and other entries stay in
            // the list. A perspective is dropped as soon as one of the other nodes fails it. The
            // first node is not rechecked because its hint supplied the candidates.
            if (hint.getHintType() == 0 &&
                hint instanceof UsmiPerspectiveHint) {
                UsmiPerspectiveHint perspective = (UsmiPerspectiveHint) hint;
                for (int f = 1; f < nodesSize; f++) {
                    INavNode node = nodes.get(f);
                    if (!perspective.nodeApplies(node)) {
                        perspectives.remove(perspective);
                        perspectivesCommonToAllNodesSelected = false;
                        break;
                    }
                }
            }
        }
        
        if (perspectivesCommonToAllNodesSelected) {
            // if the perspectives all apply to all of the selected objects then
            // all we need to do is return the perspectives hint as is.
            List<INavigationHint> hints = new ArrayList<INavigationHint>(1);
            hints.add(perspectivesHint);
            return hints;
        }
        
        // Nothing left after dropping, so there is nothing to offer.
        if (perspectives.size() == 0) {
            return null;
        }
        
        // A new container holding only the common subset replaces the first node's hint.
        perspectivesHint = new UsmiNavigationHint(PERSPECTIVES);
        perspectivesHint.setSubhints(perspectives);
        List<INavigationHint> hints = new ArrayList<INavigationHint>(1);
        hints.add(perspectivesHint);
        return hints;
    
    }


    
    /**
     * Get navigation hint for related resources.
     */
    private static UsmiNavigationHint getRelatedResourcesHint(INavNode node) {
        String methodName = "getRelatedResourcesHints";
        
        if (!(node instanceof UsmiMcNode)) {
            return null;
        }
        
        UsmiMcNode mcNode = (UsmiMcNode) node;
        IManageableElement me = mcNode.getManageableElement();
        String meResourceType = me.getResourceType();
        
        // we have to iterate up the ME's type tree (from low end to high end)
        List<String> resourceTypeAncestry = UsmiMetaData.getInstance().getResourceTypeAncestry(me);
        
        // Walk through the tree hierarchy of relationship rules, collecting the
        // related resource types and recording which level of relationship rule
        // is being walked. A given resource type could involve multiple relationship
        // rules, at, for example, I.BM.1 level and also at I.B level.
        HashMap<String, UsmiRelatedResourceHint> resourceTypeHintMap = new HashMap<String, UsmiRelatedResourceHint>();
                
        long before = 0;
        // Timing is only measured and traced when FINER tracing is enabled.
        if (Log.logger.isEnabled(Level.FINER)) {
            before = System.currentTimeMillis();
        }

        // Each rule found for an ancestor type is expanded into the rules that are specific to
        // this node.
        for (String type : resourceTypeAncestry) {
            List<INavRelationshipRule> baseRules = UsmiMetaData.getInstance().getRelationshipRules(type);
            if (baseRules != null && baseRules.size() != 0) {
                for (INavRelationshipRule rule : baseRules) {
                    List<INavRelationshipRule> specRules = UsmiRelatedResourceHint.getSpecificRelationshipRules(mcNode, rule, type);
                    if (specRules != null && specRules.size() > 0) {
                        for (INavRelationshipRule specRule : specRules) {
                            // The related type is the end that is not the ME's own type. A rule
                            // whose source is the ME's type gives the target type, and any other
                            // rule gives the source type. Keying the map by it groups every rule
                            // that reaches the same type under one hint.
                            String relType = meResourceType.equals(specRule.getSourceType()) 
                                                    ? specRule.getTargetType() 
                                                    : specRule.getSourceType();
                            // Per related type, the first rule creates a plain hint. A second,
                            // different rule turns it into a cascading fork holding both rules as
                            // subhints. Later rules are added to the fork unless a subhint already
                            // has the same rule as criteria. A repeat of a plain hint's own rule
                            // is ignored.
                            UsmiRelatedResourceHint hint = resourceTypeHintMap.get(relType);
                            if (hint != null) {
                                List<INavigationHint> hintList = hint.getSubhints();
                                // A non-null subhint list means this hint is already a fork.
                                if (hintList != null) {
                                    boolean shouldAdd = true;
                                    for (INavigationHint subHint : hintList) {
                                        if (specRule.equals(subHint.getCriteria())) {
                                            shouldAdd = false;
                                            break;
                                        }
                                    }
                                    if (shouldAdd) {
                                        UsmiRelatedResourceHint subHint = new UsmiRelatedResourceHint(specRule, relType, true);
                                        hint.addSubhint(subHint);
                                    }
                                } else if (!specRule.equals(hint.getCriteria())) {
                                    // move the current hint as a subhint and create a cascading hint (with no view)
                                    UsmiRelatedResourceHint fork = new UsmiRelatedResourceHint(specRule, relType);
                                    // The fork replaces the plain hint in the map. The old hint
                                    // becomes the fork's first subhint, with its relationship
                                    // shown.
                                    resourceTypeHintMap.put(relType, fork);
                                    UsmiRelatedResourceHint subHint  = hint;
                                    subHint.showRelationship(true);
                                    fork.addSubhint(subHint);
                                    subHint = new UsmiRelatedResourceHint(specRule, relType, true);
                                    fork.addSubhint(subHint);
                                }
                            } else {
                                hint = new UsmiRelatedResourceHint(specRule, relType, false);
                                resourceTypeHintMap.put(relType, hint);
                            }
                        }
                    }
                    
                }
           }
        }
        
        // No rule on any ancestor type gives no related resources hint.
        if (resourceTypeHintMap.size() == 0) {
            return null;
        }
        
        UsmiNavigationHint relatedResourcesHint = new UsmiNavigationHint(RELATED_RESOURCES);
        
        Collection<UsmiRelatedResourceHint> hints = resourceTypeHintMap.values();
        // HashMap iteration order is arbitrary, so fork subhints and then the top-level list are
        // sorted to give a stable display order.
        for (UsmiRelatedResourceHint relationHint : hints) {
            List<INavigationHint> subhintList = relationHint.getSubhints();
            if (subhintList != null && subhintList.size() > 1) {
                Collections.sort(subhintList);
            }
            relatedResourcesHint.addSubhint(relationHint);
        }
        
        resourceTypeHintMap.clear();
        Collections.sort(relatedResourcesHint.getSubhints());
        
        if (Log.logger.isEnabled(Level.FINER)) {
            long millis = System.currentTimeMillis()-before;
            Log.logger.trace(TraceType.NOTE, Level.FINER, UsmiNavigationHint.class, methodName, 
                             "########## related resources evaulation for me="+node.getLabel()+" took sec="+((float)millis/1000.0f)+" millis="+millis);
        }

        return relatedResourcesHint;

    }

    
    private static UsmiNavigationHint getPerspectivesHint(INavNode node) {
        String methodName = "getPerspectivesHint";
        // Only ME nodes that are not groups get perspectives.
        if (!(node instanceof UsmiMeNode) || (node instanceof UsmiGroupNode)) {
            return null;
        }
        
        UsmiNavigationHint perspectivesHint = null;
        List<UsmiPerspectiveHint> perspectives = UsmiPerspectiveHint.getAllPerspectives();
        if (perspectives != null && perspectives.size() > 0) {
            long before = 0;
            if (Log.logger.isEnabled(Level.FINER)) {
                before = System.currentTimeMillis();
            }

            List<INavigationHint> hints = new ArrayList<INavigationHint>();
            for (UsmiPerspectiveHint perspective : perspectives) { 
                if (perspective.nodeApplies(node)) {
                    hints.add(perspective);
                }
            }

            if (hints.size() > 0) {
                if (hints.size() > 1) {
                    // The basic topology always sorts first because its compareTo ranks it ahead
                    // of everything else. The separator then goes at index 1, between it and the
                    // rest. A lone basic hint gets no separator.
                    Collections.sort(hints);
                    // put a separator after the basic topology hint
                    // only do this if we have at least one other hint
                    if ((hints.get(0)).getId().equals(UsmiPerspectiveHint.BASIC_TOPOLOGY_ID)) {
                        hints.add(1, new NavigationHintSeparator());
                    }
                }
                // When no perspective applies to the node, null is returned.
                perspectivesHint = new UsmiNavigationHint(PERSPECTIVES);
                perspectivesHint.setSubhints(hints);
            }

            if (Log.logger.isEnabled(Level.FINER)) {
                long millis = System.currentTimeMillis()-before;
                Log.logger.trace(TraceType.NOTE, Level.FINER, UsmiNavigationHint.class, methodName, 
                                 "########## perspective evaulation for me="+node.getLabel()+" took sec="+((float)millis/1000.0f)+" millis="+millis);
            }
        }
        
        return perspectivesHint;
               
    }

}
