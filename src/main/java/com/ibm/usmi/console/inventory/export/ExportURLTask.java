package com.ibm.usmi.console.inventory.export;

import com.ibm.sysmgmt.resource.collection.ResourceCollection;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.utils.LocalizedMessage;
import com.ibm.usmi.console.inventory.view.InventoryTreeNode;
import com.ibm.usmi.console.inventory.view.InventoryViewBuilder;
import com.ibm.usmi.console.inventory.view.ViewInventoryBean;
import com.ibm.usmi.console.navigator.model.INavNode;
import com.ibm.usmi.console.navigator.model.NavException;
import com.ibm.usmi.console.navigator.model.ext.UsmiMeNode;
import com.ibm.usmi.console.utils.DefaultUserInterfaceTask;
import com.ibm.usmi.console.widgets.navigator.tasks.NavUITaskAdapter;
import com.ibm.usmi.services.group.IGroup;
import com.ibm.usmi.services.manageableelement.IManageableElement;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Vector;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.faces.context.FacesContext;
import javax.portlet.PortletRequest;
import javax.portlet.PortletSession;

/**
 * This class represents a Navigator task class to export the inventory
 * collection in the requested format and open the export URL in the
 * browser.
 * 
 */

@Copyright ( 
        "\n"
      + "\n"
      + "Licensed Materials - Property of IBM"
      + "\n"
      + "\n"
      + "(C) Copyright IBM Corp. 2007, 2013 All Rights Reserved."
      + "\n"
      + "\n"
      + "US Government Users Restricted Rights - Use, duplication or"
      + "\n"
      + "disclosure restricted by GSA ADP Schedule Contract with"
      + "\n"
      + "IBM Corp."
      + "\n"
      + "\n"
      + "\n"
      )
public class ExportURLTask
extends NavUITaskAdapter
{	
	private static final Logger LOGGER = Logger.getLogger
	("com.ibm.usmi.console.inventory");
	
	public ExportURLTask()	
	{
		super(ExportURLTask.class.getName());
		this.setLabel("EXPORTALL");
		this.setTaskType(2);
	}

	@SuppressWarnings("unchecked")
	public void run
	(Map map)
	throws NavException
	{
		// The start time is taken only when FINER is enabled. A non-null value later also serves
		// as the flag for logging the elapsed time.
		Date before = null;
		
		if(LOGGER.isLoggable(Level.FINER))
		{
			before = new Date();
		}
		
		String format = (String)map.get("ExportFormat");
		Boolean summary = (Boolean)map.get("ExportSummary");	
		Boolean defaultColumns = (Boolean)map.get("DefaultColumns");
		// The same id forms the session key and the URL parameter, so the export page can find the
		// stored data. Two exports started in the same millisecond get the same id.
		String exportId = String.valueOf(System.currentTimeMillis());
		// The format must be non-null. For example, "XML" gives "InventoryExport.xml".
		String fileName = "InventoryExport" + "." + format.toLowerCase();
		
		String EXPORT_JSP = "/NavigatorWidgetExport.jsp";
		String EXPORT_ID_PARAMETER = "exportId";
		String FILENAME_PARAMETER = "filename";
		byte[] exportData = null;		
		
		// A missing value and FALSE both turn the option off.
		boolean includeSummary = (summary != null && 
		summary.equals(Boolean.TRUE)) ? true : false;
		boolean includeDefaults = (defaultColumns != null && 
		defaultColumns.equals(Boolean.TRUE)) ? true : false;

		// Get the collected inventory to be exported.		
		// Get the inventory tree
		ViewInventoryBean bean = ViewInventoryBean.getInstance();
		InventoryTreeNode tree = bean.getInventoryTree();
		
		// Get the list of target systems of the group
		List<IManageableElement> targets = bean.getGroupTargetSystems();
		
		Vector<String> exportDataVector = new Vector<String>();
		ResourceCollection collection = InventoryViewBuilder.
		buildInventoryView
		(targets, null, null, tree, includeSummary, includeDefaults);
		
		
		
		// Construct the single export content from metadata tree
		ExportGenerator generator = ExportGenerator.getInstance
		(format, tree);	

		// drop deleted systems from the selection, then include the system
		// name unless a single non-group system is selected
		boolean includeSystemName = true;
		List<INavNode> selectedSystems = bean.getSelectedSystems();
		// Deleted systems are removed through the iterator so the list is not changed behind the
		// loop.
		Iterator<INavNode> it = selectedSystems.iterator();
		
		while(it.hasNext())
		{
			INavNode node = it.next();
			
			if(node instanceof UsmiMeNode)
			{
				IManageableElement me = ((UsmiMeNode)node).
				getManageableElement();
				
				if(bean.isDeletedSystem(me))
				{
					it.remove();
				}
			}			
		}
		
		// This check must run after the deletion filter. For example, two selected systems with
		// one deleted leave a single system, and the name column is dropped.
		if(selectedSystems.size() == 1 && 
		selectedSystems.get(0) instanceof UsmiMeNode)
		{
			IManageableElement me = ((UsmiMeNode)selectedSystems.get(0)).
			getManageableElement();
			
			if(!(me instanceof IGroup))
			{
				includeSystemName = false;
			}
		}
		
		// Labels come from every remaining selected node, including nodes that are not UsmiMeNode,
		// in selection order.
		List<String> targetNames = new ArrayList<String>();
		
		for(INavNode selectedSystem : selectedSystems)
		{
			targetNames.add(selectedSystem.getLabel());
		}

		try
		{
			exportData = generator.generateData
			(collection, includeSummary, includeDefaults, includeSystemName, 
			targetNames);
			
			// The bytes are decoded as UTF-8 and trimmed, then stored as the only element of the
			// vector.
			exportDataVector.add(new String(exportData, "UTF-8").trim());
		}
		catch(Exception exc)
		{
			// On any generator failure, nothing is stored in the session and no browser is
			// launched.
			throw new NavException(new LocalizedMessage
			("Error generating Export"), exc);
		}
		
		if(before != null)
		{
			LOGGER.log(Level.FINER, "Inventory export complete -- time: " + 
			(new Date().getTime() - before.getTime()) + " ms");
		}
		
		FacesContext context = FacesContext.getCurrentInstance();

		// Store the export data in the session under the exportId so that
		// it can be retrieved from the export jsp.
		PortletSession session = ((PortletRequest)context.
		getExternalContext().getRequest()).getPortletSession();
		
		// Application scope makes the attribute readable outside the portlet, by the export JSP in
		// the same web application.
		session.setAttribute
		("collectionData" + exportId, 
		exportDataVector, PortletSession.APPLICATION_SCOPE);

		// Construct the URL which will invoke the export jsp with the
		// exportId, file name and content type.
		String url = context.getExternalContext().getRequestContextPath() + 
		EXPORT_JSP;
		// The content type comes from the generator, for example "application/xml" for the XML
		// generator.
		url = url + "?" + EXPORT_ID_PARAMETER + "=" + exportId + "&" + 
		FILENAME_PARAMETER + "=" + fileName + "&fileType=" + 
		generator.getContentType() ;
		
		DefaultUserInterfaceTask.getGuiService().launchBrowser(url);
	}
}
