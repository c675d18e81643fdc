package com.ibm.sysmgt.powermgt.powermodule.platformmodule;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.client.cim.IUsmiCimClient;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.syrerio.twg.engine.TWGManagedObject;
import com.syrerio.twg.libs.DataValue;
import com.syrerio.twg.libs.TWGByteArray;
import com.syrerio.twg.libs.TWGDouble;
import com.syrerio.twg.libs.TWGFloat;
import com.syrerio.twg.libs.TWGInteger;
import com.syrerio.twg.libs.TWGString;

import java.util.HashSet;
import java.util.Locale;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.cim.CIMArgument;
import javax.cim.CIMDataType;
import javax.cim.CIMInstance;
import javax.cim.CIMObjectPath;
import javax.cim.CIMProperty;
import javax.security.auth.Subject;
import javax.wbem.CloseableIterator;
import javax.wbem.WBEMException;
import javax.wbem.client.PasswordCredential;
import javax.wbem.client.UserPrincipal;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class CIMUtils
{

	static final String COPYRIGHT = " Licensed Materials - Property of IBM, (C) COPYRIGHT 2007 All Rights Reserved. US Government Users restricted Rights - Use, Duplication or Disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

	// Namespace tried first
	public final static String IBM_NAMESPACE = "root/ibmsd_remote";

	// Alternate namespace
	public final static String IBM_NAMESPACE_V7 = "root/ibmsd";

	//Class constants
	public final static String MAP_ADMIN_CLASSNAME = "IBM_MAPAdminDomain";

	public final static String CREDENTIAL_CLASSNAME = "IBMP_HCPCredential";

	public final static String CIM_COMPUTER_SYSTEM = "CIM_ComputerSystem";

	public final static String CIM_OPERATING_SYSTEM = "CIM_OperatingSystem";

	public final static String HWCP_CLASSNAME = "IBM_HWCtrlPoint";

	public final static String HMC_CLASSNAME  = "IBMP_HMC";

	public final static String FSP_CLASSNAME = "IBMP_FSP";

	public final static String CEC_CLASSNAME  = "IBMP_CEC_CS";

	public final static String LPAR_CLASSNAME = "IBMP_LPAR_CS";

	public final static String PHYSICAL_PKG_CLASSNAME = "CIM_PhysicalPackage";

	public final static String IPPROTOCAL_ClASSNAME = "CIM_IPProtocolEndpoint";

	// Association constants
	public final static String HMC_CEC_ASSOCIATION = "IBM_TaggedCollection" ;

	public final static String CEC_LPAR_ASSOCIATION = "IBM_HostedDependency";

	public final static String PACKAGE_ASSOCIATION = "CIM_ComputerSystemPackage";

	public final static String INSTALL_ON_ASSOCIATION = "CIM_RunningOS";

	public final static String POWERMGMT_ASSOCIATION = "IBM_AssociatedPowerManagementService";

	public final static String IPPROTOCAL_ASSOCIATION = "CIM_HostedAccessPoint";


	private static final Logger theLogger  = PowerModulePlugin.getLogger();

	private static final String CLASSNAME = CIMUtils.class.getName();

	/**
	 * This method is invoked to perform a enumerateInstanceNames via CIM.
	 * The enumerateInstanceNames will be performed first against the remote
	 * namespace.  If that yields no result, the enumerateInstanceNames then
	 * will be performed on the alternate namespace.
	 * The CloseableIterator will be returned.
	 *
	 * @param client object
	 * @param instanceName class name
	 * @return CloseableIterator object
	 *
	 **/
    public static CloseableIterator enumerateInstanceNames(IUsmiCimClient client, String instanceName) {
        // Falls back to the alternate namespace only when the first attempt returns null, which
        // happens when the three-argument overload caught a WBEMException. An empty but non-null
        // iterator from the remote namespace is returned as is and is not retried.
        CloseableIterator e= null;
       	try{
     		e= enumerateInstanceNames(client, instanceName, IBM_NAMESPACE);
    		if (e== null)
    		{
           		e = enumerateInstanceNames(client, instanceName, IBM_NAMESPACE_V7);
    		}
        	}catch(Exception exception){
        	  // Any other exception ends both attempts. Whatever e held at that point is returned,
        	  // which is null if the first call threw.
        	  theLogger.log(Level.SEVERE, exception.getMessage());
    	}
    	return e;
    }

    /**
     * This method is invoked to perform a enumerateInstanceNames via CIM
     * against the given namespace.  A WBEMException is logged and null
     * is returned in that case.
     *
     * @param client object
     * @param instanceName class name
     * @param namespace namespace
     * @return CloseableIterator object
     *
     **/
    public static CloseableIterator enumerateInstanceNames(IUsmiCimClient client, String instanceName, String namespace) {
        CloseableIterator e;
        e = null;
    	try{
        	CIMObjectPath path = new CIMObjectPath(instanceName, namespace);
        	e = client.enumerateInstanceNames(path);
        }catch(WBEMException e1){
 		   theLogger.log(Level.INFO, e1.getMessage());
    	}
    	// Null here means the lookup failed, not that there were no instances.
    	return e;
    }

    /**
     *This method is invoked to perform a getInstance via CIM
     * and will return a CIMInstance object if found.
     *
     *@param ClientObject and  CIMObjectPath
	 *
	 **/
    public static CIMInstance getInstance(IUsmiCimClient client, CIMObjectPath path) {
    	CIMInstance inst = null;
        try {
            inst = client.getInstance(path, false, false, null);
        } catch(WBEMException e) {
    		theLogger.log(Level.SEVERE, e.getMessage());
        }

    	// Null on a WBEMException, so callers cannot tell "not found" apart from a CIM error.
    	return inst;
    }


   /** close the CloseableIterator Enumeration
   *
   * @param e
   */
      public static boolean closeCIMEnumeration(CloseableIterator e) {
      boolean success = false;
      // instanceof is also false for null, so a null iterator gives false instead of throwing.
      if (e instanceof CloseableIterator) {
         e.close();
         success = true;
      }
      return success;
   }


    /**
     * This method is invoked to perform a enumerateInstances via CIM.
     * The enumerateInstances will be performed first against the remote
     * namespace.  If an exception is caught, it will becaught by this method
     * and the enumerateInstances then will be performed on the alternate namespace.
     * The CloseableIterator will be returned.
     *
     * @param client object
     * @param instanceName class name
     * @return CloseableIterator object
     *
     **/

    public static CloseableIterator enumerateInstances(IUsmiCimClient client, String instanceName) {
        CloseableIterator it = null;
        CIMObjectPath path = null;
        try {
            path =  new CIMObjectPath(instanceName, IBM_NAMESPACE);
     	   theLogger.log(Level.INFO, "CIMUtils.enumerateInstances() instanceName="+instanceName+" CIMObjecPath="+path);
            // Unlike enumerateInstanceNames, the fallback happens only when this call throws. A
            // successful but empty result from the remote namespace is not retried in the
            // alternate one.
            it = client.enumerateInstances(path, true, true, false, null);
        } catch(WBEMException e) {
       	  theLogger.log(Level.INFO, e.getMessage());
    	    try {
      	    path = new CIMObjectPath(instanceName, IBM_NAMESPACE_V7);
      	    	it = client.enumerateInstances(path, true, true, false, null);
    	    } catch(WBEMException e2) {
    	    	theLogger.log(Level.INFO, e2.getMessage());
    	    }
    	}

    	return it;
    }



    /**
    * Enumerate Instances off an EP and namespace
    *
    * @param IUsmiCimClient client
    * @param String instanceName
    * @param String namespace
    **/
    public static CloseableIterator enumerateInstances(IUsmiCimClient client, String instanceName, String namespace) {
        CloseableIterator it = null;
         CIMObjectPath path = null;
        try {
             path =  new CIMObjectPath(instanceName, namespace);
     	   theLogger.log(Level.INFO, "CIMUtils.enumerateInstances() instanceName="+instanceName+" CIMObjecPath="+path);
          it = client.enumerateInstances(path, true, true, false, null);
        } catch(WBEMException e) {
       	  theLogger.log(Level.INFO, e.getMessage());

    	}
    	// Null only when the query threw a WBEMException. The caller owns the returned iterator
    	// and must close it.
    	return it;
    }

    public static void setAttributeValue(IManageableElement me, String attribName, String valStr) {
        // The element must be a TWGManagedObject, or this cast throws ClassCastException.
        TWGManagedObject mp = (TWGManagedObject)me;
        mp.setAttributeValue(attribName, new TWGString(valStr));
    }

	/**
	 * This method is invoked to get the power state of the passed in CIMObjectPath.
	 *
	 * @param client object
	 * @param CIMObjectPath obj
	 * @return integer
	 *
	 **/
    public static int getPowerState(IUsmiCimClient client, CIMObjectPath obj) {
    	theLogger.entering(CLASSNAME, "getPowerState");
    	return getPowerState(client, obj, null);
    }

	/**
	 * This method attempts to get the PowerState first and
	 * if that fails then EnabledState instead.
	 *
	 * @param client object
	 * @param CIMObjectPath obj
	 * @param String resultClassName
	 *
	 * @return integer
	 * -1 if failed
	 **/
    public static int getPowerState(IUsmiCimClient client, CIMObjectPath obj, String resultClassName) {
    	theLogger.entering(CLASSNAME, "getPowerState", new Object [] {client, obj, resultClassName});
    	CIMInstance p;

        try {

            // Only the first reference is used, even if several power management services are
            // associated. The iterator is closed whether or not one is found.
            CloseableIterator e = client.references(obj, POWERMGMT_ASSOCIATION, resultClassName, false, false, null);
    		if((e == null) || !(e.hasNext())) {
        		theLogger.log(Level.INFO, "CIMUtils.getPowerState() could not retrieve " + POWERMGMT_ASSOCIATION);
        		closeCIMEnumeration(e);
    			return -1;
    		} else {
    			p = (CIMInstance)e.next();
        		theLogger.log(Level.INFO, p.toString());
        		closeCIMEnumeration(e);
    		}
        } catch(WBEMException e) {
    		theLogger.log(Level.SEVERE, e.getMessage());
    		return -1;
    	}
    	int powerState = -1;

    	// PowerState wins over EnabledState whenever both exist. Whichever is found is read as a
    	// Number, so a value of another type throws ClassCastException.
    	CIMProperty prop = p.getProperty("PowerState");
    	if(prop == null) {

    		theLogger.log(Level.INFO, "CIMUtils.getPowerState() could not retrieve PowerState prop");
    		prop = p.getProperty("EnabledState");
    		if(prop == null) {
        		theLogger.log(Level.INFO, "CIMUtils.getPowerState() could not retrieve EnabledState prop");
    			return -1;
    		}
    	}
    	powerState = ((Number) prop.getValue()).intValue();

    	return powerState;
    }



    // for a given HMC (CIMObjectPath hmc) get the CECs
    public static CloseableIterator getCECs(IUsmiCimClient client, CIMObjectPath hmc) throws WBEMException {
    	// Returns an open iterator, and the caller must close it with closeCIMEnumeration.
    	return(client.associators(hmc, HMC_CEC_ASSOCIATION, CEC_CLASSNAME, null, null, false, false, null));
    }

    // for a given Computersystem, get CIM OS object
    public static CIMInstance getOS(IUsmiCimClient client, CIMObjectPath computerSystem) throws WBEMException {
    	// Only the first associated operating system is returned. The iterator is closed whether
    	// or not one was found.
    	CloseableIterator e = client.associators(computerSystem, INSTALL_ON_ASSOCIATION, CIM_OPERATING_SYSTEM, null, null, false, false, null);
    	if((e == null) || !(e.hasNext())){
    		theLogger.log(Level.INFO, "CIMUtils.getOS() FAILED.");
    		closeCIMEnumeration(e);
    		return null;
    	} else {
    		CIMInstance inst =(CIMInstance) e.next();
       		closeCIMEnumeration(e);
        	return inst;
    	}
    }

    // for a given Computersystem, get IPPProtocalEndPoint object
    public static CIMInstance getIPPEndPoint(IUsmiCimClient client, CIMObjectPath computerSystem) throws WBEMException {
    	CloseableIterator e = client.associators(computerSystem, IPPROTOCAL_ASSOCIATION, IPPROTOCAL_ClASSNAME, null, null, false, false, null);
    	if((e == null) || !(e.hasNext())) {
    		theLogger.log(Level.INFO, "CIMUtils.getIPPEndPoint() FAILED.");
    		closeCIMEnumeration(e);
    		return null;
    	} else {
    		CIMInstance inst =(CIMInstance) e.next();
       		closeCIMEnumeration(e);
    		return inst;
    	}
    }

    public static CloseableIterator getLPARS(IUsmiCimClient client, CIMObjectPath cec) throws WBEMException {
    	// Returns an open iterator, and the caller must close it.
    	return(client.associators(cec, CEC_LPAR_ASSOCIATION, LPAR_CLASSNAME, null, null, false, false, null));
    }

    public static CIMInstance getCEC(IUsmiCimClient client, CIMObjectPath lpar) throws WBEMException {
    	// Unlike the other single-result lookups, an empty result is not logged.
    	CloseableIterator e = client.associators(lpar, CEC_LPAR_ASSOCIATION, CEC_CLASSNAME, null, null, false, false, null);
    	if((e == null) || !(e.hasNext())) {
    		closeCIMEnumeration(e);
    		return null;
    	} else {
    		CIMInstance cec = (CIMInstance)e.next();
       		closeCIMEnumeration(e);
    		return(cec);
    	}
    }

    public static CIMInstance getPhysicalPackage(IUsmiCimClient client, CIMObjectPath compSys) throws WBEMException {

    	CloseableIterator e = client.associators(compSys, PACKAGE_ASSOCIATION, PHYSICAL_PKG_CLASSNAME, null, null, false, false, null);
    	if((e == null) || !(e.hasNext())) {

    		theLogger.log(Level.INFO, "associators from " + compSys + " to " + PHYSICAL_PKG_CLASSNAME + " failed");
    		closeCIMEnumeration(e);
    		return(null);
    	} else {
    		CIMInstance physPkg = (CIMInstance)e.next();
       		closeCIMEnumeration(e);

    		return(physPkg);
    	}
    }

    /**
     * Builds "Class.key=value,...", for example IBMP_CEC_CS with keys Name "abc" and Id 5 gives
     * IBMP_CEC_CS.Name="abc",Id=5. With no keys only the object name is returned.
     */
    public static String generateLocalClassInstancePath(CIMObjectPath cop) {
        StringBuffer buffer = new StringBuffer();

        buffer.append(cop.getObjectName());

        if (cop.getKeys() != null) {
            CIMProperty[] keys = cop.getKeys();
            for (int i = 0; i < keys.length; i++) {
                if (i == 0) {
                    buffer.append(".");
                } else {
                    buffer.append(",");
                }

                CIMProperty property = keys[i];
                String name = property.getName();
                int type = property.getDataType().getType();
                Object value = property.getValue();

                buffer.append(name).append("=");

                // type 8: value is quoted
                if (type == 8) {
                    buffer.append("\"").append(value.toString()).append("\"");
                } else {
                    buffer.append(value.toString());
                }
            }

        }
        return(buffer.toString());
    }


    /**
     * Accepts an optional "//...;" prefix, for example //host/root/ibmsd;IBMP_LPAR_CS.Name="lp1"
     * gives class IBMP_LPAR_CS with key Name = lp1. Returns null when the path has no '.', or any
     * key is not exactly one '=' with a quoted value.
     */
    public static CIMObjectPath generateObjectType(String objPath, String nameSpace) {
    	String modObjPath;
    	if(objPath.startsWith("//")) {
    		String [] s0 = objPath.split(";", 2);
    		if(s0.length != 2) {
        		theLogger.log(Level.INFO, "CIMUtils.generateObjectType() ObjectName seperation error " + objPath);
    			return(null);
    		}
    		modObjPath = s0[1];
    	} else {
    		modObjPath=objPath;
    	}

    	// Split limit 2 keeps any later dots inside the key section.
    	String [] s1 = modObjPath.split(("\\."), 2);
    	if(s1.length != 2) {
    		theLogger.log(Level.INFO, "CIMUtils.generateObjectType() ObjectName seperation error " + objPath);
    		return(null);
    	}
    	String objName = s1[0];

    	// Keys are split on every comma and '=', so a quoted value containing either character
    	// fails the format checks.
    	String [] s2 = s1[1].split(",");


    	CIMProperty [] v = new CIMProperty[s2.length];
    	for(int i=0; i<s2.length; i++) {
    		String [] prop = s2[i].split("=");
    		if(prop.length != 2) {

    			theLogger.log(Level.INFO,"CIMUtils.generateObjectType() Property format error " + s2[i]);
    			return(null);
    		} else {
    			if (prop[1].charAt(0) != ('\"')) {
    				theLogger.log(Level.INFO,"CIMUtils.generateObjectType() String property format error " + s2[i]);
    				return(null);
    			}
    			// strip the surrounding quotes
    			prop[1] = prop[1].substring(1,prop[1].length()-1);
        		CIMProperty p = new CIMProperty(prop[0], new CIMDataType(8,0), prop[1], false, false, null);
            	v[i] = p;

    		}
    	}

    	// A null or empty namespace defaults to the alternate namespace, not the remote one the
    	// enumerate methods try first.
    	if(nameSpace == null || "".equals(nameSpace)) {
    		nameSpace = IBM_NAMESPACE_V7;
    	}
        return(new CIMObjectPath(null, nameSpace, objName, v));
    }

    /**
     * This method is invoked to execute the createControlledSystems method on
     * the HWCP singleton by using the CIMObjectPath passed in.
     * Failures are only logged; true is always returned.
     *
     * @param client object
     * @param CIMObjectPath hmc
     * @return boolean
     *
     **/
    public static boolean createControlledSystems(IUsmiCimClient client, CIMObjectPath hmc) {
    	theLogger.entering(CLASSNAME, "createControlledSystems", new Object[] {client, hmc});

        // No input arguments are passed, and the method takes its target only from the given path.
        CIMArgument[] inargs = null;
        CIMArgument[] outargs = null;
        Object rc = null;
        try {
            rc = client.invokeMethod(hmc,"createControlledSystems",inargs, outargs);
            theLogger.log(Level.INFO,"CIMUtils.createControledSystems() result=" + rc.toString());
        } catch (WBEMException e) {
            theLogger.log(Level.INFO,"createControlledSystems failed", e);
        }
        theLogger.exiting(CLASSNAME, "createControlledSystems", new Object[] {client, hmc});
        // Always true, even when the invocation threw, so callers cannot use the result to detect
        // failure.
        return(true);
    }

    public static CIMInstance getHWCPInstance(IUsmiCimClient client, String namespace) {
    	if(client==null){
    		// A null client yields null instead of a NullPointerException.
    		return null;
    	}
    	if(namespace==null){
    		// A null namespace falls back to the two-namespace search. An empty string is passed
    		// through as a namespace.
    		return getHWCPInstance(client);
    	}

    	CloseableIterator e = enumerateInstances(client, HWCP_CLASSNAME, namespace);
    	if((e == null) || !(e.hasNext())){
    		theLogger.log(Level.INFO, "CIMUtils.getHWCPInstance() FAILED.");
    		closeCIMEnumeration(e);
    		return null;
    	} else {
    		// Only the first hardware control point instance is used.
    		CIMInstance inst =(CIMInstance) e.next();
       		closeCIMEnumeration(e);
        	return inst;
    	}

    }

    public static CIMInstance getHWCPInstance(IUsmiCimClient client) {
    	CloseableIterator e = enumerateInstances(client, HWCP_CLASSNAME);
    	if((e == null) || !(e.hasNext())){
    		theLogger.log(Level.INFO, "CIMUtils.getHWCPInstance() FAILED.");
    		closeCIMEnumeration(e);
    		return null;
    	} else {
    		CIMInstance inst =(CIMInstance) e.next();
    		closeCIMEnumeration(e);
        	return inst;
    	}
    }

    /** Get the attribute from a MEP
     * @param TWGManagedObject mp
     * @param String attribName
     * @return String attribVal
     */
    public static String getAttributeValue(TWGManagedObject mp, String attribName) {
    	String attribStr = null;
    	// Read with the JVM default locale. A missing attribute returns null.
    	DataValue attrib = mp.getAttributeValue(attribName, Locale.getDefault());
    	if(attrib != null){
    		switch(attrib.getDataValueType()) {
    		case 0 : // string
    			attribStr = ((TWGString) attrib).getValue();
    			break;
    		case 4 : // integer
    			attribStr = ((TWGInteger) attrib).toString();
    			break;
    		case 13 : // double
    			attribStr = ((TWGDouble) attrib).toString();
    			break;
    		case 15 : // float
    			attribStr = ((TWGFloat) attrib).toString();
    			break;
    		case 9 : // byte array
    			attribStr = ((TWGByteArray) attrib).toString();
    			break;
    		default :
    			// Unlisted types are read as strings, so they must actually be TWGString
    			// instances.
    			attribStr = ((TWGString) attrib).getValue();
    			break;
    		}
    	}

    	return(attribStr);
    }

     /** Set the attribute for a MEP
     * @param TWGManagedObject mp
     * @param String attribName
     * @param String valStr
     */
    public static void   setAttributeValue(TWGManagedObject mp, String attribName, String valStr) {
    	mp.setAttributeValue(attribName, new TWGString(valStr));
    }


   /** create a Subject object for authentication
    *
    * @param string user data
    * @param string password data
    * @return Subject object
    */
    public static Subject createSubjectForAuth( String user, String pw) {
        Set<UserPrincipal> userCredentials = new HashSet<UserPrincipal>(1);
        userCredentials.add(new UserPrincipal(user));
        // The empty public set and the flag true make the Subject read-only. The password goes
        // into the private credential set.
        Set publicCredentials = new HashSet(0);
        Set<PasswordCredential> passwordCredentials = new HashSet<PasswordCredential>(1);
        passwordCredentials.add(new PasswordCredential(pw));
        return new Subject(true, userCredentials, publicCredentials, passwordCredentials);
    }

}
