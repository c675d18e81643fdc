/*
 * Describes SLP discovery of service:wbem endpoints: the constructor passes the class name to the
 * superclass as the protocol ID, getServiceType reports the service type, and getServiceAttributes
 * hands out the attribute hints. Each attribute is declared as a pair of constants, a string ID
 * and an integer type code. buildPropertyHintList runs once during class initialization and
 * gathers the pairs into one PropertyHintList that every instance returns.
 */
package com.ibm.usmi.services.discovery.slp.wbem;

import com.ibm.sysmgmt.utils.PropertyHintList;
import com.ibm.usmi.services.discovery.slp.SLPDiscoveryProtocol;

public class WBEMDiscoveryProtocol extends SLPDiscoveryProtocol {

	public static final String COPYRIGHT = "\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor Inc. 2007, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor Inc.\n\n\n";

	/**
	 * Uses the fully qualified class name, so renaming or moving the class changes the protocol ID
	 * passed to the superclass.
	 */
	private static final String PROTOCOL_ID = WBEMDiscoveryProtocol.class.getName();

	/**
	 * service:wbem
	 */
	public static final String WBEM_SERVICE = "service:wbem";

	/**
	 * Each line pairs an attribute ID string with its type code; the ID text is what goes into the
	 * hint list as the attribute name, so changing it changes what is listed.
	 */
	public static final String PROPID_TemplateType = "template-type"; public static final int PROPTYPE_TemplateType = 1;

	public static final String PROPID_TemplateVersion = "template-version"; public static final int PROPTYPE_TemplateVersion = 1;
	
	public static final String PROPID_TemplateUrlSyntax = "template-url-syntax"; public static final int PROPTYPE_TemplateUrlSyntax = 1;

	public static final String PROPID_ServiceHiName = "service-hi-name"; public static final int PROPTYPE_ServiceHiName = 1;

	public static final String PROPID_ServiceId = "service-id"; public static final int PROPTYPE_ServiceId = 1;

	public static final String PROPID_ServiceLocationTcp = "service-location-tcp"; public static final int PROPTYPE_ServiceLocationTcp = 1;
	
	public static final String PROPID_CommunicationMechanism = "CommunicationMechanism"; public static final int PROPTYPE_CommunicationMechanism = 1;
	
	public static final String PROPID_OtherCommunicationMechanismDescription = "OtherCommunicationMechanismDescription"; public static final int PROPTYPE_OtherCommunicationMechanismDescription = 1;
	
	public static final String PROPID_CIM_InteropSchemaNamespace = "InteropSchemaNamespace"; public static final int PROPTYPE_CIM_InteropSchemaNamespace = 1;
	
	/**
	 * Type codes in this class are 1, 15 or 20; buildPropertyHintList passes them to
	 * PropertyHintList unchanged, next to the matching ID.
	 */
	public static final String PROPID_Namespace = "Namespace"; public static final int PROPTYPE_Namespace = 20;
	
	public static final String PROPID_ProtocolVersion = "ProtocolVersion"; public static final int PROPTYPE_ProtocolVersion = 1; 
	
	public static final String PROPID_FunctionalProfilesSupported = "FunctionalProfilesSupported"; public static final int PROPTYPE_FunctionalProfilesSupported = 20;
	
	public static final String PROPID_FunctionalProfileDescriptions = "FunctionalProfileDescriptions"; public static final int PROPTYPE_FunctionalProfileDescriptions = 20;
	
	public static final String PROPID_MultipleOperationsSupported = "MultipleOperationsSupported"; public static final int PROPTYPE_MultipleOperationsSupported = 15;
	
	public static final String PROPID_AuthenticationMechanismSupported = "AuthenticationMechanismSupported"; public static final int PROPTYPE_AuthenticationMechanismSupported = 20;
	
	public static final String PROPID_AuthenticationMechansimDescriptions = "AuthenticationMechansimDescriptions"; public static final int PROPTYPE_AuthenticationMechansimDescriptions = 20;
		
	public static final String PROPID_Classinfo = "Classinfo"; public static final int PROPTYPE_Classinfo = 20;
	
	public static final String PROPID_RegisteredProfilesSupported = "RegisteredProfilesSupported"; public static final int PROPTYPE_RegisteredProfilesSupported = 20;

    /**
     * Built once when the class initializes; getServiceAttributes returns this same object on
     * every call rather than building a new list.
     */
    private static PropertyHintList wbemAttributes = buildPropertyHintList();
    
    /**
     * Takes no arguments; every instance gets the same protocol ID and the same attribute list.
     */
    public WBEMDiscoveryProtocol() {
        super(PROTOCOL_ID);
    }
    @Override
    public PropertyHintList getServiceAttributes() {
        return wbemAttributes;
    }

    @Override
    public String getServiceType() {
        return WBEM_SERVICE;
    }

    /**
     * Fills three parallel arrays of 18 entries each, ordered alphabetically by constant name.
     * Index i of every array must describe the same attribute, so adding or removing an attribute
     * means editing all three arrays at the same position.
     */
    private static PropertyHintList buildPropertyHintList() {
        String[] attrIds = new String[] {
                PROPID_AuthenticationMechanismSupported,
                PROPID_AuthenticationMechansimDescriptions,
                PROPID_CIM_InteropSchemaNamespace,
                PROPID_Classinfo,
                PROPID_CommunicationMechanism,
                PROPID_FunctionalProfileDescriptions,
                PROPID_FunctionalProfilesSupported,
                PROPID_MultipleOperationsSupported,
                PROPID_Namespace,
                PROPID_OtherCommunicationMechanismDescription,
                PROPID_ProtocolVersion,
                PROPID_RegisteredProfilesSupported,
                PROPID_ServiceHiName,
                PROPID_ServiceId,
                PROPID_ServiceLocationTcp,
                PROPID_TemplateType,
                PROPID_TemplateUrlSyntax,
                PROPID_TemplateVersion,
        }; 
        int[] attrTypes = new int[] {
                PROPTYPE_AuthenticationMechanismSupported,
                PROPTYPE_AuthenticationMechansimDescriptions,
                PROPTYPE_CIM_InteropSchemaNamespace,
                PROPTYPE_Classinfo,
                PROPTYPE_CommunicationMechanism,
                PROPTYPE_FunctionalProfileDescriptions,
                PROPTYPE_FunctionalProfilesSupported,
                PROPTYPE_MultipleOperationsSupported,
                PROPTYPE_Namespace,
                PROPTYPE_OtherCommunicationMechanismDescription,
                PROPTYPE_ProtocolVersion,
                PROPTYPE_RegisteredProfilesSupported,
                PROPTYPE_ServiceHiName,
                PROPTYPE_ServiceId,
                PROPTYPE_ServiceLocationTcp,
                PROPTYPE_TemplateType,
                PROPTYPE_TemplateUrlSyntax,
                PROPTYPE_TemplateVersion,
        }; 
        
        // The hint strings reuse the attribute IDs, so each attribute's hint text is its own name.
        String[] hintStrings = new String[] {
                PROPID_AuthenticationMechanismSupported,
                PROPID_AuthenticationMechansimDescriptions,
                PROPID_CIM_InteropSchemaNamespace,
                PROPID_Classinfo,
                PROPID_CommunicationMechanism,
                PROPID_FunctionalProfileDescriptions,
                PROPID_FunctionalProfilesSupported,
                PROPID_MultipleOperationsSupported,
                PROPID_Namespace,
                PROPID_OtherCommunicationMechanismDescription,
                PROPID_ProtocolVersion,
                PROPID_RegisteredProfilesSupported,
                PROPID_ServiceHiName,
                PROPID_ServiceId,
                PROPID_ServiceLocationTcp,
                PROPID_TemplateType,
                PROPID_TemplateUrlSyntax,
                PROPID_TemplateVersion,
        }; 
        return new PropertyHintList(attrIds, attrTypes, hintStrings);
    }

}
