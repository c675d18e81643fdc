package com.syrerio.twg.cli;

import com.ibm.director.core.kernel.activator.CoreKernelBundleActivator;
import com.ibm.director.ffdc.util.FfdcLogger;
import com.ibm.ffdc.FFDC_OMIT;
import com.ibm.lwi.security.exceptions.UserInvalidLoginException;
import com.ibm.lwi.security.interfaces.IAuthenticationService;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.kernel.security.AllPermission;
import com.ibm.usmi.services.security.IAuthorizationService;
import com.ibm.usmi.services.security.IUser;
import com.syrerio.twg.alertmgr.TWGLocale;
import com.syrerio.twg.gateway.DES;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.TWGEnvironment;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.nio.charset.IllegalCharsetNameException;
import java.nio.charset.UnsupportedCharsetException;
import java.util.Locale;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.security.auth.login.LoginException;

import org.osgi.framework.BundleContext;
import org.osgi.framework.ServiceReference;

/**
 * This class parses the CLI command package from a buffer. It provides
 * access to the componnents of the command issues by the user at the
 * command line, including the locale, character set, case flag, username
 * and credentials, and command arguments.
 *
 */
@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor 1999, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor.\n\n\n")
public class CLISocketNewCmdPackage {
    private static final Package PACKAGE_NAME = CLISocketNewCmdPackage.class.getPackage();
    private static final String CLASS_NAME = CLISocketNewCmdPackage.class.getName();
    private static final Logger logger = Logger.getLogger(PACKAGE_NAME.getName());

    private boolean noprompt = true;
    private boolean casesensitive = true;
    
    public static final String CLILEGACY = "CLILEGACY";
    public static final String SMADMINISTRATOR = "SMAdministrator";
    public static final String STRING_ONE = "1";

    protected Locale locale;
    protected String charsetStr;
    protected String flagStr;
    protected String userName;
    
    @FFDC_OMIT
    protected String password;
    protected String userDomain;
    protected long argCount;
    protected String[] args;
    protected int cmdArgIdx;
    protected String bundleName;
    protected String cmdName;
    protected byte[] buf;
    protected byte[] buf_key;
    private static final byte[] DES_IVEC = {(byte) 0x02, (byte) 0x01, (byte) 0x05, (byte) 0x03, (byte) 0x07, (byte) 0x01,
                                            (byte) 0x04, (byte) 0x09};

    /**
     * The constructor. Stores the byte array which contains a CLI command
     * package and the session key used to verify it.
     *
     * @param _buf
     */
    public CLISocketNewCmdPackage(
        byte[] _buf, byte[] _buf_key)
    {
        buf = _buf;

        this.buf_key = _buf_key;
    }

    /**
     * Returns the locale set by the command.
     * @return
     */
    public Locale getLocale() {
        return this.locale;
    }

    /**
     * Returns the character set set by the command.
     * @return
     */
    public String getCharset() {
        return this.charsetStr;
    }

    /**
     * Returns the username set by the command.
     * @return
     */
    public String getUsername() {
        return this.userName;
    }

    /**
     * Returns the password from the command object.
     *
     * @return The password.
     */
    public String getPassword() {
        return this.password;
    }

    /**
     * Returns the command line arguments.
     * @return
     */
    public String[] getArgs() {
        return this.args;
    }

    /**
     * This is a utility method to assist in logging, allowing
     * the array of arguments to be displayed easily.
     * @return
     */
    public String strArgs() {
        final String METHOD_NAME = "strArgs";
        if (logger.isLoggable(Level.FINER)){logger.entering(CLASS_NAME, METHOD_NAME);}

        String strargs = "";
        for (int i = 0; i < ( this.args.length - 1 ); i++) {
            strargs += this.args[i] + " ";
        }

        strargs += this.args[this.args.length - 1];

        if (logger.isLoggable(Level.FINER)){logger.exiting(CLASS_NAME, METHOD_NAME, "strargs: "+strargs);}
        return strargs;
    }

    /**
     * Returns the bundle name.
     * @return
     */
    public String getBundleName() {
        return this.bundleName;
    }

    /**
     * Returns the command name.
     * @return
     */
    public String getCommandName() {
        return this.cmdName;
    }

    /**
     * Returns the arguments to be passed to the command. This eliminates
     * the command and bundle name from the full arguments.
     * @return
     */
    public String[] getCmdArgs() {
        final String METHOD_NAME = "getCmdArgs";
        if (logger.isLoggable(Level.FINER)){logger.entering(CLASS_NAME, METHOD_NAME);}

        int cmdArgsLen = this.args.length - this.cmdArgIdx;
        String[] cmdArgs = new String[cmdArgsLen];

        System.arraycopy(this.args, this.cmdArgIdx, cmdArgs, 0, cmdArgsLen);
        
        if (logger.isLoggable(Level.FINER)){logger.exiting(CLASS_NAME, METHOD_NAME);}

        return cmdArgs;
    }

    /**
     * Checks the username and password supplied with the command request against
     * the local or LDAP user registry, depending on configuration. Validates 
     * the username and password that was supplied against the currently configured
     * user registry for the server.
     * @return true if the user is accepted, false otherwise
     */
    public boolean validateUser() throws IOException {
        final String METHOD_NAME = "validateUser";
        if (logger.isLoggable(Level.FINER)){logger.entering(CLASS_NAME, METHOD_NAME);}
              
        // when user command comes with username null, not continue to the further logic for authorization.
        if (this.userName == null) {
            if (logger.isLoggable(Level.FINER)){logger.exiting(CLASS_NAME, METHOD_NAME, "return #1 false");}
            return false;
        }
              
        if (TWGEnvironment.isWindows()) {
            if (this.userName.equals("SYSTEM") || this.userName.equals("NT AUTHORITY\\SYSTEM")) {
                if (logger.isLoggable(Level.FINER)){logger.exiting(CLASS_NAME, METHOD_NAME, "return #2 true");}
                return true;
            }
        }

        BundleContext context = CoreKernelBundleActivator.getBundleContext();
        IAuthorizationService atService = null;
        ServiceReference ref = context.getServiceReference(IAuthorizationService.class.getName());

        if (ref != null) {
            atService = (IAuthorizationService) context.getService(ref);

            if (atService != null) {
                IUser user = atService.getUserByName(this.userName);
                context.ungetService(ref);

                if (user == null) {
                    if (logger.isLoggable(Level.FINER)){logger.exiting(CLASS_NAME, METHOD_NAME, "userName is null, return #4 false");}
                    return false;
                }

                // check that if CLILEGACY is on, first check user is SMAdminstrator
                String clilegacy = System.getenv(CLILEGACY);
                if ((clilegacy != null) && clilegacy.contains(STRING_ONE)) {
                    if (!user.hasPermission(AllPermission.getAllPermission())) {
                        if (logger.isLoggable(Level.FINER)){logger.exiting(CLASS_NAME, METHOD_NAME, "return #3 false");}
                        return false;
                    }
                }

                this.userName = user.getName();

                if (logger.isLoggable(Level.FINEST)){logger.logp(Level.FINEST, CLASS_NAME, METHOD_NAME, "userName: " + this.userName);}
            } else {
                return false;
            }

            if (isConfiguredForLDAP() && this.noprompt) {
                // no credentials passed from client to do authentication against LDAP/AD user registry. Let the authorization do the authentication.
                if (logger.isLoggable(Level.FINER)) {
                    logger.exiting(CLASS_NAME, METHOD_NAME, "Server configured for LDAP but user credentials not passed for authentication, return #8 false");
                }

                return false;
            }

            if (!this.noprompt) {
                IAuthenticationService athentService = null;
                ServiceReference athentref = context.getServiceReference(IAuthenticationService.class.getName());

                if (athentref != null) {
                    athentService = (IAuthenticationService) context.getService(athentref);

                    if (athentService != null) {
                        try {
                            boolean isSuperUser = athentService.isValid(this.userName, this.password);
                            if (logger.isLoggable(Level.FINER)){logger.exiting(CLASS_NAME, METHOD_NAME, "return #6 "+isSuperUser);}
                            return isSuperUser;
                        } catch (UserInvalidLoginException e) {
                            logger.logp(Level.SEVERE, CLASS_NAME, METHOD_NAME, "UserInvalidLoginException occured while validating user", e);
                            return false;
                        } catch (LoginException e) {
                            logger.logp(Level.SEVERE, CLASS_NAME, METHOD_NAME, "LoginException occured while validating user", e);
                            int currentLineNumber = Thread.currentThread().getStackTrace()[2].getLineNumber();
                            if (currentLineNumber <= 0) {

                                currentLineNumber = 100;
                            }
                            FfdcLogger.log(
                                e,
                                this,
                                currentLineNumber,
                                new Object[] { "username causing login exception = " + this.userName.toString() });
                            return false;
                        } finally {
                            context.ungetService(athentref);
                        }
                    }
                }
                return false;
            }

             if (logger.isLoggable(Level.FINER)) {
                 logger.exiting( CLASS_NAME, METHOD_NAME, "return #7 true" );
             }
             return true;
        } else {
            logger.logp(Level.SEVERE, CLASS_NAME, METHOD_NAME, "Error occured while validating the user: No IAuthorizationService");
            if (logger.isLoggable(Level.FINER)){logger.exiting(CLASS_NAME, METHOD_NAME, "No IAuthorizationService, return #5 false");}
            
            return false;
        }
    }
    
    private boolean isConfiguredForLDAP()
    {
    	String jassIndex = System.getProperty("com.ibm.lwi.security.jaas.jaasindex");
    	if (jassIndex!=null && (jassIndex.equalsIgnoreCase("Jaas2.LdapWithHandler") 
    			|| jassIndex.equalsIgnoreCase("Jaas2.Ldap")
    			|| jassIndex.equalsIgnoreCase("Jaas2.LDAPorLDAP")))
    		return true;
    	else
    		return false;
    }

    /**
     * Resolves the command from the arguments. First checks whether the
     * first argument is a registered command on its own, then whether it has
     * the form bundle/command, and finally whether the first two arguments
     * are a bundle name and a command name. Sets the attributes accordingly
     * on a match.
     * @return
     */
    public boolean resolveCommand() {
        final String METHOD_NAME = "resolveCommand";
        if (logger.isLoggable(Level.FINER)){logger.entering(CLASS_NAME, METHOD_NAME);}
        
        if (( this.args == null ) || ( this.args.length < 1 )) {
            if (logger.isLoggable(Level.FINER)){logger.exiting(CLASS_NAME, METHOD_NAME, "return #1 false");}
            return false;
        }
        if (logger.isLoggable(Level.FINEST)){logger.logp(Level.FINEST, CLASS_NAME, METHOD_NAME, "this.args[0]: "+this.args[0] );}
        // Check for single command name first. If it is a registered
        // command, save it as the command name, set intex to 1 for
        // command arguments, and return.
        if (TWGCLIService.validateCommand(this.args[0])) {
            this.cmdName = this.args[0];
            this.cmdArgIdx = 1;
            if (logger.isLoggable(Level.FINER)){logger.exiting(CLASS_NAME, METHOD_NAME, "return #2 true");}
            return true;
        }

        String[] splitStr = this.args[0].split("/");

        /**
         * See if the name contains bundle and command separated by "/".
         * Check if both are registered commands. If so set the command and
         * bundle, and set the command argument index. Return after that.
         */
        if (splitStr.length == 2) {
            if (TWGCLIService.validateCommand(splitStr[0], splitStr[1])) {
                this.bundleName = splitStr[0];
                this.cmdName = splitStr[1];
                this.cmdArgIdx = 1;
                if (logger.isLoggable(Level.FINER)){logger.exiting(CLASS_NAME, METHOD_NAME, "return #3 true");}
                return true;
            }
            if (logger.isLoggable(Level.FINER)){logger.exiting(CLASS_NAME, METHOD_NAME, "return #4 false");}
            return false;
        }
        /**
         * Old way of specifying bundle name, the bundle name and command name are supplied
         * separately (in separate args).
         */
         else if (( this.args.length > 1 ) && TWGCLIService.validateCommand(this.args[0], this.args[1])) {
             this.bundleName = this.args[0];
             this.cmdName = this.args[1];
             this.cmdArgIdx = 2;
             if (logger.isLoggable(Level.FINER)){logger.exiting(CLASS_NAME, METHOD_NAME, "return #5 true");}
             return true;
         }
        if (logger.isLoggable(Level.FINER)){logger.exiting(CLASS_NAME, METHOD_NAME, "return #6 false");}
        return false;
    }

    /**
     * Parses the command package. Operates on the inputted command data, extracting all data required
     * to provide locale, character set, case, user credentials, and command arguments awareness.
     * @return true if the parsing encounters no errors
     */
    public boolean parsePackage() {
        final String METHOD_NAME = "parsePackage";
        if (logger.isLoggable(Level.FINER)){logger.entering(CLASS_NAME, METHOD_NAME);}
        
        // This offset is used to keep track of location in input buffer
        // Initially zero.
        int index = 0;
        // advance count is used to keep track of bytes actually read.
        int advanceCt = 0;

        index += advanceCt = this.parseLocale(index);

        index += advanceCt = this.parseCharset(index);

        index += advanceCt = this.parseFlags(index);

        advanceCt = this.parseValidationBlock(index);

        if (advanceCt == 0) {
            if (logger.isLoggable(Level.FINER)){logger.exiting(CLASS_NAME, METHOD_NAME, "return #1 false");}
            return false;
        }
        index += advanceCt;

        index += advanceCt = this.parseArgCount(index);

        if (this.argCount < 1) {
            if (logger.isLoggable(Level.FINER)){logger.exiting(CLASS_NAME, METHOD_NAME, "return #2 false");}
            return false;
        }

        // The advance count returned by each call to parse arguments,
        // returns the index for the next argument.
        for (int i = 0; i < this.argCount; i++) {
            index += this.parseArg(index, i);
            if (this.args[i] == null) {
                return false;
            }
        }
        if (logger.isLoggable(Level.FINER)){logger.exiting(CLASS_NAME, METHOD_NAME, "return #3 true");}
        // the entire package was parsed correctly
        return true;
    }

    /**
     * Extracts and sets the locale from the command package. Logs a message and 
     * exits with the default English locale if the locale cannot be determined
     * or is bad.
     * @param index - starting point in the buffer
     * @return The number of bytes read from the buffer. Results in the
     * length of the locale string plus a single byte.
     */
    protected int parseLocale(int index) {
        final String METHOD_NAME = "parseLocale";
        
        if (logger.isLoggable(Level.FINER)){logger.entering(CLASS_NAME, METHOD_NAME, "index: "+index);}

        String localeStr = IntelByteBuffer.ReadASCIIZ(this.buf, index);
        String procLocalStr = localeStr;
        if (logger.isLoggable(Level.FINEST)){logger.logp(Level.FINEST, CLASS_NAME, METHOD_NAME, "procLocalStr: " + procLocalStr);}
        int idx = localeStr.indexOf('.');
        if (idx > 0)
        {
        	procLocalStr = localeStr.substring(0, idx);        	
        	if (logger.isLoggable(Level.FINEST)){logger.logp(Level.FINEST, CLASS_NAME, METHOD_NAME, "reduced string procLocalStr: "+procLocalStr);}
        }        
        //if localeStr is blank return por default
        if (localeStr.length() == 0) {
            if (logger.isLoggable(Level.FINEST)){logger.logp(Level.FINEST, CLASS_NAME, METHOD_NAME, "No Locale specified, using default English locale");}

            this.locale = Locale.ENGLISH;
            if (logger.isLoggable(Level.FINER)){logger.exiting(CLASS_NAME, METHOD_NAME, "return #1 : value 1");}
            return 1;
        }
        
        //If localeStr is not valid this.locale return default
        this.locale = TWGLocale.toLocale(procLocalStr); 
        
        logger.logp(Level.FINEST, CLASS_NAME, METHOD_NAME, "Locale is " +this.locale);
        
        if (logger.isLoggable(Level.FINER)){logger.exiting(CLASS_NAME, METHOD_NAME, "localeStr.length():" + localeStr.length());}

        return (localeStr.length() + 1);
    }

    /**
     * Extracts the character set from the buffer.
     * @param index - starting point within the buffer.
     * @return The number of bytes read (index offset). Returns the length
     * of the character set string plus one.
     */
    protected int parseCharset(int index) {
        final String METHOD_NAME = "parseCharset";
        
        if (logger.isLoggable(Level.FINER)){logger.entering(CLASS_NAME, METHOD_NAME, "index: "+index);}

        this.charsetStr = IntelByteBuffer.ReadASCIIZ(this.buf, index);
        if (this.charsetStr.length() == 0) {
            if (logger.isLoggable(Level.FINEST)){logger.logp(Level.FINEST, CLASS_NAME, METHOD_NAME, "No Charset specified, use default value US-ASCII");}
            this.locale = Locale.ENGLISH;
            this.charsetStr = "US-ASCII";

            if (logger.isLoggable(Level.FINER)){logger.exiting(CLASS_NAME, METHOD_NAME, "return #1: value 1");}
            return 1;
        }
        try {
            if (logger.isLoggable(Level.FINEST)){logger.logp(Level.FINEST, CLASS_NAME, METHOD_NAME, "ValidCharSet " + this.charsetStr );}
        } catch (IllegalCharsetNameException e) {
            logger.logp(Level.SEVERE, CLASS_NAME, METHOD_NAME, "Error while parsing input package: invalid charset", e);
        } catch (UnsupportedCharsetException e) {
            logger.logp(Level.SEVERE, CLASS_NAME, METHOD_NAME, "Error while parsing input package: unsupported charset ", e);
        }
        if (logger.isLoggable(Level.FINER)){logger.exiting(CLASS_NAME, METHOD_NAME, "return #2 this.charsetStr.length() + 1");}
        return (this.charsetStr.length() + 1);
    }

    /**
     * Extracts the flags (prompt and case sensitivity) from the command
     * package. The flags are given as a string.
     * @param index - the location from which to begin parsing the
     * buffer.
     * @return The number of bytes read. Returns 1 if no flag is found.
     * Otherwise, returns the length of the flag string plus one.
     */
    protected int parseFlags(int index) {
        final String METHOD_NAME = "parseFlags";
        
        if (logger.isLoggable(Level.FINER)){logger.entering(CLASS_NAME, METHOD_NAME, "index: "+index);}
        
        this.flagStr = IntelByteBuffer.ReadASCIIZ(this.buf, index);

        if (this.flagStr.length() == 0) {
            logger.logp(Level.SEVERE, CLASS_NAME, METHOD_NAME, "Error while parsing input package: No Flags");
            if (logger.isLoggable(Level.FINER)){logger.exiting(CLASS_NAME, METHOD_NAME, "return #1 fail");}
            return 1;
        }

        if (this.flagStr.indexOf("PROMPT") >= 0)
        {
            this.noprompt = false;
        }	

        if (this.flagStr.indexOf("NOTSENSITIVE") >= 0)
        {
            this.casesensitive = false;
        }

        if (logger.isLoggable(Level.FINER)){logger.exiting(CLASS_NAME, METHOD_NAME, "return #2 success");}

        return (this.flagStr.length() + 1);
    }
    
    /**
     * Parses the encrypted validation block of the command package.
     * The block holds the session key, which is checked against the expected
     * one, followed by the user name and, optionally, the password.
     * @param index - starting point within the buffer
     * @return The number of bytes read (index offset), or 0 on error.
     */
    protected int parseValidationBlock(int index) {
        final String METHOD_NAME = "parseValidationBlock";
        if (logger.isLoggable(Level.FINER)){logger.entering(CLASS_NAME, METHOD_NAME);}

        int valBlkLen = IntelByteBuffer.ReadUSHORT(this.buf, index);
        // data after valBlkLen is encrypted
        if (valBlkLen == 0 || valBlkLen % 8 != 0) {
            logger.logp(Level.SEVERE, CLASS_NAME, METHOD_NAME, "Error while parsing input package: invalid block length");
            if (logger.isLoggable(Level.FINER)){logger.exiting(CLASS_NAME, METHOD_NAME, "return #1: value 0");}
            return 0;
        }
        
        byte[] out = new byte[valBlkLen];
        byte[] k = SocketDaemonKeyControl.getKey();

        DES.des_fixup_key_parity(k, 0);

        long[][] sched = DES.allocate_key_sched();

        // generate the key schedule from the key
        DES.des_key_sched(k, 0, sched);

        /*
         * Decrypt with the key schedule sched and the fixed initial vector
         * in - buf start from index + 2, out - buf start from 0, it holds the
         * 8 byte session key and then user/password.
         */
        DES.des_cbc_encrypt(this.buf, index + 2, out, 0, valBlkLen, sched, DES_IVEC, false);

        // Verify if the last session key match the new decrypt one.
        for (int i = 0; i < 8; i++) {
            if (out[i] != this.buf_key[i]) {
                logger.logp(Level.SEVERE, CLASS_NAME, METHOD_NAME, "Error while parsing input package: session key invalid");
                if (logger.isLoggable(Level.FINER)){logger.exiting(CLASS_NAME, METHOD_NAME, "return #2 : value 0");}
                return 0;
            }
        }

        // get user name, check if is with domain name
        int userNameLen = valBlkLen;

        for (int i = 8; i < valBlkLen; i++) {
            if (out[i] == 0) {
                userNameLen = i;
                break;
            }
        }

        // remove 8 byte sessions key
        userNameLen -= 8;

        try {
            this.userName = new String(out, 8, userNameLen, "ASCII" );
            int tripcolonloc = this.userName.indexOf(":::"); 
            
            if (tripcolonloc > 0)
            {
                //the string has a username followed by three colons followed by a password
                password = this.userName.substring(tripcolonloc+3);
                this.userName = this.userName.substring(0, tripcolonloc);
            }

            int domainseploc = this.userName.indexOf("\\");
            if (domainseploc > 0) {
                this.userDomain = this.userName.substring(0, domainseploc);
                if (logger.isLoggable(Level.FINEST)){logger.logp(Level.FINEST, CLASS_NAME, METHOD_NAME, "userDomain: " + this.userDomain);}
            }
            // if the command was passed with an empty username and password (:::), make the username blank
            if (this.userName.equals(":::")) this.userName = "";
        } catch (UnsupportedEncodingException e) {
            logger.logp(Level.SEVERE, CLASS_NAME, METHOD_NAME,"Error while parsing input package: UnsupportedEncodingException error", e);

            int currentLineNumber = Thread.currentThread().getStackTrace()[2].getLineNumber();
            if (currentLineNumber <= 0) {

                currentLineNumber = 200;
            }
            FfdcLogger.log(e, this, currentLineNumber, new Object[0]);
            if (logger.isLoggable(Level.FINER)){logger.exiting(CLASS_NAME, METHOD_NAME, "return #3 : value 0");}

            return 0;
        }

        if (logger.isLoggable(Level.FINEST)){logger.logp(Level.FINEST, CLASS_NAME, METHOD_NAME, "userName: " + this.userName );}

        // return number of bytes read
        if (logger.isLoggable(Level.FINER)){logger.exiting(CLASS_NAME, METHOD_NAME, "return #4, valBlkLen + 2: "+(valBlkLen + 2) );}

        return valBlkLen + 2;
    }

    /**
     * Extracts the argument count and sets up the relevant blank array. Note that 
     * this assumes there is at least one argument, and performs no validation on 
     * this assumption. Relies on parent method to validate that assumption.
     * @param index The location in the buffer from which to begin parsing.
     * @return The number four, as the count always occupies four bytes.
     */
    protected int parseArgCount(int index) {
        final String METHOD_NAME = "parseArgCount";
        
        if (logger.isLoggable(Level.FINER)){logger.entering(CLASS_NAME, METHOD_NAME, "index: "+index);}
        this.argCount = IntelByteBuffer.ReadULONG(this.buf, index);

        this.args = new String[(int) this.argCount];

        if (logger.isLoggable(Level.FINEST)){logger.logp(Level.FINEST, CLASS_NAME, METHOD_NAME, "this.argCount: " + this.argCount);}

        if (logger.isLoggable(Level.FINER)){logger.exiting(CLASS_NAME, METHOD_NAME);}

        return 4;
    }

    /**
     * Extracts the argument string from the buffer.
     *
     * @param index - the starting point within the buffer from which to begin parsing
     * @param argIndex - the index of the argument which we are attempting to extract
     * @return The number of bytes read from the buffer to yield the string
     */
    protected int parseArg(int index, int argIndex) {
        final String METHOD_NAME = "parseArg";
        if (logger.isLoggable(Level.FINER)){logger.entering(CLASS_NAME, METHOD_NAME, "index: "+index);}

        long argLen = IntelByteBuffer.ReadULONG(this.buf, index);

        // Offset the index by the length of the argLen header element
        index += 4;

        try {
            this.args[argIndex] = new String(this.buf, index, (int) argLen, this.charsetStr);
        } catch (UnsupportedEncodingException e) {
            logger.logp(Level.SEVERE, CLASS_NAME, METHOD_NAME, "Error while parsing input package: UnsupportedEncodingException error at argIndex:"+argIndex, e);

            int currentLineNumber = Thread.currentThread().getStackTrace()[2].getLineNumber();
            if (currentLineNumber <= 0) {

                currentLineNumber = 300;
            }
            FfdcLogger.log(e, this, currentLineNumber, new Object[0]);
        }
        if (logger.isLoggable(Level.FINER)){logger.exiting(CLASS_NAME, METHOD_NAME);}

        return (int) (4 + argLen);
    }

    /**
     * Returns the values of the different components extracted from the command
     * packet.
     *
     */
    @Override
    public String toString() {
        final String METHOD_NAME = "toString";
        if (logger.isLoggable(Level.FINER)){logger.entering(CLASS_NAME, METHOD_NAME);}

        StringBuffer sb = new StringBuffer();
        sb.append("Locale: " + this.getLocale() );
        sb.append("\nCharset: " + this.charsetStr );
        sb.append("\nFlags: " + this.flagStr );
        sb.append("\nUserName: " + this.getUsername() );

        if (this.args != null) {
            sb.append("\nArgs:" );

            for (int i = 0; i < this.args.length; i++) {
                sb.append("\n\targ[" + i + "] = " + this.args[i] );
            }
        }

        if (this.bundleName != null) {
            sb.append("\nBundleName: " + this.bundleName );
        }

        if (this.cmdName != null) {
            sb.append("\nCommandName: " + this.cmdName );
        }

        if (logger.isLoggable(Level.FINER)){logger.exiting(CLASS_NAME, METHOD_NAME);}

        return sb.toString();
    }
}
