/*
 * A mutable holder for the enterprise password policy: minimum length, a comma-separated token
 * string in regx, expiry days, history count, an enabled flag and an encryption algorithm name.
 * PasswordPolicyService reads minLength, regx and enabled to validate passwords and reads
 * algorithm to decide whether to write the override file. Each constructor sets a different subset
 * of fields; unset fields keep Java defaults of 0, false or null.
 */
package com.ibm.director.security.config;

import com.ibm.sysmgmt.utils.Copyright;

@Copyright(value = "\n\nLicensed Materials - Property of Example Corp.\n\n(C) Copyright Example Corp. 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
public class PasswordRule {
	private  int minLength;
	private  String regx;
    private  int exipirationDays;
    private int histroyCount;
    /**
     * Defaults to false, so a rule built without an enabled argument is not enforced by
     * isPasswordValid.
     */
    private boolean enabled=false;
    private String algorithm;

    public PasswordRule(){
    	
    }
    
	/**
	 * @return the algorithm
	 */
	public String getAlgorithm() {
		return algorithm;
	}

	/**
	 * @param algorithm the algorithm to set
	 */
	public void setAlgorithm(String algorithm) {
		this.algorithm = algorithm;
	}

	/**
	 * Leaves histroyCount at 0.
	 */
	public PasswordRule(int minLength,String regx,int exipirationDays,boolean enabled,String algorithm){
		this.minLength=minLength;
		this.regx=regx;
		this.exipirationDays=exipirationDays;
		this.enabled=enabled;
		this.algorithm=algorithm;
	}

	/**
	 * Leaves enabled false and histroyCount 0.
	 */
	public PasswordRule(int minLength,String regx,int exipirationDays,String algorithm){
		this.minLength=minLength;
		this.regx=regx;
		this.exipirationDays=exipirationDays;		
		this.algorithm=algorithm;
	}
	
	public PasswordRule(int minLength,String regx,int exipirationDays,String algorithm,boolean enabled){
		this.minLength=minLength;
		this.regx=regx;
		this.exipirationDays=exipirationDays;
		this.algorithm=algorithm;
		this.enabled=enabled;		
	}

	


	/**
	 * The only constructor that sets histroyCount; it leaves algorithm null, which
	 * setEnterprisePasswordRule treats like AES and skips the override file.
	 */
	public PasswordRule(int minLength,String regx,int exipirationDays,int histroyCount,boolean enabled){
		this.minLength=minLength;
		this.regx=regx;
		this.exipirationDays=exipirationDays;
		this.histroyCount=histroyCount;
		this.enabled=enabled;
	}

	public PasswordRule(int minLength,String regx,int exipirationDays,boolean enabled){
		this.minLength=minLength;
		this.regx=regx;
		this.exipirationDays=exipirationDays;
		this.enabled=enabled;
	}
	
	
	
	
	
	
	
	public int getMinLength() {
		return minLength;
	}
	public void setMinLength(int minLength) {
		this.minLength = minLength;
	}
	public String getRegx() {
		return regx;
	}
	/**
	 * The value is read as comma-separated tokens such as "Number=true", not as a regular
	 * expression.
	 */
	public void setRegx(String regx) {
		this.regx = regx;
	}
	public int getExipirationDays() {
		return exipirationDays;
	}
	public void setExipirationDays(int exipiration) {
		this.exipirationDays = exipiration;
	}
	public int getHistroyCount() {
		return histroyCount;
	}
	public void setHistroyCount(int histroyCount) {
		this.histroyCount = histroyCount;
	}
	public boolean isEnabled() {
		return enabled;
	}
	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}
	
	
	@Override
	public String toString() {
		// Lists every field except the algorithm, one per line, between begin and end marker
		// lines.
		StringBuffer passRuleStr=new StringBuffer();
		passRuleStr.append("Password Rule Begins");
		passRuleStr.append("\n");
		passRuleStr.append("Enabled "+enabled);
		passRuleStr.append("\n");
		passRuleStr.append("minLength "+minLength);
		passRuleStr.append("\n");
		passRuleStr.append("regx "+regx);
		passRuleStr.append("\n");
		passRuleStr.append("Expiry "+exipirationDays);
		passRuleStr.append("\n");
		passRuleStr.append("History "+histroyCount);
		passRuleStr.append("\n");
		passRuleStr.append("Password Rule Ends");	
		passRuleStr.append("\n");
	
		
		return passRuleStr.toString();
	}
	
	
	
	
}
