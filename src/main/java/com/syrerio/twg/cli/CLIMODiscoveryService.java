package com.syrerio.twg.cli;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.engine.TWGManagedObject;
import com.syrerio.twg.engine.TWGManagedObjectFactory;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.Vector;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * <b>API use is intended only for agents and CLI command providers </b>
 * <BR>
 * CLIMODiscoveryService a utility for
 * <ul>
 * <li>Registering the discovery providers for various Director Managed Object types.
 * <li> Calling the appropriate discovery provider registered for the MO type to get the
 * discovery specifications for a MO in both internal and Formated format for all the 
 * register MO Types.
 * <li> To share those discovery definitions between agents for identical MO types
 * <li> To create managed objects by calling appropriate provider
 * </ul>
 */
@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor 2007, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor.\n\n\n")
public final class CLIMODiscoveryService {
    
    /**
     * The package name is used in conjunction with getLogger static method.
     * The logger object is used to print debug entry.
     */
    private final static Package PACKAGE_NAME = CLIMODiscoveryService.class.getPackage();

    /**
     * The classname
     */
    private final static String CLASS_NAME = CLIMODiscoveryService.class.getName();

    /**
     * Initialize the logger object for this class.
     */
    private static final Logger logger = Logger.getLogger(PACKAGE_NAME.getName());

    /**
     *  MO Discovery HEADER KEY
     */
    public static final String MO_DISC_HEADER_KEY = "type";

    /**
     * Map<CLIMODiscoveryProvider>, this contains the discovery providers
     */
    private static Map providers = new HashMap();

    /**
     * Map <TWGManagedObjectFactory> each mo factory has a mapping to the AddObjectTitle 
     */
    private static Map mofMap = new HashMap();

    /**
     * initialize
     * This will initialize the mofmap for the further processing
     */
    static void initialize() {
        // Keys each factory by its English add-object title, the same key registerProvider uses
        // for providers, so one "type" string finds both the factory and the provider. This must
        // run before createManagedObject or getAllFormatedDiscoverySpecifications looks up mofMap.
        // Factories sharing an English title leave only the last one in the map.
        TWGManagedObjectFactory mofs[] = TWGManagedObjectFactory.getMOFInstances();
        for (int i = 0; i < mofs.length; i++) {
            mofMap.put(mofs[i].getAddObjectTitle(Locale.ENGLISH), mofs[i]);
        }
    }
    
    /**
     * <b> API for agents </b>
     * <BR>
     * registerProvider
     * This is an API which when called registers the discovery
     * providers for the MO types.
     * 
     * @param MOClassName the MO Class Name for which the provider is registered
     * @param provider  the discovery provider belonging to this MOClassName
     */
    public static void registerProvider(String MOClassName, CLIMODiscoveryProvider provider) {
        final String METHOD_NAME = "registerProvider";

        if (logger.isLoggable(Level.FINER)) {
            logger.entering(CLASS_NAME,METHOD_NAME,"MOClassName: " + MOClassName);
        }
        // The provider is stored under the factory's English add-object title, not under
        // MOClassName, so the key matches the "type=" value written by getDiscoveryDefinition.
        // Registering again for the same title replaces the earlier provider.
        TWGManagedObjectFactory mof = TWGManagedObjectFactory.findFactoryForManagedObject(MOClassName);
        /*
         * check to see if the managed object type is valid
         */
        if (mof == null) {
            logger.logp(Level.SEVERE,CLASS_NAME, METHOD_NAME, "Error registering managed object discovery provider");
            if (logger.isLoggable(Level.FINER)) {
                logger.logp(Level.FINER,CLASS_NAME,METHOD_NAME,"MOClassName is invalid and does not represent a valid Director MO type");
                logger.exiting(CLASS_NAME, METHOD_NAME, "return null");
            }
            // An unknown class name is only logged; nothing is stored and the caller gets no
            // error.
            return;
        }
        String addObjectTitle = mof.getAddObjectTitle(Locale.ENGLISH);
        providers.put(addObjectTitle, provider);
        if (logger.isLoggable(Level.FINER)) {
            logger.logp(Level.FINER,CLASS_NAME,METHOD_NAME, "registration successful");
            logger.exiting(CLASS_NAME, METHOD_NAME, "return success");
        }

    }

    /**
     * <b> API for agents </b>
     * <BR>
     * getDiscoveryDefinition
     * This is the method for the MO to get its discover definitions from the
     * discovery provider registered for its type.
     * 
     * @param twgmo the particular MO object to get its DiscoveryDefinition.
     * 
     * @return String - discovery definition in the form of
     * 					type=<some mo.>
     *                  disc_attri1=attri1Value
     * 					disc_attri2=attri2Value
     * 
     *                  with the attributes sorted by name.
     * 					null will be returned if cannot get the provider for the MO type
     *                  or the provider returns no definition.
     */
    public static String getDiscoveryDefinition(TWGManagedObject twgmo) {
        final String METHOD_NAME = "getDiscoveryDefinition";

        if (logger.isLoggable(Level.FINER)) {
            logger.entering(CLASS_NAME,METHOD_NAME);
        }

        TWGManagedObjectFactory mof = TWGManagedObjectFactory.findFactoryForManagedObject(twgmo);
        // The English title is used whatever the caller's locale, so the "type=" header and the
        // provider lookup do not depend on locale.
        String addObjectTitle = mof.getAddObjectTitle(Locale.ENGLISH);
        CLIMODiscoveryProvider provider = (CLIMODiscoveryProvider) (providers.get(addObjectTitle));

        if (provider == null) {
            logger.logp(Level.SEVERE,CLASS_NAME,METHOD_NAME, "Error while fetching the provider for the managed object:" + addObjectTitle);
            if (logger.isLoggable(Level.FINER)) {
                logger.logp(Level.FINER,CLASS_NAME,METHOD_NAME, "Unsupported MO Class " + addObjectTitle);
                logger.exiting(CLASS_NAME, METHOD_NAME, "return #1 null");
            }
            return null;
        }

        Properties p = provider.getDiscoveryDefinition(twgmo);

        if (p == null) {
            if (logger.isLoggable(Level.FINER)) {
                logger.exiting(CLASS_NAME, METHOD_NAME, "return #2 null");
            }
            return null;
        }

        // Example result: "type=Title\nattrA=1\nattrB=2\n". The header line always comes first and
        // is not part of the sort.
        StringBuffer sb = new StringBuffer(MO_DISC_HEADER_KEY + "=");
        sb.append(addObjectTitle);
        sb.append("\n");

        /* the keys are sorted so the attributes are written in a stable order */
        Set keyset = p.keySet();
        if (keyset != null) {
            Object[] keys = keyset.toArray();
            Arrays.sort(keys);
            for (int i = 0; i < keys.length; i++) {
                // Keys are cast to String, so a provider must put only String keys. A non-String
                // value makes getProperty return null, which is written as the text "null".
                String key = (String) keys[i];
                sb.append(key + "=" + p.getProperty(key) + "\n");
            }
        }

        if (logger.isLoggable(Level.FINEST)) {
            logger.logp(Level.FINEST, CLASS_NAME, METHOD_NAME,"returnString: " + sb.toString());
        }

        if (logger.isLoggable(Level.FINER)) {
            logger.exiting(CLASS_NAME, METHOD_NAME, "return #3 success");
        }
        return sb.toString();
    }

    /**
     * <b> API for agents and CLI command developers </b>
     * <BR>
     * getAllFormatedDiscoverySpecifications This is an API that when
     * called queries the discovery providers of all the registered providers
     * and fetches the MO Add Titles in the current locale, the discovery
     * attributes and description for each of the disovery provider and returns
     * a string containing those specifcations.
     * @param loc A locale object. Locale.getDefault() can be used as a default, for getting the result in the Default Locale.
     * @return String - discovery specifications in the form of
     * 
     *                                                 MO Title1:
     *                                                 type=<type1>
     *                                                 <specification of provider 1>
     *                                                 MO Title2:
     *                                                 type=<type2>
     *                                                 <specification of provider 2>
     * 				Returns empty string if there are no registered providers.
     */
    public static String getAllFormatedDiscoverySpecifications(Locale loc) {
        final String METHOD_NAME = "getAllFormatedDiscoverySpecifications";

        if (logger.isLoggable(Level.FINER)) {
            logger.entering(CLASS_NAME,METHOD_NAME,"locale: " + loc);
        }

        Set keyset = providers.keySet();
        if (keyset != null) {
            Object[] keys = keyset.toArray();
            // Providers are listed in the sort order of their English titles. Each entry is
            // "<title in loc>:\ntype=<English title>\n<provider specification>\n".
            Arrays.sort(keys);

            String sb = "";
            for (int i = 0; i < keys.length; i++) {
                // Relies on initialize having put a factory under every title that has a provider.
                TWGManagedObjectFactory mof = (TWGManagedObjectFactory) mofMap.get(keys[i]);
                sb = sb + mof.getAddObjectTitle(loc) + ":\n";
                sb = sb + MO_DISC_HEADER_KEY + "=" + keys[i] + "\n";
                CLIMODiscoveryProvider provider = (CLIMODiscoveryProvider) (providers.get(keys[i]));
                sb = sb + provider.getDiscoveryPropertiesSpecification(loc) + "\n";
            }

            if (logger.isLoggable(Level.FINER)) {
                logger.exiting(CLASS_NAME, METHOD_NAME, "returnString: " + sb);
            }

            return sb;

        } else {
            if (logger.isLoggable(Level.FINER)) {
                logger.exiting(CLASS_NAME, METHOD_NAME, "returning emptyString");
            }

            return "";
        }
    }

    /**
     * <b>API for internal use only</b> <BR>
     * splitDiscoveryDefinitions This method splits the input into one
     * set of properties per managed object definition.
     * 
     * @param args list of definitions which contain multiple MObject
     *            definitions that need to be split.
     * @return Properties[] list of each MOdefinition in a separate property.
     * 			 Returns null on error.
     */

    public static Properties[] splitDiscoveryDefinitions(String[] args) {

    	final String METHOD_NAME = "splitDiscoveryDefinitions";

	    if (logger.isLoggable(Level.FINER)) {
	    	logger.entering(CLASS_NAME,METHOD_NAME);
	    }

	    // Collects the non-blank fields of all arguments, in input order.
	    Vector v = new Vector();
	    /*
         * Each argument may hold several att=value fields, e.g.
         *   type=Test attrib1=val1 attrib4=val4 type=test1 attrib2=val5
         * Every "type" field starts a new definition.
         */
        // read all of the args, parseEOL() to split out the white space chars
        for (int i = 0; i < args.length; i++) {
            String [] split = CLIUtilities.parseEOL(args[i]);
            for (int j= 0; j <split.length ; j++){
            	String val = split[j];
            	val = val.trim();
            	
            	// keep only fields containing at least one word character
		        Pattern p = Pattern.compile("\\w+");
		        // Drops fields with no letter, digit or underscore. For example "=" and "--" are
		        // dropped, while "a=" is kept and rejected later.
		        Matcher m = p.matcher(val);
		        if  (m.find()) {
		        	v.add(val);
		        	if (logger.isLoggable(Level.FINEST)) {   
		        		logger.logp(Level.FINEST,CLASS_NAME, METHOD_NAME,"vector updated with = |" + val +"| ");	        	
		            }
		        }
            }
        }            
        
    	if (logger.isLoggable(Level.FINEST)) {   
    		logger.logp(Level.FINEST,CLASS_NAME, METHOD_NAME,"vector size = " + v.size());	        	
        }

        // The number of fields is an upper bound on the number of definitions, since each
        // definition holds at least one field. The array is cut down to the definitions actually
        // started.
        Properties[] values = new Properties[v.size()];
	int j = -1;
        for (int i = 0; i < v.size(); i++) {
            String val = (String) (v.get(i));
            val = val.trim();
            // split drops trailing empty strings. "a=" gives one part and "a=b=c" gives three, and
            // either one makes the whole call return null. "=b" gives two parts and is accepted
            // with an empty key.
            String[] result = val.split("=");

            if (result.length != 2) {
            	logger.logp(Level.WARNING,CLASS_NAME,METHOD_NAME, "Input managed object definition does not have proper format");
                if (logger.isLoggable(Level.FINER)) {
                	logger.logp(Level.FINER,CLASS_NAME,METHOD_NAME, "CLIMODiscoveryService.splitDiscoveryDefinitions() the field did not follow att=value format:" + val);
                	logger.exiting(CLASS_NAME, METHOD_NAME, "return #1 null");
                }
                return null;
            }
            // Every "type" field starts a new definition. The "type" key itself is stored in that
            // definition, which createManagedObject reads.
            if(result[0].equals(MO_DISC_HEADER_KEY)){
            	j++;
            	values[j] = new Properties();
            }
	    // Fields ahead of the first "type" field form a definition of their own with no "type"
	    // key. createManagedObject reports such a definition as having no type.
	    if( j == -1 ){
		j++;
		values[j] = new Properties();
	    }

	    // field with a value
            if (result.length > 1) {
                values[j].setProperty(result[0], result[1]);
                if (logger.isLoggable(Level.FINEST)) {
                	logger.logp(Level.FINEST,CLASS_NAME, METHOD_NAME,"results = " + result[0] + " " + result[1]);
                }
            }else if(result.length > 0){ // field without a value
                values[j].setProperty(result[0], " ");
                if (logger.isLoggable(Level.FINEST)) {
                	logger.logp(Level.FINEST,CLASS_NAME, METHOD_NAME,"results = " + result[0] + " ");
                }
            }
        }
        
        // j is still -1 only when no field survived, for example empty args. That input gives
        // null, not an empty array.
        if(j == -1){
		    logger.logp(Level.WARNING,CLASS_NAME,METHOD_NAME, "Input managed object definition does not have proper format");
		    if (logger.isLoggable(Level.FINER)) {				   
		    	logger.logp(Level.FINER,CLASS_NAME,METHOD_NAME, "error no header");
		    	logger.exiting(CLASS_NAME, METHOD_NAME, "return #2 null");
		    }
		    return null;
        }

        // Example: "type=A x=1 type=B" gives 3 fields and j=1, so two definitions are returned.
        Properties[] onlyValues = new Properties[j + 1];
        System.arraycopy(values, 0, onlyValues, 0, j + 1);

        if (logger.isLoggable(Level.FINER)) {
            logger.exiting(CLASS_NAME, METHOD_NAME, "return #3 success");
        }
        return onlyValues;
    }

    /**
     * <b> API for agents and CLI command developers </b>
     * <BR>
     * createManagedObject This method is to get the appropriate provider
     * for a particular mo definition and call <code>CLIMODiscoveryProvider.createManagedObject()</code>.
     * 
     * @param definition
     *                  a single definition, in the internal format.
     * @param pkg utilities package object reference to report errors back
     * @param loc locale passed on to the provider
     */
    public static void createManagedObject(Properties definition, CLIUtilitiesPkg pkg, Locale loc) {
        final String METHOD_NAME = "createManagedObject";

        if (logger.isLoggable(Level.FINER)) {
            logger.entering(CLASS_NAME,METHOD_NAME);
        }

        // A null definition is only logged; nothing is added to pkg.
        if (definition == null) {
            logger.logp(Level.WARNING,CLASS_NAME,METHOD_NAME, "Error while creating managed object: Property definition input is null");
            if (logger.isLoggable(Level.FINER)) {
            	logger.exiting(CLASS_NAME, METHOD_NAME, "return #1 fail");
            }
            return;
        }
        
        String type = definition.getProperty(MO_DISC_HEADER_KEY);
        
        if (logger.isLoggable(Level.FINEST)) {
            logger.logp(Level.FINEST,CLASS_NAME, METHOD_NAME,"MO type: " + type);
        }
        
        // The "type" value must be the English add-object title. A missing type reports the whole
        // definition text, and an unknown type reports the type.
        TWGManagedObjectFactory mof = (TWGManagedObjectFactory) mofMap.get(type);
        
        if(mof == null ){
		logger.logp(Level.WARNING,CLASS_NAME,METHOD_NAME, "Error while creating managed object: could not find MOF for type: " + type);
            if (type == null) {
                pkg.addError(CLIUtilitiesPkg.FAL_DISC_TYPE_NOT_SPECIFIED,definition.toString());            	
            } else {	
                pkg.addError(CLIUtilitiesPkg.FAL_DISC_TYPE_INVALID,type);
            }
            if (logger.isLoggable(Level.FINER)) {
            	logger.exiting(CLASS_NAME, METHOD_NAME, "return #2 fail");
            }
            return;				
        }
         
        // A type with a factory but no registered provider is reported as not supported.
        CLIMODiscoveryProvider provider = (CLIMODiscoveryProvider) providers.get(type);

        if (provider == null) {
        	pkg.addError(CLIUtilitiesPkg.FAL_DISC_TYPE_NOT_SUP, type);
            logger.logp(Level.WARNING,CLASS_NAME,METHOD_NAME, "Error while creating managed object: Specified type is not supported");
            if (logger.isLoggable(Level.FINER)) {								
            	logger.exiting(CLASS_NAME, METHOD_NAME, "return #3 fail");               
            }
			return;
        }
        
        CLIUtilitiesPkg newpkg = new CLIUtilitiesPkg();
            // The provider returns its own package. Its errors are copied into the caller's pkg
            // below.
            newpkg = provider.createManagedObject(definition, loc);
            
            // copy the provider's errors into the caller's package
            if (newpkg.getErrorList().size() > 0) {
                List eList = newpkg.getErrorList();
                for (int e = 0; e < eList.size(); e++) {
                    // Each error entry is an Object[] holding an Integer code and then a String
                    // message.
                    Object[] err = (Object[]) (eList.get(e));
                    Integer errCode = (Integer) (err[0]);
                    String msg = (String) (err[1]);
                    pkg.addError(errCode, msg);
                }
             }
             
            pkg = newpkg;
           
        if (logger.isLoggable(Level.FINER)) {
            logger.exiting(CLASS_NAME, METHOD_NAME, "return #4 success");
        }
    }
}
