package com.syrerio.twg.MIBParser;

/**
 * MIB API - The <code>MibImport</code> class is one name that a MIB module imports, with the
 * module it comes from.
 */
public class MibImport {

    /**
     * The imported name
     */
    public String name;

    /**
     * The module that defines the name
     */
    public String sourceModuleName;

    public MibImport(String name, String sourceModuleName) {
	this.name = name;
	this.sourceModuleName = sourceModuleName;
    }
}
