/*
 * Copies a manageable element's hardware properties onto a CDM computer system model object.
 * setAttributes first lets the inherited mappers add their attributes and then copies six
 * properties one-to-one under cdm: names. After that, helpers join machine type and model, turn
 * the numeric OperatingState into a lifecycle state, and attach the primary owner as an
 * organizational entity.
 */
package com.ibm.usmi.kernel.dataexport.mapper.cdm.sys;

import com.ibm.dl.production.IDMLAttribute;
import com.ibm.dl.schema.cdm.EIDML_LifecycleStateEnum;
import com.ibm.dl.schema.cdm.process.IDML_OrganizationalEntity;
import com.ibm.dl.schema.cdm.sys.IDML_ComputerSystem;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.manageableelement.IManageableElement;

/**
 * Maps Computer System layer properties to CDM
 *
 */
@Copyright( "\n\nLicensed Materials - Property of IBM\n\n"
		+ "(C) Copyright IBM Corp. 2010, 2011 All Rights Reserved.\n\n"
		+ "US Government Users Restricted Rights - Use, duplication or\n"
		+ "disclosure restricted by GSA ADP Schedule Contract with\n"
		+ "IBM Corp.\n\n\n")
public class ComputerSystemMapper 
	extends CIMSystemMapper
{
	public ComputerSystemMapper(IDML_ComputerSystem cs) {
		super(cs);
	}

	/**
	 * Maps the computer system properties of the manageable element
	 * to CDM attributes.
	 */
	@Override
	public void setAttributes(IManageableElement me) {
		// A null element adds nothing, not even the inherited attributes, because this return
		// comes before the super call.
		if(me==null)
			return;
		// Runs the inherited mapping first, so the base attributes are added before the computer
		// system ones.
		super.setAttributes(me);
		addAttribute("cdm:Architecture", me.getProperty("Architecture",null));
		addAttribute("cdm:Manufacturer", me.getProperty("Manufacturer",null));
		addAttribute("cdm:Fqdn", me.getProperty("PrimaryHostName",null));
		addAttribute("cdm:SerialNumber", me.getProperty("SerialNumber",null));
		addAttribute("cdm:SystemBoardUUID", me.getProperty("SystemBoardUUID",null));
		addAttribute("cdm:Signature", me.getProperty("SystemId",null));
		addMachineTypeModel(me);
		addMappedLifeCycleState(me);
		addPrimaryOwner(me);
	}
	
	/**
	 * The name is tested untrimmed, so a name made only of spaces still creates an owner; the
	 * contact is trimmed first, so a blank contact leaves the note unset.
	 */
	private void addPrimaryOwner(IManageableElement me) {
		Property ownerName=me.getProperty("PrimaryOwnerName", null);
		if(ownerName!=null) {
			String ownerNameValue=ownerName.getValue();
			if(ownerNameValue!=null && ownerNameValue.length()>0 ) {
				IDML_OrganizationalEntity owner = new IDML_OrganizationalEntity(ownerNameValue);
				Property ownerContact=me.getProperty("PrimaryOwnerContact", null);
				if(ownerContact!=null) {
					String ownerContactValue=ownerContact.getValue();
					if(ownerContactValue!=null && ownerContactValue.trim().length()>0) {
						owner.setAttributeNote(ownerContactValue);
					}
				}
				getModelObject().addAttribute(new IDMLAttribute("cdm:PrimaryOwner",owner));
			}
			
		}
	}
	
	private void addMappedLifeCycleState(IManageableElement me) {
		Property opState = me.getProperty("OperatingState", null);
		if(opState!=null) {
			Number valueObject=(Number) opState.getValueObject();
			// Stays UNKNOWN when the property exists but holds no value; when the property is
			// absent, no lifecycle state is set.
			EIDML_LifecycleStateEnum mappedValue=EIDML_LifecycleStateEnum.UNKNOWN;
			if(valueObject!=null) {
				int value=valueObject.intValue();
				// map the OperatingState value onto the lifecycle states CDM offers
				switch(value) {
					case 8:
					case 18:
					case 20:
						mappedValue=EIDML_LifecycleStateEnum.ENABLED;
						break;
					case 2:
					case 3:
					case 9:
					case 10:
					case 11:
					case 12:
					case 15:
					case 23:
						mappedValue=EIDML_LifecycleStateEnum.IN_MAINTENANCE;
						break;
					case 4:
					case 5:
					case 7:
					case 13:
					case 16:
					case 17:
					case 19:
					case 21:
						mappedValue=EIDML_LifecycleStateEnum.OFFLINE;
						break;
					case 14:
						mappedValue=EIDML_LifecycleStateEnum.IN_TEST;
						break;
					case 1:
					case 22:
						mappedValue=EIDML_LifecycleStateEnum.OTHER;
						break;
					case 0:
					default:
						mappedValue=EIDML_LifecycleStateEnum.UNKNOWN;
				}
			} 
			((IDML_ComputerSystem)getModelObject()).setAttributeLifecycleState(mappedValue);
		}
	}
	
	/**
	 * Joins MachineType and Model with no separator, so "ABCD" and "X12" give "ABCDX12"; a missing
	 * property adds nothing, and addAttribute is still called when both are missing.
	 */
	private void addMachineTypeModel(IManageableElement me) {
		Property machineType = me.getProperty("MachineType",null);
		Property model = me.getProperty("Model",null);
		StringBuffer mtm=new StringBuffer();
		if(machineType!=null) {
			mtm.append(machineType.getValue());
		}
		if(model!=null) {
			mtm.append(model.getValue());
		}
		addAttribute("cdm:Model", mtm.toString());
	}
}
