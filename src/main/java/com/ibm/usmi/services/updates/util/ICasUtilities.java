package com.ibm.usmi.services.updates.util;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.manageablecomponent.IManageableComponent;
import com.ibm.usmi.services.updates.common.IManageableUpdate;
import com.ibm.usmi.services.updates.common.UpdateServiceException;

import java.util.Hashtable;
import java.util.List;

/**
 * Operations that reach a managed component through CAS or its Common Agent runtime. The
 * checkFreeSpace variants return nothing, so a shortage of space can only surface as
 * UpdateServiceException, and the operation argument only shapes the error message. One
 * checkFreeSpace takes the required byte count directly; the other derives it from a list of
 * updates. getFreeSpace returns bytes and declares no checked exception. The four
 * restartCommonAgentRuntime overloads each add one argument, in the order wait, timeoutSeconds,
 * waitSeconds, hideUpdateName, and the two seconds values are boxed Long. getLastTimeLwiStarted
 * returns milliseconds while the restart timeouts are in seconds, so convert before comparing
 * them.
 */
@Copyright(
    "\n\nLicensed Materials - Property of IBM"
    + "\n\n(C) Copyright IBM Corp. 2011, 2014 All Rights Reserved."
    + "\n\nUS Government Users Restricted Rights - Use, duplication or"
    + "\ndisclosure restricted by GSA ADP Schedule Contract with"
    + "\nIBM Corp."
    + "\n\n\n")
public interface ICasUtilities
{
    /**********************************************************
     * CAS specific methods
     **********************************************************/

    /**
     * Loads a CAS client class by name.
     * 
     * @param className name of the class to load
     * 
     * @return loaded class
     * 
     * @throws UpdateServiceException
     * @throws ClassNotFoundException
     */
    public Class< ? > loadCasClientClass(String className)
        throws UpdateServiceException, ClassNotFoundException;

    /**
     * Loads a CAS remote access class by name.
     * 
     * @param className name of the class to load
     * 
     * @return loaded class
     * 
     * @throws UpdateServiceException
     * @throws ClassNotFoundException
     */
    public Class< ? > loadCasRemoteAccessClass(String className)
        throws UpdateServiceException, ClassNotFoundException;

    /**
     * Return a web service proxy through CAS given that the endpoint needs
     * to be reached without a direct connection to the network
     * 
     * @param component
     * @param serviceClass
     * @param serviceUrl
     * @param properties
     * @return the web service proxy
     * @throws UpdateServiceException
     */
    public Object getWebServiceViaCAS(
        IManageableComponent component,
        Class< ? > serviceClass,
        String serviceUrl,
        Hashtable<String, String> properties)
        throws UpdateServiceException;

    /**
     * Checks if there is enough free space in the specified directory
     * 
     * @param component endpoint to be checked
     * @param updates updates to check required size from
     * @param directory directory to check available size of
     * @param operation operation on which we of the checkup occurred (for
     *            error messages)
     * @throws UpdateServiceException
     */
    public void checkFreeSpace(
        IManageableComponent component,
        List<IManageableUpdate> updates,
        String directory,
        Operation operation)
        throws UpdateServiceException;

    /**
     * Checks if the local appliance has enough free space for all the
     * specified updates
     * 
     * @param component appliance to be checked
     * @param updates updates to check required size from
     * @param directory directory to check available size of
     * @param operation operation on which we of the checkup occurred (for
     *            error messages)
     * @throws UpdateServiceException
     */
    public void checkFreeSpaceForLocalAppliance(
        IManageableComponent component,
        List<IManageableUpdate> updates,
        String directory,
        Operation operation)
        throws UpdateServiceException;

    /**
     * Checks if a component has enough free space in the provided directory
     * 
     * @param component
     * @param requiredSpace
     * @param directory
     * @param operation
     * @throws UpdateServiceException
     */
    public void checkFreeSpace(
        IManageableComponent component,
        long requiredSpace,
        String directory,
        Operation operation)
        throws UpdateServiceException;

    /**
     * Gets the free disk space for pathed into a directory for a given
     * endpoint.
     * 
     * @param component The component to get the free space on.
     * @param directory The directory of interest.
     * 
     * @return The free space available in bytes.
     */
    public long getFreeSpace(IManageableComponent component, String directory);

    /****************************************************************
     * Common Agent Specific Methods
     ****************************************************************/
    /**
     * Gets the install directory of the component.
     * 
     * @param component
     * @return the install directory
     */
    public String getInstallDirectory(IManageableComponent component)
        throws UpdateServiceException;

    /**
     * Requests the Common Agent Runtime to be restarted.
     * 
     * @param component The component to restart the Common Agent on.
     * @param wait A boolean to indicate if the request should block.
     * 
     * @return true if successful. false otherwise.
     */
    public boolean restartCommonAgentRuntime(
        IManageableComponent component,
        boolean wait)
        throws UpdateServiceException;

    /**
     * Requests the Common Agent Runtime to be restarted.
     * 
     * @param component The component to restart the Common Agent on.
     * @param wait A boolean to indicate if the request should block.
     * @param timeoutSeconds Timeout in seconds for the request.
     * 
     * @return true if successful. false otherwise.
     */
    public boolean restartCommonAgentRuntime(
        IManageableComponent component,
        boolean wait,
        Long timeoutSeconds)
        throws UpdateServiceException;

    /**
     * Requests the Common Agent Runtime to be restarted.
     * 
     * @param component The component to restart the Common Agent on.
     * @param wait A boolean to indicate if the request should block.
     * @param timeoutSeconds Timeout in seconds for the request.
     * @param waitSeconds The waitSeconds for the restart.
     * 
     * @return true if successful. false otherwise.
     */
    public boolean restartCommonAgentRuntime(
        IManageableComponent component,
        boolean wait,
        Long timeoutSeconds,
        Long waitSeconds)
        throws UpdateServiceException;

    /**
     * Requests the Common Agent Runtime to be restarted.
     * 
     * @param component The component to restart the Common Agent on.
     * @param wait A boolean to indicate if the request should block.
     * @param timeoutSeconds Timeout in seconds for the request.
     * @param waitSeconds The waitSeconds for the restart.
     * @param hideUpdateName whether the update name should be hidden.
     * @return true if successful. false otherwise.
     */
    public boolean restartCommonAgentRuntime(
        IManageableComponent component,
        boolean wait,
        Long timeoutSeconds,
        Long waitSeconds,
        boolean hideUpdateName)
        throws UpdateServiceException;

    /**
     * Gets the last time the common agent on the given component was started.
     * 
     * @param component The component to get the last started time on.
     * 
     * @return The time the common agent was last started in milliseconds.
     */
    public long getLastTimeLwiStarted(IManageableComponent component)
        throws UpdateServiceException;
}
