/*
 * Holds one LED's index, color, state, location and description as a mutable ILED value. Both
 * constructors fill every field with an Unknown constant or an empty string, so a new instance
 * returns no null until a setter is given one.
 */
package com.ibm.sysmgt.cimprofile.impl.lightpath;

import com.ibm.sysmgt.cimprofile.profiles.lightpath.ILED;
import com.ibm.sysmgt.cimprofile.profiles.lightpath.LedColor;
import com.ibm.sysmgt.cimprofile.profiles.lightpath.LedLocation;
import com.ibm.sysmgt.cimprofile.profiles.lightpath.LedState;

public class DefaultLED implements ILED {

	/**
	 * Marks an LED built without an index; only the no-argument constructor uses it.
	 */
	private static final short DEFAULT_LED_INDEX = -1;
	
	public static final String COPYRIGHT=" Licensed Materials - Property of Examplesoft, (C) COPYRIGHT 2007 All Rights Reserved. US Government Users restricted Rights - Use, Duplication or Disclosure restricted by GSA ADP Schedule Contract with Examplesoft Inc.";
	
	private short index;
	
	private LedColor color;
	
	private LedState state;
	
	private LedLocation location;
	
	private String description;
	
	public DefaultLED() {
		// Delegates so both constructors share the same Unknown defaults.
		this(DEFAULT_LED_INDEX);
	}
	
	public DefaultLED(short index) {
		// The index has no setter, so it stays fixed after construction.
		this.index = index;
		this.color = LedColor.Unknown;
		this.description = "";
		this.location = LedLocation.Unknown;
		this.state = LedState.Unknown;
	}
	
	public LedColor getColor() {
		return color;
	}

	public String getDescription() {
		return description;
	}

	public short getIndex() {
		return index;
	}

	public LedLocation getLocation() {
		return location;
	}

	public LedState getState() {
		return state;
	}

	/**
	 * The setters store their argument unchecked; passing null makes the matching getter return
	 * null.
	 */
	public void setColor(LedColor color) {
		this.color = color;
	}

	public void setState(LedState state) {
		this.state = state;
	}

	public void setLocation(LedLocation location) {
		this.location = location;
	}

	public void setDescription(String description) {
		this.description = description;
	}
}
