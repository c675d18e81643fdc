package com.ibm.usmi.console.widgets.topology.menu;

import com.ibm.usmi.console.widgets.topology.component.TopologyBean;
import com.ibm.usmi.console.widgets.topology.component.UITopologyGraph;
import com.ibm.usmi.console.widgets.topology.data.ITopologyResource;
import com.ibm.usmi.console.widgets.topology.data.TopologyNode;
import com.ibm.usmi.console.widgets.topology.style.TopologyStyleSheet;
import com.ibm.usmi.console.widgets.topology.toolbar.TopologyToolbar;
import com.ibm.usmi.console.widgets.topology.utils.TopologyStringFetcher;
import com.ibm.usmi.console.widgets.topology.utils.TopologyUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.faces.context.FacesContext;
import javax.faces.el.ValueBinding;

/**
 * Factory for creating topology menus. This is a default JSF implementation.
 *  
 */
public class TopologyMenuFactory
	implements
		ITopologyMenuFactory
{
	
	/** Provided for debugging purposes */
	final static public String COPYRIGHT = "\n\nLicensed Materials - Property of IBM\n\n"
											+ "(C) Copyright IBM Corp. 2007, 2010 All Rights Reserved.\n\n"
											+ "US Government Users Restricted Rights - Use, duplication or\n"
											+ "disclosure restricted by GSA ADP Schedule Contract with\n"
											+ "IBM Corp.\n\n\n"; //$NON-NLS-1$
	
	/**
	 * This is the check-mark image resolved against the context root. It marks the active
	 * interactor and layout entries.
	 */
	private static final String CHECK = "blackcheck10.gif"; //$NON-NLS-1$
	
	/** Used to determine the application locale */
	private Locale m_locale;
	
	/** The topology backing bean */
	private TopologyBean m_bean;
	
	/** StyleSheet for the graph */
	private TopologyStyleSheet m_styleSheet;
	
	/** OnClick events for the toolbar functions */
	private Map<String,String> m_onClick;
	
	/** Root context for application */
	private String m_contextRoot;
	
	/** Value binding for the component backing bean selection */
	private ValueBinding m_selectionBinding;
	
	
	/**
	 * Default construction
	 * 
	 * @param topologyGraph The graph component
	 */
	public TopologyMenuFactory(UITopologyGraph topologyGraph)
	{
		m_locale = topologyGraph.getLocale();
		m_bean = topologyGraph.getTopologyBean();
		m_styleSheet = topologyGraph.getStyleSheet();
		// This is null when the component has no "selection" binding. getActionsMenu then treats
		// nothing as selected.
		m_selectionBinding = topologyGraph.getValueBinding("selection"); //$NON-NLS-1$
		
		m_onClick = new HashMap<String,String>();
		
		// This needs a current FacesContext. Outside request processing getCurrentInstance returns
		// null and this line throws NullPointerException.
		m_contextRoot = FacesContext.getCurrentInstance().getExternalContext().getRequestContextPath();
		
		// Each entry is client script that clicks the matching toolbar button, in the form
		// "<encoded id>.doClick()". The keys must equal the item ids used in addBackgroundMenu,
		// otherwise that item gets a null onclick.
		m_onClick.put("SELECT", TopologyToolbar.getEncodedButtonId("selectButton") + ".doClick()"); //$NON-NLS-1$ //$NON-NLS-2$
		m_onClick.put("ZOOM_AREA", TopologyToolbar.getEncodedButtonId("zoomButton") + ".doClick()"); //$NON-NLS-1$ //$NON-NLS-2$
		m_onClick.put("PAN", TopologyToolbar.getEncodedButtonId("panButton") + ".doClick()"); //$NON-NLS-1$ //$NON-NLS-2$
		m_onClick.put("TOOLTIPS", TopologyToolbar.getEncodedButtonId("tooltipButton") + ".doClick()"); //$NON-NLS-1$ //$NON-NLS-2$
		m_onClick.put("PRINT_GRAPH", TopologyToolbar.getEncodedButtonId("printGraphButton") + ".doClick()"); //$NON-NLS-1$ //$NON-NLS-2$
		m_onClick.put("PRINT_VIEWPORT", TopologyToolbar.getEncodedButtonId("printViewportButton") + ".doClick()"); //$NON-NLS-1$ //$NON-NLS-2$
		m_onClick.put("ZOOM_OUT", TopologyToolbar.getEncodedButtonId("zoomOutButton") + ".doClick()"); //$NON-NLS-1$ //$NON-NLS-2$
		m_onClick.put("ZOOM_IN", TopologyToolbar.getEncodedButtonId("zoomInButton") + ".doClick()"); //$NON-NLS-1$ //$NON-NLS-2$
		m_onClick.put("ZOOM_TO_FIT", TopologyToolbar.getEncodedButtonId("zoomToFitButton") + ".doClick()"); //$NON-NLS-1$ //$NON-NLS-2$
	}

	
	/**
	 * @see com.ibm.usmi.console.widgets.topology.menu.ITopologyMenuFactory#createMenu(java.lang.Object, java.lang.Object, java.lang.String)
	 */
	public TopologyMenu createMenu(Object graphicComponent, Object selectedObject, String menuModelId)
	{
		// graphicComponent and menuModelId are not used. The locale captured at construction
		// applies, and the menu is built for ILog primitives.
		return createMenu(m_locale, selectedObject, true);
	}

	/**
	 * Get the actions menu for this context.
	 * 
	 * @see com.ibm.usmi.console.widgets.topology.menu.ITopologyMenuFactory#getActionsMenu(java.util.Locale)
	 */
	public TopologyMenu getActionsMenu(Locale locale)
	{
		TopologyNode selectedNode = null;
		
		if (m_selectionBinding!=null)
		{
			@SuppressWarnings("unchecked")
			List<ITopologyResource> selection = (List<ITopologyResource>)m_selectionBinding.getValue(FacesContext.getCurrentInstance());
			
			// Node entries appear only when exactly one item is selected and it is a node. Several
			// items, or a link, give the background entries alone.
			if (selection!=null && selection.size()==1 && selection.get(0) instanceof TopologyNode)
			{
				selectedNode = (TopologyNode)selection.get(0);
			}
		}
		
		// The non-ILog menu always carries the background entries, after any node entries.
		return createMenu(locale, selectedNode, false);
	}
	
	/**
	 * Creates the menu model to be used as the context menu.
	 * 
	 * @param locale
	 * @param selectedObject
	 * @param forILog flag indicating if the menu is for use with ILog primitives
	 * @return The menu model, or null if no entries apply
	 */
	private TopologyMenu createMenu(Locale locale, Object selectedObject, boolean forILog)
	{
		TopologyMenu menu = null;
		
		// Add context menu entries for selected items first
		if ((selectedObject != null) && (selectedObject instanceof TopologyNode))
		{
			// The id joins the class name and the locale, for example
			// "...TopologyMenuFactory:en_US". Labels, however, use the locale from construction.
			menu = new TopologyMenu(getClass().getName() + ":" + locale);
			
			// Handle graph node selection
			addNodeMenu(menu, (TopologyNode) selectedObject, forILog);
		}
		
		// Background menu entries are added when nothing is selected, and
		// always for the non-ILog menu, following any node entries.
		if ((selectedObject == null) || (forILog == false))
		{
			// A menu already created for a node keeps its node entries ahead of the background
			// ones.
			if (menu == null)
			{
				menu = new TopologyMenu(getClass().getName() + ":" + locale);
			}
			
			addBackgroundMenu(menu, forILog);
		}
		
		// This is null for the ILog menu when something other than a node is selected.
		return (menu);
	}
	
	/**
	 * Adds entries for modifying the view when the user right-clicked
	 * on a graph node.
	 * 
	 * @param menu The menu to add entries to.
	 * @param node The graph node object
	 * @param forILog flag indicating if the menu is for use with ILog primitives
	 */
	private void addNodeMenu(TopologyMenu menu,TopologyNode node, boolean forILog)
	{
		if (forILog)
		{
			// The ILog listener takes the node id and a function number. The label comes before
			// the listener here.
			menu.addChild(new TopologyMenuItem("ZOOM_TO", TopologyStringFetcher.getString("ZOOM_TO", m_locale), new ILogNodeActionListener(node.getNodeId(), 0))); //$NON-NLS-1$ //$NON-NLS-2$
			menu.addChild(new TopologyMenuItem("CENTER", TopologyStringFetcher.getString("CENTER", m_locale), new ILogNodeActionListener(node.getNodeId(), 1))); //$NON-NLS-1$ //$NON-NLS-2$
		}
		else
		{
			// In the Faces form the listener comes before the label.
			menu.addChild(new TopologyMenuItem("ZOOM_TO", new FacesNodeActionListener(node.getNodeId(), FacesNodeActionListener.ZOOM_TO), TopologyStringFetcher.getString("ZOOM_TO", m_locale))); //$NON-NLS-1$ //$NON-NLS-2$
			menu.addChild(new TopologyMenuItem("CENTER", new FacesNodeActionListener(node.getNodeId(), FacesNodeActionListener.CENTER), TopologyStringFetcher.getString("CENTER", m_locale))); //$NON-NLS-1$ //$NON-NLS-2$
			// The separator divides the node entries from the background entries that always
			// follow in this menu.
			menu.addChild(new TopologyMenuSeparator());
		}
	}
	
	/**
	 * Add entries for modifying the view to the specified menu.
	 * 
	 * @param menu The menu to add entries to.
	 * @param forILog flag indicating if the menu is for use with ILog primitives
	 */
	private void addBackgroundMenu(TopologyMenu menu, boolean forILog)
	{
		TopologyMenu interactorMenu = new TopologyMenu(TopologyStringFetcher.getString("GRAPH_MODE", m_locale));
		
		menu.addChild(interactorMenu);
		
		interactorMenu.addChild(new TopologyMenuItem("SELECT",TopologyStringFetcher.getString("SELECT", m_locale),m_onClick.get("SELECT"), getInteractorCheck("facesDiagrammerSelectInteractor"))); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		interactorMenu.addChild(new TopologyMenuItem("ZOOM_AREA",TopologyStringFetcher.getString("ZOOM_AREA", m_locale),m_onClick.get("ZOOM_AREA"), getInteractorCheck("zoomInteractor"))); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		interactorMenu.addChild(new TopologyMenuItem("PAN",TopologyStringFetcher.getString("PAN", m_locale),m_onClick.get("PAN"), getInteractorCheck("panInteractor"))); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		interactorMenu.addChild(new TopologyMenuItem("TOOLTIPS",TopologyStringFetcher.getString("TOOLTIPS", m_locale),m_onClick.get("TOOLTIPS"), getInteractorCheck("toolTipInteractor"))); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		
		TopologyMenu layoutMenu = new TopologyMenu(TopologyStringFetcher.getString("LAYOUT", m_locale));
		
		menu.addChild(layoutMenu);
		
		if (forILog)
		{
			// The same number must go to the listener and to getLayoutCheck, so the check marks
			// the layout that the item selects: 2 is radial, 1 is tree.
			layoutMenu.addChild(new TopologyMenuItem("LAYOUT_RADIAL", TopologyStringFetcher.getString("LAYOUT_RADIAL", m_locale), new ILogLayoutActionListener(m_styleSheet, 2), getLayoutCheck(2)));  //$NON-NLS-1$ //$NON-NLS-2$
			layoutMenu.addChild(new TopologyMenuItem("LAYOUT_TREE", TopologyStringFetcher.getString("LAYOUT_TREE", m_locale), new ILogLayoutActionListener(m_styleSheet, 1), getLayoutCheck(1)));  //$NON-NLS-1$ //$NON-NLS-2$
		}
		else
		{
			layoutMenu.addChild(new TopologyMenuItem("LAYOUT_RADIAL", new FacesLayoutActionListener(m_styleSheet, 2), TopologyStringFetcher.getString("LAYOUT_RADIAL", m_locale), getLayoutCheck(2)));  //$NON-NLS-1$ //$NON-NLS-2$
			layoutMenu.addChild(new TopologyMenuItem("LAYOUT_TREE", new FacesLayoutActionListener(m_styleSheet, 1), TopologyStringFetcher.getString("LAYOUT_TREE", m_locale), getLayoutCheck(1)));  //$NON-NLS-1$ //$NON-NLS-2$
		}

		TopologyMenu printMenu = new TopologyMenu(TopologyStringFetcher.getString("PRINT", m_locale));
		
		menu.addChild(printMenu);
		
		// Print and zoom items carry no check.
		printMenu.addChild(new TopologyMenuItem("PRINT_GRAPH", TopologyStringFetcher.getString("GRAPH", m_locale), m_onClick.get("PRINT_GRAPH"))); //$NON-NLS-1$ //$NON-NLS-2$
		printMenu.addChild(new TopologyMenuItem("PRINT_VIEWPORT", TopologyStringFetcher.getString("VIEWPORT", m_locale), m_onClick.get("PRINT_VIEWPORT"))); //$NON-NLS-1$ //$NON-NLS-2$
		
		TopologyMenu zoomMenu = new TopologyMenu(TopologyStringFetcher.getString("ZOOM", m_locale));
		
		menu.addChild(zoomMenu);
		
		zoomMenu.addChild(new TopologyMenuItem("ZOOM_OUT",TopologyStringFetcher.getString("ZOOM_OUT", m_locale),m_onClick.get("ZOOM_OUT"))); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		zoomMenu.addChild(new TopologyMenuItem("ZOOM_IN",TopologyStringFetcher.getString("ZOOM_IN", m_locale),m_onClick.get("ZOOM_IN"))); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		zoomMenu.addChild(new TopologyMenuItem("ZOOM_TO_FIT",TopologyStringFetcher.getString("ZOOM_TO_FIT", m_locale),m_onClick.get("ZOOM_TO_FIT"))); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
	}
	
	/**
	 * Returns a string to display the interactor check
	 * 
	 * @param interactorId The active interactor id
	 * 
	 * @return The interactor check.
	 */
	private String getInteractorCheck(String interactorId)
	{
		// getInteractorId must not return null. The check image appears only for the active
		// interactor, and null means no check.
		if (m_bean.getInteractorId().equals(interactorId))
		{
			return (TopologyUtils.getImageFileName(m_contextRoot, CHECK));
		}
		else
		{
			return (null);
		}
	}
	
	/**
	 * Returns a string to display the check for the specified layout.
	 * 
	 * @param layout The layout type.
	 * 
	 * @return The layout check.
	 */
	private String getLayoutCheck(int layout)
	{
		if (m_styleSheet.getGraphLayout() == layout)
		{
			return (TopologyUtils.getImageFileName(m_contextRoot, CHECK));
		}
		else
		{
			return (null);
		}
	}
}
