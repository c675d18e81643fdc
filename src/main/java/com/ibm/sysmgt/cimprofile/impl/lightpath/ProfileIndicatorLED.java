/*
 * Holds a snapshot of one indicator LED. The constructor asks the given parser for each attribute
 * of a CIM instance once, and the getters return the stored values without contacting the CIM
 * server again.
 */
package com.ibm.sysmgt.cimprofile.impl.lightpath;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgt.cimprofile.profiles.lightpath.IIndicatorLED;
import com.ibm.sysmgt.cimprofile.profiles.lightpath.ILEDInstanceParser;

import javax.cim.CIMInstance;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2007, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class ProfileIndicatorLED implements IIndicatorLED {

	private String _index;
	private int _state;
	private int _color;
	/**
	 * Stored and returned as the parser gave it, so changes a caller makes to the returned array
	 * also show through this object.
	 */
	private int[] _indicatedConditions;
	private String _otherIndicatedConditionDescription;
	private String _description;
	private String _location;
	
	/**
	 * Neither argument is checked, and a null parser fails on the first call. The values are fixed
	 * here, so later changes to the LED are not seen.
	 */
	public ProfileIndicatorLED(CIMInstance instance, ILEDInstanceParser parser){
			
		this._index = parser.getLEDIndex(instance);
		this._description = parser.getLEDDescription(instance);
		this._location = parser.getLEDLocation(instance);
		this._state = parser.getLEDState(instance);
		this._color = parser.getLEDColor(instance);
		this._indicatedConditions = parser.getLEDIndicatedConditions(instance);
		this._otherIndicatedConditionDescription = parser.getLEDOtherIndicatedConditionDescription(instance);

	}
	
	/* (non-Javadoc)
	 * @see com.ibm.sysmgt.cimprofile.profiles.lightpath.IIndicatorLED#getColor()
	 */
	@Override
	public int getColor() {
		return _color;
	}

	/* (non-Javadoc)
	 * @see com.ibm.sysmgt.cimprofile.profiles.lightpath.IIndicatorLED#getDescription()
	 */
	@Override
	public String getDescription() {
		return _description;
	}

	/* (non-Javadoc)
	 * @see com.ibm.sysmgt.cimprofile.profiles.lightpath.IIndicatorLED#getLocation()
	 */
	@Override
	public String getLocation() {
		return _location;
	}

	/* (non-Javadoc)
	 * @see com.ibm.sysmgt.cimprofile.profiles.lightpath.IIndicatorLED#getIndex()
	 */
	@Override
	public String getIndex() {
		return _index;
	}

	/* (non-Javadoc)
	 * @see com.ibm.sysmgt.cimprofile.profiles.lightpath.IIndicatorLED#getState()
	 */
	@Override
	public int getState() {
		// Returns whatever int the parser derived; this class does no mapping of its own.
		return _state;
	}

	/* (non-Javadoc)
	 * @see com.ibm.sysmgt.cimprofile.profiles.lightpath.IIndicatorLED#getIndicatedConditions()
	 */
	@Override
	public int[] getIndicatedConditions() {
		return _indicatedConditions;
	}

	/* (non-Javadoc)
	 * @see com.ibm.sysmgt.cimprofile.profiles.lightpath.IIndicatorLED#getOtherIndicatedConditionDescription()
	 */
	@Override
	public String getOtherIndicatedConditionDescription() {
		return _otherIndicatedConditionDescription;
	}

}
