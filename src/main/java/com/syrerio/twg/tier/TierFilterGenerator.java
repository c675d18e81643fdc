/*
 * Creates up to three predefined inventory filters, each only when no filter is stored under its
 * ID string. Each method looks the filter up and, if it is missing, builds two constraints: a "0"
 * constraint with value 2, and a "0.1" constraint that matches the TWG_NATIVE_MO.MO_TYPE column
 * against one type value. It then names, locks and saves the filter. Failures are logged and never
 * rethrown, so callers cannot tell whether the filter now exists.
 */
package com.syrerio.twg.tier;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.engine.License;
import com.syrerio.twg.engine.TWGDbException;
import com.syrerio.twg.engine.TWGDbStringColumnFilter;
import com.syrerio.twg.engine.TWGFilter;
import com.syrerio.twg.engine.TWGFilterConstraint;
import com.syrerio.twg.engine.TWGFilterException;
import com.syrerio.twg.engine.TWGFilterInitException;
import com.syrerio.twg.engine.TWGFilterParms;
import com.syrerio.twg.engine.TWGPersistentObjectSaveException;
import com.syrerio.twg.log.TWGRas;

/**
 * Contains the routines that generate the predefined filters for TIER.
 */
@Copyright(
	"\n\n"
	+ "Licensed Materials - Property of Acme Systems\n\n"
	+ "(C) Copyright Acme Systems 1999, 2011 All Rights Reserved.\n\n"
	+ "US Government Users Restricted Rights - Use, duplication or\n"
	+ "disclosure restricted by GSA ADP Schedule Contract with\n"
	+ "Acme Systems.\n\n\n"
)
public class TierFilterGenerator {
    /**
     * Builds the filter for MO type "Agentless". A second call returns quietly once the first call
     * has saved the filter.
     */
    static void makeTier0FilterIfNeeded() {
    	// The ID string is the lookup key, the saved filter's ID and the key passed to the license
    	// check, so all three must stay the same.
    	String idString = "com.syrerio.twg.tier.AgentlessSystems";
    	try {
	        TWGFilter curFilter = 
	        	TWGFilter.findByIDString(idString);
	        // Only a missing filter is built, so a filter saved earlier is never overwritten or
	        // changed here.
	        if( curFilter == null ) {
	        	TWGFilterConstraint moUiConstraint =
	        		new TWGFilterConstraint("0", 2);
	        	// The column filter uses "=" against one added value, so only rows whose MO_TYPE
	        	// equals that value match.
	        	TWGDbStringColumnFilter typeFilter =
	        		new TWGDbStringColumnFilter("TWG_NATIVE_MO.MO_TYPE", "=");
	        	typeFilter.addColumnValue("Agentless");
	        	TWGFilterConstraint typeConstraint =
	        		new TWGFilterConstraint("0.1",
	        				"com.syrerio.twg.inventory", typeFilter);
	        	
				// The "tier0mof.name" key appears here and in setName, so both should change
				// together.
				TWGFilterParms parms = 
					new TWGFilterParms("tier0mof.name");
				parms.addConstraint(moUiConstraint);
				parms.addConstraint(typeConstraint);
				// The constraints must be added to parms before this constructor runs, because the
				// filter is built from parms.
				TWGFilter tiered_filter = new TWGFilter(parms);
				tiered_filter.setIDString(idString);
				tiered_filter.setName("tier0mof.name",
				"com.syrerio.twg.tier.TieredResources");
				// The filter cannot be deleted from the console and is read-only, and it is hidden
				// when the license disables its ID string.
				tiered_filter.setConsoleDeletable(false);
				tiered_filter.setReadOnly( true );
				if (License.isFilterDisabled(idString))
					tiered_filter.setConsoleHidden(true);
				// If any step before this throws, nothing is saved, and the next call tries again.
				tiered_filter.save();
	        }
    	}
    	catch (TWGDbException e) {
			// Each failure is only logged. Later exception types are still caught on their own, so
			// a subclass of TWGFilterException must come earlier in this list to be matched.
			TWGRas.error(72057594037927936L,
					"TierFilterGenerator: exception initializing " +
					"inventory filters", e);
    	}
    	catch (TWGFilterInitException i) {
			TWGRas.error(72057594037927936L,
					"TierFilterGenerator: exception initializing " +
					"inventory filters", i);
    	}
    	catch (TWGFilterException filterException) {
			TWGRas.error(72057594037927936L,
					"TierFilterGenerator: exception initializing " +
					"inventory filters", filterException);
        }
    	catch (TWGPersistentObjectSaveException savex) {
			TWGRas.error(72057594037927936L,
					"TierFilterGenerator: exception saving " +
					"inventory filters", savex);
        }
    }
    
    /**
     * Same steps as the tier 0 method, with the ID string, name key and MO type changed to
     * "Core_Services".
     */
    static void makeTier1FilterIfNeeded() {
    	String idString = "com.syrerio.twg.tier.CoreServices";
    	try {
	        TWGFilter curFilter = 
	        	TWGFilter.findByIDString(idString);
	        if( curFilter == null ) {
	        	TWGFilterConstraint moUiConstraint =
	        		new TWGFilterConstraint("0", 2);
	        	TWGDbStringColumnFilter typeFilter =
	        		new TWGDbStringColumnFilter("TWG_NATIVE_MO.MO_TYPE", "=");
	        	typeFilter.addColumnValue("Core_Services");
	        	TWGFilterConstraint typeConstraint =
	        		new TWGFilterConstraint("0.1",
	        				"com.syrerio.twg.inventory", typeFilter);
	        	
				TWGFilterParms parms = 
					new TWGFilterParms("tier1mof.name");
				parms.addConstraint(moUiConstraint);
				parms.addConstraint(typeConstraint);
				TWGFilter tiered_filter = new TWGFilter(parms);
				tiered_filter.setIDString(idString);
				tiered_filter.setName("tier1mof.name",
				"com.syrerio.twg.tier.TieredResources");
				tiered_filter.setConsoleDeletable(false);
				tiered_filter.setReadOnly( true );
				if (License.isFilterDisabled(idString))
					tiered_filter.setConsoleHidden(true);
				tiered_filter.save();
	        }
    	}
    	catch (TWGDbException e) {
			TWGRas.error(72057594037927936L,
					"TierFilterGenerator: exception initializing " +
					"inventory filters", e);
    	}
    	catch (TWGFilterInitException i) {
			TWGRas.error(72057594037927936L,
					"TierFilterGenerator: exception initializing " +
					"inventory filters", i);
    	}
    	catch (TWGFilterException filterException) {
			TWGRas.error(72057594037927936L,
					"TierFilterGenerator: exception initializing " +
					"inventory filters", filterException);
        }
    	catch (TWGPersistentObjectSaveException savex) {
			TWGRas.error(72057594037927936L,
					"TierFilterGenerator: exception saving " +
					"inventory filters", savex);
        }
    }
    
    /**
     * Same steps again, with the "tier2mof.name" key and the "RichAgent" ID string.
     */
    static void makeTier2FilterIfNeeded() {
    	String idString = "com.syrerio.twg.tier.RichAgent";
    	try {
	        TWGFilter curFilter = 
	        	TWGFilter.findByIDString(idString);
	        if( curFilter == null ) {
	        	TWGFilterConstraint moUiConstraint =
	        		new TWGFilterConstraint("0", 2);
	        	TWGDbStringColumnFilter typeFilter =
	        		new TWGDbStringColumnFilter("TWG_NATIVE_MO.MO_TYPE", "=");
	        	typeFilter.addColumnValue("Core_Services");
	        	TWGFilterConstraint typeConstraint =
	        		new TWGFilterConstraint("0.1",
	        				"com.syrerio.twg.inventory", typeFilter);
	        	
	        	// This reassigns both variables before either one is added to parms, so the type
	        	// constraint saved below matches "Rich_Agent" only.
	        	typeFilter =
	        		new TWGDbStringColumnFilter("TWG_NATIVE_MO.MO_TYPE", "=");
	        	typeFilter.addColumnValue("Rich_Agent");
	        	typeConstraint = new TWGFilterConstraint("0.1",
	        				"com.syrerio.twg.inventory", typeFilter);
	        	
				TWGFilterParms parms = 
					new TWGFilterParms("tier2mof.name");
				parms.addConstraint(moUiConstraint);
				parms.addConstraint(typeConstraint);
				TWGFilter tiered_filter = new TWGFilter(parms);
				tiered_filter.setIDString(idString);
				tiered_filter.setName("tier2mof.name",
				"com.syrerio.twg.tier.TieredResources");
				tiered_filter.setConsoleDeletable(false);
				tiered_filter.setReadOnly( true );
				// The license check uses this method's own ID string, so each tier's filter can be
				// hidden on its own.
				if (License.isFilterDisabled(idString))
					tiered_filter.setConsoleHidden(true);
				tiered_filter.save();
	        }
    	}
    	catch (TWGDbException e) {
			TWGRas.error(72057594037927936L,
					"TierFilterGenerator: exception initializing " +
					"inventory filters", e);
    	}
    	catch (TWGFilterInitException i) {
			TWGRas.error(72057594037927936L,
					"TierFilterGenerator: exception initializing " +
					"inventory filters", i);
    	}
    	catch (TWGFilterException filterException) {
			TWGRas.error(72057594037927936L,
					"TierFilterGenerator: exception initializing " +
					"inventory filters", filterException);
        }
    	catch (TWGPersistentObjectSaveException savex) {
			TWGRas.error(72057594037927936L,
					"TierFilterGenerator: exception saving " +
					"inventory filters", savex);
        }
    }
}
