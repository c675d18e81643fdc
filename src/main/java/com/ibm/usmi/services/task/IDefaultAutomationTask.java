package com.ibm.usmi.services.task;

import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.usmi.utils.MessageException;

import java.util.List;

/**
 * The Automation task use some default APIs inorder to support direct redirection (on operation) from Manage Tasks page. This would involve 
 * creation of object instances from raw xml data passed from the javascript.
 */
public interface IDefaultAutomationTask extends INonInteractiveTask
{
    public static final String COPYRIGHT     = "\n\nLicensed Materials - Property of Example Vendor\n\n" +
                                               "(C) Copyright Example Vendor 2008, 2011" +
                                               " All Rights Reserved.\n\n" +
                                               "US Government Users Restricted Rights - Use, duplication or\n" +
                                               "disclosure restricted by GSA ADP Schedule Contract with\n" +
                                               "Example Vendor.\n\n\n";
             
    public List<Property> getDataObjectsForOperName(String operName) throws MessageException; 
    /**
     * Takes one Property per call, while the getter returns a List for the same operation name.
     */
    public void setDataObjectsForOperName(String operName, Property dataObject) throws MessageException;
    public String getOperationDisplayName();
    public void setOperationDisplayName(String operName);
    public String[] getOperationNames();
    public void setOperationNames(String operNames[]);
    /**
     * A generic array: Java cannot create a List<Property>[] without a raw array or an unchecked
     * cast.
     */
    public List<Property>[] getOperationParameters();
    public void setOperationParameters(List<Property> operParams[]);

}
