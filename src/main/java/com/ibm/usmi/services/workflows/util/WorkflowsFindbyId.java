/*
 * Looks up a Server, SoftwareInstallable or SoftwareResourceTemplate by its OID through JPA. Each
 * lookup opens its own read entity manager from WorkflowsPlugin, runs a single-result query and
 * closes the manager in a finally block. Any failure gives null instead of an exception.
 */
package com.ibm.usmi.services.workflows.util;

import com.ibm.sysmgmt.persistence.jpa.services.IJPAServices;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.datamodel.mgmtapp.SoftwareResourceTemplate;
import com.ibm.usmi.datamodel.software.SoftwareInstallable;
import com.ibm.usmi.datamodel.system.Server;
import com.ibm.usmi.services.workflows.plugin.WorkflowsPlugin;

import javax.persistence.EntityManager;
import javax.persistence.Query;

@Copyright("\n\nLicensed Materials - Property of Examplesoft\n\n(C) Copyright Examplesoft Corp. 2010, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExamplesoft Corp.\n\n\n")
public class WorkflowsFindbyId {

	public static Server findServerById(int swId) {
		Server srv = null;
		EntityManager em = WorkflowsPlugin.getJpaService().createEntityManager(IJPAServices.ConnectionType.READ);
		Query q = em.createQuery("SELECT srv FROM Server srv WHERE srv.OID = ?1");
		// The int id is widened to Long to match the OID parameter type used in the query.
		q.setParameter(1, new Long(swId));
		try {
			// getSingleResult throws when no row or more than one row matches, and such a throw
			// lands in the catch and returns null.
			srv = (Server) q.getSingleResult();
		} catch (Exception e) {
			return srv;
		} finally {
			// Runs on both the success and failure paths, so the manager is closed before any
			// result reaches the caller.
			if (em.isOpen()) {
				em.close();
			}
		}

		return srv;
	}

	public static SoftwareInstallable findSoftwareProductById(int sftmId) {
		SoftwareInstallable softProduct = null;
		EntityManager em = WorkflowsPlugin.getJpaService().createEntityManager(IJPAServices.ConnectionType.READ);
		Query q = em.createQuery("SELECT si FROM SoftwareInstallable si WHERE si.OID = ?1");
		q.setParameter(1, new Long(sftmId));
		try {
			softProduct = (SoftwareInstallable) q.getSingleResult();
		} catch (Exception e) {
			return softProduct;
		} finally {
			if (em.isOpen()) {
				em.close();
			}
		}

		return softProduct;
	}
	
	/**
	 * Follows the same pattern as the two finders above, including returning null on any failure.
	 */
	public static SoftwareResourceTemplate findSoftwareResourceTemplateById(int srtId) {
		SoftwareResourceTemplate srt = null;
		EntityManager em = WorkflowsPlugin.getJpaService().createEntityManager(IJPAServices.ConnectionType.READ);
		Query q = em.createQuery("SELECT srt FROM SoftwareResourceTemplate srt WHERE srt.OID = ?1");
		q.setParameter(1, new Long(srtId));
		try {
			srt = (SoftwareResourceTemplate) q.getSingleResult();
		} catch (Exception e) {
			return srt;
		} finally {
			if (em.isOpen()) {
				em.close();
			}
		}

		return srt;
	}
	
}
