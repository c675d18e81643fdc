package com.syrerio.twg.tec;

import com.syrerio.twg.libs.MultiLocaleBundle;
import com.syrerio.twg.log.TWGLog;
import com.syrerio.twg.log.TWGOutput;
import com.syrerio.twg.log.TWGRas;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.Vector;

/**
 * The RuleBase class is a wrapper class to the BarocData class.
 *
 * @ibm-api
 */
public class RuleBase {
	/** Copyright notice associated with this class */
	public static final String COPYRIGHT = "\n\n" + "Licensed Materials - Property of IBM\n\n"
			+ "(C) Copyright IBM Corp. 1999, 2010 All Rights Reserved.\n\n"
			+ "US Government Users Restricted Rights - Use, duplication or\n"
			+ "disclosure restricted by GSA ADP Schedule Contract with\n" + "IBM Corp.\n\n\n";

	/** Baroc file names */
	private String[] barocFiles = null;

	/** Parsed baroc data */
	private BarocData barocData = null;
	
	/** This is the internationalization support - formatted message text */
	private MultiLocaleBundle mlb =null;
	private static final String RESOURCE_BUNDLE = "com.syrerio.twg.tec.TecEventObserverBundle";
	private static final String LOG_FILENAME     = "RuleBaseParse";
	private static final String RAS_HEADER       = "RuleBase: ";

	/** RuleBase directory structure strings */
	private static final String TEC_CLASSES		= "TEC_CLASSES";
	private static final String CLASSES_LOAD	= ".load_classes";
	private static final String TEC_RULES		= "TEC_RULES";
	private static final String RULES_LOAD		= "rule_sets";
	private static final String TEC_TEMPLATES	= "TEC_TEMPLATES";
	private static final String TEMPLATES_LOAD	= ".load_templates.pro";
	private static final String TEC_RULESETS	= "TEC_RULESETS";
	private static final String ROOT_BAROC		= "root.baroc";
	private static final String TEC_BAROC		= "tec.baroc";
	private static final String RULE_SETS		= "rule_sets";
	private static final String RULE_PACKS		= "rule_packs";
	private static final String INTERP			= "INTERP";
	private static final String DEFAULT_INTERP	= "w32-ix86";
	private static final int OLDFORMAT			= 0;
	private static final int NEWFORMAT			= 1;


	/** public strings for different directory file and filenames */
	public static final String[] CLASS_FILES = {".event_sum_slots",
												".task_slots",
												"root.baroc",
												"tec.baroc"};

	public static final String[] RULE_FILES = {"tec_forward.conf"};

	public static final String[] TEMPLATE_FILES = {".load_templates.wic",
										"event_specifiers.wic",
										"filters.wic",
										"templates.wic" };

	/**
	 * Constructs a RuleBase object reflecting the class baroc files of
	 * the RuleBase indicated by the rbDirectory argument.
	 *
	 * @param rbDirectory The name of the rule base directory to
	 *                    parse for the baroc files.
	 *
	 */
	public RuleBase(String rbDirectory) throws ParseException {
		// set the error flag
		boolean error = false;
		// The log is created before the bundle is loaded and stays in use for the whole
		// constructor, including the failure paths.
		TWGLog log = new TWGLog(LOG_FILENAME, true);
		// get the reference the MultiLocaleBundle
		try {
			// If the bundle fails to load, mlb stays null, and getNlsString then returns the
			// message IDs themselves as the log text.
			mlb = MultiLocaleBundle.getSharedBundle(RESOURCE_BUNDLE);
		} catch(MissingResourceException mrx) {
			mlb = null;
			TWGRas.error(128L, "RuleBase.ctor: could not load our MultiLocaleBundle=" + RESOURCE_BUNDLE);
		}

		// Before doing anything else, validate the rule base structure
		try {
			// validate the rule base directory structure
			validateRuleBaseDir(rbDirectory);
		} catch (ParseException pe) {
			// ensure the error flag is set, for the case of an error in this block
			error = true;
			TWGRas.error(128L, "RuleBase.ctor: validateRuleBaseDir() " + rbDirectory + " -  Exception message=" + pe.getMessage());
			// write out error(s) to log file
			log.write(getNlsString("LOG_SEPERATOR"), 128L, 1, 0);
			log.write(getNlsString("LOG_VALIDATION_ERROR"), 128L, 1, 0);
			log.write(getNlsString("LOG_DIRECTORY_LABEL") + " = " + rbDirectory, 128L, 1, 0);
			log.write(getNlsString("LOG_MISSING_ITEM"), 128L, 1, 0);
			log.write(pe.getMessage(), 128L, 1, 0);
			log.write(getNlsString("LOG_FIX_ACTION1"), 128L, 1, 0);
			log.write(getNlsString("LOG_FIX_ACTION2"), 128L, 1, 0);
			log.write(getNlsString("LOG_SEPERATOR"), 128L, 1, 0);
			// throw the original exception
			throw pe;
		}

		// Every ParseException thrown inside this block is caught again by the Throwable handler
		// below. The error flag keeps that handler from logging the same failure twice.
		try {
			// create member variables
			barocData = new BarocData();
			BarocFileParser barocFileParser = new BarocFileParser(barocData);

			// This is null when .load_classes cannot be opened or has no lines. In that case
			// barocData is set to null and the constructor still logs success.
			barocFiles = loadClassProfile(rbDirectory);

			String classesPath = getClassesDir(rbDirectory) + File.separator;

			// Load all the files listed in the class load file
			if (barocFiles != null) {
				String filename = null;
				// Files are parsed in the order they are listed, and the first failing file stops
				// the whole load.
				for (int i = 0; i < barocFiles.length; i++) {
					try {
						// Lines are used exactly as read, with no trimming, so each must be a bare
						// file name relative to TEC_CLASSES.
						filename = classesPath + barocFiles[i];
						// parse the data in the RuleBase directory file
						barocFileParser.processFile(filename);
					} catch(ParseException pe) {
						// ensure the error flag is set, for the case of an error in this block
						error = true;
						TWGRas.error(128L, "RuleBase.ctor: processFile() " + filename + " -  Error message=" + pe.getMessage());
						// write out error(s) to log file
						log.write(getNlsString("LOG_SEPERATOR"), 128L, 1, 0);
						log.write(getNlsString("LOG_PARSE_ERROR"), 128L, 1, 0);
						log.write(getNlsString("LOG_FILENAME_LABEL") + " = " + filename, 128L, 1, 0);
						log.write(getNlsString("LOG_DETAIL_LABEL") + " = " + pe.getMessage(), 128L, 1, 0);
						log.write(getNlsString("LOG_FIX_ACTION2"), 128L, 1, 0);
						log.write(getNlsString("LOG_SEPERATOR"), 128L, 1, 0);
						// throw the original exception
						throw pe;
					}
				}
				// isValid checks the combined data, so it can only run after every listed file has
				// been parsed.
				filename = null;
				try {
					//Check for the integrity of the data
					barocData.isValid();
				} catch(ParseException pe) {
					// ensure the error flag is set, for the case of an error in this block
					error = true;
					TWGRas.error(128L, "RuleBase.ctor: isValid() -  Error message=" + pe.getMessage());
					// write out error(s) to log file
					log.write(getNlsString("LOG_SEPERATOR"), 128L, 1, 0);
					log.write(getNlsString("LOG_PARSE_ERROR"), 128L, 1, 0);
					log.write(getNlsString("LOG_DETAIL_LABEL") + " = " + pe.getMessage(), 128L, 1, 0);
					log.write(getNlsString("LOG_FIX_ACTION2"), 128L, 1, 0);
					log.write(getNlsString("LOG_SEPERATOR"), 128L, 1, 0);
					// throw the original exception
					throw pe;
				}
			} else {
				barocData = null;
			}
			barocFileParser = null;
		} catch(Throwable t) {
			// if an error has already been reported, no need to re-report
			// otherwise, write out error(s) to log file
			if (!error) {
				// ensure the error flag is set, for the case of an error in this block
				error = true;
				// only write necessary RAS info for errors which have not been reported yet
				TWGRas.error(128L, RAS_HEADER + "caught Throwable, msg=" + t.getMessage());
				// write the stack trace
				TWGRas.error(128L, RAS_HEADER + "caught Throwable!", t);
				log.write(getNlsString("LOG_SEPERATOR"), 128L, 1, 0);
				log.write(getNlsString("LOG_PARSE_ERROR"), 128L, 1, 0);
				log.write(getNlsString("LOG_DETAIL_LABEL") + " = " + t.getMessage(), 128L, 1, 0);
				log.write(getNlsString("LOG_FIX_ACTION1"), 128L, 1, 0);
				log.write(getNlsString("LOG_FIX_ACTION2"), 128L, 1, 0);
				log.write(getNlsString("LOG_SEPERATOR"), 128L, 1, 0);
			}
			// Every failure reaches the caller as a ParseException whose message is t.toString(),
			// for example "ClassName: detail".
			throw new ParseException(t.toString());
		}
		// if we reported an error anywhere else, we still need to clear the class-variables from any consumption we have done
		if (error) {
			// DO NOT NULL OUT THESE ITEMS IF THE ABOVE RUNS TO COMPLETION SUCCESSFULLY
			barocData = null;
			barocFiles = null;
		} else {
			// write out success to log file
			log.write(getNlsString("LOG_SEPERATOR"), 128L, 1, 0);
			// Success is logged only when no step set the error flag.
			log.write(getNlsString("LOG_PARSED_OKAY"), 128L, 1, 0);
			log.write(getNlsString("LOG_DIRECTORY_LABEL") + " = " + rbDirectory, 128L, 1, 0);
			log.write(getNlsString("LOG_SEPERATOR"), 128L, 1, 0);
		}
		// cleanup log file handler
		log = null;
	}

	/**
	* Returns the pathname of the TEC_CLASSES directory within the given
	* rule base directory.
	*
	* @param rbDirectory the rule base directory.
	*
	* @return	The pathname of the TEC_CLASSES directory, or null if rbDirectory is null.
	*
	*/
	public static String getClassesDir(String rbDirectory){

		// For example, "/rb" gives "/rb/TEC_CLASSES" when the separator is "/".
		String dir  = null;

		if (rbDirectory != null) {
			dir = rbDirectory + File.separator + TEC_CLASSES;
		}

		return dir;
	}

	/**
	 * This method can be used to check for rulebase existence. It checks the
	 * rule base directories, the class files and the classes load file, and
	 * creates an empty rule_sets file if none exists.
	 *
	 * @throws ParseException thrown when a class, rule or rule_set or load file is not found.
	 */
	private int validateRuleBaseDir(String rbPath) throws ParseException {

		String interp = null;

    	interp = System.getProperty(INTERP);
		if (interp == null)	{
			interp=DEFAULT_INTERP;
		}

		// The rule base directory, TEC_CLASSES, TEC_RULES and TEC_TEMPLATES must all be
		// directories. They are checked in that order, and the first missing one is reported.
		File rbdir = new File(rbPath);
		File classdir   = new File(rbdir, TEC_CLASSES);
		File ruledir   = new File(rbdir, TEC_RULES);
		File tempdir   = new File(rbdir, TEC_TEMPLATES);
		File rulesetdir = new File(rbdir, TEC_RULESETS);
		File file = null ;

		boolean append = false;
		boolean newFormat = true;

		if (!rbdir.isDirectory()){
			throw new ParseException(getNlsString("LOG_RESOURCE_LABEL") + " = " + rbdir.toString());
		}

		if(!classdir.isDirectory()){
			throw new ParseException(getNlsString("LOG_RESOURCE_LABEL") + " = " + classdir.toString());
		}

		if(!ruledir.isDirectory()){
			throw new ParseException(getNlsString("LOG_RESOURCE_LABEL") + " = " + ruledir.toString());
		}

		if (!tempdir.isDirectory()){
			throw new ParseException(getNlsString("LOG_RESOURCE_LABEL") + " = " + tempdir.toString());
		}

		// TEC_RULESETS is optional. It only decides whether NEWFORMAT or OLDFORMAT is returned.
		if (!rulesetdir.isDirectory()){
			newFormat = false;
		}

		file = null;

		// Only the existence of these files is checked, not whether they can be read.
		for (int i = 0; i < CLASS_FILES.length; i++){
			file = new File(classdir, CLASS_FILES[i]);
			if (!file.exists()){
				throw new ParseException(getNlsString("LOG_RESOURCE_LABEL") + " = " + file.toString());
			}
			file = null;
		}

		file = new File(classdir, CLASSES_LOAD);

		// .load_classes must contain root.baroc and tec.baroc as exact whole lines, compared
		// case-sensitively. If reading fails partway, only the lines already read count, so this
		// usually ends in LOG_MISSING_BAROC.
		if (file.exists() && file.canRead()) {

			boolean has_root_baroc = false, has_tec_baroc = false;

			BufferedReader reader = null;
			try {
				reader = new BufferedReader(new FileReader(file));

				String line = null;

				while((line = reader.readLine()) != null) {
					if (line.equals(ROOT_BAROC)) {
						has_root_baroc = true;
					} else if (line.equals(TEC_BAROC)) {
						has_tec_baroc = true;
					}
				}
				reader.close();
				reader = null;
				line   = null;
			} catch(IOException ioe) {
				TWGRas.error(128L, RAS_HEADER + "caught IOException!", ioe);
			} finally {
				if (reader != null) {
					try {
						reader.close();
					} catch(IOException e) {
						TWGRas.error(128L, RAS_HEADER + "caught IOException!", e);
					}
				}
			}

			if (!has_root_baroc || !has_tec_baroc) {
				throw new ParseException(getNlsString("LOG_MISSING_BAROC"));
			}

		} else {

			// This message gives the bare file name rather than the full path.
			throw new ParseException(getNlsString("LOG_RESOURCE_LABEL") + " = " + CLASSES_LOAD);
		}

		//check if the rule_sets file doesn't exist, then go ahead an create one
		file = new File(ruledir , RULES_LOAD);
		// An unreadable rule_sets file is an error. A missing one is created empty, and a failure
		// to create it is only logged.
		if(file.exists() && !file.canRead()){
			throw new ParseException(getNlsString("LOG_RESOURCE_LABEL") + " = " + file.toString());
		}else if(!file.exists()){
		        try{
		                PrintWriter fw = new PrintWriter(new FileWriter(file));
				fw.write("");
				fw.close();
				fw = null;
			} catch(Throwable t){
				TWGRas.error(128L, RAS_HEADER + "caught Throwable!", t);
			}

			//create a "fake" rule_sets
		}


		file = null;
		rbdir = null;
		classdir   = null;
		ruledir    = null;
		tempdir    = null;
		rulesetdir = null;
		file       = null;

		// NEWFORMAT is returned only when the TEC_RULESETS directory exists.
		if(newFormat){

			return NEWFORMAT;
		}

		return OLDFORMAT;
	}

	/**
	* This method reads the rbDirectory/TEC_CLASSES/.load_classes file
	* and returns its lines, which name the baroc files to load.
	* If the file is not found, the error is reported through TWGRas and,
	* if output is enabled, on standard output.
	*
	*
	* @param rbDirectory The directory of the rule base
	*
	* @return The lines of the classes load file, or null if there are none
	*/
	private static String[] loadClassProfile(String rbDirectory) {

		// Lines are kept in file order, duplicates included, and each becomes one baroc file to
		// parse.
		Vector classes = new Vector();

		FileInputStream fis = null;
		String classesPath  = rbDirectory + File.separator + TEC_CLASSES + File.separator;
		try
		{
			fis = new FileInputStream(classesPath + CLASSES_LOAD);

			if (TWGRas.isTraceALERTS) {
				TWGRas.debug(128L, RAS_HEADER + "Rule Base loader profile : " + classesPath + CLASSES_LOAD + " opened");
			}
			if (TWGOutput.outputEnabled) {
				System.out.println(RAS_HEADER + "Rule Base loader profile : " + classesPath + CLASSES_LOAD + " opened");
			}
		}
		catch(IOException ioe)
		{
			// reported below, since fis stays null
		}

		if(fis != null) {
			BufferedReader reader = new BufferedReader(new InputStreamReader(fis));

			try {
				String line = reader.readLine();
				while(line != null) {
					// If a read fails partway, the lines already collected are still returned.
					classes.addElement(line);
					line = reader.readLine();
				}// endwhile line != null
				reader.close();

			} catch(IOException ioe) {

				TWGRas.error(128L, RAS_HEADER + "Error reading/closing load file " + classesPath + CLASSES_LOAD);
				if (TWGOutput.outputEnabled){
					System.out.println(RAS_HEADER + "Error reading/closing load file " + classesPath + CLASSES_LOAD);
				}
			} finally {
				try {
					reader.close();
				} catch(IOException e) {
					TWGRas.error(128L, RAS_HEADER + "Error reading/closing load file " + classesPath + CLASSES_LOAD);
				}
			} // end try

		} else {
			TWGRas.error(128L, RAS_HEADER + "Classes load file " + classesPath + CLASSES_LOAD + " could not be found");
			if (TWGOutput.outputEnabled){
				System.out.println(RAS_HEADER + "Classes load file " + classesPath + CLASSES_LOAD + " could not be found");
			}
		} // end if(fis != null)

		String[] classList = null;
		// An empty or missing file yields null rather than an empty array, and callers test for
		// null.
		if(classes.size() > 0){
			classList = new String[classes.size()];
			for (int i = 0; i < classes.size(); i++){
				classList[i] = (String)classes.elementAt(i);
			}
		}

		return classList;

	}


	/**
	 * This method will  return the complete barocData for this instance of RuleBase.
	 *
	 * @return BarocData barocData objects associated with this RuleBase
	 */
	public BarocData getBarocData() {
		return barocData;
	}

	/**
	 * This method will  locate a Formatted message text in the property file.  If the
	 * text cannot be located, the ID itself is returned.
	 *
	 * @return String A string containing the Formatted message text from the
	 *         property file, or the ID if it cannot be loaded.
	 */
	private String getNlsString(String ID ){
		String name = ID;
		try {
			// The text is looked up for the JVM default locale. If mlb is null, the call throws,
			// the exception is caught here, and the ID is returned.
			name = mlb.getString(Locale.getDefault(), ID);
		} catch(Exception ex) {
			TWGRas.error(128L, "RuleBase.getNlsString: could not load ID=" + ID + " from our MultiLocaleBundle=" + RESOURCE_BUNDLE);
		}
		return name;
	}

}
