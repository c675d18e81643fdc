package com.ibm.usmi.console.navigator.model.ext;

import com.ibm.usmi.console.navigator.model.INavLinkStyle;
import com.ibm.usmi.console.navigator.model.INavNodeStyle;
import com.ibm.usmi.console.navigator.model.INavRelationshipRule;
import com.ibm.usmi.console.navigator.model.NavRelationshipRule;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.relationship.IRelationshipFactory;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.StringTokenizer;

public class UsmiRelatedResourceHint extends UsmiNavigationHint
{
    //
	// The label is based on a combination of node/link style defaults and is
	// slightly different pending on the showRelationship option. Both the
	// label and the showRelationship flag remain separate to permit flexibility
	// at runtime.
    //
	private String m_label;
    private boolean m_showRelationship;	
    private String m_relatedType;
    private boolean m_relatedTypeIsTarget;
	private INavNodeStyle m_sourceNodeStyle;    
	private INavNodeStyle m_targetNodeStyle;
	private INavLinkStyle m_linkStyle;    
    
    public UsmiRelatedResourceHint(INavRelationshipRule criteria, String relatedType)
	{
		super(relatedType, "TABLE", criteria);
		setRule(criteria, relatedType, false);
	}

    public UsmiRelatedResourceHint(INavRelationshipRule criteria, String relatedType, boolean showRelationshipOnLabel)
	{
		super(UsmiRelatedResourceHint.getHintId(criteria, relatedType),
			  "TABLE", criteria);
		setRule(criteria, relatedType, showRelationshipOnLabel);
	}  
    
    public UsmiRelatedResourceHint(String hintId)
    {
        super(hintId);
        // Splits on ':' and skips empty tokens, so the id needs three non-empty parts and no ':'
        // inside a type or relationship name. With fewer parts, nextToken throws
        // NoSuchElementException.
        StringTokenizer tokens = new StringTokenizer(hintId.substring("RELATIONSHIP:".length()), ":");
        String source = tokens.nextToken();
        String relationship = tokens.nextToken();
        String target = tokens.nextToken();
        // Without a '*' marker the related type is the target. The marker makes it the source, so
        // "RELATIONSHIP:A:hosts:*B" yields rule (A, hosts, B) with related type A.
        String relatedType = target;
        if (target.charAt(0) == '*')
    	{
        	//
        	// This was a reflexive link, adjust back to original form.
        	//
        	target = target.substring(1);
        	relatedType = source;
    	}
        INavRelationshipRule criteria = new NavRelationshipRule(source, relationship, target);
        setRule(criteria, relatedType, false);
    }
    
    @Override
    public String getLabel()
    {
    	return m_label;
    }
	
	private void setLabel()
	{
		if (!m_showRelationship)
		{
			// Without the relationship, the label is just the node label of the related end.
			m_label = m_relatedTypeIsTarget ? m_targetNodeStyle.getLabel() : m_sourceNodeStyle.getLabel();
		}
		else
		{
			Object args[] = new Object[2];
			String format = null;
			// Both formats receive the link label and the node label of the end that is not the
			// related type, in the order each format expects.
			if (m_relatedTypeIsTarget)
			{
				format = "RELATED_RESOURCE_TARGET_FORMAT";
				args[0] = m_sourceNodeStyle.getLabel();
				args[1] = m_linkStyle.getLabel();
			}
			else
			{
				format = "RELATED_RESOURCE_SOURCE_FORMAT";
				args[0] = m_linkStyle.getLabel();
				args[1] = m_targetNodeStyle.getLabel();
			}
			m_label = UsmiStringFetcher.getString(format, args);			
		}
	}

    private void setRule(INavRelationshipRule rule, String relatedType, boolean showRelationshipOnLabel)
    {
        m_showRelationship = showRelationshipOnLabel;
        m_relatedType = relatedType;
        // When the source and target types are equal this is true, so the label and the default
        // check treat the target end as the related one.
        m_relatedTypeIsTarget = m_relatedType.equals(rule.getTargetType());
        m_sourceNodeStyle = UsmiMetaData.getInstance().getNodeStyle(rule.getSourceType());
        m_targetNodeStyle = UsmiMetaData.getInstance().getNodeStyle(rule.getTargetType());
        m_linkStyle = UsmiMetaData.getInstance().getLinkStyle(rule.getRelationship());
        setCriteria(rule);
		// This must run after the three styles are looked up above, since it reads them.
		setLabel();
		//
		// This is a default navigation hint if the relationship factory for
		// the rule is also the default relationship factory for the resource
		// type on the other end of the rule.
		//
		String resourceType = m_relatedTypeIsTarget ? rule.getSourceType() : rule.getTargetType();
        IRelationshipFactory relFac = UsmiMetaData.getInstance().getRelationshipFactory(rule);
        IRelationshipFactory defaultRelFac =
        	UsmiMetaData.getInstance().getDefaultRelationshipFactory(resourceType);
		// Factories are compared by identity. A missing factory on either side never counts as
		// default.
		boolean isDefault = relFac != null && defaultRelFac != null && relFac == defaultRelFac;
		setDefault(isDefault);        
    }
    
    /**
     * Rebuilds the label at once; the rule and styles stay as they were.
     */
    public void showRelationship(boolean showRelationshipOnLabel)
    {
        m_showRelationship = showRelationshipOnLabel;
		setLabel();
    }
    
    /**
     * Given a base relationship criteria, this method looks up the relationship factory
     * for the criteria and returns all the INavRelationshipRule's that are plug-in
     * specific. 
     * @param node - Source node
     * @param baseRule - node relative rule
     * @param resourceType - Target resource type
     * @return List of INavRelationshipRule objects, or null if none apply
     */
    public static List<INavRelationshipRule> getSpecificRelationshipRules(UsmiMeNode node,
    																	  INavRelationshipRule baseRule,
    																	  String resourceType)
    {
    	// Stays null when no factory matches the base rule, or when the element is neither source
    	// nor target. An empty list comes back when the element qualifies but its type set is
    	// empty.
    	List<INavRelationshipRule> rules = null;
    	IRelationshipFactory relFac = UsmiMetaData.getInstance().getRelationshipFactory(baseRule);
    	IManageableElement me = node.getManageableElement();
    	String meResourceType = me.getResourceType();
    	if (relFac != null)
    	{
    		if (relFac.isSourceInstance(me))
    		{
    			rules = new ArrayList<INavRelationshipRule>();
    			Set<String> targetTypes = relFac.getTargetTypes(me);
    			Iterator<String> i = targetTypes.iterator();
    			while (i.hasNext())
    			{
    				NavRelationshipRule rule =
    					new NavRelationshipRule(meResourceType, baseRule.getRelationship(), i.next());
    				rules.add(rule);
    			}
    		}
    		// An element that is both source and target adds rules in both directions to the same
    		// list.
    		if (relFac.isTargetInstance(me))
	    	{
    			if (rules == null)
    			{
    				rules = new ArrayList<INavRelationshipRule>();
    			}
				Set<String> sourceTypes = relFac.getSourceTypes(me);
    			Iterator<String> i = sourceTypes.iterator();
    			while (i.hasNext())
    			{
    				NavRelationshipRule rule =
    					new NavRelationshipRule(i.next(), baseRule.getRelationship(), meResourceType);
    				rules.add(rule);
    			}
	    	}
    	}
    	return rules;
    }    

    private static String getHintId(INavRelationshipRule criteria, String relatedType)
    {	//The hint id format is parsed by the String constructor, so it must stay
    	//stable and must also handle relationships between the same type.
    	StringBuilder buffer  = new StringBuilder();
    	buffer.append("RELATIONSHIP:").append(criteria.getSourceType()).append(':');
    	buffer.append(criteria.getRelationship()).append(':');
    	// Example: rule (A, hosts, B) with related type A gives "RELATIONSHIP:A:hosts:*B". For a
    	// rule from A to A no marker is written, because source and target already agree.
    	if (relatedType != null &&
    		relatedType.equals(criteria.getSourceType()) &&
    		!criteria.getSourceType().equals(criteria.getTargetType()))
    	{
    		//
    		// Indicate reflexive link masquerading as inverse link.
    		//
    		buffer.append('*');  
    	}
    	buffer.append(criteria.getTargetType());

    	return buffer.toString();
    }
}
