package com.ibm.usmi.services.updates.util;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.updates.persistence.PersistenceUtility;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Utility for switching the unit testing path.
 * 
 *
 */
@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor 2006, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor.\n\n\n")
public final class UnitTestUtility {
    /**
     * Read once when the class loads. Only the exact, case-sensitive string "true" enables it. An
     * unset property gives false.
     */
    public final static boolean PERFORMANCE_TEST =
        "true".equals(System.getProperty("updates.services.performance"));//$NON-NLS-1$
    
	private UnitTestUtility() {
		//Prevent instantiation of this class
	}
	
	/**
	 * Returns true if the failure path is enabled.
	 * 
	 * @return	true if the failure path is enabled
	 */
	final public static boolean isUpdateServiceUnitTestFailurePath() {
		// Stays false when nothing is stored under the key or the lookup fails, so the failure
		// path is off by default.
		boolean isFailurePath = false;
		try {
		    // A stored value that is not a Boolean throws ClassCastException here. It is caught
		    // below, logged, and treated as false.
		    Boolean value =
		        (Boolean)PersistenceUtility.loadPersistentObject(
					"UpdateServiceUnitTest",
					"UpdateServiceUnitTestFailurePath");
		    if (value != null) {
		        isFailurePath = value.booleanValue();
			}
		} catch (Exception e) {
            Logger.getLogger(UnitTestUtility.class.getPackage().getName())
	            .logp(Level.WARNING, UnitTestUtility.class.getName(),
					"isUpdateServiceUnitTestFailurePath", //$NON-NLS-1$
	                "An error occurred while getting Update Service Unit " + //$NON-NLS-1$
					"Test Failure Path: " + e.getLocalizedMessage()); //$NON-NLS-1$
		}
		return isFailurePath;
	}
	
	/**
	 * Enables the failure path used by the unit test framework.
	 */
	final public static void enableUpdateServiceUnitTestFailurePath() {
		setUpdateServiceUnitTestFailurePath(true);
	}
	
	/**
	 * Disables the failure path used by the unit test framework.
	 */
	final public static void disableUpdateServiceUnitTestFailurePath() {
		setUpdateServiceUnitTestFailurePath(false);
	}
	
	/**
	 * Sets the failure path used by the unit test framework
	 * according to the flag specified.
	 * 
	 * @param flag		flag indicating if the failure path is enabled or not.
	 */
	private static final void setUpdateServiceUnitTestFailurePath(boolean flag) {
		// The flag is persisted rather than held in memory, so every later read of this key sees
		// it until it is set again. A store failure is only logged, so callers cannot tell whether
		// the change took effect.
		try {
			PersistenceUtility.storePersistentObject(
					"UpdateServiceUnitTest", //$NON-NLS-1$
					"UpdateServiceUnitTestFailurePath", //$NON-NLS-1$
					new Boolean(flag));
		} catch (Exception e) {
            Logger.getLogger(UnitTestUtility.class.getPackage().getName())
                    .logp(Level.WARNING, UnitTestUtility.class.getName(),
					"setUpdateServiceUnitTestFailurePath", //$NON-NLS-1$
					"An error occurred while setting Update Service Unit " + //$NON-NLS-1$
					"Test Failure Path: " + e.getLocalizedMessage()); //$NON-NLS-1$
		}
	}

}
