package com.syrerio.twg.engine;

import java.util.Locale;

/**
 * Base interface implemented by objects that have shadow versions
 */
public interface TWGBaseShadowedObject {

	/**
	 * Updates the shadow's copy of the system state, incrementing the version
	 */
	public void UpdateShadowVersion();

	/**
	 * Returns the version of the object's shadow
	 * @return long
	 */
	public long GetShadowVersion();

	/**
	 * Returns the name of the Console session object class which represents the shadowed object
	 * @return java.lang.String
	 */
	public String GetConShadowClass();

	/**
	 * Places the shadowed object in an array suitable for transmission to the console
	 * @return byte[]
	 */
	public byte [] GetShadowRecord(Locale con_loc);
}
