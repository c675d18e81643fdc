package com.ibm.sysmgt.cimprofile.profiles.powerstatemgt;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgt.cimprofile.IProfileProvider;
import com.ibm.sysmgt.cimprofile.Target;
import com.ibm.sysmgt.cimprofile.exception.CIMProfileException;

import javax.cim.CIMInstance;

/**
 * Implementations serve two ways of addressing: a Target plus a control mask, and a CIMInstance
 * for the ForBSViaCMM methods. This interface leaves the meaning of the mask to the
 * implementation.
 */
@Copyright(
        "\n\nLicensed Materials - Property of IBM\n\n" +
        "(C) Copyright IBM Corp. 2000, 2011 All Rights Reserved.\n\n" +
        "US Government Users Restricted Rights - Use, duplication or\n" +
        "disclosure restricted by GSA ADP Schedule Contract with\n" +
        "IBM Corp.\n\n\n")

/**
 * The following interface, IPowerStateMgtProvider, extends the following
 * interface, IProfileProvider. This interface's name contains the CIM
 * profile that this interface is implementing as specified by its function.
 */
public interface IPowerStateMgtProvider extends IProfileProvider
{
  /** The following String, PROFILE_NAME, represents the Profile Name. */
  public static final String PROFILE_NAME = "Power State Management";

  /**
   * The following method is responsible for setting the power state of a pwr resource to the
   * specified state.
   * 
   * @param target
   *            is the resource we desire to set the state on.
   * @param mask
   *            is the control mask associated with the control we are trying to set the power
   *            state on.
   * @param newState
   *            is the new requested state to set the power resource to.
   * 
   * @return true if the current possible to set the new power state, otherwise false.
   * @throws CIMProfileException
   *             if a failure occurs on the system.
   */
  public boolean requestPowerStateChange ( final Target target,
                                           final int mask,
                                           final PowerState newState ) throws CIMProfileException;

  /**
   * The following method is responsible for retrieving the current power state of the resource
   * specified.
   * 
   * @param target
   *            is the resource we want to retrieve the current power state for.
   * @param mask
   *            is the control mask that represents the control we want the state for.
   * 
   * @return the CIM equivalent for the current power state discovered.
   * @throws CIMProfileException
   *             if a failure occurs on the system.
   */
  public PowerState getCurrentPowerState ( final Target target,
                                           final int mask ) throws CIMProfileException;

  /**
   * The following method is responsible for retrieving the power states that the CIM subsystem
   * supports.
   * 
   * @param target
   *            is the resource we desire to retrieve the currently supported power states for.
   * @param mask
   *            is the control mask associated with the control we are trying to retrieve the
   *            current supported power states for.
   * 
   * @return an array of PowerState elements representing all the supported power states
   * @throws CIMProfileException
   *             if a failure occurs on the system.
   */
  public PowerState[] getSupportedPowerStates ( final Target target,
                                                final int mask ) throws CIMProfileException;

  /**
   * The following method is responsible for requesting a power state change of the blade server
   * specified by the given instance.
   * 
   * @param newState
   *            is the new state you want to set the target blade's power state to.
   * @param instance
   *            is the CIM instance of the blade you are trying to change the power state for.
   * @return true if the change was accepted otherwise false.
   * @throws CIMProfileException
   *             if a failure occures changing the power state.
   */
  public boolean requestPowerStateChangeForBSViaCMM ( final PowerState newState,
                                                      final CIMInstance instance ) throws CIMProfileException;

  /**
   * The following method is responsible for retrieving the current power state for the server
   * specified.
   * 
   * @param instance
   *            is the CIM instance of the blade you want the power state for.
   * 
   * @return the current power state requested.
   * @throws CIMProfileException
   *             if a failure occures getting the power state
   */
  public PowerState getCurrentPowerStateForBSViaCMM ( final CIMInstance instance ) throws CIMProfileException;

  /**
   * The following method is responsible for retrieving all of the power states this system
   * supports.
   * 
   * @param instance
   *            is the CIM instance of the blade you want the supported power states for.
   * 
   * @return the list of states supported by this system.
   * @throws CIMProfileException
   *             if a failure occures getting the power state
   */
  public PowerState[] getSupportedPowerStateForBSViaCMM ( final CIMInstance instance ) throws CIMProfileException;

  /**
   * The following method is responsible for retrieving the available requested power states for the
   * server specified by the CIM instance.
   * 
   * @param instance
   *            is the CIM instance of the blade you want the available requested power states for.
   * 
   * @return the list of available requested states.
   * @throws CIMProfileException
   *             if a failure occures getting the power state.
   */
  public PowerState[] getAvailableRequestedPowerStatesForBSViaCMM ( final CIMInstance instance )
                                                                                                throws CIMProfileException;

}
