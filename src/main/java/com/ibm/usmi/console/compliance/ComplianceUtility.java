package com.ibm.usmi.console.compliance;

import com.ibm.sysmgmt.resource.collection.RelationshipFilter;
import com.ibm.sysmgmt.resource.collection.RelationshipFilterClause;
import com.ibm.sysmgmt.resource.collection.ResourceFilter;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.usmi.console.navigator.model.INavNode;
import com.ibm.usmi.console.navigator.model.ext.UsmiMeNode;
import com.ibm.usmi.services.manageableelement.IManageableElement;

import java.util.ArrayList;
import java.util.List;

/**
 * Static helpers that resolve the compliance target systems and build resource queries for their
 * compliance issues.
 */
@com.ibm.sysmgmt.utils.Copyright("\n\nLicensed Materials - Property of IBM\n\n" + "(C) Copyright IBM Corp. 2007, 2011 All Rights Reserved.\n\n" + "US Government Users Restricted Rights - Use, duplication or\n"
		+ "disclosure restricted by GSA ADP Schedule Contract with\n" + "IBM Corp.\n\n\n")
public class ComplianceUtility
{

	final static String copyright = "(C) Copyright IBM Corp. 2007, 2011.";

	/**
	 * Retrieves the specified target.
	 * 
	 * @return List<IManageableElement>.
	 */
	public static List<IManageableElement> getExtensionTarget()
	{
		final ComplianceSystemSelectionBean bean = ComplianceSystemSelectionBean
				.getInstance();
		// See if provided.
		List<IManageableElement> targets = bean.getTargets();
		// Targets from the activation context or a confirmed chooser take priority over the raw
		// chooser selection.
		if (targets != null && targets.size() != 0)
			return targets;

		// Use Me nodes to retrieve targets.
		targets = new ArrayList<IManageableElement>();

		final List<INavNode> nodes = bean.getSelection();
		// Returns null, not an empty list, when there are neither targets nor a selection. An
		// empty selection gives an empty list.
		if (nodes == null)
			return null;

		// Every selected node must be a UsmiMeNode, or the cast throws ClassCastException.
		for (final INavNode node : nodes)
			targets.add(((UsmiMeNode) node).getManageableElement());
		return targets;

	}

	// ----------------------------------------------------------------
	// Returns RLC for compliance issues against the target system.
	// ----------------------------------------------------------------
	public static ResourceListCriteria getIssuesForSystem(
			final IManageableElement target)
	{
		// Top-level query is for ComplianceIssues
		final ResourceListCriteria resourceListCriteria = new ResourceListCriteria(
				"ComplianceIssue");

		// Filter only the resources
		final ResourceFilter filter = new ResourceFilter("ComplianceIssue");

		// Determine related ComplianceIssues
		// First, define the exposes relationship filter
		final RelationshipFilter exposesRelationshipFilter = new RelationshipFilter(
				"exposes");
		// The query goes two hops. It matches ComplianceIssues exposed by a ComplianceResult whose
		// appliesTo relationship points at the target system.
		exposesRelationshipFilter.setSourceResourceFilter(getResultsForSystem(target));

		// Now attach relationship filters to that result resource
		final RelationshipFilterClause systemIssueRelationshipFilterClause = new RelationshipFilterClause(
				RelationshipFilterClause.UNION);
		// This is a UNION clause with one filter; adding more relationship filters here would
		// widen the match.
		systemIssueRelationshipFilterClause
				.addRelationshipFilter(exposesRelationshipFilter);

		// Attach relationship filter clauses to resource filter
		filter.addRelationshipFilterClause(systemIssueRelationshipFilterClause);

		// Attach filters to RLC
		resourceListCriteria.addResourceFilter(filter);

		return resourceListCriteria;
	}

	// ================================================================
	// Private Methods
	// ================================================================

	/**
	 * Get ComplianceResultFilter for the target system.
	 * 
	 * @param target
	 * @return ResourceFilter
	 */
	private static ResourceFilter getResultsForSystem(
			final IManageableElement target)
	{
		// Filter only the resources
		final ResourceFilter filter = new ResourceFilter("ComplianceResult");

		// Determine related appliesTo ComplianceResults
		// First, define the AppliesTo relationship filter
		final RelationshipFilter appliesToRelationshipFilter = new RelationshipFilter(
				"appliesTo");
		// The target is matched by GUID and resource type, so the target must not be null.
		appliesToRelationshipFilter.setTargetResourceFilter(new ResourceFilter(
				target.getGUID(), target.getResourceType()));

		// Now attach relationship filters to that result resource
		final RelationshipFilterClause clause = new RelationshipFilterClause(
				RelationshipFilterClause.UNION);
		clause.addRelationshipFilter(appliesToRelationshipFilter);

		// Attach it to the ComplianceResult filter
		filter.addRelationshipFilterClause(clause);

		return filter;
	}

}
