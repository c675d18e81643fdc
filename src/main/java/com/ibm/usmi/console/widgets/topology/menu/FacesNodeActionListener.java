package com.ibm.usmi.console.widgets.topology.menu;

import com.ibm.usmi.console.faces.utils.PageCodeBase;
import com.ibm.usmi.console.widgets.topology.component.UITopologyDiagrammerView;

import javax.faces.event.AbortProcessingException;
import javax.faces.event.ActionEvent;
import javax.faces.event.ActionListener;

/**
 * Action listener for use in a context menu.
 * This implementation makes changes to the graph based on the
 * model and is suitable for implementations building on
 * the JavaServer Faces component model. 
 * 
 */
public class FacesNodeActionListener implements ActionListener
{
	
	/**
	 * Provided for debugging purposes
	 */
	final static public String
		COPYRIGHT = "\n\nLicensed Materials - Property of IBM\n\n"
					+ "(C) Copyright IBM Corp. 2007, 2010 All Rights Reserved.\n\n"
					+ "US Government Users Restricted Rights - Use, duplication or\n"
					+ "disclosure restricted by GSA ADP Schedule Contract with\n"
					+ "IBM Corp.\n\n\n"; //$NON-NLS-1$
	
	/** Specifies a zoom to function */
	public static final int ZOOM_TO = 0;
	
	/** Specifies the center node function */
	public static final int CENTER = 1;
	
	/** The id of the selected graph node */
	private String m_nodeId;
	
	/** The action function to perform */
	private int m_function;
	
	/**
	 * Create the listener
	 * 
	 * @param nodeId The id of the ILOG node data object
	 * @param function The function type constant value. This determines what
	 * 		type of function to perform when the menu item is selected.
	 */
	public FacesNodeActionListener(String nodeId, int function)
	{
		m_nodeId = nodeId;
		m_function = function;
	}

	/**
	 * @see javax.faces.event.ActionListener#processAction(javax.faces.event.ActionEvent)
	 */
	public void processAction(ActionEvent actionEvent) throws AbortProcessingException
	{
		// The component is looked up by the fixed id "diagrammerView" on each action. If no such
		// component exists, nothing happens. A component of another type under that id throws
		// ClassCastException.
		UITopologyDiagrammerView diagrammerView = (UITopologyDiagrammerView)PageCodeBase.findComponentInRoot("diagrammerView"); //$NON-NLS-1$
		
		if (diagrammerView!=null)
		{
			switch(m_function)
			{
				case ZOOM_TO:
					diagrammerView.zoomTo(m_nodeId, true);
					break;
					
				case CENTER:
					diagrammerView.center(m_nodeId, true);
					break;
			
				// Function values other than ZOOM_TO and CENTER do nothing.
				default:
					break;
			}
		}
	}

}
