/*
 * Decides whether an object ID is a SystemChassis whose ChassisType and ChassisSubType properties
 * match the two constants, and gathers service access points for a managed element. isSupport
 * needs the inherited rcs and getResourceInstance, and a missing service, instance or property
 * makes it return false. getRsapResourceInstances takes the access points straight from the
 * element when it is an ISAPManageableEndpoint, or, when the element is null, looks up elements by
 * the reference's resource ID through the USMSManageableElementService singleton and collects from
 * each endpoint found.
 */
package com.ibm.usmi.client.cim.sblimimpl;

import com.ibm.sysmgmt.resource.caching.ResourceCachingException;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.resource.collection.ResourceReference;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.kernel.manageableelement.USMSManageableElementService;
import com.ibm.usmi.kernel.manageableendpoint.ISAPManageableEndpoint;
import com.ibm.usmi.services.manageableelement.IManageableElement;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * SystemChassisCimClientProvider is responsible for acquiring connections to CMM chassis elements. 
 *
 */
@Copyright("\n\n" + 
		"Licensed Materials - Property of IBM\n\n" + 
		"(C) Copyright IBM Corp. 2012 All Rights Reserved.\n\n" + 
		"US Government Users Restricted Rights - Use, duplication or\n" + 
                "disclosure restricted by GSA ADP Schedule Contract with\n" + 
                "IBM Corp.\n\n\n")
public class SystemChassisCimClientProvider extends
		AbstractCimClientProvider {

	private static final String CLASSNAME = SystemChassisCimClientProvider.class.getName();

	private static final Logger logger = Logger
			.getLogger(SystemChassisCimClientProvider.class.getPackage().getName());

	
	/**
	 * Both constants must match together: ChassisType "4" with ChassisSubType "7" gives true,
	 * while "4" with "3" gives false.
	 */
	private static final int CHASSIS_TYPE_CMM = 4;
	private static final int CHASSIS_SUB_TYPE_CMM = 7;

	@Override
	public boolean isSupport(final long oid) {
		final String sourceMethod = "isSupport";
		if (logger.isLoggable(Level.FINER))
			logger.entering(CLASSNAME, sourceMethod, "oid=" + oid);
		boolean isCMM = false;

		if (rcs == null) {
			if (logger.isLoggable(Level.WARNING))
				logger.logp(Level.WARNING, CLASSNAME, sourceMethod,
						"ResourceCachingService is null, when performed on server {0}",
						oid);
			return false;
		}

		ResourceInstance instance = getResourceInstance("SystemChassis", oid);
		if (instance == null) {
			if (logger.isLoggable(Level.FINE))
				logger.logp(Level.FINE, CLASSNAME, sourceMethod,
						"fail to get chassis instance");
			return false;
		}
		// Values are read as strings and compared as integers below; a missing property and a
		// property whose value is null are treated alike.
		Property chassisTypePro = instance.getProperty("ChassisType");
		Property chassisSubTypePro = instance.getProperty("ChassisSubType");

		String chassisType = null, chassisSubType = null;
		chassisType = chassisTypePro == null ? null : chassisTypePro.getValue();
		chassisSubType = chassisSubTypePro == null ? null : chassisSubTypePro
				.getValue();
		if (chassisType == null) {
			if (logger.isLoggable(Level.WARNING))
				logger.logp(Level.WARNING, CLASSNAME, sourceMethod,
						"server {0} property chassisType is null", oid);
			return false;
		}

		if (chassisSubType == null) {
			if (logger.isLoggable(Level.WARNING))
				logger.logp(Level.WARNING, CLASSNAME, sourceMethod,
						"server {0} property chassisSubType is null", oid);
			return false;
		}

		// A value that is not a decimal integer makes Integer.parseInt throw
		// NumberFormatException, which leaves isSupport instead of producing false.
		if (Integer.parseInt(chassisType) == CHASSIS_TYPE_CMM && Integer.parseInt(chassisSubType) == CHASSIS_SUB_TYPE_CMM)
			isCMM = true;
		if (logger.isLoggable(Level.FINER))
			logger.exiting(CLASSNAME, sourceMethod, isCMM);
		return isCMM;
	}

	/**
	 * Never returns null: with no matches the result is an empty array. A non-null mep that is not
	 * an ISAPManageableEndpoint also yields an empty array, without falling back to the GUID
	 * lookup.
	 */
	@Override
	public ResourceInstance[] getRsapResourceInstances(
			final IManageableElement mep, final ResourceReference resourceRef)
			throws ResourceCachingException {
		final String sourceMethod = "getRsapResourceInstances";
		if(logger.isLoggable(Level.FINER))
			logger.entering(CLASSNAME, sourceMethod, new Object[] {mep, resourceRef});
		List<ResourceInstance> rsapList = new ArrayList<ResourceInstance>();
		if (mep != null) {
			if (mep instanceof ISAPManageableEndpoint) {
				ISAPManageableEndpoint sapMep = (ISAPManageableEndpoint) mep;
				rsapList.addAll(sapMep.getServiceAccessPoints());
			}
		} else {
			if (logger.isLoggable(Level.WARNING))
				logger.logp(Level.WARNING, CLASSNAME, sourceMethod,
						"mep is null, resourceRef:" + resourceRef);
			// The fallback uses the reference's resource ID as the GUID, so resourceRef must be
			// non-null on this path. Found elements that are not ISAPManageableEndpoint are
			// skipped, and access points from several endpoints are concatenated in list order.
			String resourceId = resourceRef.getResourceId();
			USMSManageableElementService meSvc = USMSManageableElementService
					.getInstance();
			List<IManageableElement> meList = meSvc.getByGUID(resourceId);
			if (logger.isLoggable(Level.FINEST))
				logger.logp(Level.FINEST, CLASSNAME, sourceMethod, "mepList: "
						+ meList);
			if (meList != null && !meList.isEmpty()) {
				for (IManageableElement me : meList) {
					if (me instanceof ISAPManageableEndpoint) {
						ISAPManageableEndpoint sapMep = (ISAPManageableEndpoint) me;
						rsapList.addAll(sapMep.getServiceAccessPoints());
					}
				}
			}
		}
		if(logger.isLoggable(Level.FINER))
			logger.exiting(CLASSNAME, sourceMethod, rsapList);
		return rsapList.toArray(new ResourceInstance[rsapList.size()]);
	}

}
