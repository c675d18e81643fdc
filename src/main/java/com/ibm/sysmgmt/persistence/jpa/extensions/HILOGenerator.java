package com.ibm.sysmgmt.persistence.jpa.extensions;

import com.ibm.sysmgmt.persistence.jpa.services.JPAServicesException;
import com.ibm.sysmgmt.utils.Copyright;

/**
 * Unique ID generator that allocates values from ranges obtained
 * from an {@link IDRangeGenerator}.
 */

@Copyright("\n\nLicensed Materials - Property of Example Corp\n\n" +
		   "(C) Copyright Example Corp. 2003, 2011 All Rights Reserved.\n\n" +
		   "US Government Users Restricted Rights - Use, duplication or\n" +
		   "disclosure restricted by GSA ADP Schedule Contract with\n" +
		   "Example Corp.\n\n\n")
public class HILOGenerator {

	 /**
     * A range of IDs that a generator can request.
     */
    static class IDRange {
        long from;
        long to;
    };

	 /**
     * Request a range of IDs from which this generator's values will be allocated.
     */
    interface IDRangeGenerator {
        /**
         * Obtain the next range of IDs
         */
        IDRange nextRange() throws JPAServicesException;
    }

	   // the last used ID
    long last;
    /**
     * -1 means no range has been obtained yet, so the first call to next() fetches one.
     */
    long maximum = -1;

    // the generator
    final IDRangeGenerator rangeGenerator;
    
    /**
     * Create a new HILO generator configured to take values from the given
     * range generator.
     * 
     * @param rangeGenerator
     *            The code that will be used to generate a range of values from
     *            which this generator will allocate IDs.
     */
    public HILOGenerator(IDRangeGenerator rangeGenerator) {
        this.rangeGenerator = rangeGenerator;
    }
	
    public final static int INCREMENT = 50;

	/**
     * Creates the next ID of this generator from its assigned range. If the
     * assigned range is exhausted it will create a new one using the
     * implementation's {@link IDRangeGenerator}.
    **/
    public synchronized long next() throws JPAServicesException {
        // Both range bounds are used: for from=1 and to=50, calls return 1 through 50, and the
        // 51st call fetches a new range.
        if (maximum < 0 || last >= maximum) {
            final IDRange range = rangeGenerator.nextRange();

            // The first value of a new range is returned as is, without an increment.
            this.last = range.from;
            this.maximum = range.to;
        } else {
            ++this.last;
        }

        return last;
    }
}
