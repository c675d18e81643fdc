package com.ibm.usmi.services.updates.common;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.manageablecomponent.IManageableComponent;

import java.util.List;

/**
 * The engine string is passed through untouched; the returned list holds one ProviderRestart entry
 * per restart requirement the provider reports for the update and component pair.
 */
@Copyright(
    "" +
    "\n" +
    "\n" + "Licensed Materials - Property of IBM" +
    "\n" +
    "\n" + "(C) Copyright IBM Corp. 2006, 2011 All Rights Reserved." +
    "\n" +
    "\n" + "US Government Users Restricted Rights - Use, duplication or" +
    "\n" + "disclosure restricted by GSA ADP Schedule Contract with" +
    "\n" + "IBM Corp." +
    "\n" +
    "\n" +
    "\n"
)
public interface IRestart 
{

    /**
     * Returns the restart requirement according to the specified provider
     * @param update  
     * @param component
     * @param engine
     * @return List of restart requirement entries for the specified provider
     */
    public List<ProviderRestart> getRestartFromProvider(IManageableUpdate update, IManageableComponent component, String engine);   

}
