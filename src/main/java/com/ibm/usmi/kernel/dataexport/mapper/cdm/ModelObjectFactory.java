package com.ibm.usmi.kernel.dataexport.mapper.cdm;

import com.ibm.dl.schema.cdm.AIDML_ModelObject;
import com.ibm.dl.schema.cdm.sys.IDML_ComputerSystem;
import com.ibm.dl.schema.cdm.sys.IDML_OperatingSystem;
import com.ibm.sysmgmt.resource.metadata.BaseResourceMetaDataService;
import com.ibm.sysmgmt.resource.metadata.ResourceMetaDataService;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.kernel.dataexport.USMiConstants;
import com.ibm.usmi.kernel.dataexport.mapper.cdm.sys.ComputerSystemMapper;
import com.ibm.usmi.kernel.dataexport.mapper.cdm.sys.OperatingSystemMapper;
import com.ibm.usmi.services.manageableelement.IManageableElement;

/**
 * Maps USMi manageable elements to CDM model objects; only ComputerSystem and OperatingSystem
 * types are mapped.
 */
@Copyright(value= { "\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2010, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n" } )
public class ModelObjectFactory {

	/**
	 * Meta data service
	 */
	private static ResourceMetaDataService s_metaDataService = null;

	/**
	 * getModelObject
	 * 
	 * <p>
	 * Returns the SCM DOM Model Object associated with am USMI <IManageableElement>
	 * </p>
	 * 
	 * @param me
	 *            [in] USMI <IManageableElement>
	 * 
	 * @return [out] AIDML_ModelObject - SCM Mapped Model object
	 */
	public final static AIDML_ModelObject getModelObject(IManageableElement me) {
		ModelObjectMapper mapper = getMapperObject(me);
		if (mapper != null) {
			// Returns null when the element is null or of an unmapped type.
			return mapper.getModelObject();
		}
		return null;
	}

	/**
	 * getMapperObject
	 * 
	 * <p>
	 * Returns the SCM ModelObjectMapper derived mapper associated with an USMI <IManageableElement>
	 * </p>
	 * 
	 * @param me
	 *            [in] USMI <IManageableElement>
	 * 
	 * @return [out] ModelObjectMapper derived mapper object
	 */
	public static ModelObjectMapper getMapperObject(IManageableElement me) {
		// Verify we have access to the meta data service
		synchronized (ModelObjectFactory.class) {
			// Fetched lazily under the class lock; once set it is kept for all later calls.
			if (s_metaDataService == null) {
				s_metaDataService = BaseResourceMetaDataService.getInstance();
			}
		}

		if (me != null) {
			// Check the resource type to see if this is an object we map. If so, return the mapped model object
			String resType = me.getResourceType();
			// ComputerSystem is tested first, so a type matching both is mapped as a computer
			// system.
			if (isComputerSystem(resType)) {
				IDML_ComputerSystem cs = new IDML_ComputerSystem(me.getGUID());
				ComputerSystemMapper csMapper = new ComputerSystemMapper(cs);
				csMapper.setAttributes(me);
				return csMapper;
			} else if (isOperatingSystem(resType)) {
				// May return null, in which case the element is not mapped and the method returns
				// null.
				IDML_OperatingSystem os = OperatingSystemMapper.getOperatingSystemObject(me);
				if (os != null) {
					OperatingSystemMapper osMapper = new OperatingSystemMapper(os);
					osMapper.setAttributes(me);
					return osMapper;
				}
			}
		}
		return null;
	}

	/**
	 * @param resourceType
	 *            [in] USMI resource type
	 * @return true if the resource type is (or derives from) ComputerSystem
	 */
	private static boolean isComputerSystem(String resourceType) {
		// Without the metadata service only the exact type name matches; derived types are not
		// recognized.
		if (s_metaDataService != null) {
			return s_metaDataService.isResourceType(resourceType, USMiConstants.RES_TYPE_COMPUTER_SYSTEM);
		} else {
			return USMiConstants.RES_TYPE_COMPUTER_SYSTEM.equals(resourceType);
		}
	}

	/**
	 * @param resourceType
	 *            [in] USMI resource type
	 * @return true if the resource type is (or derives from) OperatingSystem
	 */
	private static boolean isOperatingSystem(String resourceType) {
		if (s_metaDataService != null) {
			return s_metaDataService.isResourceType(resourceType, USMiConstants.RES_TYPE_OPERATING_SYSTEM);
		} else {
			return USMiConstants.RES_TYPE_OPERATING_SYSTEM.equals(resourceType);
		}
	}
}
