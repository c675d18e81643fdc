/*
 * Status pod node for a scheduler job category that reports two properties: a name and a category
 * count. The name is the label set through setLabel if there is one, and the inherited label
 * otherwise. The count starts at 0 and changes only through setCategoryCount. Priority is passed
 * to the superclass and also kept in a local field that getPriority and setPriority read and
 * write.
 */
package com.ibm.usmi.console.scheduler.model;

import com.ibm.usmi.console.navigator.model.INavNodeId;
import com.ibm.usmi.console.navigator.model.INavProperty;
import com.ibm.usmi.console.navigator.model.NavException;
import com.ibm.usmi.console.navigator.model.ext.UsmiStatusPodNode;

import java.util.ArrayList;
import java.util.List;
import java.util.ResourceBundle;
import java.util.logging.Logger;

public class JobStatusCategoryNode extends UsmiStatusPodNode 
{
        private ResourceBundle m_viewResources = null;
	
	
        public static final String COPYRIGHT = 
    "\n\nLicensed Materials - Property of Northwind Labs\n\n"+
    "(C) Copyright Northwind Labs 2012 All Rights Reserved.\n\n"+
    "US Government Users Restricted Rights - Use, duplication or\n"+
    "disclosure restricted by GSA ADP Schedule Contract with\n"+
    "Northwind Labs.\n\n\n"
	;
        
        public static final String               SCHEDULER_PARENT_NODE_TYPE = "SCHEDULER_PARENT_NODE_TYPE";
	private static String                    viewResourcesBundleName    = "com.ibm.usmi.console.scheduler.mri.SchedulerPortletResource";
	private static final String CLASS = JobStatusCategoryNode.class.getName();
	private static final String PKG   = JobStatusCategoryNode.class.getPackage().getName();
	private static final Logger    logger = Logger.getLogger(PKG);
	
	private static final String[] ICON_IDS = new String[0];
	
        private String pNodeLabel = null;
        /**
         * The local copy is the one getPriority returns; setPriority changes only this copy, not
         * the value given to the superclass.
         */
        int priority = 0;
        public JobStatusCategoryNode(INavNodeId id, int priority) {
		 super(id, priority);
                 this.priority = priority;
	}
    
        public int getPriority(){
            return priority;
        }
        
        public void setPriority(int priority){
            this.priority = priority;
        }
        
        /**
         * A non-null label here takes precedence over getLabel() in the NAME property.
         */
        public void setLabel(String label){
            pNodeLabel = label;
         }
    
       private long categoryCount = 0;
       
	/**
	 * The list always has two items in the same order, NAME and then CATEGORY_COUNT, with the
	 * count boxed as a Long.
	 */
	public List < INavProperty > getProperties() throws NavException {
             	ArrayList<INavProperty> props = new ArrayList<INavProperty>();
		
               
                props.add(getProperty("NAME"));
                props.add(new JobProperty("CATEGORY_COUNT", Long.valueOf(this.getCategoryCount()), 4));
		
                return props;
	}

	@Override
	public INavProperty getProperty(String propId) throws NavException {
		INavProperty prop = null;
                
                if (propId.equals("NAME")) {
                	prop = new JobProperty(propId, pNodeLabel != null ? pNodeLabel : this.getLabel(), 31 );
	     
                }
		
		return prop;
	}
	private String getConsoleResourcesBundleName() {
		return viewResourcesBundleName;
	}
	
        private ResourceBundle getConsoleResources()
	{
                return this.m_viewResources;
        }
        
        /**
     * @return the categoryCount
     */
    public long getCategoryCount() {
        return categoryCount;
    }

    /**
     * @param categoryCount the categoryCount to set
     */
    public void setCategoryCount(long categoryCount) {
        this.categoryCount = categoryCount;
    }

}
