/*
 * Keeps an LED's index, color and state, copied from an ILED or started from an index alone.
 * Unlike DefaultLED, it keeps no location or description and lets the index change.
 */
package com.ibm.sysmgt.cimprofile.impl.lightpath;

import com.ibm.sysmgt.cimprofile.profiles.lightpath.ILED;
import com.ibm.sysmgt.cimprofile.profiles.lightpath.ILEDStatus;
import com.ibm.sysmgt.cimprofile.profiles.lightpath.LedColor;
import com.ibm.sysmgt.cimprofile.profiles.lightpath.LedState;

public class DefaultLEDStatus implements ILEDStatus {

	public static final String COPYRIGHT=" Licensed Materials - Property of Examplesoft, (C) COPYRIGHT 2007 All Rights Reserved. US Government Users restricted Rights - Use, Duplication or Disclosure restricted by GSA ADP Schedule Contract with Examplesoft Inc.";
	
	
	private short index;
	
	private LedColor color;
	
	private LedState state;
	
	/**
	 * Reads the three values once, so later setter calls on led do not reach this status.
	 */
	public DefaultLEDStatus(ILED led) {
		// A null LED fails here before any field is set.
		if(led==null)
			throw new IllegalArgumentException("Can't creat LED Status instance from null LED instance.");
		this.index = led.getIndex();
		this.color = led.getColor();
		this.state = led.getState();
	}
	
	/**
	 * Color and state start as Unknown until their setters are called.
	 */
	public DefaultLEDStatus(short index) {
		this.index = index;
		this.color = LedColor.Unknown;
		this.state = LedState.Unknown;
	}
	
	public LedColor getColor() {
		return color;
	}

	public short getIndex() {
		return index;
	}

	public LedState getState() {
		return state;
	}
	
	/**
	 * Allows renumbering, which DefaultLED does not.
	 */
	public void setIndex(short index){
		this.index = index;
	}

	public void setColor(LedColor color) {
		this.color = color;
	}

	public void setState(LedState state) {
		this.state = state;
	}
}
