/*
 * Holds one SNMP mapping rule: its trap OID, event family and qualifiers, variable bindings,
 * severity, category and source data, all filled in through plain setters. setBundle must run
 * before localized lookups, since it loads the default-locale and English bundles that
 * getStringFromBundle and publishEvent read. publishEvent queues an event type built from family,
 * qualifiers and keywords on TWGEventRouter, then, for OIDs under one fixed prefix, queues a
 * second publish carrying a fixed list of details. printBatchFile and printCSVFile each keep the
 * file name they are given and append one line describing the rule through OUTPUT_TEST or OUTPUT.
 */
package com.syrerio.twg.alertmgr;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.engine.TWGEventRouter;
import com.syrerio.twg.libs.MultiLocaleBundle;
import com.syrerio.twg.libs.TWGEnvironment;
import com.syrerio.twg.log.TWGRas;

import java.io.File;
import java.io.FileWriter;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2004, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
class TWGSnmpMapperRule
{
	//mapping rules internal values
	boolean isFallbackRule = false;
	int internalIndex;
	
		//mapping rule outfile properties
		String outfile = null;
		/**
		 * Set by printBatchFile and opened as a path exactly as given, while outfile (set by
		 * printCSVFile) is resolved under the log directory.
		 */
		String testfile = null;
		
	//mapping rule state and value properties
		String oid = null;
		String[] qualifiers = null;
		String[] varBindings = null;
		String[] eventVariables = null;
		String[] eventVarIndex = null;
		String[] eventVarBindIndex = null;
		String[] keywords = null;
		
	//source properties
		String srcUUID = null;
		String srcIPAddr = null;
		String srcName = null;
		
		String family = null;
		
		boolean proceedFlag;
		String description = null;
		
		int version, category;
		short severity;
		
	/**
	 * Both are filled by setBundle from one shared MultiLocaleBundle; while they are null, the two
	 * getStringFromBundle methods return the key itself.
	 */
	ResourceBundle bundle = null;
	ResourceBundle englishBundle = null;
	String bundleName = null;
	
	String localmapFile = null;
	int localIndex;
		
	//accessors for the rule properties
	public void setLocalMapFile(String localmapFileIN) {
		localmapFile = localmapFileIN;
	}
	public String getLocalMapFile() {
		return localmapFile;
	}
	public void setLocalIndex(int localIndexIN) {
		localIndex = localIndexIN;
	}
	public int getLocalIndex() {
		return localIndex;
	}
	
	public void setFallbackRule(boolean fallbackRule) {
		isFallbackRule = fallbackRule;
	}
	public boolean getFallbackRule() {
		return isFallbackRule;
	}
	public void setInternalIndex(int indexIN) {
		internalIndex = indexIN;
	}
	public int getInternalIndex() {
		return internalIndex;
	}
	/**
	 * bundleName is assigned before the shared lookup, so it is updated even if that lookup
	 * throws.
	 */
	public void setBundle(String bundleIN) throws MissingResourceException {
		bundleName = bundleIN;
		MultiLocaleBundle mlBundle = MultiLocaleBundle.getSharedBundle(bundleName);
		bundle = mlBundle.GetBundleForLocale(Locale.getDefault());
		englishBundle = mlBundle.GetBundleForLocale(Locale.ENGLISH);
	}
	public ResourceBundle getBundle() {
		return bundle;
	}
	public String getBundleName() {
		return bundleName;
	}
	/**
	 * Returns the localized text for ID; if no bundle is loaded the NullPointerException is
	 * swallowed and ID comes back unchanged, so "GUID" yields "GUID". A key missing from a loaded
	 * bundle still throws MissingResourceException from ResourceBundle.getString.
	 */
	public String getStringFromBundle(String ID) throws MissingResourceException {
		try {
			return (bundle.getString(ID));
		} catch (NullPointerException npe) {
		}
		return ID;
	}
	/**
	 * Same fallback as getStringFromBundle, but reads the English bundle, so it gives English text
	 * whatever the default locale.
	 */
	public String getStringFromBundleEnglish(String Id) throws MissingResourceException {
		try {
			return (englishBundle.getString(Id));
		} catch (NullPointerException npe) {
		}
		return Id;
		
	}
	
	public String getOID() {
		return oid;
	}
	public void setOID(String oidIN) {
		oid = oidIN;
	}
	public String[] getQualifiers() {
		return qualifiers;
	}
	public void setQualifiers(String[] qualifiersIN) {
		qualifiers = qualifiersIN;
	}
	public String[] getVarBindings() {
		return varBindings;
	}
	public void setVarBindings(String[] varBindingsIN) {
		varBindings = varBindingsIN;
	}
	public String[] getEventVariables() {
		return eventVariables;
	}
	public void setEventVariables(String[] eventVariablesIN) {
		eventVariables = eventVariablesIN;
	}

	public String[] getEventVariableBindIndexes() {
		return eventVarBindIndex;
	}
	public String[] getEventVariableIndexes() {
		return eventVarIndex;
	}
	public void setEventVariableBindIndexes(String[] eventVarBindIndexIN) {
		eventVarBindIndex = eventVarBindIndexIN;
	}
	public void setEventVariableIndexes(String[] eventVarIndexIN) {
		eventVarIndex = eventVarIndexIN;
	}
	
	public String[] getKeywords() {
		return keywords;
	}
	public void setKeywords(String[] keywordsIN) {
		keywords = keywordsIN;
	}
	public String getSrcUUID() {
		return srcUUID;
	}
	public void setSrcUUID(String srcUUIDIN) {
		srcUUID = srcUUIDIN;
	}
	public String getSrcIPAddr() {
		return srcIPAddr;
	}
	public void setSrcIPAddr(String srcIPAddrIN) {
		srcIPAddr = srcIPAddrIN;
	}
	public String getSrcName() {
		return srcName;
	}
	public void setSrcName(String srcNameIN) {
		srcName = srcNameIN;
	}
	public String getFamily() {
		return family;
	}
	public void setFamily(String familyIN) {
		family = familyIN;
	}
	public boolean getProceedFlag() {
		return proceedFlag;
	}
	public void setProceedFlag(boolean proceedFlagIN) {
		proceedFlag = proceedFlagIN;
	}
	public String getDescription() {
		return description;
	}
	public void setDescription(String descriptionIN) {
		description = descriptionIN;
	}
	public int getVersion() {
		return version;
	}
	public void setVersion(int versionIN) {
		version = versionIN;
	}
	public int getCategory() {
		return category;
	}
	public void setCategory(int categoryIN) {
		category = categoryIN;
	}
	public short getSeverity() {
		return severity;
	}
	public void setSeverity(short severityIN) {
		severity = severityIN;
	}
	
	public void publishEvent() 
	
	{
		int mask = 0;
		TWGPublishDetail pDetail = null;
		TWGDetail detail = null;
		
		try {
			// The base event type is queued before the OID check, so it is published whatever the
			// OID.
			TWGPublishEventType pub = new TWGPublishEventType(getFamily(), getQualifiers(), 1, getKeywords(), getBundleName(), mask);
			TWGEventRouter.enqueuePublish(pub);
				
			// oid must be set before this call; OIDs outside this prefix stop here and get no
			// detail publish.
			if (!oid.startsWith("1.3.6.1.4.1.3183.1"))
				return;
			
			// The detail publish is keyed on the first qualifier only, so qualifiers needs at
			// least one entry for matching OIDs.
			String[] topqualifier = new String[1];
			topqualifier[0] = getQualifiers()[0];
	 			
				pDetail = new TWGPublishDetail(getFamily(), topqualifier, 1, Locale.getDefault());
				
				// these details contain values from the VarBinds
				detail = new TWGDetail("ALLVARBIND", getStringFromBundle("ALLVARBIND"), "ALLVARBIND", 8);
				pDetail.addDetail(detail);
				
				detail = new TWGDetail("SENSORTYPE", getStringFromBundle("SENSORTYPE"), "SENSORTYPE", 8);
				pDetail.addDetail(detail);
				
				detail = new TWGDetail("EVENTTYPE", getStringFromBundle("EVENTTYPE"), "EVENTTYPE", 8);
				pDetail.addDetail(detail);
				
				detail = new TWGDetail("OFFSET", getStringFromBundle("OFFSET"), "OFFSET", 8);
				pDetail.addDetail(detail);
				
				detail = new TWGDetail("GUID", getStringFromBundle("GUID"), "GUID", 8);
				pDetail.addDetail(detail);
				
				detail = new TWGDetail("SEQUENCEID", getStringFromBundle("SEQUENCEID"), "SEQUENCEID", 3);
				pDetail.addDetail(detail);
				
				detail = new TWGDetail("LOCALTIMESTAMP", getStringFromBundle("LOCALTIMESTAMP"), "LOCALTIMESTAMP", 4);
				pDetail.addDetail(detail);
				
				detail = new TWGDetail("UTCOFFSET", getStringFromBundle("UTCOFFSET"), "UTCOFFSET", 3);
				pDetail.addDetail(detail);
				
				detail = new TWGDetail("TRAPSOURCETYPE", getStringFromBundle("TRAPSOURCETYPE"), "TRAPSOURCETYPE", 8);
				pDetail.addDetail(detail);
					
				detail = new TWGDetail("EVENTSOURCETYPE", getStringFromBundle("EVENTSOURCETYPE"), "EVENTSOURCETYPE", 8);
				pDetail.addDetail(detail);
				
				detail = new TWGDetail("EVENTSEVERITY", getStringFromBundle("EVENTSEVERITY"), "EVENTSEVERITY", 8);
				pDetail.addDetail(detail);
				
				detail = new TWGDetail("SENSORDEVICE", getStringFromBundle("SENSORDEVICE"), "SENSORDEVICE", 8);
				pDetail.addDetail(detail);
				
				detail = new TWGDetail("SENSORNUMBER", getStringFromBundle("SENSORNUMBER"), "SENSORNUMBER", 8);
				pDetail.addDetail(detail);
				
				detail = new TWGDetail("ENTITY", getStringFromBundle("ENTITY"), "ENTITY", 8);
				pDetail.addDetail(detail);
				
				detail = new TWGDetail("ENTITYINSTANCE", getStringFromBundle("ENTITYINSTANCE"), "ENTITYINSTANCE", 8);
				pDetail.addDetail(detail);
				
				detail = new TWGDetail("EVENTDATA", getStringFromBundle("EVENTDATA"), "EVENTDATA", 8);
				pDetail.addDetail(detail);
				
				detail = new TWGDetail("LANGUAGECODE", getStringFromBundle("LANGUAGECODE"), "LANGUAGECODE", 8);
				pDetail.addDetail(detail);
				
				detail = new TWGDetail("MANUFACTURERID", getStringFromBundle("MANUFACTURERID"), "MANUFACTURERID", 4);
				pDetail.addDetail(detail);
				
				detail = new TWGDetail("SYSTEMID", getStringFromBundle("SYSTEMID"), "SYSTEMID", 3);
				pDetail.addDetail(detail);

				detail = new TWGDetail("OEMCUSTOMFIELD", getStringFromBundle("OEMCUSTOMFIELD"), "OEMCUSTOMFIELD", 8);
				pDetail.addDetail(detail);
				
				if (pDetail.getNumDetails() > 0)
					TWGEventRouter.enqueuePublish(pDetail);
			
		} catch (TWGPublishException tpe1) {
			// Only publish failures are caught; they are logged at debug level and any details not
			// yet queued are not published.
			TWGRas.debug(128L, "Error in publishing event type. " + tpe1);
		}
	}
	
	/**
	 * Appends one piece of text to outfile in the log directory, reopening and closing the file on
	 * every call, and does nothing until printCSVFile sets outfile. IO errors and
	 * NullPointerExceptions, such as from null text, are logged rather than thrown, so a row can
	 * lack that piece.
	 */
	private void OUTPUT(String temp) {
		if (outfile != null) {
		   try {
			// The true flag opens in append mode, so rows from many rules collect in one file.
			FileWriter out = new FileWriter(TWGEnvironment.getLogDirectory() + File.separator + outfile, true);
			try {
				out.write(temp);
			} finally {
				out.close();
			}
   		   } catch (java.io.IOException e) {
			TWGRas.debug(128L, "IO Exception Error writing output file. : " + outfile + " String : " + temp);
           } catch (NullPointerException npe) {
			TWGRas.debug(128L, "IO Exception Error writing output file. : " + outfile);           	
           }
		}
	}
	
	/**
	 * Appends text to testfile, reopening it on every call; does nothing while testfile is null,
	 * and IO errors are only logged.
	 */
	private void OUTPUT_TEST(String temp) {
		if (testfile != null) {
		   try {
			FileWriter out = new FileWriter(testfile, true);
			out.write(temp);
			out.close();						
   		   } catch (java.io.IOException e) {
			TWGRas.debug(128L, "IO Exception Error writing batch file. : " + testfile + " String : " + temp);
           } catch (NullPointerException npe) {
			TWGRas.debug(128L, "IO Exception Error writing output file. : " + testfile);           	
           }
		}
	}
	
	/**
	 * Appends one command line for this rule; a null name writes nothing and leaves testfile
	 * unchanged. Any exception, such as a malformed OID or binding, is logged and leaves the line
	 * written so far unfinished.
	 */
	public void printBatchFile(String testfileIN) {
		try {
			
			if (testfileIN != null) {
				testfile = testfileIN;
				
				String tempOid = getOID();				
				String enterprise, specific;				
				// Wildcard OIDs use specific 999: "1.2.3.0.*" and "1.2.3.*" both give enterprise
				// "1.2.3".
				if (tempOid.endsWith(".0.*")) {
					enterprise = (tempOid.substring(0, tempOid.indexOf(".0.*")));
					specific = "999";
				} else if (tempOid.endsWith(".*")) {
					enterprise = (tempOid.substring(0, tempOid.indexOf(".*")));
					specific = "999";
				} else {
					tempOid.lastIndexOf(".0.");
					enterprise = (tempOid.substring(0, tempOid.lastIndexOf(".0.")));
					// The +3 skips ".0." itself, so "1.2.3.0.7" gives enterprise "1.2.3" and
					// specific "7"; an OID with no ".0." makes substring throw.
					specific = tempOid.substring(tempOid.lastIndexOf(".0.")+3);
				} 
				// %1 is written literally into the line.
				OUTPUT_TEST("sendtrap %1 -e" + enterprise + " -s" + specific);
				String[] eventVars = getEventVariables();
				// Each event variable becomes an -o option with a numbered placeholder value, so
				// index 0 gives -mo"VARIABLE0".
				for (int j=0; j<eventVars.length; j++) {
					OUTPUT_TEST(" -o" + eventVars[j] + " -mo\"VARIABLE" + j + "\"");
				}
				String[] varBindings = getVarBindings();
				// Bindings must have the form oid==value: "1.2.5==up" yields -o1.2.5 and -mo"up";
				// an entry without "==" throws and the outer catch logs it.
				for (int j=0; j<varBindings.length; j++) {
					String temp = varBindings[j];
					OUTPUT_TEST(" -o" + temp.substring(0, temp.indexOf("=="))); 
					OUTPUT_TEST(" -mo\"" + temp.substring(temp.indexOf("==")+2) + "\"");
				}
				// Ends the command so the next rule starts on a new line.
				OUTPUT_TEST("\n");
			}	
			
		} catch (Exception e) {
			TWGRas.debug(128L, "Exception in writing batch file..." + e);
		}
	}
	/**
	 * Appends one seven-column quoted row: family with qualifiers, severity name, category name,
	 * OID, the first two bindings and the description; a null outfileIN writes nothing.
	 */
	public void printCSVFile(String outfileIN) {
		try {
		if (outfileIN != null) {
		    outfile = outfileIN;
			OUTPUT("\"" + family);
			int j;
			// Qualifiers are joined to the family with dots, so family "F" with qualifiers
			// {"a","b"} gives "F.a.b".
			for (j=0; j<qualifiers.length; j++) {
				OUTPUT("." + qualifiers[j]);
			}
			OUTPUT("\",");
			OUTPUT("\"");
			int i = getSeverity();
			// A severity outside 0 to 5 leaves the column as an empty pair of quotes.
			switch(i) {
				case 0:
					OUTPUT("FATAL");
					break;
				case 1:
					OUTPUT("CRITICAL");
					break;
				case 2:
					OUTPUT("MINOR");
					break;
				case 3:
					OUTPUT("WARNING");
					break;
                case 4:
					OUTPUT("HARMLESS");
					break;
				case 5:
					OUTPUT("UNKNOWN");
					break;
				default:
					break;
			} 
			OUTPUT("\",");
			OUTPUT("\"");
			int k = getCategory();
			// Only 0 and 1 have names; any other category leaves an empty column.
			switch(k) {
				case 0:
					OUTPUT("Alert");
					break;
				case 1:
					OUTPUT("Resolution");
					break;
				default:
					break;
			}
			OUTPUT("\",");
			OUTPUT("\"");
			OUTPUT(getOID());
			OUTPUT("\",");
			String[] bindings = getVarBindings();
			// Exactly two binding columns are written so rows line up: with one binding the second
			// column is empty, and bindings past the second are dropped.
			for (j=0; j<2; j++) {
				OUTPUT("\"");
				if (j<bindings.length) {
					OUTPUT(bindings[j]);
				}
				OUTPUT("\",");				
			}
			OUTPUT("\"");
			OUTPUT(getDescription());
			OUTPUT("\"\n");
		}
	   } catch (Exception e) {
		TWGRas.debug(128L, "Exception in writing output file.. " + e);
	   }

	}
	
}
