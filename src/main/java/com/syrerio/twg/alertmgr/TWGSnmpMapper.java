/*
 * Builds an ordered list of SNMP trap mapping rules from ".map" property files, and finds the rule
 * that matches an incoming trap OID and its varbinds. The constructor scans the user data "snmp"
 * directory and then the product data "snmp" directory, skipping file names disabled through
 * license attributes. Each file yields one rule per "event.<n>.family" key, and each rule is
 * appended to rulesList, published at once, and asked to write its CSV and batch output. findByOID
 * walks rulesList in load order and returns the first rule that matches by exact OID, by wildcard
 * prefix or by a trimmed form of the trap OID, subject to the varbind checks.
 */
package com.syrerio.twg.alertmgr;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.engine.License;
import com.syrerio.twg.libs.PropertiesFile;
import com.syrerio.twg.libs.StringValueSet;
import com.syrerio.twg.libs.TWGEnvironment;
import com.syrerio.twg.libs.TWGOpSysEvent;
import com.syrerio.twg.log.TWGRas;

import java.io.File;
import java.io.FilenameFilter;
import java.io.IOException;
import java.util.Enumeration;
import java.util.LinkedList;
import java.util.ListIterator;
import java.util.MissingResourceException;
import java.util.Properties;
import java.util.Set;
import java.util.StringTokenizer;
import java.util.TreeSet;
import java.util.Vector;

/**
 * This class reads all the files with .map suffix in the TWG Directory and
 * stores the rules in this class
 */
@Copyright("\n\nLicensed Materials - Property of Example Company\n\n(C) Copyright Example Company 2004, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Company.\n\n\n")
class TWGSnmpMapper{

    /**
     * Rules in the order they were added; findByOID returns the first match, so this order decides
     * which rule wins when several fit the same trap.
     */
    LinkedList rulesList = null;

    /**
     * Class constructor initializes variables and calls private method
     * Initialize()
     */
    public TWGSnmpMapper() {

        TWGRas.entry(128L,"Entering TWGSnmpMapper");

	rulesList = new LinkedList();

        // All files are read and every rule published during construction, so an instance is ready
        // for findByOID as soon as the constructor returns.
        Initialize();
    }

    /**
     * Initialize by loading the SNMP Map Rules
     */
    private void Initialize() {
        // The data directory is scanned before the product data directory, so for the same trap
        // its rules sit earlier in rulesList and are found first. The product directory is scanned
        // only inside this branch, so it is skipped whenever the data "snmp" directory is absent.
        String snmpDirectoryName = TWGEnvironment.getDataDirectory() + File.separator +
            "snmp";
        File snmpDirectory = new File(snmpDirectoryName);
        if (snmpDirectory.isDirectory()) {
            //twgadmin disabling of files support
            Set disabledSnmpMapFiles = new TreeSet(String.CASE_INSENSITIVE_ORDER);
            // Each license functionality property whose key starts with "snmp_map_disable" names
            // one file to skip. The set ignores case, so a value "traps.MAP" also skips
            // "traps.map", and values are compared with bare file names, not full paths.
            StringValueSet keys = License.getFunctionalityPropertiesByPrefix("snmp_map_disable");
            for(int i=0;i<keys.Length();i++){
                String attrvalue = License.getProductFunctionalityAttribute(keys.GetValue(i));
                if(attrvalue!=null){
                    disabledSnmpMapFiles.add(attrvalue);
                }
            }
            //loading of snmp map files from user
            String[] snmpMapFiles = snmpDirectory.list(
                new TWGSnmpMapFileFilter());
            String SNMPMapFile=null;
            for (int i = 0; i < snmpMapFiles.length; i++) {
                if(!disabledSnmpMapFiles.contains(snmpMapFiles[i])){
                    SNMPMapFile = snmpDirectory.getAbsolutePath() + File.separator +
                              snmpMapFiles[i];
                    loadSnmpMapRules(SNMPMapFile);
                }
            }
            //loading snmp map from the product data directory
            snmpDirectoryName = TWGEnvironment.getProdDataDirectory() + File.separator +
                "snmp";
            snmpDirectory = new File(snmpDirectoryName);
            if(snmpDirectory.isDirectory()){
                // The disabled set is rebuilt from the same license properties, so the same names
                // are skipped in both directories.
                disabledSnmpMapFiles = new TreeSet(String.CASE_INSENSITIVE_ORDER);
                keys = License.getFunctionalityPropertiesByPrefix("snmp_map_disable");
                for(int i=0;i<keys.Length();i++){
                    String attrvalue = License.getProductFunctionalityAttribute(keys.GetValue(i));
                    if(attrvalue!=null){
                        disabledSnmpMapFiles.add(attrvalue);
                    }
                }
                snmpMapFiles = snmpDirectory.list(
                new TWGSnmpMapFileFilter());
                for (int i = 0; i < snmpMapFiles.length; i++) {
                    if(!disabledSnmpMapFiles.contains(snmpMapFiles[i])){
                        String requiredFile = snmpDirectory.getAbsolutePath()+File.separator+snmpMapFiles[i];
                        loadSnmpMapRules(requiredFile);
                    }
                }
            }
            else{
               if (TWGRas.isTraceALERTS) {
                   TWGRas.debug(128L,
                        "TWGSnmpMapper.Initialize: " +
                        snmpDirectoryName +
                            " does not exist");
                } 
            }
        } else {

               if (TWGRas.isTraceALERTS) {
                   TWGRas.debug(128L,
                        "TWGSnmpMapper.Initialize: " +
                        snmpDirectoryName +
                        " does not exist");
               }
        }


    }

    /**
     * Inner class to filter the files eligible for loading as map files
     */
    private static class TWGSnmpMapFileFilter
        implements FilenameFilter {

        /**
         * Filter the directory for files with extension "map"
         */
        public boolean accept(File dir, String filename) {
            // Lower-casing first makes the suffix check case-insensitive, so "traps.MAP" is
            // accepted as well as "traps.map".
            if (filename.toLowerCase().endsWith(".map"))
                return true;

            return false;
        }
    }
    
    /**
     * Read SNMP Map Rules from the file argument. The file is in the
     * simple "key = value" format.
     *
     * @param SNMPMapFile String
     */
    private void loadSnmpMapRules(String SNMPMapFile) {

        //read the file
        PropertiesFile pf = new PropertiesFile(SNMPMapFile);
        Properties p = null;

        // Properties object from the pf object
        try {
            p = pf.getProperties();
        }
        catch (IOException ioe) {
            // On a read failure the error is logged and p stays null, so no rule from this file is
            // added.
            TWGRas.error(
                128L,
                ioe.toString());
        }

        if (p != null) {

            //Get the resource bundle
            String bundleString = (String) p.get("event.bundle");

            //get the names of the CSV output file and the batch test file
            String csvFile = (String) p.get("ibm.snmplistener.output");
            // These file-level keys are read once and shared by every rule in the file; an absent
            // key leaves its value null, which is passed unchanged to printCSVFile and
            // printBatchFile.
            String batFile = (String) p.get("ibm.snmplistener.testfile");

            // each enumeration is a "key" such as "event.0.family", "event.0.severity";
            // every key of the form "event.<n>.family" starts a rule
            Enumeration e = p.keys();

            // Properties is hash-based, so keys come back in no fixed order and rules from one
            // file enter rulesList in an order unrelated to their indices.
            while (e.hasMoreElements()) {

                String key = (String) e.nextElement();
                if (!(key.startsWith("event.") && key.endsWith(".family"))) {
                    continue;
                }

                //parse out the rule number, e.g. 0 out of event.0.family
                TWGSnmpMapperRule rule = new TWGSnmpMapperRule();
	        // The rule number is the text between "event." and the first ".family", e.g.
	        // "event.12.family" gives 12, and every other key of this rule is looked up with it.
	        // The text must be a decimal integer, or parseInt throws NumberFormatException out of
	        // this method.
	        int index = Integer.parseInt(key.substring( ("event.".length()), key.indexOf(".family")));
   
                //set the resource bundle
                if (bundleString!=null) {
                    try {
                        rule.setBundle(bundleString.trim());
                    }
                    catch (MissingResourceException mre) {
                        // After logging, building of this rule goes on.
                        TWGRas.error(
                            128L,
                            "Error loading resource bundle " + 
                            bundleString +
                            " specified in map file "+
                            SNMPMapFile+
                            ". Not processing this file.");

                            TWGOpSysEvent.logApplicationError("TWGSnmpMapper",
                                             -2,
                                             "Error loading resource bundle " + 
                                             bundleString +
                                             " specified in map file "+
                                            SNMPMapFile);
                   }
                }
                else{
                    //no bundle was specified in the map file
                    TWGRas.error(
                        128L,
                        "Resource bundle reference missing from map file "+
                            SNMPMapFile);

                            // Because this check sits inside the key loop, a missing bundle is
                            // reported once for each rule in the file, not once per file.
                            TWGOpSysEvent.logApplicationError("TWGSnmpMapper",
                                             -3,
                                             "No resource bundle specified in map file "+
                                            SNMPMapFile);
                }
                //set the category
                int category = 0;
                String szCategory = (String) p.get("event." + index + ".category");

                if (szCategory != null) {

                    szCategory = szCategory.trim();
                    // The mapping is inverted: a value of "0" is stored as 1, any other value such
                    // as "1" or "2" is stored as 0, and an absent key also leaves 0.
                    if (szCategory.equals("0")) {

                        category = 1;
                    }
                    else {
                        category = 0;
                    }
                }

                rule.setCategory(category);

                // Set the description of the attribute.
                String tempString = (String) p.get("event." + index + ".text");

                if (tempString != null) {
                    rule.setDescription(tempString.trim());
                }

                // Read and store the event variable names
                int neventVars = 0;
                // Counts consecutive "eventvar.<i>" keys from 0 and stops at the first gap, e.g.
                // keys eventvar.0, eventvar.1 and eventvar.3 give neventVars 2, and eventvar.3 is
                // never read.
                for (int i = 0;; neventVars = i, i++) {
                    String temp = (String) p.get("event." + index + ".eventvar." + i);
                    if (temp == null) {
                        neventVars = i;
                        break;
                    }
                }

                String eventvars[] = new String[neventVars];

                for (int i = 0; i < neventVars; i++) {
                    eventvars[i] = (String) p.get("event." + index +
                                                  ".eventvar." + i);
                    // No null check is needed here, because the counting loop found each of these
                    // keys present.
                    eventvars[i] = eventvars[i].trim();

                    if (TWGRas.isTraceALERTS) {
                        TWGRas.debug(
                            128L,
                            "TWGSnmpMapper.loadSnmpMapRules: eventvar: " +
                                eventvars[i]);
                    }
                }

                rule.setEventVariables(eventvars);
                
                // Read and store the event variable indexes
                int j = 0;
                // The same gap rule applies to "eventvar.index.<j>": j ends at the first missing
                // index, so a rule with none gets an empty array.
                for(; ;j++){
                   String temp = (String) p.get("event." + index +
                                                  ".eventvar.index." + j);
                    if (temp == null) {
                        break;
                    }
                }
                String[] eventVarIndexes = new String[j];
                for(int k=0;k<j; k++){
                   String temp = (String) p.get("event." + index +
                                                  ".eventvar.index." + k);
                   eventVarIndexes[k] =  temp.trim();
                }

                rule.setEventVariableIndexes(eventVarIndexes);

                
		// Read and store the varbind indexes; each value has the form
		// position==value
                int nvarIndexes = 0;

		// Each value counted here is later split by positionBasedCheckForVarbinds into a varbind
		// position and an expected value.
		for(; ; nvarIndexes++){
		    String temp = (String) p.get("event." + index + ".eventvarbind.index." + nvarIndexes);
		    if (temp == null){
			break;
		    }
		}

                String[] eventVarBindIndexes = new String[nvarIndexes];

		for(int jj=0;jj<nvarIndexes; jj++){
                   String temp = (String) p.get("event." + index +
                                                  ".eventvarbind.index." + jj);
                   eventVarBindIndexes[jj] =  temp.trim();
                }

                rule.setEventVariableBindIndexes(eventVarBindIndexes);

                // Read and store the family
                tempString = (String) p.get("event." + index + ".family");

                if (tempString != null) {
                    rule.setFamily(tempString.trim());
                }

		// Read and store the keywords
                int i;
                // Keywords follow the same rule: counting stops at the first missing
                // "keyword.<i>", and only the keys before it are read.
                for ( i = 0; ; i++) {
                    String temp = (String) p.get("event." + index +
                                                 ".keyword." + i);
                    if (temp == null) {
                        break;
                    }
                }
                int nKeywords = i;

                String keywords[] = new String[nKeywords];

                for (i = 0; i < nKeywords; i++) {
                    keywords[i] = (String) p.get("event." + index +
                                                 ".keyword." + i);
                    keywords[i] = keywords[i].trim();

                    if (TWGRas.isTraceALERTS) {
                        TWGRas.debug(
                            128L,
                            "TWGSnmpMapper.loadSnmpMapRules: keyword: " +
                                keywords[i]);
                    }
                }

                rule.setKeywords(keywords);

                // Read the OID from the map file; an OID ending in ".*"
                // marks a fallback rule

                String oid = (String) p.get("event." + index + ".oid");

		// The OID is trimmed before the suffix test, so a value with trailing spaces still marks a
		// fallback rule; a rule without an ".oid" key gets no setOID call.
		if (oid != null) {
			oid = oid.trim();
                        rule.setOID(oid);

                        if(oid.endsWith(".*"))
                            rule.setFallbackRule(true);
		}

		//Set proceed normal trap flag from the map file
		tempString = (String)p.get("event."+ index+".proceedwithnormaltrap");
		if(TWGRas.isTraceALERTS) {
                        TWGRas.debug(128L,
                                        "TWGSnmpMapper.loadSnmpMapRules: Proceed with normal trap is : "+tempString);
                    }
		boolean flg=false;
		// The flag is set only when the key exists; the value is trimmed and compared without
		// case, so "TRUE" or " true " give true and any other text gives false.
		if(tempString !=null) {
	            if(tempString.trim().toLowerCase().equals("true")){
		      flg = true;
		    }
		    rule.setProceedFlag(flg);
		}

		
                // Translate the keywords by looking up the values in the
                // English resource bundle and store them as qualifiers
                String[] qualifiers = new String[keywords.length];

                // qualifiers mirrors keywords index by index; when the English bundle has no entry
                // for a keyword, the keyword text itself is stored.
                for ( i = 0; i < keywords.length; i++) {
                    try {
                        qualifiers[i] = rule.getStringFromBundleEnglish(
                            keywords[i].trim());
                    }
                    catch (MissingResourceException mre) {
                        // Fall back to the keyword itself
                        qualifiers[i] = keywords[i].trim();
                    }
                }

                rule.setQualifiers(qualifiers);

                //set the severity
                short severity = 3;

                String szSeverity = (String) p.get("event." + index + ".severity");

                if (szSeverity != null) {
                    try {
                        // parseShort gets the untrimmed value, so " 4" fails to parse and severity
                        // stays 3, as does any non-numeric value or one outside the short range.
                        severity = Short.parseShort(szSeverity);
                    }
                    catch (NumberFormatException nfe) {
                        severity = 3;
                    }
                }

                rule.setSeverity(severity);

		// set source IP, Name and UUID
		tempString = (String) p.get("event." + index + ".srcipaddr");

		if (tempString != null) {
			rule.setSrcIPAddr(tempString.trim());
		}

		tempString = (String) p.get("event." + index + ".srcname");

		if (tempString != null) {

			// srcname and srcuuid are stored untrimmed, unlike srcipaddr.
			rule.setSrcName(tempString);
		}


		tempString = (String) p.get("event." + index + ".srcuuid");

		if (tempString != null) {
			rule.setSrcUUID(tempString);

		}

                // Read and store variable binds
                int nvarBindings = 0;
                // Varbinds follow the same gap rule; each value is later compared whole against
                // the incoming trap varbinds by checkForVarbinds.
                for ( i = 0;; i++) {
                    String temp = (String) p.get("event." + index +
                                                 ".varbind." + i);
                    if (temp == null) {
                        break;
                    }
                }

                nvarBindings = i;

                String varbinds[] = new String[nvarBindings];

                for (i = 0; i < nvarBindings; i++) {
                    varbinds[i] = (String) p.get("event." + index +
                                                 ".varbind." + i);
                    varbinds[i] = varbinds[i].trim();
                }

                rule.setVarBindings(varbinds);

                //set version
                int version = 1;

                String szVersion = (String) p.get("event." + index +
                                                  ".version");

                if (szVersion != null) {
                    try {
                        // Like severity, the version is parsed untrimmed and falls back to 1 on
                        // any NumberFormatException.
                        version = Integer.parseInt(szVersion);
                    }
                    catch (NumberFormatException nfe) {
                        version = 1;
                    }
                }

                rule.setVersion(version);

                // The file path and rule number stay with the rule, e.g. rule 12 of a file under
                // the data "snmp" directory.
                rule.setLocalMapFile(SNMPMapFile);
                rule.setLocalIndex(index);

                // The rule is added and published before its CSV and batch lines are written.
                addRule(rule);

                rule.printCSVFile(csvFile);
                rule.printBatchFile(batFile);
            }
        }
    }

    /**
     * Public method to add rules to the list
     * @param rule TWGSnmpMapperRule
     */
    public void addRule(TWGSnmpMapperRule rule) {
        // Appended at the end, so a rule added later, including from outside this class, is found
        // only after every rule loaded before it.
        rulesList.add(rule);

                // Publish the event for this rule
		rule.publishEvent();
    }

    /**
     * Find the rule based on OID passed
     * @param id String
     * @param varBinds Vector. The varbinds of the SNMPTrapEvent are also considered for the
               trap mapping.
     * @return TWGSnmpMapperRule. Returns rule for which OID matches, null otherwise
     */
    public TWGSnmpMapperRule findByOID(String id,Vector varBinds) {

        ListIterator litor = rulesList.listIterator();
        TWGSnmpMapperRule tsrule = null;
        String strippedSnmpTrapOID = null;

        // Build a stripped OID: drop the last two parts if the second to last
        // is "0", otherwise drop a trailing "1"
        StringTokenizer st = new StringTokenizer(id,".");
        Vector ids = new Vector();
        while(st.hasMoreElements()){
            ids.addElement(st.nextElement());
        }
        
         // id must have at least two dot-separated parts, or elementAt gets a negative index and
         // throws. For example "1.3.6.1.4.1.2.0.5" has "0" second to last, so both last parts go,
         // giving "1.3.6.1.4.1.2"; "1.3.6.1.4.1.2.6.1" ends in "1", giving "1.3.6.1.4.1.2.6";
         // "1.3.6.1.4.1.2.6.3" stays unchanged.
         int lastElement = ids.size();
            String test = (String)ids.elementAt(lastElement - 2);

            if(test.equals("0")){
                ids.removeElementAt(lastElement - 1);
                // lastElement - 2 is still a valid index after the first removal, because only the
                // final element was taken out.
                ids.removeElementAt(lastElement - 2);
            }
            else{
                test = (String)ids.elementAt(lastElement - 1);
                if(test.equals("1")){
                     ids.removeElementAt(lastElement - 1);
                }
            }

        Enumeration en = ids.elements();
        // Remaining parts are rejoined with "."; StringTokenizer drops empty parts, so "1..2.0.5"
        // rejoins as "1.2".
        strippedSnmpTrapOID = (String)en.nextElement();

        while (en.hasMoreElements()){
            strippedSnmpTrapOID += ("." + (String)en.nextElement());
        }

        if (TWGRas.isTraceALERTS) {
            TWGRas.debug(128L,
                 "TWGSnmpMapper.findByOID: Final strippedSnmpTrapOId is : " +
                 strippedSnmpTrapOID);
        }

        String snmpTrapOID = id;
        
        // Rules are tried in list order and the first to pass any of three tests wins. Exact and
        // wildcard matches need both varbind checks, while a match on the stripped OID needs only
        // the positional check, so the rule's plain varbind list is ignored there.
        while (litor.hasNext()) {
            tsrule = (TWGSnmpMapperRule) litor.next();

            String oid = tsrule.getOID();
            if (oid.equals(snmpTrapOID) && checkForVarbinds(tsrule,varBinds) && positionBasedCheckForVarbinds(tsrule,varBinds)){

               break;
            }
            if(oid.endsWith(".*")){
                // The prefix is everything before the first ".*", without the dot, e.g. rule
                // "1.3.6.1.4.1.2.*" gives "1.3.6.1.4.1.2", which is matched with startsWith
                // against the full, unstripped trap OID.
                String strippedOid = oid.substring(0, oid.indexOf(".*"));

                if(snmpTrapOID.startsWith(strippedOid) && checkForVarbinds(tsrule,varBinds) && positionBasedCheckForVarbinds(tsrule,varBinds)){
                    break;
                }
            }
            if(oid.equals(strippedSnmpTrapOID) && positionBasedCheckForVarbinds(tsrule,varBinds)){
                break;
            }

            // Cleared so that a loop ending without a break returns null instead of the last rule
            // tried.
            tsrule = null;
        }

        if (tsrule == null) {
            return null;
        } 
        return tsrule;
    }

    /**
     * Every rule varbind must equal some incoming element by equals; order and extra incoming
     * varbinds do not matter, and a rule with no varbinds passes. E.g. rule varbinds {"a==1"}
     * match incoming ["b==2", "a==1"].
     */
    private boolean checkForVarbinds(TWGSnmpMapperRule tsrule,Vector varBinds){
        String[] ruleVarBinds = tsrule.getVarBindings();
        // Work on a copy of the rule's varbinds
        String[] checkVarBinds = new String[ruleVarBinds.length];
        System.arraycopy(ruleVarBinds,0,checkVarBinds,0,ruleVarBinds.length);
                        

        if(TWGRas.isTraceALERTS){
            TWGRas.debug(128L,
                            "TWGSnmpMapper.checkForVarbinds: Incoming varbinds.. : "+varBinds.toString());
        }
        for(int i=0;i<ruleVarBinds.length;i++){
            if(TWGRas.isTraceALERTS){
                TWGRas.debug(128L,
                                "TWGSnmpMapper.checkForVarbinds: Checking : "+ruleVarBinds[i]);
            }
            if(varBinds.contains(checkVarBinds[i])){
                continue;
            }
            else{
                return false;
            }
        }
        return true;
    }

    /**
     * Every "position==value" entry of the rule must match; a rule with no entries returns true.
     */
    private boolean positionBasedCheckForVarbinds(TWGSnmpMapperRule tsrule,Vector varBinds){
        String[] varIndexes = tsrule.getEventVariableBindIndexes();
        String[] checkVarBinds = new String[varIndexes.length];
        System.arraycopy(varIndexes,0,checkVarBinds,0,varIndexes.length);
        String position = null;
        String value = null;
        String varbindatindex = null;

        if(varIndexes!=null){

          for(int j =0;j<varIndexes.length;j++){

             // each entry has the form position==value
             StringTokenizer st = new StringTokenizer(varIndexes[j],"==");

             position = (String)st.nextElement();
             value = (String)st.nextElement();

             // The position is a zero-based index into the incoming varbinds. Each entry must hold
             // at least two tokens, or this throws; a position out of range or a varbind at that
             // index with fewer than two tokens does not match. For example, "2==5" matches when
             // varbind 2 is "1.3.6.1.2.1.2.2.1.8==5".
             int intposition = new Integer(position).intValue();

             if(intposition < 0 || intposition >= varBinds.size()){
                return false;
             }
             varbindatindex = (String)varBinds.elementAt(intposition);

             StringTokenizer st1 = new StringTokenizer(varbindatindex,"==");
             if(st1.countTokens() < 2){
                return false;
             }
             st1.nextElement();
             // Only the second token of the incoming varbind, the text after its first run of "=",
             // is compared, exactly and without trimming.
             String rightvalue = (String)st1.nextElement();

             if(rightvalue!=null && !rightvalue.equals(value)){
                return false;
            }
          }
         return true;
        }
        else{
            return false;
        }


    }
}
