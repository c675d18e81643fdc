package com.syrerio.twg.cli;

import com.ibm.sysmgmt.utils.Copyright;

import java.util.HashMap;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.regex.Pattern;

/**
 * <p>
 * A utility class for command line option parsing. This class should be used by
 * providers that is taking options in.
 * </p>

 *	Example:
 *
 *  Provider must define usage array to encode all the allowed options.
 *
 *		public static final String[] usage = {"r|rcur", "b|bdelay=" };
 *
 *		- for every option, specify array entry with 'option_name'
 *		  or list of alternative names separated by "|".
 *		  Single character names are used as short options (-r),
 *		  longer names as long options (--rcur).
 *		- for every option that takes a value, the array entry has a "=" suffix.
 *		- non-optional arguments do not have to be listed here.
 *
 *  Provider usage:
 *
 *         // Specify allowed options to the parser
 *         CLIGetOpts parser = new CLIGetOpts(usage);
 *
 *         try {
 *             args = parser.parseCommandLine(args);
 *         } catch (CLIInvalidArgumentException e) {
 *             throw new IllegalArgumentException("Error: invalid option \"" + e.getInvalidArg() + "\"");
 *         } catch(CLINoValueGivenToOptionException e) {
 *             throw new IllegalArgumentException("Error: option requires an argument");
 *         }
 *
 *         if (parser.argumentGiven("rcur")) {
 *             // option given
 *         }
 *         if (parser.argumentGiven("bdelay")) {
 *             // value is: parser.argumentValue("bdelay");
 *         }
 *         // mandatory arguments are handled as non-
 *         // options in the remaining args parameter
 *
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2007, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class CLIGetOpts
{
    private static final Package PACKAGE_NAME = CLIGetOpts.class.getPackage();
    private static final String CLASS_NAME = CLIGetOpts.class.getName();
    private static final Logger logger = Logger.getLogger(PACKAGE_NAME.getName());

    /**
     * usagevalues and aliases are fixed by the constructor. optionvalues and optiongiven stay null
     * until parseCommandLine runs, and getNumOptionsGiven reports 0 before that.
     */
    private HashMap usagevalues; // key=usage entry, value=true if it takes an argument
    private HashMap aliases; // key = alias (long or short), value=usage entry
    private HashMap optionvalues; // key=usage entry, value=value given for the option
    private HashMap optiongiven; // key=usage entries given in the actual command line
    private boolean relaxed = false; // if true, then do not return any errors, just skip invalid inputs

    public CLIGetOpts(String[] usage)
    {
        String METHOD_NAME = "CLIGetOpts";
        if (logger.isLoggable(Level.FINER)) {
            logger.entering(CLASS_NAME, METHOD_NAME);
        }
        aliases = new HashMap();
        usagevalues = new HashMap();

        for (int i = 0; i < usage.length; i++) {
            final boolean takes_string;
            String argument = usage[i];
            // Every usage entry must be non-empty, or charAt(-1) throws.
            if (argument.charAt(argument.length()-1) == '=') {
                // option takes a value
                takes_string = true;
                argument = argument.substring(0,argument.length()-1);
            } else {
                takes_string = false;
            }
            // The key is the whole entry without "=": "b|bdelay=" is stored as "b|bdelay", and
            // both "b" and "bdelay" map to it. An alias listed in two entries maps to the later
            // one.
            usagevalues.put(argument, new Boolean(takes_string));
            String[] args = argument.split("\\|");
            for(int j=0; j < args.length; j++) {
                aliases.put(args[j], argument);
            }
        }
        if (logger.isLoggable(Level.FINER)) {
            logger.exiting(CLASS_NAME, METHOD_NAME);
        }
    }

    /**
     * In relaxed mode unknown options and missing values are skipped instead of throwing, and
     * non-option arguments are not returned.
     */
    void setRelaxedParse(boolean _relaxed) {
        this.relaxed = _relaxed;
    }

    /**
     * Parse the command line and return a new argv with all the remaining (non-option) parameters.
     * @param argv the arguments sent by the user to the provider.
     * @exception CLINoValueGivenToOptionException if an option is specified without value
     * @exception CLIInvalidArgumentException if the option passed to the provider is not specified in the usage
     */
    public String[] parseCommandLine(String[] argv) throws CLIInvalidArgumentException, CLINoValueGivenToOptionException {
        String METHOD_NAME = "parseCommandLine";
        if (logger.isLoggable(Level.FINER)) {
            logger.entering(CLASS_NAME, METHOD_NAME);
        }
        final boolean isvalue = false;
        String[] newargv = null;
        // Both maps are rebuilt on every call, so queries reflect only the most recent parse.
        optionvalues = new HashMap();
        optiongiven = new HashMap();
        for (int i = 0; i < argv.length; i++) {
            String option = argv[i];
            String opt_short = null;
            if(Pattern.matches("^--\\S+", option)) {
                opt_short = option.substring(2);
                String name = (String)aliases.get(opt_short);
                boolean valid = aliases.containsKey(opt_short);
                if (valid || !this.relaxed) {
                    // A known single-character name given as "--r" still throws, even in relaxed
                    // mode, because short names are valid only after one dash.
                    if (valid && opt_short.length() > 1) {
                        // long option
                        boolean takes_string = takesValue(name);
                        if(takes_string) {
                            // putNextValue takes the following argv element as the value and
                            // returns its index, so the loop's i++ skips it.
                            i = putNextValue(name, i, argv);
                        } else {
                            if (logger.isLoggable(Level.FINEST))
                                logger.logp(Level.FINEST, CLASS_NAME, METHOD_NAME,"Adding the option " + name + " to map");

                            // remember that this option was given
                            optiongiven.put(name,"");
                        }
                    } else {
                        throw new CLIInvalidArgumentException("Invalid option: " + option, option);
                    }
                }
            } else if(Pattern.matches("^-\\S+", option)) {
                opt_short = option.substring(1);
                // Short options may be clustered: "-rb5" sets flag r and gives b the value "5".
                for (int j = 0; j < opt_short.length(); j++) {
                    String opt = opt_short.substring(j, j+1);
                    if (aliases.containsKey(opt)) {
                        String name = (String)aliases.get(opt);
                        boolean takes_string = takesValue(name);
                        if (takes_string) {
                            // The rest of the cluster is the value, so parsing of this element
                            // stops there. When the option is the last character, the value is the
                            // next argv element.
                            if (j < opt_short.length()-1) {
                                String next_value = opt_short.substring(j + 1, opt_short.length());
                                if (logger.isLoggable(Level.FINEST)) {
                                    logger.logp(Level.FINEST, CLASS_NAME, METHOD_NAME,"Adding the option " + name + " to map");
                                    logger.logp(Level.FINEST, CLASS_NAME, METHOD_NAME,"value for the option: " + next_value);
                                }
                                optionvalues.put(name, next_value);
                                optiongiven.put(name, "");
                                break;
                            } else {
                                i = putNextValue(name, i, argv);
                                break;
                            }
                        } else {
                            if (logger.isLoggable(Level.FINEST)) {
                                logger.logp(Level.FINEST, CLASS_NAME, METHOD_NAME,"Adding the option " + name + " to map");
                            }
                            // remember that this option was given
                            optiongiven.put(name,"");
                        }
                    } else {
                        if (!this.relaxed)
                            throw new CLIInvalidArgumentException("Invalid option: " + opt, opt);
                    }
                }
            } else {
                // In strict mode the first non-option ends parsing, and it and every later element
                // are returned unchanged, even ones that look like options. A lone "-" does not
                // match the option patterns, so it counts as a non-option.
                if (!this.relaxed) {
                    // The first non-option argument and all following elements of argv are returned as non-options.
                    newargv = new String[argv.length - i];
                    for (int j = i; j < argv.length; j++) {
                        newargv[j-i] = argv[j];
                    }
                    break;
                }
            }
        }
        // The result is never null; it is empty when there are no non-options.
        if (newargv == null) {
            newargv = new String[0];
        }

        if (logger.isLoggable(Level.FINER))
            logger.exiting(CLASS_NAME, METHOD_NAME, "newargv after parsing the inputs: "+ newargv);

        return newargv;
    }

    /**
     * Return the number of options specified in the actual command line of the provider.
     */
    public int getNumOptionsGiven() {
        if (optiongiven == null)
            return 0;
        else
            return optiongiven.size();
    }

    private boolean takesValue(String name) {
        String METHOD_NAME = "takesValue";
        if (logger.isLoggable(Level.FINER)){
            logger.entering(CLASS_NAME, METHOD_NAME);
        }
        // An unknown name is treated as a flag without a value.
        Boolean takes_string = (Boolean)usagevalues.get(name);
        if (takes_string == null)
            return false;

        if (logger.isLoggable(Level.FINER))
            logger.exiting(CLASS_NAME, METHOD_NAME, "takes_string: " + takes_string);

        return takes_string.booleanValue();
    }

    private int putNextValue(String name, int i, String[] argv) throws CLINoValueGivenToOptionException {
        String METHOD_NAME = "putNextValue";
        if (logger.isLoggable(Level.FINER)){
            logger.entering(CLASS_NAME, METHOD_NAME);
        }
        String value;
        // When the value is missing in relaxed mode, the option is not recorded as given, and the
        // returned index ends the parse loop.
        if (i+1 >= argv.length) {
            if (this.relaxed) {
                return i + 1;
            } else {
                throw new CLINoValueGivenToOptionException("No value provided to option: " + name, name);
            }
        } else {
            value = argv[i+1];
        }
        if (logger.isLoggable(Level.FINEST)) {
            logger.logp(Level.FINEST, CLASS_NAME, METHOD_NAME, "Adding the option " + name + " to optiongiven map");
            logger.logp(Level.FINEST, CLASS_NAME, METHOD_NAME, "value for the option: " + value);
        }

        optionvalues.put(name, value);
        // remember that this option was given
        optiongiven.put(name,"");
        i++;

        if (logger.isLoggable(Level.FINER))
            logger.exiting(CLASS_NAME, METHOD_NAME, "value for i: " + i);
        return i;
    }

    /**
     * Return the argument passed to the option. The option might be the long or the short
     * name of the option
     * @param arg The option passed to the provider, which could be the long or the short name of the option.
     * @return The argument passed for the option from the command line.
     * @exception CLIOptionNotSpecifiedInArgvException if the arg was not specified in the actual command line but in the usage array alone.
     * @exception CLIOptionNotInUsageException if the arg passed as input is not specified in the usage array.
     */
    public String argumentValue(String arg) throws CLIOptionNotSpecifiedInArgvException, CLIOptionNotInUsageException {
        String METHOD_NAME = "argumentValue";
        if  (logger.isLoggable(Level.FINER)) {
            logger.entering(CLASS_NAME, METHOD_NAME, "argument arg : " +  arg);
        }
        // arg may be the full usage key or any alias; it is normalized to the usage key before the
        // lookups.
        if (!usagevalues.containsKey(arg)) {
            if (aliases.containsKey(arg)) {
                arg = (String)aliases.get(arg);
            } else {
                throw new CLIOptionNotInUsageException("Programming error: this option was not specified in usage array = " + arg);
            }
        }
        // The given-check comes first, so an option that was never passed raises
        // CLIOptionNotSpecifiedInArgvException even when it is a flag.
        if (!argumentGiven(arg)) {
            throw new CLIOptionNotSpecifiedInArgvException("This value was not specified in argv");
        }
        if (!takesValue(arg)) {
            throw new CLIOptionNotInUsageException("Programming error: this option does not take an argument = " + arg);
        }
        String returnString = (String)optionvalues.get(arg);
        if (logger.isLoggable(Level.FINER))
            logger.exiting(CLASS_NAME, METHOD_NAME, "returnString: " + returnString);

        return returnString;
    }

    /**
     *
     * @return boolean indicating whether an option was specified on the command-line
     * @param arg option name, short or long
     * @exception CLIOptionNotInUsageException if the arg passed as input is not specified in the usage array.
     */
    public boolean argumentGiven(String arg) throws CLIOptionNotInUsageException {
        String METHOD_NAME = "argumentGiven";
        if (logger.isLoggable(Level.FINER)){
            logger.entering(CLASS_NAME, METHOD_NAME);
        }
        // Lookup order is the name as stored, then the alias, then the full usage key; a name in
        // none of these throws.
        if (optiongiven.containsKey(arg)) {
            if (logger.isLoggable(Level.FINER))
                logger.exiting(CLASS_NAME, METHOD_NAME, "return #1 : true");
            return true;
        }
        if (aliases.containsKey(arg)) {
            String name = (String)aliases.get(arg);
            if (optiongiven.containsKey(name)) {
                if (logger.isLoggable(Level.FINER))
                    logger.exiting(CLASS_NAME, METHOD_NAME, "return #2 : true");
                return true;
            } else {
                if (logger.isLoggable(Level.FINER))
                    logger.exiting(CLASS_NAME, METHOD_NAME, "return #3 : false");
                return false;
            }
        }
        if (!usagevalues.containsKey(arg)) {
            throw new CLIOptionNotInUsageException("Programming error: this option was not specified in usage array = " + arg);
        }
        if (logger.isLoggable(Level.FINER))
            logger.exiting(CLASS_NAME, METHOD_NAME, "return #4 : false");

        return false;
    }
}
