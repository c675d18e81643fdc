package com.ibm.usmi.console.widgets.navigator.properties.renderer;

import com.ibm.usmi.console.faces.utils.UIFacesUtils;
import com.ibm.usmi.console.navigator.model.INavNode;
import com.ibm.usmi.console.navigator.model.INavProperty;
import com.ibm.usmi.console.navigator.model.INavRelationship;
import com.ibm.usmi.console.widgets.navigator.IPluggableView;
import com.ibm.usmi.console.widgets.navigator.NavControllerBean;
import com.ibm.usmi.console.widgets.navigator.table.NavPluggableNodeTableView;
import com.ibm.usmi.console.widgets.navigator.utils.NavUtil;

import java.io.IOException;

import javax.faces.context.FacesContext;

/**
 * Class description: Renderer for displaying image and label for a node name.
 */
public class NavNodeNamePropertyRenderer extends
		NavBaseOutputLinkPropertyRenderer {

	public static final String COPYRIGHT = "(C)Copyright IBM Corp. 2004, 2005, 2006, 2007"; //$NON-NLS-1$

	public static final String RENDERER_TYPE = NavNodeNamePropertyRenderer.class
			.getName();

	/**
	 * If true the icon image will be renderer.
	 */
	public static final boolean SHOW_ICON = true;

	/*
	 * (non-Javadoc)
	 * @see com.ibm.usmi.console.widgets.navigator.properties.renderer.NavBaseOutputLinkPropertyRenderer#encodePropertyCell(javax.faces.context.FacesContext,
	 *      com.ibm.usmi.console.widgets.navigator.properties.renderer.UIImageLabelOutputLink,
	 *      com.ibm.usmi.console.widgets.navigator.NavControllerBean, java.lang.Object, com.ibm.usmi.console.navigator.model.INavProperty)
	 */
	public boolean encodePropertyCell(FacesContext context,
			UIImageLabelOutputLink imageLabelCell,
			NavControllerBean navController, Object collectionItem,
			INavProperty property) throws IOException {
		INavNode node = null;
		// for relationship views we may be dealing with relationships rather than nodes.
		// if it is a relationship then get the source or target (decided by the column).
		// if we're talking about a node just cast from the collection item directly to a node.
		if (collectionItem instanceof INavNode) {
			IPluggableView currentView = navController.getCurrentView();
			// Only set the indent if the current view is a kind that requires an indent.
			node = (INavNode) collectionItem;
			// Only the TABLE view is cast to NavPluggableNodeTableView for indenting. Other views
			// get no indent.
			if (currentView.getViewId().equals("TABLE")){
				NavPluggableNodeTableView tableView = (NavPluggableNodeTableView)currentView;
				imageLabelCell.setIndent(tableView.getDepth(node));
			}
		} else if (collectionItem instanceof INavRelationship) {
			INavRelationship relationship = (INavRelationship) collectionItem;
			// Any column id other than FROM_NODE_COLUMN, including TO_NODE_COLUMN, shows the
			// target node.
			if(property.getId().equals("FROM_NODE_COLUMN")){
				node = relationship.getSourceNode();
			}
			else{
				node = relationship.getTargetNode();
			}
		}
		
		// If the item is neither a node nor a relationship, nothing is set. True is still
		// returned, so the base renderer treats the cell as rendered.
		if (node != null) {
			
				imageLabelCell
						.setGraphicImage(NavUtil.getNodeImage(node), null);
				// Node icons are 16 by 16, unlike the 10 by 10 fallback icons of the base
				// renderer.
				imageLabelCell.setGraphicImageDimensions(16, 16);				
		
			imageLabelCell.setOutputTextValue(NavUtil.getNodeLabel(node,
					UIFacesUtils.getLocale(context), true));
		}
		return true;
	}
}
