/*
 * Collects filter factory descriptions in the order they are added while also indexing them by id,
 * then resolves table and column descriptions by walking from a factory id to a table token and on
 * to a column token. Every lookup starts from getFactoryInfo, so an id that was never added gives
 * null there and a NullPointerException in the table and column methods.
 */
package com.syrerio.twg.engine;

import com.ibm.sysmgmt.utils.Copyright;

import java.io.Serializable;
import java.util.Hashtable;
import java.util.Vector;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n"
         + "(C) Copyright IBM Corp. 2009, 2011 All Rights Reserved.\n\n"
         + "US Government Users Restricted Rights - Use, duplication or\n"
         + "disclosure restricted by GSA ADP Schedule Contract with\n"
         + "IBM Corp.\n\n\n")

public class TWGFilterFactoriesInfo implements Serializable {

	static final long 	serialVersionUID = -8419091928253319031L;
	
	/**
	 * Both collections are filled together by addFactoryInfo; the Vector keeps every added entry,
	 * repeats included, while the Hashtable keeps only the last entry added for a given id.
	 */
	private 	Vector   	   factoriesInfo = new Vector();
	private 	Hashtable factoriesById = new Hashtable();
	
	protected void addFactoryInfo(TWGFilterFactoryInfo info){
		factoriesInfo.addElement(info);
		factoriesById.put(info.getId(), info);
	}
	
	public Vector getFactoriesInfo(){
		return factoriesInfo;
	}
	
	public TWGFilterFactoryInfo getFactoryInfo(String id){
		return (TWGFilterFactoryInfo)factoriesById.get(id);
	}
	
	public TWGFilterFactoryTableInfo getTableInfo(String factoryId, String tableToken){
		TWGFilterFactoryInfo factory = getFactoryInfo(factoryId);
		return factory.getTableInfo(tableToken);
	}
	
	public Vector getTableInfo(String id){
		TWGFilterFactoryInfo factory = getFactoryInfo(id);
		return factory.getTableInfo();
	}

	public Vector getColumnInfo(String factoryId, String tableToken){
		TWGFilterFactoryInfo factory = getFactoryInfo(factoryId);
		TWGFilterFactoryTableInfo tableInfo = factory.getTableInfo(tableToken);
		return tableInfo.getColumnInfo();
	}
	
	public TWGDbColumn getColumnInfo(String factoryId, 
						   String tableToken,
						   String columnToken){
		TWGFilterFactoryInfo factory = getFactoryInfo(factoryId);
		TWGFilterFactoryTableInfo tableInfo = factory.getTableInfo(tableToken);
		return tableInfo.getColumnInfo(columnToken);
	}
	
	public String toString(){
		String out = null;
		out = " TWGFilterFactoriesInfo Object: \n"+
			  " \t"+factoriesInfo.toString();
		return(out);
	}	

}
