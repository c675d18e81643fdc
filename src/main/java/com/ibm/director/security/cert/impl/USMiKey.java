/*
 * Holds a key together with its alias and certificate chain as an IKey value. The one-argument
 * constructor leaves the alias and chain null. The alias and key can be replaced later, but the
 * chain is set only through the three-argument constructor.
 */
package com.ibm.director.security.cert.impl;

import com.ibm.director.security.cert.services.IKey;
import com.ibm.sysmgmt.utils.Copyright;

import java.security.Key;
import java.security.cert.Certificate;

@Copyright(
	    "\n\nLicensed Materials - Property of IBM\n\n" +
	    "(C) Copyright IBM Corp. 2010, 2011 All Rights Reserved.\n\n" +
	    "US Government Users Restricted Rights - Use, duplication or\n" +
	    "disclosure restricted by GSA ADP Schedule Contract with\n" +
	    "IBM Corp.\n\n\n")
public  class USMiKey implements IKey {
		    private String alias;
		    private Key key;
		    private Certificate [] certificateChain;

		    public USMiKey(Key key, String alias, Certificate [] certificateChain) {
		        this.key = key;
		        this.alias = alias;
		        this.certificateChain = certificateChain;
		    }

		    public USMiKey(Key key){
                this.key=key;
		    }
		    public void setAlias(String alias) {
		        this.alias = alias;
		    }

		    public String getAlias() {
		        return this.alias;
		    }

		    public Key getKey() {
		        return this.key;
		    }

			@Override
			public void setKey(Key sKey) {
				this.key=sKey;
				
			}

		    /**
		     * Returns the stored array itself, not a copy, so changes a caller makes to its
		     * elements show up in this object.
		     */
		    public Certificate[] getCertificateChain() {
		        return this.certificateChain;
		    }	    
	}
