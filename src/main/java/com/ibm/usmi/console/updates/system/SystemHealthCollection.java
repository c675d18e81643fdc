package com.ibm.usmi.console.updates.system;

import com.ibm.sysmgmt.resource.collection.RelationshipFilter;
import com.ibm.sysmgmt.resource.collection.RelationshipFilterClause;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceFilter;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.navigator.model.ext.UsmiCriteriaCollection;
import com.ibm.usmi.console.updates.UpdateBaseBean;
import com.ibm.usmi.console.updates.UpdateConsolePlugin;
import com.ibm.usmi.console.updates.UpdateStringFetcher;
import com.ibm.usmi.console.updates.UpdateTaskParameters;
import com.ibm.usmi.services.compliance.ComplianceStatus;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * This class represents the system health collection for navigation on the
 * left-hand side of the console.
 */
@Copyright("\n\nLicensed Materials - Property of Example Corp\n\n(C) Copyright Example Corp. 2006, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
@SuppressWarnings("nls")
public final class SystemHealthCollection extends UsmiCriteriaCollection {

	/**
	 * Needed by Serializable interface
	 */
	private static final long serialVersionUID = -7768019804940818084L;

	private Logger m_logger = UpdateConsolePlugin.getLogger();

	/**
	 * Default constructor
	 */
	public SystemHealthCollection() {
		// The label is resolved in the current locale once, at construction.
		super(UpdateStringFetcher.getString("HEALTH_LABEL",
				UpdateBaseBean.getLocale()));
		populate();
	}

	/**
	 * Populate the collection criteria with the systems whose compliance
	 * status matches the requested severity.
	 */
	public void populate() {
		String methodName = "populate"; //$NON-NLS-1$
		if (m_logger.isLoggable(Level.FINER)) {
			m_logger.entering(getClass().getName(), methodName);
		}

		// criteria to query systems by their compliance status
		ResourceCollectionCriteria collectionCriteria = new ResourceCollectionCriteria();
		ResourceListCriteria healthy = new ResourceListCriteria();
		ResourceFilter filter = new ResourceFilter("System");

		// set the status value to compliant unless the task was launched
		// with the unknown severity, in which case use unknown.
		int compliance = ComplianceStatus.COMPLIANT.getValue();
		UpdateTaskParameters parms = UpdateBaseBean.getLaunchParameters();
		// The comparison is exact and case-sensitive. A null parameter set, or any other severity,
		// keeps the COMPLIANT status and the default label.
		if (parms != null && "UNKNOWN".equals(parms.getSeverity())) {
			setLabelOverride(UpdateStringFetcher.getString("UNKNOWN_LABEL",
					UpdateBaseBean.getLocale()));
			compliance = ComplianceStatus.UNKNOWN.getValue();
		}

		RelationshipFilter complianceHealthyFilter = new RelationshipFilter(
				"appliesTo");

		// The numeric status value is concatenated into the filter expression text, so the filter
		// matches systems whose ComplianceSummary has exactly that status.
		complianceHealthyFilter.setSourceResourceFilter(new ResourceFilter(
				"ComplianceSummary", null,
				"ComplianceStatus == " + compliance));
		// This UNION clause holds a single relationship filter, so it matches the appliesTo
		// relationship alone.
		RelationshipFilterClause relationshipClause = new RelationshipFilterClause(
				RelationshipFilterClause.UNION);
		relationshipClause.addRelationshipFilter(complianceHealthyFilter);

		filter.addRelationshipFilterClause(relationshipClause);
		healthy.addResourceFilter(filter);
		collectionCriteria.addResourceListCriteria(healthy);
		// The criteria are set anew on each call, so populate can be re-run after the launch
		// parameters change.
		setCriteria(collectionCriteria);

		// The class name is the column persistence key, so renaming or moving the class loses
		// saved column layouts.
		setColumnPersistenceKey(getClass().getName());

		if (m_logger.isLoggable(Level.FINER)) {
			m_logger.exiting(getClass().getName(), methodName);
		}
	}
}
