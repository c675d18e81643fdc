package com.syrerio.twg.monitor.api;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.monitor.IDoubleThresholdData;

/**
 * Class TWGMonDoubleThresholdData represents threshold data associated with numeric attributes.
 *
 * Class TWGMonDoubleThresholdData represents threshold data associated with numeric attributes.
 *  It contains the definition of low error, low warning, high warning and high error numeric values (double).
 *
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class TWGMonDoubleThresholdData implements IDoubleThresholdData {

    /**
     * Each value is paired with a has-flag below, and a value only has meaning while its flag is
     * set.
     */
    private double highError;
    private double highWarning;
    private double lowWarning;
    private double lowError;

    /**
     * The flags start false even when the four-argument constructor supplies values. Only the
     * setters mark a threshold as set, so hasSetHighError() is false right after new
     * TWGMonDoubleThresholdData(90, 80, 20, 10).
     */
    private boolean hasHighError = false;
    private boolean hasHighWarning = false;
    private boolean hasLowWarning = false;
    private boolean hasLowError = false;


    // Default Constructor
    public TWGMonDoubleThresholdData(){
        highError = 0;
        highWarning = 0;
        lowWarning = 0;
        lowError = 0;
    }

    public TWGMonDoubleThresholdData( double he, double hw, double lw, double le) {
        this.highError = he;
        this.highWarning = hw;
        this.lowWarning = lw;
        this.lowError = le;
    }


    @Override
    public void setHighError(double parm) {
        this.highError = parm;
        this.hasHighError = true;
    }

    @Override
    public void setHighWarning( double parm ) {
        this.highWarning = parm;
        this.hasHighWarning = true;
    }

    @Override
    public void setLowWarning( double parm ) {
        this.lowWarning = parm;
        this.hasLowWarning = true;
    }

    @Override
    public void setLowError( double parm) {
        this.lowError = parm;
        this.hasLowError = true;
    }

    /** Method to clear highError setting boolean to false.

     */
    @Override
    public void clearHighError() {
        // Clearing only resets the flag. getHighError still returns the last value, so callers
        // must check hasSetHighError first.
        this.hasHighError = false;
    }
    /** Method to clear highWarning setting boolean to false.

     */
    @Override
    public void clearHighWarning() {
        this.hasHighWarning = false;
    }

    /** Method to clear lowWarning setting boolean to false.

     */
    @Override
    public void clearLowWarning() {
        this.hasLowWarning = false;
    }

    /** Method to clear lowError setting boolean to false.

     */
    @Override
    public void clearLowError() {
        this.hasLowError = false;
    }



    @Override
    public double getHighError() {
        return this.highError;
    }

    @Override
    public double getHighWarning() {
        return this.highWarning;
    }

    @Override
    public double getLowWarning() {
        return this.lowWarning;
    }

    @Override
    public double getLowError() {
        return this.lowError;
    }


    // always reports the threshold data as acceptable
    public boolean isAcceptable() {
        // This always returns true, whatever thresholds are held.
        boolean isNotAcceptable = false;
        return !isNotAcceptable;
    }

    @Override
    public boolean hasSetHighError() {
        return this.hasHighError;
    }

    @Override
    public boolean hasSetHighWarning() {
        return this.hasHighWarning;
    }

    @Override
    public boolean hasSetLowWarning() {
        return this.hasLowWarning;
    }

    @Override
    public boolean hasSetLowError() {
        return this.hasLowError;
    }

     @Override
     public String toString() {
        // The has-flags are not printed, so a cleared threshold still appears with its old value.
        String infoStr = "TWGMonDoubleThresholdData:";
        infoStr+=", High Error=" + this.highError;
        infoStr+=", High Warning=" + this.highWarning;
        infoStr+=", Low Warning=" + this.lowWarning;
        infoStr+=", Low Error=" + this.lowError;

        return infoStr;
    }

} // end class TWGMonDoubleThresholdData
