package com.ibm.usmi.console.widgets.navigator.tasks.nontargeted;

import com.ibm.faces.util.StringUtil;
import com.ibm.logging.icl.Level;
import com.ibm.sysmgmt.utils.IThreadContext;
import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.usmi.console.faces.utils.UIFacesUtils;
import com.ibm.usmi.console.navigator.model.INavCollection;
import com.ibm.usmi.console.navigator.model.INavGuiService;
import com.ibm.usmi.console.navigator.model.INavNode;
import com.ibm.usmi.console.navigator.model.INavProperty;
import com.ibm.usmi.console.navigator.model.INavRelationship;
import com.ibm.usmi.console.navigator.model.INavTableColumnDescriptor;
import com.ibm.usmi.console.navigator.model.NavException;
import com.ibm.usmi.console.portlet.ErrorMessageHelper;
import com.ibm.usmi.console.utils.LogUtils;
import com.ibm.usmi.console.widgets.navigator.NavControllerBean;
import com.ibm.usmi.console.widgets.navigator.NavSnapshot;
import com.ibm.usmi.console.widgets.navigator.map.NavPluggableMapView;
import com.ibm.usmi.console.widgets.navigator.table.NavPluggableNodeTableView;
import com.ibm.usmi.console.widgets.navigator.table.NavPluggableRelationshipTableView;
import com.ibm.usmi.console.widgets.navigator.tasks.NavUITaskAdapter;
import com.ibm.usmi.console.widgets.navigator.utils.NavUtil;
import com.ibm.usmi.console.widgets.utils.UsmcUIUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Vector;

import javax.faces.context.FacesContext;
import javax.portlet.PortletSession;

/**
 * URL task that builds CSV rows for the current view and stores them in the portlet session. It
 * then opens the export JSP with the session key and a file name.
 */
public class NavExportTask extends NavUITaskAdapter {

	/** Standard copyright information */
	public static final String COPYRIGHT = "\n\nLicensed Materials - Property of Northwind Systems\n\n(C) Copyright Northwind Systems 2000, 2010 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nNorthwind Systems.\n\n\n";

	/** Touch point to open a browser window. */
	private static final String EXPORT_JSP = "/NavigatorWidgetExport.jsp";

	/** Session attribute prefix for the exported data */
	public static final String COLLECTION_DATA_ATTRIBUTE = "collectionData";

	/** Parameters to pass along to the browser */
	public static final String EXPORT_ID_PARAMETER = "exportId";

	public static final String FILENAME_PARAMETER = "filename";

	private static final String FILENAME_SUFFIX = ".csv";

	/**
	 * Create the export task
	 * 
	 * @param aID
	 *            - repository id for the task
	 * @param aLabel
	 *            - task label
	 * @param aSnapshot
	 *            - snapshot to operate on
	 */
	public NavExportTask(String aID, String aLabel, NavSnapshot aSnapshot) {
		super(aID);
		setLabel(aLabel);
		setSnapshot(aSnapshot);
		// URL task type
		setTaskType(2);

	}

	/** NavUITask implementation. */
	public void run(Map aMap) {
		String methodName = "run";
		if (Log.logger.isEnabled(Level.FINER)) {
			LogUtils.entering(Log.logger, getClass(), methodName);
		}

		// Fetched outside the try so the NavException handler can use it to report the error.
		NavControllerBean navController = (NavControllerBean) getSnapshot()
				.getNavBaseUIComponentBean();
		try {

			FacesContext fc = FacesContext.getCurrentInstance();
			Locale locale = getSnapshot().getLocale();
			IThreadContext ctxt = ThreadContextService.getCurrent();
			INavGuiService guiService = (INavGuiService) ctxt
					.getAttribute(INavGuiService.class.getName());

			INavCollection navCollection = getSnapshot().getNavCollection();
			List<INavTableColumnDescriptor> tableDescriptors = null;
			List<INavNode> nodes = null;
			List<INavRelationship> relationships = null;

			String curViewId = navController.getCurrentViewId();

            // The view decides what is exported. TABLE exports the sorted and filtered nodes with
            // the table's columns. TABLE_RELATIONSHIP exports only relationships. Any other view
            // exports the whole collection.
            if (curViewId.equals("TABLE")) {
                NavPluggableNodeTableView tableView = (NavPluggableNodeTableView) navController
                        .getCurrentView();
                tableDescriptors = tableView.getTableColumnDescriptors();
                nodes = tableView.getSortedAndFilteredNodes();
                // if all the nodes are there, then also export the
                // relationships.
                if (navCollection.getNodeCount() == nodes.size()) {
                    // Relationships are exported only when no node was filtered out, for example
                    // 10 of 10 nodes. With 7 of 10, a relationship could name a node that is
                    // missing from the file.
                    relationships = navCollection.getAllRelationships();
                } else {
                    // export no relationships
                    relationships = new ArrayList<INavRelationship>(0);
                }
            } else if (curViewId
                    .equals("TABLE_RELATIONSHIP")) {
				NavPluggableRelationshipTableView tableView = (NavPluggableRelationshipTableView) navController
						.getCurrentView();
				// With no descriptors, the header holds only the three relationship columns and
				// relationship rows get no leading commas.
				tableDescriptors = new ArrayList<INavTableColumnDescriptor>(0);
				nodes = new ArrayList<INavNode>(0);
                relationships = tableView.getSortedAndFilteredRelationships();
            } else {
                // this must be the map/list view
                // we are exporting the entire collection even if it has been
                // filtered to show a subset
                NavPluggableMapView mapView = (NavPluggableMapView) navController
                        .getCurrentView();
                // The map view ignores any filter and uses the collection's own column
                // descriptors.
                tableDescriptors = navCollection.getTableColumnDescriptors();
                nodes = navCollection.getAllNodes();
                relationships = navCollection.getAllRelationships();
            }

			// Capacity is one header row plus one row per node and per relationship, e.g. 5 nodes
			// and 3 relationships give 9.
			Vector<String> collectionData = new Vector<String>(nodes.size()
					+ relationships.size() + 1);

			// Initialize the first row with headers
			// add all of the visible column names as headers
			String columnHeaders = "";
			for (Iterator<INavTableColumnDescriptor> itr = tableDescriptors
					.iterator(); itr.hasNext();) {
				INavTableColumnDescriptor tdesc = itr.next();
				columnHeaders += '"' + String.valueOf(tdesc.getLabel()).replace("\"", "\"\"") + '"';
				if (itr.hasNext()) {
					columnHeaders += ',';
				}
			}
			// if needed, add the 3 columns required to express relationships
			if (relationships.size() > 0) {
				String fromNodeColumnHeader = navController.getString(
						"FROM_NODE_COLUMN", locale);
				String relationshipTypeColumnHeader = navController
						.getString("RELATIONSHIP_TYPE_COLUMN");
				String toNodeColumnHeader = navController
						.getString("TO_NODE_COLUMN");
				// don't add a comma if there was no initial content
				if (columnHeaders.length() > 0) {
					// The comma is added only when at least one column label precedes it, so an
					// empty header never starts with a comma.
					columnHeaders += ',';
				}
				columnHeaders += '"' + fromNodeColumnHeader + '"' + ",\""
						+ relationshipTypeColumnHeader + '"' + ",\""
						+ toNodeColumnHeader + '"';
			}
			collectionData.add(columnHeaders);

			// Node rows are padded with three empty fields under the relationship columns. With
			// two descriptors a node row is "a","b",,, which is five fields.
			String relationshipColumns = getCommasForEmptyData(3);

			// add the node rows
			for (Iterator<INavNode> itr = nodes.iterator(); itr.hasNext();) {
				INavNode node = itr.next();
				String nodeString = "";
				// add a column for each of the descriptors
				for (Iterator<INavTableColumnDescriptor> tpropItr = tableDescriptors
						.iterator(); tpropItr.hasNext();) {
					INavTableColumnDescriptor tdesc = tpropItr.next();
					String value = "";
					INavProperty p = node.getProperty(tdesc.getId());
					if (p != null) {
						// Properties of value type 31 are exported as the node's label instead of
						// a converted value.
						if (p.getValueType() == 31) {
							value = NavUtil.getNodeLabel(node, locale);
						} else {
							String tableValue = navController
									.convertValueWithoutConverter(p);
							// A null conversion leaves the field as an empty quoted string.
							if (tableValue != null) {
								value = tableValue;
							}
						}
					}
					// escape any embedded double quotes with 2 double quotes
					value = value.replace("\"", "\"\"");
					nodeString += '"' + value + '"';

					if (tpropItr.hasNext()) {
						nodeString += ',';
					}
				}
				// add the empty relationship columns
				if (relationships.size() > 0) {
					nodeString += relationshipColumns;
				}
				collectionData.add(nodeString);
			}

			// add the relationship rows
			relationshipColumns = getCommasForEmptyData(tableDescriptors.size());
			// Each relationship row starts with one comma per descriptor so its three values fall
			// under the relationship headers. With two descriptors: ,,"src","type","tgt".
			for (INavRelationship relationship : relationships) {
				String relationshipString = relationshipColumns;
				relationshipString += '"'
						+ String.valueOf(NavUtil.getNodeLabel(relationship.getSourceNode(),
								locale)).replace("\"", "\"\"") + '"' + ",\""
						+ String.valueOf(relationship.getLabel()).replace("\"", "\"\"") + '"' + ",\""
						+ String.valueOf(NavUtil.getNodeLabel(relationship.getTargetNode(), locale)).replace("\"", "\"\"")
						+ '"';
				collectionData.add(relationshipString);
			}

			// generate an export id that will be used to save the data
			String importId = String.valueOf(System.currentTimeMillis());

			// save the data in the session so it can be accessed from the
			// popup window
			UsmcUIUtils.getPortletSession(fc).setAttribute(
					COLLECTION_DATA_ATTRIBUTE + importId, collectionData,
					PortletSession.APPLICATION_SCOPE);

			// create a filename based on the collection name
			String filename = getFilename(navController, navCollection, locale);

            // The JSP gets the id that locates the rows, stored application-scoped under
            // collectionData plus the id, together with the file name.
            String exportPath = fc.getExternalContext().getRequestContextPath() + EXPORT_JSP;
            exportPath += "?" + EXPORT_ID_PARAMETER + "="
                    + importId + "&" + FILENAME_PARAMETER + "=" + filename;

            guiService.launchBrowser(exportPath);

		} catch (NavException e) {
			ErrorMessageHelper.displayMessage(
					navController.getPortletSession(), navController
							.getLocale(), e);
			if (Log.logger.isEnabled(Level.ERROR)) {
				LogUtils.exception(Log.logger, getClass(), methodName, e);
			}
		}
		// Exit is logged on both paths because the handler does not return.
		if (Log.logger.isEnabled(Level.FINER)) {
			LogUtils.exiting(Log.logger, getClass(), methodName);
		}
	}

	/**
	 * Returns a filename built from the collection label, or "export" for
	 * Japanese, Korean and Chinese locales.
	 */
	private String getFilename(NavControllerBean navController,
			INavCollection navCollection, Locale locale) {

		// The collection label is passed through makeVariableName. If the result is empty, the
		// export menu label is used instead.
		String filename = UIFacesUtils.makeVariableName(navCollection
				.getLabel());
		if (StringUtil.isEmpty(filename)) {
			filename = navController.getString("EXPORT_MENU_ITEM_LABEL");
		}
		// Locale.equals needs an exact match. Locale.JAPANESE has no country, so ja_JP does not
		// match, and zh_HK matches none of the Chinese constants. Matching locales always get
		// "export.csv".
		if (locale.equals(Locale.JAPANESE) || locale.equals(Locale.KOREAN)
				|| locale.equals(Locale.CHINESE)
				|| locale.equals(Locale.SIMPLIFIED_CHINESE)
				|| locale.equals(Locale.TRADITIONAL_CHINESE)) {
			filename = "export";
		}

		filename += FILENAME_SUFFIX;
		return filename;
	}

	/**
	 * Returns an empty column string with the proper total number of commas for
	 * the given count of empty columns
	 */
	private String getCommasForEmptyData(int numberOfColumns) {
		// Zero or a negative count yields an empty string.
		String commas = "";
		for (int i = 0; i < numberOfColumns; i++) {
			commas += ",";
		}

		return commas;
	}

}
