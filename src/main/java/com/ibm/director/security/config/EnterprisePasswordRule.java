package com.ibm.director.security.config;

import com.ibm.sysmgmt.utils.Copyright;

/**
 * The no-arg constructor leaves minLength, exipirationDays and histroyCount at 0, regx null, and
 * enabled false.
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n"
		+ "(C) Copyright IBM Corp. 2011"
		+ " All Rights Reserved.\n\n"
		+ "US Government Users Restricted Rights - Use, duplication or\n"
		+ "disclosure restricted by GSA ADP Schedule Contract with\n"
		+ "IBM Corp.\n\n\n" )

public class EnterprisePasswordRule {
    /**
     * No range checks anywhere in this class; zero or negative lengths, days and counts are stored
     * as given.
     */
    private int minLength;
    /**
     * Held as raw pattern text and never compiled here, so a bad pattern shows up only where it is
     * used.
     */
    private String regx;
    /**
     * Measured in days. The field name is spelled as it stands and is echoed in the getter and
     * setter names.
     */
    private int exipirationDays;
    /**
     * The number of previous passwords the rule covers.
     */
    private int histroyCount;
    /**
     * False by default, so a rule built with the no-arg constructor starts disabled.
     */
    private boolean enabled = false;

    /**
     * Creates a new EnterprisePasswordRule instance.
     */
    public EnterprisePasswordRule() {
    }

    /**
     * Creates a new EnterprisePasswordRule instance with explicit settings
     * 
     * @param minLength
     *            Password's minimum length.
     * @param regx
     *            Password regular expression.
     * @param exipirationDays
     *            Password expiration policy. Measured in # of days.
     * @param histroyCount
     *            Password history policy. Based on # of previous passwords.
     * @param enabled
     *            Enterprise Password Policy enabled flag.
     */
    public EnterprisePasswordRule(int minLength, String regx,
                                  int exipirationDays, int histroyCount,
                                  boolean enabled) {
        this.minLength = minLength;
        this.regx = regx;
        this.exipirationDays = exipirationDays;
        this.histroyCount = histroyCount;
        this.enabled = enabled;
    }

    /**
     * @return Returns the minLength.
     */
    public int getMinLength() {
        return minLength;
    }

    /**
     * @param minLength
     *            The minLength to set.
     */
    public void setMinLength(int minLength) {
        this.minLength = minLength;
    }

    /**
     * @return Returns the regx.
     */
    public String getRegx() {
        return regx;
    }

    /**
     * @param regx
     *            The regx to set.
     */
    public void setRegx(String regx) {
        this.regx = regx;
    }

    /**
     * @return Returns the exipirationDays.
     */
    public int getExipirationDays() {
        return exipirationDays;
    }

    /**
     * @param exipiration
     *            The exipirationDays to set.
     */
    public void setExipirationDays(int exipiration) {
        this.exipirationDays = exipiration;
    }

    /**
     * @return Returns the histroyCount.
     */
    public int getHistroyCount() {
        return histroyCount;
    }

    /**
     * @param histroyCount
     *            The histroyCount to set.
     */
    public void setHistroyCount(int histroyCount) {
        this.histroyCount = histroyCount;
    }

    /**
     * @return Returns the enabled.
     */
    public boolean isEnabled() {
        return enabled;
    }

    /**
     * @param enabled
     *            The enabled to set.
     */
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
