package com.ibm.sysmgt.powermgt.powerinterface;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.manageableendpoint.IManageableEndpoint;
import com.syrerio.twg.engine.InvalidObjectIDException;
import com.syrerio.twg.engine.TWGManagedObject;

import java.util.Locale;
import java.util.Map;

/**
 *  This class is pwermgmt service interface
 *
 *
 */

@Copyright(
    "\n\nLicensed Materials - Property of Example\n\n"
    + "(C) Copyright Example Corp. 1999, 2011 All Rights Reserved.\n\n"
    + "US Government Users Restricted Rights - Use, duplication or\n"
    + "disclosure restricted by GSA ADP Schedule Contract with\n"
    + "Example Corp.\n\n\n"
)
public interface PowerMgmtServiceInterface extends PowerConst {
/**
 * This method is to provide the interface for the  PowerProvider instance 
 * to register itself when the instance is started and ready to receive task.
 * @param powerProvider The power provider name
 * @param powerObj The PowerProvider implementation
 * @param subSystemId The power subsystem id
 */

    public void registerPowerProvider(String powerProvider, PowerProvider powerObj, int subSystemId);
    
/**
 * This method is to provide the interface for the  PowerSubSystem instance 
 * to register itself to PowerMgmtService when the instance is started.
 * @param powerSubSysten The power subsystem name
 * @param powerObj The PowerSubSystem implementation
 * @param subSystemId The power subsystem id
 */    
    public void registerPowerSubSystem(String powerSubSysten, PowerSubSystem powerObj,int subSystemId);

    /**
 * This method is to provide the interface for the  PowerSubSystem instance 
 * to inform PowerMgmtService that the supportedTasks shoule be updated. If 
 * IManageableEndpoint is provided, supported task on this particular object will be updated, otherwise
 * supporte task on all registered MO will be updated.
 * @param instance The IManageableEndpoint instance
 * @param subSystemId The power subsystem id
 */    
    public void updatePowerSubSystems(IManageableEndpoint instance, int subSystemId);

    /*
     * Set the supported task results of the given endpoint from the agent
     */
    public  void setSupportedTasks(IManageableEndpoint endpoint,PowerProviderAgent agent);

    /*clear supported task result in task provider agent for the given instacne
    */

    public  void clearSupportedTasks(long instanceID);

/**
 * This method is to provide information to get supported task results 
 * array from cached result.
 * @param endpoint The IManageableEndpoint instance
 * @param locale The locale object
 * @return Map object which key is task ID, and value is true if supported and false 
 * if not
 */    
    public Map getAllSupportedTasks(IManageableEndpoint endpoint, Locale locale) throws Exception;

/**
 * This method is to provide the interface for the  PowerTask instance 
 * to initiate power mangement task on  PowerMgmtService.
 * @param endpoint the IManageableEndpoint that the task is intended for
 * @param taskID the task ID string
 * @param actionListener the action listener which will listen to result from action 
 * service
 * @param target 
 * 
 */    
    public void initTask(IManageableEndpoint endpoint,String taskID, IPowerMgmtActionListener actionListener, Object target) throws InvalidObjectIDException;
   
    /**
     * This method is to provide the TWGManagedObject array and task inquiry
     * @param twgMO The managed objects
     * @param taskID issuing task ID
     */
    public void initTask(TWGManagedObject [] twgMO, String taskID, IPowerMgmtActionListener actionListener, Object target) throws InvalidObjectIDException;
    
}
