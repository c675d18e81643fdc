package com.ibm.usmi.console.widgets.scoreboard;

import com.ibm.logging.icl.Level;
import com.ibm.sysmgmt.resource.collection.RelationshipFilter;
import com.ibm.sysmgmt.resource.collection.RelationshipFilterClause;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceFilter;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.usmi.console.navigator.model.INavTableColumnDescriptor;
import com.ibm.usmi.console.navigator.model.ext.UsmiCriteriaCollection;
import com.ibm.usmi.console.navigator.model.ext.UsmiService;
import com.ibm.usmi.console.navigator.model.ext.UsmiStatusCategoryColumnDescriptor;
import com.ibm.usmi.console.navigator.model.ext.UsmiTableColumnDescriptor;
import com.ibm.usmi.console.utils.LogUtils;
import com.ibm.usmi.services.status.IStatusCategory;

import java.util.ArrayList;
import java.util.List;

/**
 * Collection representing the scoreboard details page table.
 */
public class ScoreboardDetailsCollection extends UsmiCriteriaCollection {

	// Convenience constants for indicating the severity for which the collection should be
	// populated.
	public static final int CRITICAL = 0;
	public static final int WARNING = 1;
	public static final int INFORMATIONAL = 2;
	public static final int OK = 3;
	public static final int ALL = 4;

	// The category IDs (identifying status categories)
	private String [] m_categoryIds;

    /**
     * Constructor.
     */
	public ScoreboardDetailsCollection(String label,
									   ResourceCollectionCriteria criteria,
									   int severity,
									   String [] categoryIds)
	{
		// Augment the specified criteria by the severity and category IDs.
		super(label, null, augmentCriteriaBySeverity(criteria, severity, categoryIds));

		m_categoryIds = categoryIds;
	}

    /**
     * Get the default set of table column descriptors.
     */
	@Override
	public List<INavTableColumnDescriptor> getDefaultTableColumnDescriptors() {

		List<INavTableColumnDescriptor> cols = new ArrayList<INavTableColumnDescriptor>();

	    // Add a column for resource name.
	    cols.add(new UsmiTableColumnDescriptor("DisplayName", 31, "NAME"));  //$NON-NLS-1$//$NON-NLS-2$

		// Add a column for resource access state.
		cols.add(new UsmiTableColumnDescriptor("AccessState", 34, "ACCESS"));  //$NON-NLS-1$//$NON-NLS-2$

		// Loop over each of the status categories for which to display table columns.
		for (String catId : m_categoryIds) {

			// If the category exists.
			IStatusCategory category = UsmiService.Status.getStatusCategory(catId);

			if (category != null) {

				// Create a status column descriptor for the category.
					UsmiStatusCategoryColumnDescriptor statusCategoryColDesc = new UsmiStatusCategoryColumnDescriptor(category);

					// Add the status category column descriptor to the list column descriptors.
				    cols.add(statusCategoryColDesc);
			}
		}

		return cols;
	}

	/**
     * Get the full set of table column descriptors.
     */
	@Override
	public List<INavTableColumnDescriptor> getAvailableTableColumnDescriptors()
	{
		// Only the minimal set of table columns is available.
		return getDefaultTableColumnDescriptors();
	}

	/**
     * Augment the specified criteria by the severity and category IDs.
     */
	private static ResourceCollectionCriteria augmentCriteriaBySeverity(
															ResourceCollectionCriteria criteria,
															int severity,
															String [] categoryIds)
	{
		String methodName = "augmentCriteriaBySeverity"; 					//$NON-NLS-1$

		ResourceCollectionCriteria rcc = null;

		try {

			// Clone the specified criteria.
			rcc = (ResourceCollectionCriteria)criteria.clone();

			// ALL adds no status filter, so the cloned criteria is returned unchanged; the
			// severity switch and query below run only for the other constants.
			if (severity != ALL) {

		        // Convert the severity parameter constant to the actual status severities
		        // used in the query string below.

				List<Integer> actualSeverities = new ArrayList<Integer>();

		        // These are the raw status severities behind each constant, matching the buckets
		        // in ScoreboardRow: CRITICAL is 0 and 1, WARNING is 2 and 3, INFORMATIONAL is 4.
		        // OK lists every severity because augmentResourceFilterBySeverity then negates the
		        // relationship.
		        switch (severity) {

		            case CRITICAL:
		            	actualSeverities.add(Integer.valueOf(1));
		            	actualSeverities.add(Integer.valueOf(0));
		                break;

		            case WARNING:
	            	 	actualSeverities.add(Integer.valueOf(3));
	            	 	actualSeverities.add(Integer.valueOf(2));
		                break;

		            case INFORMATIONAL:
		            	actualSeverities.add(Integer.valueOf(4));
		                break;

		            // With all five severities and exists=false, OK means no status of the listed
		            // categories at any severity.
		            case OK:
		            	actualSeverities.add(Integer.valueOf(1));
		            	actualSeverities.add(Integer.valueOf(0));
		            	actualSeverities.add(Integer.valueOf(3));
		            	actualSeverities.add(Integer.valueOf(2));
		            	actualSeverities.add(Integer.valueOf(4));
		                break;
		        }

		        // Construct a query string specifying the category IDs and severity.

		        int categoryIndex = 0;
		        int severityIndex = 0;
		        StringBuffer buffer = new StringBuffer();

		        buffer.append("("); //$NON-NLS-1$

		        // Unknown category IDs are skipped, as in getDefaultTableColumnDescriptors, so the
		        // query and the columns cover the same categories. For categories "A" and "B" with
		        // CRITICAL the buffer becomes "(CategoryID = 'A' || CategoryID = 'B') && (Severity
		        // = 1 || Severity = 0)".
		        for (String categoryId : categoryIds) {

		        	// Only include categories known to the status service.
		        	if (UsmiService.Status.getStatusCategory(categoryId) == null) {
		        		continue;
		        	}

		        	// categoryIndex counts only appended categories, so a skipped first ID does
		        	// not leave a leading " || ".
		        	if (categoryIndex > 0) {
		        		buffer.append(" || "); //$NON-NLS-1$
		        	}

			        buffer.append("CategoryID"); //$NON-NLS-1$
			        buffer.append(" = '"); //$NON-NLS-1$
			        buffer.append(categoryId);
			        buffer.append("'"); //$NON-NLS-1$

			        categoryIndex++;
		        }

		        // With no known category no status can match, so the category group is the empty
		        // ID, which no status has: OK then lists every resource and the other severities none.
		        if (categoryIndex == 0) {
		        	buffer.append("CategoryID = ''"); //$NON-NLS-1$
		        }

		        buffer.append(") && ("); //$NON-NLS-1$

		        for (int actualSeverity : actualSeverities) {

		        	// severityIndex works the same way for the severity terms.
		        	if (severityIndex > 0) {
		        		buffer.append(" || "); //$NON-NLS-1$
		        	}

			        buffer.append("Severity"); //$NON-NLS-1$
			        buffer.append(" = "); //$NON-NLS-1$
			        buffer.append(actualSeverity);

			        severityIndex++;
		        }

		        buffer.append(")"); //$NON-NLS-1$

		        // Loop over each of the resource collection criteria.
		        for (ResourceListCriteria rlc : rcc.getResourceListCriteria()) {

		        	// Get the array of resource filters.
		        	ResourceFilter [] resourceFilters = rlc.getResourceFilters();

		        	// Every existing filter gets the same status clause. A list with no filters
		        	// gets a new filter of its resource type, so that list is narrowed by category
		        	// and severity too.
		        	if (resourceFilters.length > 0) {

		        		// Loop over each of the resource filters, augmenting it by the criteria
		        		// for the category and severity.

		        		for (ResourceFilter resourceFilter : resourceFilters) {
		        			augmentResourceFilterBySeverity(resourceFilter, severity, buffer.toString());
		        		}

		        	} else {

		        		// Create a resource filter, using the resource type for the list
		        		// criteria, augmenting it by the criteria for the category and severity.

		        		ResourceFilter resourceFilter = new ResourceFilter(rlc.getResourceType());

		        		augmentResourceFilterBySeverity(resourceFilter, severity, buffer.toString());

		        		// Add the new resource filter to the list criteria.
		        		rlc.addResourceFilter(resourceFilter);
		        	}
		        }
			}
		} catch (Exception e) {
            // On any exception the error is logged and rcc is returned as it stands. It is null if
            // the clone itself failed.
            if (Log.logger.isEnabled(Level.ERROR)) {
                LogUtils.exception(Log.logger, ScoreboardDetailsCollection.class, methodName, e);
            }
        }

		return rcc;
	}

	/**
     * Augment the specified resource filter by the criteria for the category and severity.
     */
	private static void augmentResourceFilterBySeverity(
												ResourceFilter resourceFilter,
												int severity,
												String queryString)
	{
		// Create a relationship filter clause and add it to the resource filter.
		RelationshipFilterClause relationshipFilterClause =
			new RelationshipFilterClause(RelationshipFilterClause.UNION);

		// Create a relationship filter and add it to the relationship filter clause.
		RelationshipFilter relationshipFilter =
			new RelationshipFilter("appliesTo"); //$NON-NLS-1$

		// Create a status resource filter and add it to the relationship filter.
		ResourceFilter statusResourceFilter =
			new ResourceFilter("Status", null, queryString); //$NON-NLS-1$

		resourceFilter.addRelationshipFilterClause(relationshipFilterClause);

		relationshipFilterClause.addRelationshipFilter(relationshipFilter);

		relationshipFilter.setSourceResourceFilter(statusResourceFilter);

		// If the severity for which we want to return a collection is OK,
		// then indicate that the relationship should not exist, i.e. find
		// all resources that don't have alerts of the given categories.

		if (severity == OK) {
			// The "appliesTo" relationship from a matching Status must be absent, so the result is
			// resources without such a status.
			relationshipFilter.setExists(false);
		}
	}
}
