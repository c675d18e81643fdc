package com.syrerio.twg.engine;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.MultiLocaleBundle;
import com.syrerio.twg.libs.StringValueSet;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.MissingResourceException;
import java.util.NoSuchElementException;

/**
 * The TWGPrivToken class logically is a privilege that can be allowed
 * to a user on a console.  Internally, to the engine class, it
 * contains a record in the TWGPersistentObjectDictionary and is never
 * destroyed.
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class TWGPrivToken extends TWGPersistentObject
        implements TWGConsoleSpecShadowedObject {
    /**
     * Key under which saveData stores this class's record and restoreData reads it back. Changing
     * it leaves existing stored records unreadable.
     */
    private static final String CLASSNAME = "com.syrerio.twg.engine.TWGPrivToken";
    // NLS Bundle
    private static final String NLSBUNDLE = "com.syrerio.twg.engine.EngineNLS";

    //
    //
    // The static part of this class.
    //
    //

    // The current version of the privilege token record.
    private static final int PREC_HDRLEN_V1 = 24;
    /**
     * Used to size the saved buffer. saveData writes PREC_HDRLEN_V1 as the header length and
     * places the first string there, so the two must stay equal.
     */
    private static final int PREC_HDRLEN = PREC_HDRLEN_V1;

    // offsets within the header.
    private static final int PREC_HDRLEN_OFF = 0;
    /**
     * Each header slot is a 4-byte value holding where its string starts in the buffer. The NLS
     * and extension slots hold 0 when that string is absent. No string can start below 24, so 0
     * never clashes with a real offset.
     */
    private static final int PREC_OFFID_OFF = 4;
    private static final int PREC_OFFNAME_OFF = 8;
    private static final int PREC_OFFNLS_OFF = 12;
    private static final int PREC_OFFEXT_OFF = 16;
    private static final int PREC_FLAGS_OFF = 20;

    /**
     * The token_id is the classname and the name is an NLS key.
     * If it is not found as a key it is displayed directly (used
     * only in case of error conditions, like the class no longer is
     * in the build.)
     */
    private String token_id;
    private String name;
    private String nls_bundle;
    /**
     * Allow the privilege by default or not.
     */
    private boolean is_def_enabled;
    /**
     * The name of a class, which extends the TWGExtension class.
     */
    private String extension_class;
    // The current state version used in console-specific shadowing
    private long state_version;

    // The name space of all defined privilege tokens
    private static Map<String,TWGPrivToken> all_tokens =
            Collections.synchronizedMap(new HashMap<String,TWGPrivToken>());

    /**
     * Kept in step with all_tokens. Find on this set is what rejects duplicate ids, so every put
     * into the map is paired with an InsertValue here.
     */
    private static StringValueSet all_token_ids = new StringValueSet();

    /**
     * A constructor for a TWGPrivToken without any defined fields.
     */
    public TWGPrivToken() {
        // Leaves every field empty. restoreData fills them and registers the token.
        token_id = null;
        name = null;
        nls_bundle = null;
        extension_class = null;
        is_def_enabled = false;
    } // end method TWGPrivToken

    /**
     * A constructor for a TWGPrivToken with the token_id, name, NLS bundle,
     * is_def_enabled and extension class defined.
     *
     * @param		id	the token_id
     * @param		n	the token name
     * @param		nls	the NLS bundle name
     * @param		def_enab	true if the privilege is allowed by default
     * @param 		ext     the name of the class
     * @exception	TWGPersistentObjectSaveException	thrown if token_id is not unique
     */
    public TWGPrivToken(String id, String n, String nls, boolean def_enab, String ext)
            throws TWGPersistentObjectSaveException {
        // Check if the token_id has been used before
        if (all_token_ids.Find(id) != -1) {
            // Thrown before any field is set or anything is saved, so a rejected id leaves no
            // trace in the registry.
            throw new TWGPersistentObjectSaveException("Token already used");
        } // end if (all_token_ids.Find(.

        token_id = id;
        name = n;
        nls_bundle = nls;
        is_def_enabled = def_enab;
        extension_class = ext;

        //	Persist the object to the dictionary
        save();
        // Store reference in privilege token name space
        all_tokens.put(token_id,this);
        // The id is registered only after save() returned without throwing. If saving fails, the
        // token never appears in all_tokens or all_token_ids.
        all_token_ids.InsertValue(token_id);
        // Attach me to all consoles
        TWGActiveConsole.attachPrivToAllAllowedConsoles(this);
        // Update shadow data version
        UpdateShadowVersion();
    } // end method TWGPrivToken(id, n, nls, def_enab, ext)

    public void UpdateShadowVersion() {
        // Stamps the token with the next shared shadow version. It is called after both creation
        // and restore.
        state_version = TWGActiveConsole.nextShadowVersion();
    } // end method UpdateShadowVersion()

    public long GetShadowVersion() {
        return state_version;
    } // end method GetShadowVersion()

    public String GetConShadowClass() {
        // Returned as a plain string, so renaming that class is not caught at compile time.
        return "com.syrerio.twg.engine.TWGConPrivToken";
    } // end method GetConShadowClass()

    public byte[] GetShadowRecord(Locale locale) {
        String n = getName(locale);

        // The shadow record is a 16-byte header followed by the id and then the locale-resolved
        // name. The NLS bundle and extension class are not included. The layout matches the SREC_*
        // constants in TWGPrivTokenConstants, which this method writes as literals.
        int len = 16+IntelByteBuffer.GetCompUnicodeLength(n)+
                IntelByteBuffer.GetCompUnicodeLength(token_id);

        byte[] buf = new byte[len];

        // Writes the header length 16 at offset 0. Offset 16 is therefore where the id string
        // begins.
        IntelByteBuffer.WriteLONG(buf,16,0);
        int off = 16;
        IntelByteBuffer.WriteLONG(buf,off,4);
        off = IntelByteBuffer.WriteCompUnicode(buf,token_id,off);
        IntelByteBuffer.WriteLONG(buf,off,8);
        off = IntelByteBuffer.WriteCompUnicode(buf,n,off);
        int flgs = 0;
        if (is_def_enabled)
            flgs |= TWGPrivTokenConstants.FLGS_DEFAULT_PRIV_ENABLED;
        // The flags are written at offset 12, after both strings, which is safe because the header
        // slots are fixed.
        IntelByteBuffer.WriteLONG(buf,flgs,12);

        return buf;
    } // end method GetShadowRecord

    //	Special version of the add to console.  Adds the privilege to the console if
    //	the user has that privilege.
    public static void attachAllAllowedPrivTokens(TWGActiveConsole con) {
        TWGUser usr = con.getUser();
        TWGPrivToken priv;

        Iterator i = new ArrayList<TWGPrivToken>(all_tokens.values()).iterator();

        while (i.hasNext()) {
            try {
                priv = (TWGPrivToken) i.next();
                // Only tokens whose id the console's user holds are attached. Unlike the
                // constructor path, this covers all registered tokens, for a console that is just
                // starting.
                if (usr.hasPrivilege(priv.getTokenId())) {
                    priv.AttachObjectToConsole(con);
                } // end if (usr.hasPrivilege(.
            } catch (NoSuchElementException nseb) {}
        } // end while (i.hasNext())
    } // end method attachAllAllowedPrivTokens(.

    /**
     * Adds the token without checking the user's privileges. Callers do that filtering.
     */
    public void AttachObjectToConsole(TWGActiveConsole act_con) {
        // $$$ Should create a shadow copy we can change in the context of
        // the console.
        // $$$ Should add to act_con a usefully named group of MO's.
        act_con.objectAddToConsole(this);
    } // end method AttachObjectToConsole(.

    public void DetachObjectFromConsole(TWGActiveConsole act_con) {
        try {
            act_con.objectRemoveFromConsole(ObjectID());
        } catch (InvalidObjectIDException ioidx) {
            // NOP.  This is really a bug, because we try and remove
            // the object most times when attached objects are removed
            // from consoles without recording if they successfully got
            // put there in the first place.  (When the privilege becomes
            // visible to a console, or when it is removed, etc.)
        } // end catch (InvalidObjectIDException.
    } // end method DetachObjectFromConsole(.

    public void DetachObjectFromAllConsoles() {
        try {
            TWGActiveConsole.objectRemoveFromAllConsoles(ObjectID());
        } catch (InvalidObjectIDException ioidx) {
            // NOP.  This is really a bug, because we try and remove
            // the object most times when attached objects are removed
            // from consoles without recording if they successfully got
            // put there in the first place.  (When the privilege becomes
            // visible to a console, or when it is removed, etc.)
        } // end catch (InvalidObjectIDException.
    } // end method DetachObjectFromAllConsoles(.

    /**
     * Get the privilege name in the default locale.
     *
     * @return		the privilege name
     */
    public String getName() {
        return getName(Locale.getDefault());
    } // end method getName()

    /**
     * Get the privilege name in the specified locale.
     *
     * @return		the privilege name
     */
    public String getName(Locale loc) {
        String str_res = null;
        // Falls back to the raw name when there is no bundle or the key is missing, so a name is
        // always returned even if the owning class has gone from the build.
        if (nls_bundle != null) {
            try {
                MultiLocaleBundle mlb =
                        MultiLocaleBundle.getSharedBundle(nls_bundle);
                str_res = mlb.getString(loc,name);
            } catch (MissingResourceException mrx) {
                str_res = name;
            } // end catch (MissingResourceException mrx)
        } else {
            str_res = name;
        } // end if (nls_bundle != null)
        return str_res;
    } // end method getName(Locale)

    /**
     * Access the enable flag state for this privilege.
     *
     * @return		true if the privilege is allowed by default
     */
    public boolean isDefaultEnabled() {
        return is_def_enabled;
    } // end method isDefaultEnabled()

    //
    // Methods that an Engine subclass must provide
    //
    /**
     * This method is called by the Engine's persist vote to get the
     * byte data that discribe this object in the Dictionary.
     */
    protected void saveData(TWGPersistentObjectDictionary dictionary)
            throws TWGPersistentObjectSaveException {
        // Base-class data goes into the same dictionary first. This class adds only its own entry
        // under CLASSNAME.
        super.saveData(dictionary);

        // The header is always 24 bytes, plus the id and name, plus the bundle and extension only
        // when they are non-null. With both optional strings null, the buffer is 24 + id length +
        // name length.
        int len = PREC_HDRLEN+IntelByteBuffer.GetCompUnicodeLength(name)+
                IntelByteBuffer.GetCompUnicodeLength(token_id);
        if (nls_bundle != null) {
            len += IntelByteBuffer.GetCompUnicodeLength(nls_bundle);
        } // end if (nls_bundle != null)
        if (extension_class != null) {
            len += IntelByteBuffer.GetCompUnicodeLength(extension_class);
        } // end if (extension_class != null)

        //	Create the data buffer
        byte[] buf = new byte[len];

        //	Save the header length
        IntelByteBuffer.WriteLONG(buf,PREC_HDRLEN_V1,PREC_HDRLEN_OFF);

        int off;

        //	Save the privilege token_id
        off = PREC_HDRLEN_V1;
        IntelByteBuffer.WriteLONG(buf,off,PREC_OFFID_OFF);
        off = IntelByteBuffer.WriteCompUnicode(buf,token_id,off);

        //	Save the privilege token name
        IntelByteBuffer.WriteLONG(buf,off,PREC_OFFNAME_OFF);
        off = IntelByteBuffer.WriteCompUnicode(buf,name,off);

        //	Save the NLS bundle name
        if (nls_bundle != null) {
            IntelByteBuffer.WriteLONG(buf,off,PREC_OFFNLS_OFF);
            off = IntelByteBuffer.WriteCompUnicode(buf,nls_bundle,off);
        } else {
            // Zero marks "no bundle". restoreData leaves nls_bundle null when it reads 0 here.
            IntelByteBuffer.WriteLONG(buf,0,PREC_OFFNLS_OFF);
        } // end if (nls_bundle != null)

        //	Save the extension class name
        if (extension_class != null) {
            IntelByteBuffer.WriteLONG(buf,off,PREC_OFFEXT_OFF);
            off = IntelByteBuffer.WriteCompUnicode(buf,extension_class,off);
        } else {
            // Zero marks "no extension class". restoreData skips the extension check when it reads
            // 0.
            IntelByteBuffer.WriteLONG(buf,0,PREC_OFFEXT_OFF);
        } // end if (extension_class != null)

        //	Save the allow privilege flag
        int flags = 0;
        if (is_def_enabled)
            flags |= TWGPrivTokenConstants.FLGS_DEFAULT_PRIV_ENABLED;
        IntelByteBuffer.WriteLONG(buf,flags,PREC_FLAGS_OFF);

        //	Store the buffer in the Dictionary
        dictionary.put(CLASSNAME,buf);
    } // end method saveData(.

    /**
     * This method is called by the Engine's restore vote to initialize
     * the state of the current object from the data in the Dictionary.
     */
    protected void restoreData(TWGPersistentObjectDictionary dictionary,
                               boolean resolveObjectReferences)
            throws TWGPersistentObjectRestoreException {
        // The base class restores its own data on both passes. This class reads only on the pass
        // where resolveObjectReferences is false.
        super.restoreData(dictionary,resolveObjectReferences);

        // Process only vote 1
        if (!resolveObjectReferences) {
            byte[] buf = dictionary.get(CLASSNAME);
            if (buf == null) {
                throw new TWGPersistentObjectRestoreException("no data");
            }

            // Get the privilege token_id
            int off = IntelByteBuffer.ReadLONG(buf,PREC_OFFID_OFF);
            // The id is mapped before the duplicate check, so an old id and its current id count
            // as the same token.
            token_id = mapTokenId(IntelByteBuffer.ReadCompUnicode(buf,off));
            // Check if the token_id has been used before
            if (all_token_ids.Find(token_id) != -1) {
                throw new TWGPersistentObjectRestoreException("duplicate token");
            } // end if (all_token_ids.Find(.

            // Get the privilege token name
            off = IntelByteBuffer.ReadLONG(buf,PREC_OFFNAME_OFF);
            name = IntelByteBuffer.ReadCompUnicode(buf,off);

            // Get the NLS bundle name
            off = IntelByteBuffer.ReadLONG(buf,PREC_OFFNLS_OFF);
            if (off != 0) {
                nls_bundle = IntelByteBuffer.ReadCompUnicode(buf,off);
            } // end if (off != 0)

            // Get the extension class name
            off = IntelByteBuffer.ReadLONG(buf,PREC_OFFEXT_OFF);
            if (off != 0) {
                extension_class = IntelByteBuffer.ReadCompUnicode(buf,off);
                // Check if the extension class is still installed
                if (!TWGExtension.isExtensionClassDefined(extension_class)) {
                    // Thrown before the token is registered, so a record whose extension class is
                    // no longer defined never enters all_tokens.
                    throw new TWGPersistentObjectRestoreException("obsolete extension");
                } // end if (!TWGExtension.isExtensionClassDefined(. 
            } // end if (off != 0)

            // Get the default privilege state from the flags
            int flags = IntelByteBuffer.ReadLONG(buf,PREC_FLAGS_OFF);
            // Only ever sets true. A restored object starts from the default false, so a cleared
            // bit leaves it false.
            if ((flags & TWGPrivTokenConstants.FLGS_DEFAULT_PRIV_ENABLED) != 0) {
                is_def_enabled = true;
            } // end if ((flags & FLGS_DEFAULT_PRIV_ENABLED) != 0)

            // Store reference in privilege token name space
            all_tokens.put(token_id,this);
            all_token_ids.InsertValue(token_id);
            // Update shadow data version
            UpdateShadowVersion();
        } // end if (!resolveObjectReferences)
    } // end method restoreData(.

    /**
     * Get the TWGPrivToken that matches the token_id specified.
     *
     * @return		the TWGPrivToken object or null
     */
    public static TWGPrivToken findPrivToken(String tok_id) {
        // Returns null when no token with that id is registered.
        return all_tokens.get(tok_id);
    } // end method findPrivToken(String)

    /**
     * Get the set of all defined privilege access token ids.
     *
     * @return		the StringValueSet of tokens ids
     */
    public static StringValueSet getTokenIDs() {
        // Returns the shared registry set itself, so any change a caller makes to it changes which
        // ids count as defined.
        return all_token_ids;
    } // end method getTokenIDs()

    /**
     * Checks if the given privilege access token id is defined.
     *
     * @return		true/false indicating if the token_id is defined
     */
    public static boolean isPrivTokenDefined(String id) {
        return (all_token_ids.Find(id) != -1);
    } // end method isPrivTokenDefined(String)

    /**
     * Ensures the built-in privileges are defined.  This should only
     * be called on initial setup (not at restore.)
     */
    public static void initializeBuiltInPrivs() throws TWGPersistentObjectSaveException {
        // Each built-in token is created only when absent, because the constructor throws for an
        // id that is already defined. This makes repeated calls harmless.
        if (!isPrivTokenDefined (TWGPrivTokenConstants.USER_ADMIN_ACCESS_TOKEN))
            // User Admin access privilege
            new TWGPrivToken(TWGPrivTokenConstants.USER_ADMIN_ACCESS_TOKEN,
                    "privtok.engine.useradmin",NLSBUNDLE,false,null);
        if (!isPrivTokenDefined (TWGPrivTokenConstants.SERVER_PROPERTIES_ACCESS_TOKEN))
            // Access to server properties
            new TWGPrivToken(TWGPrivTokenConstants.SERVER_PROPERTIES_ACCESS_TOKEN,
                    "privtok.engine.serverprops",NLSBUNDLE,false,null);
        if (!isPrivTokenDefined (TWGPrivTokenConstants.DISCOVERY_PROPERTIES_ACCESS_TOKEN))
            // Access to discovery properties
            new TWGPrivToken(TWGPrivTokenConstants.DISCOVERY_PROPERTIES_ACCESS_TOKEN,
                    "privtok.engine.discoveryprops",NLSBUNDLE,false,null);
        // DISCOVERY_REQUEST_ACCESS_TOKEN holds the same id as DISCOVERY_PROPERTIES_ACCESS_TOKEN,
        // so after the previous check this one never creates a token.
        if (!isPrivTokenDefined (TWGPrivTokenConstants.DISCOVERY_REQUEST_ACCESS_TOKEN))
            // Access to discovery requests
            new TWGPrivToken(TWGPrivTokenConstants.DISCOVERY_REQUEST_ACCESS_TOKEN,
                    "privtok.engine.discoverreq",NLSBUNDLE,false,null);
        if (!isPrivTokenDefined (TWGPrivTokenConstants.RESTART_TARGETS_ACCESS_TOKEN))
            // Access to restart targets
            new TWGPrivToken(TWGPrivTokenConstants.RESTART_TARGETS_ACCESS_TOKEN,
                    "privtok.engine.restartMOs",NLSBUNDLE,false,null);
        if (!isPrivTokenDefined (TWGPrivTokenConstants.SHUTDOWN_TARGETS_ACCESS_TOKEN))
            // Access to shutdown targets
            new TWGPrivToken(TWGPrivTokenConstants.SHUTDOWN_TARGETS_ACCESS_TOKEN,
                    "privtok.engine.shutdownMOs",NLSBUNDLE,false,null);
        if (!isPrivTokenDefined (TWGPrivTokenConstants.WAKEUP_TARGETS_ACCESS_TOKEN))
            // Access to wakeup targets
            new TWGPrivToken(TWGPrivTokenConstants.WAKEUP_TARGETS_ACCESS_TOKEN,
                    "privtok.engine.wakeupMOs",NLSBUNDLE,false,null);
        if (!isPrivTokenDefined (TWGPrivTokenConstants.POWERDOWN_TARGETS_ACCESS_TOKEN))
            // Access to powerdown targets
            new TWGPrivToken(TWGPrivTokenConstants.POWERDOWN_TARGETS_ACCESS_TOKEN,
                    "privtok.engine.powerdownMOs",NLSBUNDLE,false,null);
        if (!isPrivTokenDefined (TWGPrivTokenConstants.ACCESS_SERVER_FILES_TOKEN)) {
            // Access to server files
            new TWGPrivToken(TWGPrivTokenConstants.ACCESS_SERVER_FILES_TOKEN,
                    "privtok.com.ibm.director.console.file.FileManagerUITask", NLSBUNDLE,
                    false,null);
        }
        if (!isPrivTokenDefined (TWGPrivTokenConstants.ENCRYPTION_ACCESS_TOKEN))
            // Access to encryption admin
            new TWGPrivToken(TWGPrivTokenConstants.ENCRYPTION_ACCESS_TOKEN,
                    "privtok.engine.encryptAdmin",NLSBUNDLE,false,null);
        if (!isPrivTokenDefined (TWGPrivTokenConstants.AUDITING_ACCESS_TOKEN))
            // Access to auditing admin
            new TWGPrivToken(TWGPrivTokenConstants.AUDITING_ACCESS_TOKEN,
                    "privtok.engine.auditAdmin",NLSBUNDLE,false,null);
    } // end method initializeBuiltInPrivs()

    static void cleanup() {
    } // end cleanup()

    /**
     * Get the identifier of the privilege token.
     *
     * @return		the privilege token_id
     */
    String getTokenId() {
        // Package-private, for other engine classes that need the raw id.
        return token_id;
    } // end method getTokenId()

    //
    //  map old engine privilege token ids to their current ids
    //
    static StringValueSet mapPrivilegeSet(StringValueSet oldPrivilegeSet)
    {
        // Every entry is passed through mapTokenId. Ids with no mapping are copied unchanged, and
        // an empty set gives an empty set.
        StringValueSet newPrivValueSet = new StringValueSet();
        for (int i=0; i<oldPrivilegeSet.Length(); i++)
        {
            newPrivValueSet.InsertValue(mapTokenId(oldPrivilegeSet.GetValue(i)));
        }
        return newPrivValueSet;
    }

    static private String mapTokenId(String oldPrivilege)
    {
        // A null id throws NullPointerException here. Current ids match none of the old names and
        // come back unchanged, so mapping twice gives the same result.
        if (oldPrivilege.equals(TWGPrivTokenConstants.USER_ADMIN_ACCESS_TOKEN_OLD))
        {
            return TWGPrivTokenConstants.USER_ADMIN_ACCESS_TOKEN;
        }
        else
        if (oldPrivilege.equals(TWGPrivTokenConstants.SERVER_PROPERTIES_ACCESS_TOKEN_OLD))
        {
            return TWGPrivTokenConstants.SERVER_PROPERTIES_ACCESS_TOKEN;
        }
        else
        if (oldPrivilege.equals(TWGPrivTokenConstants.DISCOVERY_PROPERTIES_ACCESS_TOKEN_OLD))
        {
            return TWGPrivTokenConstants.DISCOVERY_PROPERTIES_ACCESS_TOKEN;
        }
        else
        if (oldPrivilege.equals(TWGPrivTokenConstants.DISCOVERY_REQUEST_ACCESS_TOKEN_OLD))
        {
            return TWGPrivTokenConstants.DISCOVERY_REQUEST_ACCESS_TOKEN;
        }
        else
        if (oldPrivilege.equals(TWGPrivTokenConstants.RESTART_TARGETS_ACCESS_TOKEN_OLD))
        {
            return TWGPrivTokenConstants.RESTART_TARGETS_ACCESS_TOKEN;
        }
        else
        if (oldPrivilege.equals(TWGPrivTokenConstants.SHUTDOWN_TARGETS_ACCESS_TOKEN_OLD))
        {
            return TWGPrivTokenConstants.SHUTDOWN_TARGETS_ACCESS_TOKEN;
        }
        else
        if (oldPrivilege.equals(TWGPrivTokenConstants.WAKEUP_TARGETS_ACCESS_TOKEN_OLD))
        {
            return TWGPrivTokenConstants.WAKEUP_TARGETS_ACCESS_TOKEN;
        }
        else
        if (oldPrivilege.equals(TWGPrivTokenConstants.POWERDOWN_TARGETS_ACCESS_TOKEN_OLD))
        {
            return TWGPrivTokenConstants.POWERDOWN_TARGETS_ACCESS_TOKEN;
        }
        else
        if (oldPrivilege.equals(TWGPrivTokenConstants.ENCRYPTION_ACCESS_TOKEN_OLD))
        {
            return TWGPrivTokenConstants.ENCRYPTION_ACCESS_TOKEN;
        }
        else
        if (oldPrivilege.equals(TWGPrivTokenConstants.AUDITING_ACCESS_TOKEN_OLD))
        {
            return TWGPrivTokenConstants.AUDITING_ACCESS_TOKEN;
        }
        else
        if (oldPrivilege.equals(TWGPrivTokenConstants.ACCESS_SERVER_FILES_TOKEN_OID))
        {
            return TWGPrivTokenConstants.ACCESS_SERVER_FILES_TOKEN;
        }

        // Ids that are not old built-in names are returned as given.
        return oldPrivilege;
    }
} // end class TWGPrivToken
