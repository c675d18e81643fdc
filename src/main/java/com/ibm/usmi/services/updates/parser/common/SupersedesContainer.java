package com.ibm.usmi.services.updates.parser.common;

import com.ibm.sysmgmt.utils.Copyright;

import java.util.ArrayList;
import java.util.List;

@Copyright("""


Licensed Materials - Property of Acme Systems

(C) Copyright Acme Systems 2006, 2012 All Rights Reserved.

US Government Users Restricted Rights - Use, duplication or
disclosure restricted by GSA ADP Schedule Contract with
Acme Systems


""")

public abstract class SupersedesContainer extends FixContainer{
	/**
	 * Each entry is itself a SupersedesContainer, so Supersedes can nest to any depth.
	 */
	private List<Supersedes> m_supersedes = new ArrayList<Supersedes>();
	/**
	 * Null for a top-level container. For a nested Supersedes it is set by its constructor.
	 */
	private SupersedesContainer m_parent = null;
	
	public void addSupersedes (Supersedes superseded){
		m_supersedes.add(superseded);
	}

	/**
	 * Get all the Supersedes
	 * 
	 * @return all the Supersedes
	 */
	public List<Supersedes> getSupersedes(){
		return m_supersedes;
	}
	
	/**
	 * 
	 * Set the parent Supersedes 
	 * 
	 * @param parent
	 */
	public void setParentSupersedes (SupersedesContainer parent){
		this.m_parent = parent;
	}
	/**
	 * Get parent Supersedes
	 * 
	 * @return parent Supersedes
	 */
	public SupersedesContainer getParentSupersedes (){
		return m_parent;
	}
	/**
	 * Get last added Supersedes
	 * 
	 * @return Last added Supersedes
	 */
	public Supersedes getLastAddedSupersedes() {
		// Null when nothing has been added yet.
		return m_supersedes.isEmpty() ? null : m_supersedes.get(m_supersedes.size()-1);
	}	
}
