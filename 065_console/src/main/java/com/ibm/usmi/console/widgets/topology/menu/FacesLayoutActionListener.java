package com.ibm.usmi.console.widgets.topology.menu;

import com.ibm.usmi.console.widgets.topology.style.TopologyStyleSheet;

import javax.faces.event.AbortProcessingException;
import javax.faces.event.ActionEvent;
import javax.faces.event.ActionListener;

/**
 * Action listener for graph layout changes.
 * This implementation makes changes to the graph based
 * on the model classes and is suitable for implementations 
 * based on JavaServer Faces component model. 
 * 
 */
public class FacesLayoutActionListener implements ActionListener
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
	
	/** The graph style object */
	private TopologyStyleSheet m_graphStyle;
	
	/** The new layout */
	private int m_layout;
	
	/**
	 * Create the listener
	 * 
	 * @param graphStyle The topology stylsheet object
	 * @param layout The new layout topology stylesheet constant
	 */
	public FacesLayoutActionListener(TopologyStyleSheet graphStyle, int layout)
	{
		m_graphStyle = graphStyle;
		// The layout is a TopologyStyleSheet layout constant. The menu factory passes 2 for radial
		// and 1 for tree, one listener per menu item.
		m_layout = layout;
	}
	
	/**
	 * @see javax.faces.event.ActionListener#processAction(javax.faces.event.ActionEvent)
	 */
	public void processAction(ActionEvent event) throws AbortProcessingException
	{
		// The event is not inspected. Every action applies the layout fixed at construction.
		m_graphStyle.setGraphLayout(m_layout);
	}

}
