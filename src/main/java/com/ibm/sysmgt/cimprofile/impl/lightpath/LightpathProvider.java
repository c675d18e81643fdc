/*
 * Reads and controls the indicator LEDs of one managed endpoint, identified by a numeric OID,
 * through a CIM client. LED instances are looked up first as the elements conforming to a
 * registered "Indicator LED" profile. When that yields nothing, they are taken from the LEDs
 * associated with the first element conforming to a registered "Base Server" profile. The listing
 * methods wrap each found instance in a ProfileIndicatorLED built with the current parser, while
 * the turn-on, turn-off and blink methods share one routine that finds an LED by DeviceID and
 * writes its ActivationState. The CIM client is either injected or looked up on first use and then
 * kept in a field.
 */
package com.ibm.sysmgt.cimprofile.impl.lightpath;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgt.cimprofile.CIMUtility;
import com.ibm.sysmgt.cimprofile.exception.CIMClientNotFoundException;
import com.ibm.sysmgt.cimprofile.exception.CIMInstanceNotFoundException;
import com.ibm.sysmgt.cimprofile.exception.CIMProfileException;
import com.ibm.sysmgt.cimprofile.exception.CIMProfileWBEMException;
import com.ibm.sysmgt.cimprofile.impl.CIMProfileCoreActivator;
import com.ibm.sysmgt.cimprofile.profiles.lightpath.DefaultLEDInstanceParser;
import com.ibm.sysmgt.cimprofile.profiles.lightpath.IIndicatorLED;
import com.ibm.sysmgt.cimprofile.profiles.lightpath.ILEDInstanceParser;
import com.ibm.sysmgt.cimprofile.profiles.lightpath.ILightpathProvider;
import com.ibm.usmi.client.cim.IUsmiCimClient;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.cim.CIMDataType;
import javax.cim.CIMInstance;
import javax.cim.CIMProperty;
import javax.cim.UnsignedInteger16;
import javax.wbem.WBEMException;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2009, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class LightpathProvider implements ILightpathProvider {
    /**
     * Endpoint OID; used to look up the CIM client and quoted in log and exception messages.
     */
    private long _moid;

    /**
     * Cached CIM client; null until it is injected by the two-argument constructor or filled in by
     * the first getCIMClient call.
     */
    private IUsmiCimClient _client;

    /**
     * Parser handed to every ProfileIndicatorLED this provider builds; it starts as DEFAULT_PARSER
     * and setLEDInstanceParser can replace it, but never with null.
     */
    private ILEDInstanceParser _parser;

    private final Logger _logger = Logger.getLogger(CIMProfileCoreActivator
            .getPLUGIN_ID());

    private static final String CLASS_NAME = LightpathProvider.class.getName();

    /**
     * A single default parser instance shared by every provider of this class.
     */
    private static final ILEDInstanceParser DEFAULT_PARSER = new DefaultLEDInstanceParser();

    private static final String CONTROL_MODE_NAME = "ControlMode";

    private static final String ACTIVATION_STATE_NAME = "ActivationState";

    /**
     * ControlMode values; reading the auto value from an LED triggers the switch to manual and
     * back in changeLEDState.
     */
    private static final UnsignedInteger16 CONTROL_MODE_MANUAL = new UnsignedInteger16(
            3);

    private static final UnsignedInteger16 CONTROL_MODE_AUTO = new UnsignedInteger16(
            2);

    /**
     * ActivationState values: OFF, ON and BLINKING are written by the three public state methods,
     * and ON or BLINKING count as turned on in getTurnedOnLEDs.
     */
    private static final UnsignedInteger16 ACTIVATION_STATE_OFF = new UnsignedInteger16(
            4);

    private static final UnsignedInteger16 ACTIVATION_STATE_ON = new UnsignedInteger16(
            2);

    private static final UnsignedInteger16 ACTIVATION_STATE_BLINKING = new UnsignedInteger16(
            3);

    /**
     * @param moid
     */
    public LightpathProvider(long moid) {

        final String methodName = "LightpathProvider";

        this._moid = moid;
        // The client stays null here, so getCIMClient resolves it from the OID on first use.
        this._parser = DEFAULT_PARSER;

        if (_logger.isLoggable(Level.FINE)) {
            _logger.logp(Level.FINE, CLASS_NAME, methodName,
                    "Construct LightpathProvider for MEP with OID: " + moid);
        }

    }

    /**
     * Supplies the client up front so getCIMClient skips the OID lookup; passing a null client
     * behaves like the one-argument constructor.
     */
    public LightpathProvider(long moid, IUsmiCimClient client) {
        this(moid);
        this._client = client;

        final String methodName = "LightpathProvider";

        if (_logger.isLoggable(Level.FINE)) {
            _logger.logp(Level.FINE, CLASS_NAME, methodName,
                    "Construct LightpathProvider for MEP with OID: " + moid
                            + ", IUsmiCimClien: " + client);
        }
    }

    @Override
    public List<IIndicatorLED> getAllLEDs() throws CIMProfileException {

        // Every call queries the CIM server again; no LED list is cached between calls.
        Iterator<CIMInstance> iterator = getLEDCIMInstancesIterator();

        // Finding no instances is reported as CIMInstanceNotFoundException, so this method never
        // returns an empty list.
        if (iterator != null && iterator.hasNext()) {
            List<IIndicatorLED> leds = new ArrayList<IIndicatorLED>();

            while (iterator.hasNext()) {
                leds.add(new ProfileIndicatorLED(iterator.next(), _parser));
            }

            return leds;
        } else {
            throw new CIMInstanceNotFoundException(
                    "Indicator LED CIM instance not found");
        }
    }

    @Override
    public List<IIndicatorLED> getTurnedOnLEDs() throws CIMProfileException {
        Iterator<CIMInstance> iterator = getLEDCIMInstancesIterator();

        // Unlike getAllLEDs, this can return an empty list when instances exist but none is on or
        // blinking; the exception covers only finding no instances at all.
        if (iterator != null && iterator.hasNext()) {
            List<IIndicatorLED> leds = new ArrayList<IIndicatorLED>();

            CIMInstance inst = null;
            while (iterator.hasNext()) {
                inst = iterator.next();
                // The cast assumes a uint16 value; a null value matches neither state, so that LED
                // is skipped.
                UnsignedInteger16 state = (UnsignedInteger16) inst
                        .getPropertyValue(ACTIVATION_STATE_NAME);

                if (ACTIVATION_STATE_ON.equals(state)
                        || ACTIVATION_STATE_BLINKING.equals(state)) {
                    leds.add(new ProfileIndicatorLED(inst, _parser));
                }
            }

            return leds;
        } else {
            throw new CIMInstanceNotFoundException(
                    "Indicator LED CIM instance not found");
        }

    }

    /**
     * Each of the three state setters delegates to changeLEDState with its target ActivationState,
     * matching index against DeviceID without regard to case.
     */
    @Override
    public void turnOffLED(String index) throws CIMProfileException {
        changeLEDState(index, ACTIVATION_STATE_OFF);
    }

    @Override
    public void blinkLED(String index) throws CIMProfileException {
        changeLEDState(index, ACTIVATION_STATE_BLINKING);
    }

    @Override
    public void turnOnLED(String index) throws CIMProfileException {
        changeLEDState(index, ACTIVATION_STATE_ON);
    }

    private Iterator<CIMInstance> getLEDCIMInstancesIterator()
            throws CIMProfileException {

        _logger.info("Begin to get LED instances");

        // The LED profile route is tried first, and the base server route is queried only when the
        // first one gives null or an empty iterator. The result can therefore still be null or
        // empty, and callers check for both.
        Iterator<CIMInstance> instances = getLEDCIMInstancesIteratorFromLEDProfile();

        if (instances == null || !instances.hasNext()) {
            instances = getLEDCIMInstancesIteratorFromBaseServer();
        }

        return instances;

    }

    private Iterator<CIMInstance> getLEDCIMInstancesIteratorFromBaseServer()
            throws CIMProfileException {

        final String methodName = "getLEDCIMInstancesIteratorFromBaseServer";

        List<CIMInstance> baseServerProfiles = null;

        try {

            // Only the first registered Base Server profile and the first element conforming to it
            // are used; any others are ignored.
            baseServerProfiles = CIMUtility.getRegisteredProfiles(
                    getCIMClient(), "Base Server");

        } catch (WBEMException e) {

            if (_logger.isLoggable(Level.WARNING)) {
                _logger.logp(Level.WARNING, CLASS_NAME, methodName,
                        "Failed to get base server profile for MEP " + _moid);
            }

            throw new CIMProfileWBEMException(e);
        }

        // A missing profile is not an error here: null is returned so that the caller reports
        // not-found, while WBEM failures are wrapped and rethrown.
        if (baseServerProfiles == null || baseServerProfiles.isEmpty()) {

            if (_logger.isLoggable(Level.WARNING)) {
                _logger.logp(Level.WARNING, CLASS_NAME, methodName,
                        "No base server profile found for MEP " + _moid);
            }

            return null;

        }

        CIMInstance baseServerProfile = baseServerProfiles.get(0);

        _logger.info("Get base server profile " + baseServerProfile.toString());

        Iterator<CIMInstance> baseServers = null;

        try {

            baseServers = CIMUtility.getElementsConformesToProfile(
                    getCIMClient(), baseServerProfile, null, null);

        } catch (WBEMException e) {

            if (_logger.isLoggable(Level.WARNING)) {
                _logger.logp(Level.WARNING, CLASS_NAME, methodName,
                        "Failed to get base server for MEP " + _moid);
            }

            throw new CIMProfileWBEMException(e);
        }

        if (baseServers == null || !baseServers.hasNext()) {

            if (_logger.isLoggable(Level.WARNING)) {
                _logger.logp(Level.WARNING, CLASS_NAME, methodName,
                        "No base server found for MEP " + _moid);
            }

            return null;
        }

        CIMInstance baseServer = baseServers.next();

        Iterator<CIMInstance> iterator = null;

        try {

            // Follows CIM_AssociatedIndicatorLED from the server element to its CIM_IndicatorLED
            // instances.
            iterator = CIMUtility.getAssociatedInstances(getCIMClient(),
                    baseServer, "CIM_AssociatedIndicatorLED",
                    "CIM_IndicatorLED", null, null);

        } catch (WBEMException e) {

            if (_logger.isLoggable(Level.WARNING)) {
                _logger.logp(Level.WARNING, CLASS_NAME, methodName,
                        "Failed to get LED instance for MEP " + _moid);
            }

            throw new CIMProfileWBEMException(e);
        }
        _logger.info("Get iterator with element from base server "
                + (iterator == null ? "null" : iterator.hasNext()));
        return iterator;
    }

    private Iterator<CIMInstance> getLEDCIMInstancesIteratorFromLEDProfile()
            throws CIMProfileException {

        final String methodName = "getLEDCIMInstancesIteratorFromLEDProfile";

        List<CIMInstance> ledProfiles = null;

        try {

            ledProfiles = CIMUtility.getRegisteredProfiles(getCIMClient(),
                    "Indicator LED");
        } catch (WBEMException e) {

            if (_logger.isLoggable(Level.WARNING)) {
                _logger.logp(Level.WARNING, CLASS_NAME, methodName,
                        "Failed to get LED profile for MEP " + _moid);
            }

            throw new CIMProfileWBEMException(e);
        }

        if (ledProfiles == null || ledProfiles.isEmpty()) {

            if (_logger.isLoggable(Level.WARNING)) {
                _logger.logp(Level.WARNING, CLASS_NAME, methodName,
                        "No LED profile found for MEP " + _moid);
            }

            return null;

        }

        // Only the first registered Indicator LED profile is used; its conforming elements are
        // taken as the LED instances.
        CIMInstance ledProfile = ledProfiles.get(0);

        _logger.info("Get LED profile " + ledProfile.toString());

        Iterator<CIMInstance> iterator = null;

        try {
            iterator = CIMUtility.getElementsConformesToProfile(getCIMClient(),
                    ledProfile, null, null);
        } catch (WBEMException e) {

            if (_logger.isLoggable(Level.WARNING)) {
                _logger.logp(Level.WARNING, CLASS_NAME, methodName,
                        "Failed to get LED instance for MEP " + _moid);
            }

            throw new CIMProfileWBEMException(e);
        }
        _logger.info("Get iterator with element from LED profile "
                + (iterator == null ? "null" : iterator.hasNext()));
        return iterator;
    }

    private void changeLEDState(String index,
            UnsignedInteger16 stateCode)
            throws CIMProfileException {

        // Finding no instances at all raises CIMProfileWBEMException, the same type as a missing
        // index, unlike the CIMInstanceNotFoundException thrown by the listing methods.
        Iterator<CIMInstance> iterator = getLEDCIMInstancesIterator();

        if (iterator == null || !iterator.hasNext()) {
            throw new CIMProfileWBEMException(
                    "Indicator LED CIM instance not found for MEP " + _moid);
        }

        CIMInstance led = null;
        String indexString = null;
        // Case-insensitive linear search in which the first match wins. led is reset after each
        // miss, so it is null after the loop exactly when nothing matched. With DeviceIDs "a" and
        // "B" and index "b", the first pass resets led and the second breaks holding "B". A null
        // index never matches, which gives the not-found exception.
        while (iterator.hasNext()) {
            led = iterator.next();
            indexString = (String) led.getPropertyValue("DeviceID");

            if (indexString != null && indexString.equalsIgnoreCase(index)) {
                break;
            }

            led = null;
        }

        if (led == null) {
            throw new CIMProfileWBEMException(
                    "Indicator LED not found to change state for MEP " + _moid);
        }

        try {

            // The mode comes from the instance fetched above rather than a fresh read, and it
            // decides both the switch to manual and the later restore.
            UnsignedInteger16 currentMode = (UnsignedInteger16) led
                    .getPropertyValue(CONTROL_MODE_NAME);
            CIMInstance updateInstance = null;
            CIMProperty controlMode = null;
            // LEDs in automatic control mode are switched to manual for the change
            if (CONTROL_MODE_AUTO.equals(currentMode)) {
                _logger.info("Change control mode to manual");
                controlMode = new CIMProperty(CONTROL_MODE_NAME,
                        CIMDataType.UINT16_T, CONTROL_MODE_MANUAL);
                // deriveInstance yields an instance carrying the new ControlMode, and
                // modifyInstance is told to write only that property.
                updateInstance = led.deriveInstance(new CIMProperty[] { controlMode });
                getCIMClient().modifyInstance(updateInstance,
                        new String[] { CONTROL_MODE_NAME });
            }

            _logger.info("Change activation state");
            CIMProperty state = new CIMProperty(ACTIVATION_STATE_NAME,
                    CIMDataType.UINT16_T, stateCode);
            // Derived again from the original led, so this update writes only ActivationState,
            // with modifyInstance limited to that one property.
            updateInstance = led.deriveInstance(new CIMProperty[] { state });
            try {
                getCIMClient().modifyInstance(updateInstance,
                        new String[] { ACTIVATION_STATE_NAME });
                _logger.info("Activation state is changed");
            } finally {
                // Auto mode is restored whether or not the activation state was written.
                if (CONTROL_MODE_AUTO.equals(currentMode)) {
                    _logger.info("Change control mode back to auto");
                    controlMode = new CIMProperty(CONTROL_MODE_NAME,
                            CIMDataType.UINT16_T, CONTROL_MODE_AUTO);
                    updateInstance = led.deriveInstance(new CIMProperty[] { controlMode });
                    // If this restore throws after the state write has already thrown, the
                    // restore's exception replaces the earlier one as it leaves the finally block.
                    getCIMClient().modifyInstance(updateInstance,
                            new String[] { CONTROL_MODE_NAME });
                }
            }
        } catch (WBEMException e) {
            // Wraps a WBEM failure from any of the writes; if the switch to manual fails, neither
            // the state write nor the restore runs.
            CIMProfileWBEMException ex = new CIMProfileWBEMException(e);
            _logger.log(Level.WARNING, "Failed to change LED state for MEP "
                    + _moid);
            throw ex;
        }
    }

    /**
     * Resolves the client once and caches it. A null lookup result is thrown inside the try, so it
     * is caught and, like any other lookup failure, rethrown as a CIMClientNotFoundException
     * wrapping the cause.
     */
    protected IUsmiCimClient getCIMClient() throws CIMClientNotFoundException {

        final String methodName = "getCIMClient";

        if (_client == null) {
            try {
                _client = CIMUtility.getClient(_moid);

                if (_client == null) {
                    throw new CIMClientNotFoundException();
                }

            } catch (Exception e) {

                if (_logger.isLoggable(Level.SEVERE)) {
                    _logger.logp(Level.SEVERE, CLASS_NAME, methodName,
                            "Fail in getting cim client for MEP " + _moid);
                }

                throw new CIMClientNotFoundException(e);

            }
        }

        return _client;
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.ibm.sysmgt.cimprofile.profiles.lightpath.ILightpathProvider#setLEDInstanceParser
     * (com.ibm.sysmgt.cimprofile.profiles.lightpath.ILEDInstanceParser)
     */
    @Override
    public void setLEDInstanceParser(ILEDInstanceParser parser) {
        // Rejecting null keeps _parser non-null for the ProfileIndicatorLED constructor, which
        // calls it directly. The new parser applies only to LEDs built after this call.
        if (parser == null) {
            throw new IllegalArgumentException("LED instance parser is null");
        }
        this._parser = parser;
    }
}
