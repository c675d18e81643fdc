package com.ibm.director.ecosystem.outboundlaunch.services;

import com.ibm.director.ecosystem.outboundlaunch.exceptions.OutboundLaunchException;
import com.ibm.sysmgmt.utils.Copyright;

import java.util.List;

@Copyright("\n\nLicensed Materials - Property of Acme Systems\n\n(C) Copyright Acme Systems 2009, 2010 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nAcme Systems.\n\n\n")
public interface IOutboundLaunchService {

    /**
     * Failures during registration are reported through OutboundLaunchException, while the lookups
     * and removeLaunchPoints declare no checked exception.
     */
    public void registerLaunchPoints(String applicationID) throws OutboundLaunchException;

    /**
     * Get a list of the launch points for the given application ID.
     * 
     * @param applicationID   The application ID for which to return
     *                        launch points.
     * @return                A list of launch points for the given application ID.
     */
    public List<ILaunchPoint> getLaunchPoints(String applicationID);

    /**
     * Get a list of all the currently registered launch points.
     * 
     * @return all launch points that are currently registered.
     */
    public List<ILaunchPoint> getLaunchPoints();

    /**
     * Takes the same application ID as registerLaunchPoints and getLaunchPoints(String).
     */
    public void removeLaunchPoints(String applicationID);
}
