package com.ibm.sysmgt.nwswitch;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.TWGEnvironment;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Loads default credentials for switches from ioDefaultCredentials.xml
 */
@Copyright()
public class SwitchDefaultCredentialLoader {	

	private static String CLASSNAME = SwitchDefaultCredentialLoader.class.getName();
	private static Logger logger = Logger.getLogger("com.ibm.sysmgt.nwswitch");

	/**
	 * Name of file to load default credentials from
	 */
	private static final String	 filename = "ioDefaultCredentials.xml";

	/**
	 * List containing all potential defaultCredentials 
	 */
	private static List<DefaultCredential> defaultCredList = new ArrayList<DefaultCredential>();

	/**
	 * used to avoid multiple loading of same file
	 */
	static boolean isLoadingAttempted = false;
	
	/**
	 * All state and lookups here are static, so the instance holds no data and getInstance only
	 * guarantees a single object.
	 */
	private static SwitchDefaultCredentialLoader instance = null;	
	
	/**
	 * gets instance of SwitchDefaultCredentialLoader
	 * @return instance
	 */
	public static synchronized SwitchDefaultCredentialLoader getInstance(){
		if (instance == null){
			instance = new SwitchDefaultCredentialLoader();
		}
		return instance;
	}
	
	private SwitchDefaultCredentialLoader(){
		
	}	
	
	/**
	 * gets all default credentials. 
	 * @return List of all default credentials
	 */
	public static synchronized List<DefaultCredential> getAllDefaultCredentials(){
		String sourceMethod = "getAllDefaultCredentials";

		// The flag is set even when the file is missing or parsing fails, so loading is attempted
		// once. Nothing in this class clears it, and the list keeps whatever was added before a
		// failure.
		if (isLoadingAttempted == false){		
		
			File file = getFile();		
			if (file != null){
				// loadAllCredentials appends to defaultCredList itself and returns that same list,
				// so this assignment keeps the same object.
				defaultCredList = loadAllCredentials(file);
			}
			
			isLoadingAttempted = true;
			
			if (logger.isLoggable(Level.FINE)){
				logger.logp(Level.FINEST, CLASSNAME, sourceMethod,"\n" + "defaultCredList = " + defaultCredList);
			}
		}
		
		return defaultCredList;
	}
	
	/**
	 * Gets the default credentials xml file
	 * It should be loaded from snmp/snmpdevice subdirectory
	 * 
	 * @return file containing default credentials if the file is found, else null
	 */
	private static File getFile(){
		String sourceMethod = "getInFile";

		// Example: <data directory>/snmp/snmpdevice/ioDefaultCredentials.xml, built with the
		// separator of the running platform.
		String credentialFilepath = TWGEnvironment.getDataDirectory() +  File.separator + "snmp" + File.separator + "snmpdevice" + File.separator + filename;
		
		// A directory with this name counts as missing. A null return tells the caller to skip
		// loading.
		File credentialFile = new File(credentialFilepath);
		
		 // Make sure file exists before attempting to operate on it
        if (credentialFile.exists() && credentialFile.isFile()) {
        	return credentialFile;
        }
        else{
        	logger.logp(Level.WARNING, CLASSNAME, sourceMethod, credentialFile +" does not exist. filepath = " + credentialFilepath);
        	return null;
        }
        
        
	}

	/**
	 * Loads the xml file containing default credentials
	 * 
	 * @param file that contains default credentials
	 * @return list of default credentials
	 */
	private static List<DefaultCredential> loadAllCredentials(File file) {

		String sourceMethod = "loadAllCredentials";

		try {
			DocumentBuilderFactory dbFactory = DocumentBuilderFactory.newInstance();
			dbFactory.setIgnoringComments(true);
			// do not resolve external entities or DTDs
			dbFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
			// If the factory does not support any of these features, setFeature throws
			// ParserConfigurationException. The catch below logs it, and no credentials load.
			dbFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			dbFactory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);

			DocumentBuilder dBuilder = dbFactory.newDocumentBuilder();
			Document doc = null;
			
			// getAllDefaultCredentials never passes a null file, so that caller never reaches this
			// branch.
			if (file == null){
				return null;
			}
			else{
				doc = dBuilder.parse(file);	
			}

			//optional, but recommended
			doc.getDocumentElement().normalize();

			// This matches default_credential elements at any depth, in document order. That order
			// is also the search order in getDefaultCredential.
			NodeList listOfCredentials = doc.getElementsByTagName("default_credential");

			int numberOfCred = listOfCredentials.getLength();
			logger.logp(Level.FINEST, CLASSNAME, sourceMethod,"Total number of default credentials : " + numberOfCred);

			for(int s=0; s < listOfCredentials.getLength() ; s++){
				Node n = listOfCredentials.item(s);

				if(n.getNodeType() == Node.ELEMENT_NODE)
				{
	                 
					DefaultCredential defaultCredential = new DefaultCredential();

					// getNodeValue searches all descendants, so each tag name should appear once
					// inside a default_credential.
					Element curVendorElement = (Element)n;
					String vendorName = getNodeValue(curVendorElement, "vendor");
					defaultCredential.setVendor(vendorName);
					
					String sysoid = getNodeValue(curVendorElement, "device_oid_prefix");
					defaultCredential.setSysOidPrefix(sysoid);
					
					String vpdPosidList = getNodeValue(curVendorElement,"device_vpdid_posid");
					defaultCredential.setVpdIdPosIdList(vpdPosidList);
					
					String defaultUser = getNodeValue(curVendorElement, "default_user");
					defaultCredential.setDefaultUser(defaultUser);
					
					String defaultPw = getNodeValue(curVendorElement, "default_password");
					defaultCredential.setDefaultPassword(defaultPw);
					
					String defaultSnmpVersion = getNodeValue(curVendorElement, "default_snmp_version");
					defaultCredential.setDefaultSnmpVersion(defaultSnmpVersion);
					
					String defaultSnmpCredsCount = getNodeValue(curVendorElement, "default_snmp_creds_count");
					defaultCredential.setDefaultSnmpCredsCount(defaultSnmpCredsCount);
					
					// Only version "3" reads numbered SNMP tags. Any other or missing version
					// reads the unnumbered default_snmp_user as user or community.
					if ("3".equals(defaultSnmpVersion)){
					    int credCount = 1;
		                if (defaultSnmpCredsCount != null) {
                            // Non-numeric text throws NumberFormatException. The outer catch then
                            // ends loading, keeping the credentials already added.
                            credCount = Integer.parseInt(defaultSnmpCredsCount);
		                }
                        for (int i = 1; i <= credCount; i++) {
                            // Tags are numbered from 1. With a count of 2, this reads
                            // default_snmp_user1 and default_snmp_user2, plus the matching auth
                            // and priv tags.
                            String defaultSnmpUser = getNodeValue(curVendorElement, "default_snmp_user" + i);
                            defaultCredential.setDefaultSnmpUserOrCommunity(defaultSnmpUser);

                            String defaultAuthProtocol = getNodeValue(curVendorElement, "default_snmp_auth_protocol" + i);
                            // The comparison ignores case. MD5 maps to 1 and SHA to 2; a missing,
                            // empty or other value maps to 0.
                            if (defaultAuthProtocol != null && !defaultAuthProtocol.isEmpty() && defaultAuthProtocol.equalsIgnoreCase("MD5")) {
                                defaultCredential.setDefaultAuthProtocol(1);
                            } else if (defaultAuthProtocol != null && !defaultAuthProtocol.isEmpty() && defaultAuthProtocol.equalsIgnoreCase("SHA")) {
                                defaultCredential.setDefaultAuthProtocol(2);
                            }
                            else {
                                defaultCredential.setDefaultAuthProtocol(0);
                            }
                            
                            String defaultAuthPw = getNodeValue(curVendorElement, "default_snmp_auth_password" + i);
                            defaultCredential.setDefaultAuthPw(defaultAuthPw);

                            String defaultPrivProtocol = getNodeValue(curVendorElement, "default_snmp_priv_protocol" + i);
                            // The comparison ignores case. DES maps to 1 and AES to 2; a missing,
                            // empty or other value maps to 0.
                            if (defaultPrivProtocol != null && !defaultPrivProtocol.isEmpty() && defaultPrivProtocol.equalsIgnoreCase("DES")) {
                                defaultCredential.setDefaultPrivProtocol(1);
                            } else if (defaultPrivProtocol != null && !defaultPrivProtocol.isEmpty() && defaultPrivProtocol.equalsIgnoreCase("AES")) {
                                defaultCredential.setDefaultPrivProtocol(2);
                            } 
                            else{
                                defaultCredential.setDefaultPrivProtocol(0);
                            }
                            
                            String defaultNistStrictPrivPw = getNodeValue(curVendorElement, "default_snmp_priv_password" + i);
                            defaultCredential.setDefaultPrivPw(defaultNistStrictPrivPw);
                            
                        }//end for loop
						
					}
					else{
						// when version is not 3
						String defaultSnmpUser = getNodeValue(curVendorElement, "default_snmp_user");
						defaultCredential.setDefaultSnmpUserOrCommunity(defaultSnmpUser);
					}
					
					if (logger.isLoggable(Level.FINEST)){
					    logger.logp(Level.FINEST, CLASSNAME, sourceMethod, "defaultcredential : " + defaultCredential);
					}
					                 
					//add defaultcredential to the list
					defaultCredList.add(defaultCredential);                  
				}
			}//end of for loop with s var

			// This is reached only when the whole file was read without an exception.
			isLoadingAttempted = true;

		}catch (Exception e) {
			if (logger.isLoggable(Level.WARNING)){
				logger.logp(Level.WARNING, CLASSNAME, sourceMethod,"Error on loading ioDefaultCredentials.xml");
			}
			
			if (logger.isLoggable(Level.FINE)){
				logger.throwing(CLASSNAME, sourceMethod, e);
			}
			e.printStackTrace();
		}

		return defaultCredList;
	}
	
	/**
	 * gets node value for input element and node name 
	 * @param curElement
	 * @param tagName
	 * @return trimmed text of the first child of the first matching element, or null
	 */
    private static String getNodeValue(Element curElement, String tagName) {
        // Returns the first matching descendant in document order. The result is null when there
        // is no such tag.
        NodeList vendorList = curElement.getElementsByTagName(tagName);
        Element element = (Element)vendorList.item(0);
        NodeList childNodes = null;
        String nodeValue = null;

        if(element != null){
            childNodes = element.getChildNodes();
        }
          
        if(childNodes != null && childNodes.item(0) != null){
            // Only the first child node is read, then trimmed. An empty element has no child and
            // yields null.
            nodeValue = childNodes.item(0).getNodeValue().trim();
        }
        return nodeValue;
    }

	/**
	 * checks if sysOID is of valid format
	 * @param oid
	 * @return true is the input is a valid oid. else false
	 */
	private static boolean isValidOid(String oid){
		
		boolean isValid = false;
		if (oid != null && !oid.isEmpty()){
			//ie. valid input string
			String strPattern = "(^([.]?[1][.]))(([0-9,.]){1,})";
			// matches() must cover the whole string: an optional leading dot, then "1.", then at
			// least one digit, comma or dot. "1.2.3" and ".1.3.5.6.7" pass; "1", "0", "." and
			// "1.2.3.r.5" fail.
			isValid = oid.matches(strPattern);
		}
		
		return isValid;
	}
	
	/**
	 * Gets the default credential for the specified vendor and prefix of sysOID or VPDID/POSID
	 * 
	 * @param vendorName : manufacturer 
	 * @param sysOID : sysOID
	 * @param vpdId : vpdid
	 * @param posId : posid
	 * @return DefaultCredential object for the specified vendor and model. else null
	 */
		public static DefaultCredential getDefaultCredential(String vendorName, String sysOID, int vpdId, int posId){
	
			String sourceMethod = "getDefaultCredential";
			DefaultCredential defaultCred = null;
			DefaultCredential genericCred = null;
			
			if (isLoadingAttempted == false){
				getAllDefaultCredentials();
			}
			
			if (logger.isLoggable(Level.INFO)){
				logger.logp(Level.INFO, CLASSNAME, sourceMethod,"\ninput parameters: \n"
						+ "vendorName= " + vendorName 
						+ "\n" + "sysOid = " + sysOID 
						+ "\n" + "vpdId = " + vpdId 
						+ "\n" + "posId= " + posId +"\n");
			}
		
			boolean isFound = false;
			
			// Entries are checked in file order, and the first sysOID or VPD ID/POS ID match stops
			// the search.
			for (DefaultCredential currentCred : defaultCredList){
				
				//ie. dont need to continue looking
				if (isFound == true){
					break;
				}
				
				String currentVendorList = currentCred.getVendor();
				String currentSysoidPrefixList = currentCred.getSysOidPrefix();
				String currentVpdPosidList = currentCred.getVpdIdPosIdList();	
				
				//check if vendor passed is present in current credential
				String[] vendorArray = currentVendorList.split(",");
				for (int i = 0; (vendorArray != null) && (i < vendorArray.length); i++){
					
					// Vendors are split on commas without trimming, so "IBM, BNT" holds " BNT",
					// which does not equal "BNT".
					if (vendorArray[i] != null && vendorArray[i].equalsIgnoreCase(vendorName)){
						
						//we found vendor match !
						defaultCred = currentCred;
						
						//a credential without sysoid and vpd/pos applies to any device of the vendor
						if ((currentSysoidPrefixList == null) && (currentVpdPosidList == null)){
							// If several vendor-only entries match, the last one seen is kept.
							genericCred = currentCred;
						}
						
						break;
					}
				}//end of inner for loop
				
				//no sysoid or vpdid/posid, return for vendor match only
				if (sysOID == null && vpdId <= 0 && posId <= 0 && defaultCred != null){
					// With no sysOID and neither VPD ID nor POS ID positive, the first entry whose
					// vendor matches ends the search.
					break;
				}
				
				
				//now for only using sysoid or only using vpdid/posid
				//we had non-null sysOID & non-null currentSysoidPrefixList
					if (sysOID != null && isValidOid(sysOID) && (currentSysoidPrefixList != null)){
					
						String[] sysOidPrefixArray = currentSysoidPrefixList.split(",");
						for (int j = 0; (sysOidPrefixArray != null) && (j < sysOidPrefixArray.length) ; j++){
							
							// Appending "." makes the prefix end on a whole arc. Prefix
							// 1.3.6.1.4.1.3873.1.33 matches 1.3.6.1.4.1.3873.1.33 and
							// 1.3.6.1.4.1.3873.1.33.5, but not 1.3.6.1.4.1.3873.1.334.
							if (sysOID.startsWith(sysOidPrefixArray[j] + ".") || (sysOID + ".").startsWith(sysOidPrefixArray[j] + ".")){
								//we found sysoid match !
								defaultCred = currentCred;
								isFound = true;
								break;		
							}
							
						}//end of for loop for sysoidPrefixArray
						
					}
					
				//use vpdid/posid to find credential only if we cant use sysoid
				//we had non-null vpdid & posid  & non-null currentVpdPosidList
					else if (vpdId > 0 && posId > 0 && (currentVpdPosidList != null)){
						
						// Pairs are separated by ";" and each pair by ",". For example,
						// "304,28;312,6" matches vpdId 304 with posId 28, or 312 with 6. This
						// branch runs only when the sysOID branch does not apply to this entry.
						String[] vpdPosidPairArray = currentVpdPosidList.split(";");
						for (int j = 0; (vpdPosidPairArray != null) && (j < vpdPosidPairArray.length) ; j++){
							
							String[] curvpdposidArray = vpdPosidPairArray[j].split(",");
							
							// Pairs without exactly two fields are skipped.
							if (curvpdposidArray != null && curvpdposidArray.length == 2){
								
								String vpdString = curvpdposidArray[0];
								String posString = curvpdposidArray[1];
								
								int curVpdid = SwitchManageableEndpointFactory.parse2Int(vpdString);
								int curPosid = SwitchManageableEndpointFactory.parse2Int(posString);
								
								if (curVpdid == vpdId && curPosid == posId){
									//we found vpdid/poid match !
									defaultCred = currentCred;
									isFound = true;
									break;											
								}
							}
							
						}
					}		
			}
			
			if (isFound == false){
				if (logger.isLoggable(Level.FINEST))
					logger.logp(Level.FINEST, CLASSNAME, sourceMethod, "Didn't find exact match.");
				
				// Without an exact match, a vendor-only entry wins. Otherwise the result is the
				// last vendor match seen, or null.
				if (genericCred != null){
					
					if (logger.isLoggable(Level.FINEST))
						logger.logp(Level.FINEST, CLASSNAME, sourceMethod, "Using generic credential.");
					
					//TODO: make switches map of vendor prefix to credential, i.e. Map<String, DefaultCredential>
					//to be able to find cred for vendor quickly
					
					defaultCred = genericCred;
				}
			}
			
			if (logger.isLoggable(Level.INFO)){
				logger.logp(Level.INFO, CLASSNAME, sourceMethod,"\nFinal: found credential for vendor: "
						+ vendorName + ", sysoid: " 
						+ sysOID + ", vpdid= " + vpdId +", posId = " + posId 
						+ "\n credential is: " + "\n" + defaultCred );
			}
		
			
			return defaultCred;
		}


		public static void main(String args[]){
			
			//test that an instance of SwitchDefaultCredentialLoader has been created
			SwitchDefaultCredentialLoader.getInstance();
			
			//test that we can get all credentials, but only once irrespective of how many times we loaded the about class/instance
			getAllDefaultCredentials();
			
			//test the method used to determine if a valid sysOID is passed
			testIsValid();
			
	        testMellanox();
		}
		
		private static void testMellanox(){
			
		    DefaultCredential cred = null;
		    
		    cred = getDefaultCredential("IBM","1.3.6.1.4.1.33049",304, 28);
		    System.out.println("\n\n credential for Sierra: IBM, '1.3.6.1.4.1.33049', 304, 28" + cred);
		    
       		cred = getDefaultCredential("IBM",null, 304, 28);
       		System.out.println("\n\n credential: IBM, null 304, 28: " + cred);
       		
            cred = getDefaultCredential("IBM",null, 312, 6);
            System.out.println("\n\n credential: IBM null, 312, 6: " + cred);

            cred = getDefaultCredential("IBM","unknown", 312, 6);
            System.out.println("\n\n credential: IBM, unknown, 312, 6: " + cred);
            
		}

		
		private static void testIBMDefault(){
			
		    DefaultCredential cred = null;
		    
			cred = getDefaultCredential("IBM",null, 0, 0);
			System.out.println("\n\n ibmCred = \n" + cred);      
			
		}
		
		private static void testNT(){
			DefaultCredential cred = null;
			
			cred = getDefaultCredential("NT","1.3.6.1.4.1.1872.1.18.1",304, 5);
			System.out.println("\n\n credential: " + cred);
			
			cred = getDefaultCredential("NT","1.3.6.1.4.1.1872.1.18.1",0, 0);
			System.out.println("\n\n credential: " + cred);
			
			cred = getDefaultCredential("Nortel","1.3.6.1.4.1.1872.1.18.1",0, 0);
			System.out.println("\n\n credential: " + cred);
			
			
		}
		
		private static void testBNT(){
			
			DefaultCredential cred = null;
			
			cred = getDefaultCredential("IBM","1.3.6.1.4.1.20301.1.18.13",0, 0);
			System.out.println("\n\n\n"+
					"found credential for m=IBM, sysOID=  1.3.6.1.4.1.20301.1.18.13, 0, 0  \n" + cred);
			
			cred = getDefaultCredential("IBM",null, 304, 23);
			System.out.println("\n\n\n"+
					"found credential for m=IBM, sysOID= null, vpdid = 304, posid = 23\n" + cred);
			
			
			cred = getDefaultCredential("IBM",null, 304, 36);
			System.out.println("\n\n\n"+ " found credential Eagle, where m=IBM, sysOID = null, vpdid=304, posid=36\n");
			
			cred = getDefaultCredential("IBM",null, 304, 33);
			System.out.println("\n\n\n"+ " found credential compass plus, where m=IBM, sysOID = null, vpdid=304, posid=33\n");
			
			cred = getDefaultCredential("BNT","1.3.6.1.4.1.26543.1.18.11",304, 18);
			System.out.println("\n\n credential: " + cred);
			
			cred = getDefaultCredential("BNT","1.3.6.1.4.1.20301.1.18.14",304, 281);
			System.out.println("\n\n credential: " + cred);
			
			cred = getDefaultCredential("IBM","1.3.6.1.4.1.26543.1.7.6",0, 0);
			System.out.println("\n\n credential: " + cred);
					
			cred = getDefaultCredential("IBM","1.3.6.1.4.1.20301.1.18.15",304, 27);
			System.out.println("\n\n credential: " + cred);
			
			cred = getDefaultCredential("BNT","1.3.6.1.4.1.20301.1.18.13",304, 23);
			System.out.println("\n\n credential: " + cred);
		}
		
		private static void testQLogic(){

			DefaultCredential cred = null;
			
			cred = getDefaultCredential("IBM","1.3.6.1.4.1.3873.1.33",309,	16);
			System.out.println("\n\n \n=====\ncredential: " + cred);
			
			cred = getDefaultCredential("QLOGIC","1.3.6.1.4.1.3873.1.33",0,	0);
			System.out.println("\n\n \n=====\ncredential: " + cred);
			
			cred = getDefaultCredential("QLOGIC","1.3.6.1.4.1.3873.1.334",0,	0);
			System.out.println("\n\n \n=====\ncredential: " + cred);
			
		}
		
		private static void testBrocade(){
			
			DefaultCredential cred = null;
			
			cred = getDefaultCredential("BRCD","1.3.6.1.4.1.1588.2.1.1.117",309,17);
			System.out.println("\n\n credential: " + cred);
			
			cred = getDefaultCredential("BRCD",null, 309, 17);
			System.out.println("\n\n credential: " + cred);
			
			cred = getDefaultCredential("BRCD","1.3.6.1.4.1.1588.2.1.1.73",309,13);
			System.out.println("\n\n credential: " + cred);
			
		}
		
		private static void testIsValid(){
			
			System.out.println("unknown isValid = " + isValidOid("unknown"));
			
			System.out.println("empty string isValid = " + isValidOid(""));
			
			System.out.println("a isValid = " + isValidOid("a"));
			
			System.out.println("1.2.3 isValid = " + isValidOid("1.2.3"));
			
			System.out.println("0 isValid = " + isValidOid("0"));
			
			System.out.println("1.3.5.6.7 isValid = " + isValidOid("1.3.5.6.7"));
			
			System.out.println(".1.3.5 isValid= " + isValidOid(".1.3.5.6.7"));
			
			System.out.println("1 is valid = " + isValidOid("1"));
			
			System.out.println(". is valid = " + isValidOid("."));
			
			System.out.println("1.2.3.r.5 is valid = " + isValidOid("1.2.3.r.5"));
			
		}
}
