/*
 * Implements power-state queries and power-state change requests over a CIM client bound to one
 * managed object id. The current state comes from the PowerState property of the first
 * CIM_AssociatedPowerManagementService reference on a computer system. Supported states come from
 * a power management capabilities instance, found by going from the computer system to its power
 * management service and then through CIM_ElementCapabilities. Changes go through the
 * RequestPowerStateChange method on that service. Target-based methods accept only BaseServer and
 * locate the computer system through the registered Base Server profile, while the ViaCMM methods
 * take the computer system instance directly. One lazily created client is cached and shared by
 * every call.
 */
package com.ibm.sysmgt.cimprofile.impl.powerstatemgt;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgt.cimprofile.CIMUtility;
import com.ibm.sysmgt.cimprofile.Target;
import com.ibm.sysmgt.cimprofile.exception.CIMClientNotFoundException;
import com.ibm.sysmgt.cimprofile.exception.CIMProfileException;
import com.ibm.sysmgt.cimprofile.exception.CIMProfileWBEMException;
import com.ibm.sysmgt.cimprofile.exception.ProfileNotSupportedException;
import com.ibm.sysmgt.cimprofile.impl.CIMProfileCoreActivator;
import com.ibm.sysmgt.cimprofile.profiles.powerstatemgt.IPowerStateMgtProvider;
import com.ibm.sysmgt.cimprofile.profiles.powerstatemgt.PowerState;
import com.ibm.usmi.client.cim.IUsmiCimClient;

import java.text.MessageFormat;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.cim.CIMArgument;
import javax.cim.CIMDataType;
import javax.cim.CIMInstance;
import javax.cim.CIMObjectPath;
import javax.cim.CIMProperty;
import javax.cim.UnsignedInteger16;
import javax.wbem.CloseableIterator;
import javax.wbem.WBEMException;

/**
 * Holds one cached CIM client per instance, keyed by the moid passed at construction. WBEM
 * failures are wrapped in CIMProfileWBEMException, and missing CIM elements surface as
 * ProfileNotSupportedException.
 */
@Copyright("\n" + "\n" + "Licensed Materials - Property of Example Vendor\n" + "\n"
      + "(C) Copyright Example Vendor Ltd. 2000, 2011 All Rights Reserved.\n" + "\n"
      + "US Government Users Restricted Rights - Use, duplication or\n"
      + "disclosure restricted by GSA ADP Schedule Contract with\n"
      + "Example Vendor Ltd.\n" + "\n" + "\n")
public class PowerStateProvider implements IPowerStateMgtProvider {

  public final static String COPYRIGHT = " Licensed Materials - "
        + "Property of Example Vendor, (C) COPYRIGHT 2009" + " All Rights Reserved. "
        + "US Government Users restricted Rights" + " - Use, Duplication or "
        + "Disclosure restricted by " + "GSA ADP Schedule Contract with "
        + "Example Vendor Ltd.";

  /**
   * Named after the plugin id rather than the class. The entering and exiting calls log at FINER
   * under java.util.logging, so they only appear when that level is enabled, even where they are
   * guarded by an INFO check.
   */
  private final Logger logger = Logger.getLogger(CIMProfileCoreActivator
        .getPLUGIN_ID());

  /**
   * Passed as the source class to every entering, exiting and logp call so log records carry this
   * class name.
   */
  private final String CLASS_NAME = PowerStateProvider.class.getName();

  // message

  private final String TARGET_UNSUPPORTED = "Target {0} is "
        + "unsupported by PowerStateProvider.";

  private final String WEBEM_EXCEPTION = "Meet WBEMException when operation.";

  /**
   * Used by getBaseServer; {0} becomes either the Base Server profile name or CIM_ComputerSystem,
   * depending on which lookup came back empty.
   */
  private final String CIMINSTANCE_NOT_FOUND = "CIM instance" + " of {0} "
        + "not found in target device.";

  // CIM element name
  private final String PowerManagementService = "CIM_PowerManagementService";

  private final String ComputerSystem = "CIM_ComputerSystem";

  /**
   * Used as the association class in both references() calls, which yield association instances
   * carrying PowerState, and associators() calls, which yield the service at the other end.
   */
  private final String AssociatedPowerManagementService = "CIM_AssociatedPowerManagementService";

  /**
   * Property read from the association instance itself, not from the computer system or the
   * service.
   */
  private final String AssociatedPowerManagementService_PowerState = "PowerState";

  /**
   * Registered profile name passed to CIMUtility.getRegisteredProfiles to find the computer
   * system.
   */
  private final String BaseServer = "Base Server";

  private final String ElementConformsToProfile = "CIM_ElementConformsToProfile";

  private final String ManagedSystemElement = "CIM_ManagedSystemElement";

  private final String ElementCapabilities = "CIM_ElementCapabilities";

  private final String PowerManagementCapabilities = "CIM_PowerManagementCapabilities";

  /**
   * Array property searched in isPowerStateChangeAble for the POWER_STATE_SETTABLE value.
   */
  private final String PowerManagementCapabilities_PowerChangeCapabilities = "PowerChangeCapabilities";

  /**
   * Array property whose uint16 entries are each mapped through PowerState.valueOf.
   */
  private final String PowerManagementCapabilities_PowerStatesSupported = "PowerStatesSupported";

  // PowerChangeCapabilities value meaning the power state can be set
  int POWER_STATE_SETTABLE = 3;

  /**
   * Stays null until the first getCIMClient call, then is reused by all later calls on this
   * instance.
   */
  protected IUsmiCimClient client = null;

  /**
   * Identifies the managed object; it is the only input CIMUtility.getClient receives.
   */
  protected long moid = 0;

  protected String profileName = null;

  /**
   * Only stores the id; no connection is attempted until a query needs the client.
   */
  public PowerStateProvider(long moid) {
    this.moid = moid;
    profileName = "Power State Management";
  }

  /**
   * If CIMUtility.getClient throws, the exception is wrapped in CIMClientNotFoundException and
   * client stays null, so the next call tries again instead of caching the failure.
   */
  protected IUsmiCimClient getCIMClient() throws CIMClientNotFoundException {
    if (client == null) {
      try {
        client = CIMUtility.getClient(moid );
      }
      catch (Exception e) {
        logger.severe( "fail in getting cim client..." );
        throw new CIMClientNotFoundException( e );
      }
    }

    return client;
  }

  /**
   * The slot argument is only logged. Target.BaseServer.equals(target) is false for a null target,
   * so null is rejected like any other unsupported target.
   */
  @Override
  public PowerState getCurrentPowerState(Target target, int slot)
        throws CIMProfileException {
    String sourceMethod = "getCurrentPowerState";
    if (logger.isLoggable( Level.INFO ))
      logger.entering( CLASS_NAME, sourceMethod, new Object[] { target,
            slot } );

    PowerState powerState = PowerState.Unknown;
    if (Target.BaseServer.equals( target ))
      powerState = getCurrentPowerStateForBS();
    else throw new ProfileNotSupportedException(
                                                 MessageFormat.format(
                                                       TARGET_UNSUPPORTED,
                                                       target ) );

    logger.exiting( CLASS_NAME, sourceMethod, powerState );
    return powerState;

  }

  /**
   * Walks the references to the Base Server computer system and reads the first one found. If the
   * server returns no reference, the result stays PowerState.Unknown instead of raising an error.
   */
  private PowerState getCurrentPowerStateForBS() throws CIMProfileException {
    String sourceMethod = "getCurrentPowerStateForBS";
    logger.entering( CLASS_NAME, sourceMethod );

    PowerState powerState = PowerState.Unknown;
    try {
      CloseableIterator cIterator = getCIMClient().references( getBaseServer()
            .getObjectPath(), AssociatedPowerManagementService, null,
            false, false, null );
      // there should be one
      if (cIterator != null && cIterator.hasNext()) {
        CIMInstance associatedPowerManagementService = (CIMInstance) cIterator
              .next();

        if (logger.isLoggable( Level.INFO ))
          logger
                .info( associatedPowerManagementService.toString() );

        // A CIM uint16 arrives as UnsignedInteger16, so intValue yields 0 to 65535. For example, a
        // stored value of 2 becomes state 2 and is handed to PowerState.valueOf unchanged.
        int state = ((UnsignedInteger16) associatedPowerManagementService
              .getProperty( AssociatedPowerManagementService_PowerState )
              .getValue()).intValue();

        powerState = PowerState.valueOf( state );

      }
    }
    catch (WBEMException e) {
      logger.log( Level.SEVERE, WEBEM_EXCEPTION, e );
      throw new CIMProfileWBEMException( e );
    }
    logger.exiting( CLASS_NAME, sourceMethod, powerState );
    return powerState;
  }

  /**
   * For BaseServer this never returns null, because a null result from the helper is replaced by
   * an empty array. Any other target throws ProfileNotSupportedException.
   */
  @Override
  public PowerState[] getSupportedPowerStates(Target target, int slot)
        throws CIMProfileException {
    String sourceMethod = "getSupportedPowerStates";
    if (logger.isLoggable( Level.INFO ))
      logger.entering( CLASS_NAME, sourceMethod, new Object[] { target,
            slot } );

    PowerState[] supportedPowerStates = null;
    if (Target.BaseServer.equals( target )) {
      supportedPowerStates = getSupportedPowerStateForBS();
      // initialize to avoid NPE
      if (supportedPowerStates == null) supportedPowerStates = new PowerState[0];
      if (logger.isLoggable( Level.INFO ))
        logger.exiting( CLASS_NAME, sourceMethod,
              Arrays.toString( supportedPowerStates ) );
      return supportedPowerStates;
    }

    else throw new ProfileNotSupportedException(

                                                 MessageFormat.format(
                                                       TARGET_UNSUPPORTED,
                                                       target ) );
  }

  /**
   * With useResultClass true, the associators query is filtered to CIM_PowerManagementService.
   * With false, any class at the other end of the association is accepted. Callers try the
   * filtered form first and fall back when it yields nothing.
   */
  private Iterator<CIMInstance> getAssociatedPowerMgtService(
        CIMInstance computerSystem, boolean useResultClass)
        throws CIMProfileException {
    String sourceMethod = "getAssociatedPowerMgtService";

    logger.entering( CLASS_NAME, sourceMethod, computerSystem );

    Iterator<CIMInstance> it = null;

    try {
      if (useResultClass) {
        it = getAssociatedInstances(
                                     computerSystem,
                                     AssociatedPowerManagementService,
                                     PowerManagementService, null, null );
      }
      else {
        it = getAssociatedInstances( computerSystem,
              AssociatedPowerManagementService, null, null, null );
      }

    }
    catch (WBEMException e) {
      logger.log( Level.SEVERE, WEBEM_EXCEPTION, e );
      throw new CIMProfileWBEMException( e );
    }

    logger.exiting( CLASS_NAME, sourceMethod );
    return it;
  }

  /**
   * Does a two-hop traversal: from the computer system to its power management service, then from
   * that service through CIM_ElementCapabilities to the capabilities. Each hop tries a
   * result-class filter first and retries unfiltered if that gives nothing. Only the first service
   * is used. The returned iterator may be empty if both capability queries find nothing, but a
   * missing service throws instead.
   */
  private Iterator<CIMInstance> getAssociatedPowerMgtCapabilities(
        CIMInstance computerSystem) throws CIMProfileException {
    final String sourceMethod = "getAssociatedPowerMgtCapabilities";

    logger.entering( CLASS_NAME, sourceMethod, computerSystem );

    logger.log( Level.FINEST, "calling getAssociatedPowerMgtService"
                              + " with Result Class" );
    // first try to use result class on the service
    Iterator<CIMInstance> its = getAssociatedPowerMgtService(
                                                              computerSystem,
                                                              true );
    // if use result class won't work, try without it
    if (its == null || !its.hasNext()) {
      logger.log( Level.FINEST, "calling getAssociatedPowerMgtService"
                                + " without Result Class" );
      its = getAssociatedPowerMgtService( computerSystem, false );
    }

    Iterator<CIMInstance> itc;
    if (its != null && its.hasNext()) {
      CIMInstance powerMgtService = its.next();

      try {
        logger.log( Level.FINEST, "attempting to get capabilities"
                                  + " with result class" );

        itc = getAssociatedInstances( powerMgtService, ElementCapabilities,
              PowerManagementCapabilities, null, null );

        if (itc == null || !itc.hasNext()) {
          logger.log( Level.FINEST, "attempting to get capabilities"
                                    + " without result class" );
          itc = getAssociatedInstances( powerMgtService,
                ElementCapabilities, null, null, null );
        }
        logger.exiting( CLASS_NAME, sourceMethod, itc );
        return itc;
      }
      catch (WBEMException e) {
        logger.log( Level.SEVERE, WEBEM_EXCEPTION, e );
        throw new CIMProfileWBEMException( e );
      }
    }
    else {
      logger.log( Level.FINEST, "No PowerManagementService"
                                + " found" );
      // The TARGET_UNSUPPORTED message here names the CIM class CIM_PowerManagementService rather
      // than a Target value.
      throw new ProfileNotSupportedException( MessageFormat
            .format( TARGET_UNSUPPORTED, PowerManagementService ) );
    }

  }

  /**
   * Throws ProfileNotSupportedException when no capabilities instance is returned or
   * PowerStatesSupported has a null value. An empty array value yields an empty result rather than
   * an exception.
   */
  private PowerState[] getSupportedPowerStateForBS()
        throws CIMProfileException {
    String sourceMethod = "getSupportedPowerStateForBS";

    logger.entering( CLASS_NAME, sourceMethod );

    Iterator<CIMInstance> it = null;

    // first get the PowerMgtCapabilities from the BaseServer
    it = getAssociatedPowerMgtCapabilities( getBaseServer() );

    PowerState[] powerStates;

    if (it != null && it.hasNext()) { // may be unnecessary
      CIMInstance powerMgtCapabilities = it.next();
      CIMProperty supportedStatesPty = powerMgtCapabilities
            .getProperty( PowerManagementCapabilities_PowerStatesSupported );

      UnsignedInteger16[] supportedStates = (UnsignedInteger16[]) supportedStatesPty
            .getValue();

      logger.info( "supportedStates: "
                   + Arrays.toString( supportedStates ) );
      if (supportedStates != null) {
        powerStates = new PowerState[supportedStates.length];
        // Mapping keeps the property's order and length. For example, {2, 8} gives a two-element
        // array holding PowerState.valueOf(2) and PowerState.valueOf(8).
        for (int i = 0; i < powerStates.length; i++) {
          powerStates[i] = PowerState.valueOf( supportedStates[i]
                .intValue() );
        }
        if (logger.isLoggable( Level.FINER ))
          logger.exiting( CLASS_NAME, sourceMethod, Arrays
                .toString( powerStates ) );
        return powerStates;
      }
    }
    throw new ProfileNotSupportedException( MessageFormat.format(
          TARGET_UNSUPPORTED,
          PowerManagementCapabilities ) );
  }

  /**
   * Never throws a CIMProfileException. Any failure while finding capabilities is logged at
   * WARNING and the method returns false, so a device without a power management service is simply
   * reported as not changeable.
   */
  private boolean isPowerStateChangeAble(CIMInstance computerSystem) {
    String sourceMethod = "isPowerStateChangeAble";
    logger.entering( CLASS_NAME, sourceMethod );

    boolean result = false;

    Iterator<CIMInstance> it = null;
    try {
      it = getAssociatedPowerMgtCapabilities( computerSystem );
    }
    catch (CIMProfileException e) {
      logger.log( Level.WARNING, "", e );
    }

    if (it != null && it.hasNext()) { // may be unnecessary
      CIMInstance powerMgtCapabilities = it.next();
      CIMProperty supportedStatesPty = powerMgtCapabilities
            .getProperty( PowerManagementCapabilities_PowerChangeCapabilities );

      UnsignedInteger16[] changeCapabilities = (UnsignedInteger16[]) supportedStatesPty
            .getValue();
      if (changeCapabilities != null) {
        // binarySearch only gives correct answers on an ascending array, which is why the sort
        // comes first. For example, {4, 3} sorts to {3, 4} and 3 is found at index 0, giving true;
        // {2, 4} gives a negative index and false.
        Arrays.sort( changeCapabilities );
        result = (Arrays.binarySearch( changeCapabilities,
              new UnsignedInteger16( POWER_STATE_SETTABLE ) ) >= 0);
      }

    }

    logger.exiting( CLASS_NAME, sourceMethod,
          Boolean.valueOf( result ) );
    return result;
  }

  /**
   * As with the other target-based methods, slot is only logged and only BaseServer is accepted.
   */
  @Override
  public boolean requestPowerStateChange(Target target, int slot,
        PowerState powerState) throws CIMProfileException {
    String sourceMethod = "requestPowerStateChange";
    if (logger.isLoggable( Level.FINER ))
      logger.entering( CLASS_NAME, sourceMethod, new Object[] { slot,
            powerState } );

    boolean result = false;

    if (Target.BaseServer.equals( target )) {
      result = requestPowerStateChangeForBS( powerState );
      logger.exiting( CLASS_NAME, sourceMethod, Boolean
            .valueOf( result ) );
      return result;
    }
    else throw new ProfileNotSupportedException(

                                                 MessageFormat.format(
                                                       TARGET_UNSUPPORTED,
                                                       target ) );
  }

  /**
   * Returns false without invoking anything when the capabilities do not list
   * POWER_STATE_SETTABLE. The service lookup repeats the traversal that isPowerStateChangeAble
   * already made, because that method returns only a boolean.
   */
  private boolean requestPowerStateChangeForBS(PowerState powerState)
        throws CIMProfileException {

    String sourceMethod = "requestPowerStateChangeForBS";
    logger
          .entering( CLASS_NAME, sourceMethod,
                powerState );
    boolean result = false;

    CIMInstance baseServer = getBaseServer();

    // Order matters: the capability check runs before the service is resolved, so an unsupported
    // device never reaches the throw on a missing service.
    if (isPowerStateChangeAble( baseServer )) {

      Iterator<CIMInstance> it = getAssociatedPowerMgtService(
                                                               baseServer,
                                                               true );
      // if use result class won't work, try without it
      if (it == null || !it.hasNext()) {
        it = getAssociatedPowerMgtService( baseServer, false );
      }
      if (it == null || !it.hasNext()) throw new ProfileNotSupportedException(
                                                                               MessageFormat
                                                                                     .format(
                                                                                           TARGET_UNSUPPORTED,
                                                                                           PowerManagementService ) );

      CIMInstance powerMgtService = it.next();

      // The four input arguments must keep the names and order PowerState, ManagedElement, Time
      // and TimeoutPeriod. outArgs is sized to receive any output parameter the method returns.
      CIMArgument[] inArgs = new CIMArgument[4];
      CIMArgument[] outArgs = new CIMArgument[1];

      String methodName = "RequestPowerStateChange";

      // initialize to avoid NPD failed
      String rcStr = null;
      // The enum's value is wrapped as a uint16, so it must fit the 0 to 65535 range of
      // UnsignedInteger16.
      inArgs[0] = new CIMArgument( "PowerState", CIMDataType.UINT16_T,
            new UnsignedInteger16( powerState.getValue() ) );
      // Passes a reference to the computer system, typed as a reference to CIM_ComputerSystem.
      inArgs[1] = new CIMArgument( "ManagedElement", new CIMDataType(
            ComputerSystem ), baseServer.getObjectPath() );
      // just leave null
      inArgs[2] = new CIMArgument( "Time", CIMDataType.DATETIME_T, null );
      inArgs[3] = new CIMArgument( "TimeoutPeriod",
            CIMDataType.DATETIME_T, null );

      try {
        // invoke RequestPowerStateChange
        rcStr = getCIMClient().invokeMethod(
              powerMgtService.getObjectPath(), methodName, inArgs,
              outArgs ).toString();
      }
      catch (WBEMException e) {
        logger.log( Level.SEVERE, WEBEM_EXCEPTION, e );
      }

      // "0" for OK
      result = (rcStr == null || "0".equals( rcStr ));
    }

    logger.exiting( CLASS_NAME, sourceMethod, Boolean.valueOf( result ) );
    return result;
  }

  /**
   * Thin wrapper over the client's associators call that fixes both boolean flags to true and the
   * final argument to null. The sourceProp and targetProp arguments are null in every call shown
   * here.
   */
  private Iterator<CIMInstance> getAssociatedInstances(
        CIMInstance source, String assocName, String targetName,
        String sourceProp, String targetProp) throws WBEMException,
        CIMProfileException {
    final String sourceMethod = "getAssociatedInstances";

    if (logger.isLoggable( Level.FINER ))
      logger.entering( CLASS_NAME, sourceMethod, new Object[] { source,
            assocName, targetName, sourceProp, targetProp } );

    CIMObjectPath objPath = source.getObjectPath();
    Iterator<CIMInstance> targetItr = getCIMClient().associators(
          objPath, assocName, targetName, sourceProp, targetProp, true,
          true, null );

    logger.exiting( CLASS_NAME, sourceMethod, targetItr );
    return targetItr;
  }

  /**
   * Looks up the registered Base Server profile, takes the first one, and returns the first
   * element conforming to it as the computer system. If no profile is found, the message names the
   * Base Server profile; if no element is found, it names CIM_ComputerSystem.
   */
  private CIMInstance getBaseServer() throws CIMProfileException {
    final String sourceMethod = "getBaseServer";
    logger.entering( CLASS_NAME, sourceMethod );

    List<CIMInstance> registeredProfiles = null;
    try {
      registeredProfiles = CIMUtility
            .getRegisteredProfiles( getCIMClient(), BaseServer );

    }
    catch (WBEMException e) {
      logger.log( Level.SEVERE, WEBEM_EXCEPTION, e );
      throw new CIMProfileWBEMException( e );
    }

    if (registeredProfiles != null && registeredProfiles.size() >= 1) {
      // When several Base Server profiles are registered, only the first in list order is
      // consulted.
      CIMInstance baseServerProfile = registeredProfiles.get( 0 );
      Iterator<CIMInstance> iterator = null;
      try {
        iterator = CIMUtility.getElementsConformesToProfile(
              getCIMClient(), baseServerProfile, null, null );
      }
      catch (WBEMException e) {
        logger.log( Level.SEVERE, WEBEM_EXCEPTION, e );
        throw new CIMProfileWBEMException( e );
      }
      if (iterator != null && iterator.hasNext()) {
        logger.exiting( CLASS_NAME, sourceMethod );
        return iterator.next();
      }
      else throw new ProfileNotSupportedException(
                                                   MessageFormat.format(
                                                         CIMINSTANCE_NOT_FOUND,
                                                         ComputerSystem ) );
    }
    else throw new ProfileNotSupportedException( MessageFormat.format(
          CIMINSTANCE_NOT_FOUND, BaseServer ) );

  }

  /**
   * Read only by getAvailableRequestedPowerStatesForBSViaCMM from the association instance.
   */
  private final String AssociatedPowerManagementService_AvailableRequestedPowerStates = "AvailableRequestedPowerStates";

  /**
   * The pattern has no {0} placeholder, so the class name passed to MessageFormat.format never
   * appears in the resulting text.
   */
  private final String CMM_POWERCONTROL_UNSUPPORTED = "Power Control By CMM is unsupported by PowerStateProvider.";

  /**
   * Does the same work as requestPowerStateChangeForBS for a caller-supplied computer system
   * instance. Here a WBEMException from the invocation is rethrown as CIMProfileWBEMException, and
   * the result is true only when the return value's text is exactly "0".
   */
  @Override
  public boolean requestPowerStateChangeForBSViaCMM(PowerState powerState,
        CIMInstance baseServer) throws CIMProfileException {

    // Only a logging label; it says FromCMM while the Java method says ViaCMM, so search logs for
    // this text.
    String methodName = "requestPowerStateChangeForBSFromCMM";
    logger
          .entering( CLASS_NAME, methodName,
                powerState );
    boolean result = false;

    if (isPowerStateChangeAble( baseServer )) {

      Iterator<CIMInstance> it = getAssociatedPowerMgtService(
                                                               baseServer,
                                                               true );
      // if use result class won't work, try without it
      if (it == null || !it.hasNext()) {
        it = getAssociatedPowerMgtService( baseServer, false );
      }
      if (it == null || !it.hasNext()) throw new ProfileNotSupportedException(
                                                                               MessageFormat
                                                                                     .format(
                                                                                           CMM_POWERCONTROL_UNSUPPORTED,
                                                                                           PowerManagementService ) );

      CIMInstance powerMgtService = it.next();

      CIMArgument[] inArgs = new CIMArgument[4];
      CIMArgument[] outArgs = new CIMArgument[1];

      // CIM method name invoked on the power management service; it must match the server's method
      // name exactly.
      String method = "RequestPowerStateChange";

      // initialize to avoid NPD failed
      String rcStr = null;
      inArgs[0] = new CIMArgument( "PowerState", CIMDataType.UINT16_T,
            new UnsignedInteger16( powerState.getValue() ) );
      inArgs[1] = new CIMArgument( "ManagedElement", new CIMDataType(
            ComputerSystem ), baseServer.getObjectPath() );
      // just leave null
      inArgs[2] = new CIMArgument( "Time", CIMDataType.DATETIME_T, null );
      inArgs[3] = new CIMArgument( "TimeoutPeriod",
            CIMDataType.DATETIME_T, null );

      try {
        if (logger.isLoggable( Level.INFO )) {
          logger
                .logp( Level.INFO, CLASS_NAME, methodName,
                      "Start invoke the RequestPowerStateChange method in "
                            + "cimon with requested power state:"
                            + powerState );
        }

        rcStr = getCIMClient().invokeMethod(
              powerMgtService.getObjectPath(), method, inArgs, outArgs ).toString();
      }
      catch (WBEMException e) {
        logger
              .logp( Level.SEVERE, CLASS_NAME, methodName,
                    "Meet WBEMException when operation.", e );
        throw new CIMProfileWBEMException( e );
      }

      // "0" for OK
      result = "0".equals( rcStr );
    }

    logger.exiting( CLASS_NAME, methodName,
          Boolean.valueOf( result ) );
    return result;
  }

  /**
   * Works like getCurrentPowerStateForBS but on the given instance, and it also checks that the
   * PowerState property exists. With no reference, or no such property, it returns
   * PowerState.Unknown.
   */
  @Override
  public PowerState getCurrentPowerStateForBSViaCMM(CIMInstance baseServer)
        throws CIMProfileException {

    String methodName = "getCurrentPowerStateForBSFromCMM";
    logger.entering( CLASS_NAME, methodName );

    PowerState powerState = PowerState.Unknown;
    try {
      CloseableIterator cIterator = getCIMClient().references(
            baseServer.getObjectPath(),
            AssociatedPowerManagementService, null, false, false, null );
      // there should be one
      if (cIterator != null && cIterator.hasNext()) {
        CIMInstance associatedPowerManagementService = (CIMInstance) cIterator
              .next();

        if (logger.isLoggable( Level.INFO ))
          logger
                .logp(
                      Level.INFO,
                      CLASS_NAME,
                      methodName,
                      associatedPowerManagementService
                            .toString() );

        CIMProperty stateProperty = associatedPowerManagementService
              .getProperty( AssociatedPowerManagementService_PowerState );

        if (stateProperty != null) {
          int state = ((UnsignedInteger16) stateProperty.getValue())
                .intValue();

          powerState = PowerState.valueOf( state );
        }
      }
    }
    catch (WBEMException e) {
      logger.logp( Level.SEVERE, CLASS_NAME, methodName,
            WEBEM_EXCEPTION, e );
      throw new CIMProfileWBEMException( e );
    }
    logger.exiting( CLASS_NAME, methodName, powerState );
    return powerState;
  }

  /**
   * Works like getSupportedPowerStateForBS but on the given instance, with an extra null check on
   * the property. A missing service still fails inside getAssociatedPowerMgtCapabilities with the
   * TARGET_UNSUPPORTED message, so callers can see either message.
   */
  @Override
  public PowerState[] getSupportedPowerStateForBSViaCMM(
        CIMInstance baseServer) throws CIMProfileException {

    String methodName = "getSupportedPowerStateForBSFromCMM";

    logger.entering( CLASS_NAME, methodName );

    Iterator<CIMInstance> it = null;

    // first get the PowerMgtCapabilities from the BaseServer
    it = getAssociatedPowerMgtCapabilities( baseServer );

    PowerState[] powerStates;

    if (it != null && it.hasNext()) { // may be unnecessary
      CIMInstance powerMgtCapabilities = it.next();
      CIMProperty supportedStatesPty = powerMgtCapabilities
            .getProperty( PowerManagementCapabilities_PowerStatesSupported );

      // Without this check, a capabilities instance lacking PowerStatesSupported would fail on
      // getValue. Here it falls through to the ProfileNotSupportedException at the end.
      if (supportedStatesPty != null) {

        UnsignedInteger16[] supportedStates = (UnsignedInteger16[]) supportedStatesPty
              .getValue();

        if (logger.isLoggable( Level.INFO ))
          logger
                .logp(
                      Level.INFO,
                      CLASS_NAME,
                      methodName,
                      "supportedStates: "
                            + Arrays.toString( supportedStates ) );
        if (supportedStates != null) {
          powerStates = new PowerState[supportedStates.length];
          for (int i = 0; i < powerStates.length; i++) {
            powerStates[i] = PowerState.valueOf( supportedStates[i]
                  .intValue() );
          }
          if (logger.isLoggable( Level.FINER ))
            logger.exiting( CLASS_NAME, methodName, Arrays
                  .toString( powerStates ) );
          return powerStates;
        }
      }
    }
    throw new ProfileNotSupportedException( MessageFormat.format(
          CMM_POWERCONTROL_UNSUPPORTED,
          PowerManagementCapabilities ) );
  }

  /**
   * Reads AvailableRequestedPowerStates from the first association reference on the given
   * instance. Unlike the supported-states methods, it returns null, not an exception or an empty
   * array, when the property or its value is missing.
   */
  @Override
  public PowerState[] getAvailableRequestedPowerStatesForBSViaCMM(
        CIMInstance baseServer) throws CIMProfileException {

    String methodName = "getAvailableRequestedPowerStatesSupportForBSFromCMM";

    logger.entering( CLASS_NAME, methodName );

    try {
      CloseableIterator cIterator = getCIMClient().references(
            baseServer.getObjectPath(),
            AssociatedPowerManagementService, null, false, false, null );
      // there should be one
      if (cIterator == null || !cIterator.hasNext()) throw new ProfileNotSupportedException(
                                                                                             MessageFormat
                                                                                                   .format(
                                                                                                         CMM_POWERCONTROL_UNSUPPORTED,
                                                                                                         AssociatedPowerManagementService ) );

      CIMInstance associatedPowerManagementService = (CIMInstance) cIterator
            .next();
      if (logger.isLoggable( Level.INFO ))
        logger
              .logp(
                    Level.INFO,
                    CLASS_NAME,
                    methodName,
                    associatedPowerManagementService
                          .toString() );

      CIMProperty availableRequestedPowerStatesPty = associatedPowerManagementService
            .getProperty( AssociatedPowerManagementService_AvailableRequestedPowerStates );
      // This early return and the one below skip the exiting log record.
      if (availableRequestedPowerStatesPty == null) return null;

      UnsignedInteger16[] avaliableRequestedStates = (UnsignedInteger16[]) availableRequestedPowerStatesPty
            .getValue();

      if (avaliableRequestedStates == null) return null;
      PowerState[] powerStates = new PowerState[avaliableRequestedStates.length];

      // Mapping keeps order and length. For example, {2, 5, 8} becomes three PowerState values
      // from valueOf(2), valueOf(5) and valueOf(8), in that order.
      for (int i = 0; i < powerStates.length; i++) {
        powerStates[i] = PowerState.valueOf( avaliableRequestedStates[i]
              .intValue() );
      }

      if (logger.isLoggable( Level.FINER )) logger.exiting( CLASS_NAME,
            methodName, Arrays.toString( powerStates ) );

      return powerStates;
    }
    catch (WBEMException e) {
      logger.log( Level.SEVERE, WEBEM_EXCEPTION, e );
      throw new CIMProfileWBEMException( e );
    }

  }
}
