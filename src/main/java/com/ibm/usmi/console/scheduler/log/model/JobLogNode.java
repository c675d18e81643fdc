/*
 * Represents one job activation as a row of the log table, exposing only NAME (the activation
 * label as a date) and STATUS. These property ids and their numeric arguments match the columns
 * defined by JobLogCollection. For task lookup, a node makes itself the sole context of its
 * collection's shared selection and then asks that collection for tasks, so the selection must
 * exist first.
 */
package com.ibm.usmi.console.scheduler.log.model;

import com.ibm.usmi.console.navigator.model.INavNode;
import com.ibm.usmi.console.navigator.model.INavNodeId;
import com.ibm.usmi.console.navigator.model.INavProperty;
import com.ibm.usmi.console.navigator.model.INavTask;
import com.ibm.usmi.console.navigator.model.INavigationHint;
import com.ibm.usmi.console.navigator.model.NavException;
import com.ibm.usmi.console.scheduler.history.model.JobHistoryNode;
import com.ibm.usmi.console.scheduler.history.model.JobHistoryProperty;
import com.ibm.usmi.services.scheduler.IJob;
import com.ibm.usmi.services.scheduler.IJobActivation;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

public class JobLogNode extends JobHistoryNode {

    public static final String COPYRIGHT = "\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2007, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n";
    
    private static final String CLASS = JobLogNode.class.getName();
    private static final String PKG = JobLogNode.class.getPackage().getName();
    private static final Logger logger = Logger.getLogger(PKG);
    
    public JobLogNode()
    {
		super();
    }
    
    public JobLogNode(INavNodeId nodeId )
    {
		super(nodeId);
    }

    public JobLogNode( int age, INavNodeId nodeId)
    {
		super(age,nodeId);
    }

    public JobLogNode( int age, INavNodeId nodeId, IJob job, IJobActivation activation, JobLogCollection collection)
    {
		super(age, nodeId, job, activation, collection);
    }

	@Override
	public List<INavProperty> getProperties() throws NavException
	{
		 // Order matches the column order NAME then STATUS.
		 ArrayList<INavProperty> props = new ArrayList<INavProperty>();
		 
		 props.add(getProperty("NAME"));
		 props.add(getProperty("STATUS"));
		 
		 return props;
	}
	
	@Override
	 public INavProperty getProperty(String propId) throws NavException   {
		 // Any id other than NAME or STATUS yields null, which getProperties would then add to its
		 // list unchanged.
		 INavProperty prop = null;
		 

		 if (propId.equals("NAME")) {
			 // The third argument 14 matches the value given to the NAME column descriptor.
			 prop = new JobHistoryProperty(propId, getLabelAsDate(), 14 );
		 
		 }
		 else if (propId.equals("STATUS")) {
			 prop = new JobHistoryProperty(propId, getJobActivationStatus(), 0 );
		 }
		
		 return prop;
	 }
	

	@Override
    public List<INavTask> getTasks(List nodes) throws NavException 
    {
    	final String METHOD = "getTasks";
    	if (logger.isLoggable(Level.FINER)) {
			logger.entering(CLASS, "getTasks");
		}
    	
    	List<INavNode> nodeContext = new ArrayList<INavNode>();
    	nodeContext.add(this);
    	// This overwrites the context on the selection shared by every row, so the last row asked
    	// wins.
    	m_collection.getCollectionSelection().setNodeContext(nodeContext);
    	
    	List<INavTask> tsks = m_collection.getTasks(m_collection.getCollectionSelection());
    	
    	if (logger.isLoggable(Level.FINER)) {
			logger.exiting(CLASS, "getTasks", tsks);
		}
    	
    	return tsks;
    }
	
	@Override
	public INavigationHint getDefaultNavigationHint() throws NavException
	{
		// Rows give no default navigation target.
		return null;
	}
}
