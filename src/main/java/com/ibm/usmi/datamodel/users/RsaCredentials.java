/*
 * Models a stored RSA credential set (passphrase, key store location and key store password) as an
 * OpenJPA entity sharing its single table with Identity, where DTYPE 126 marks its rows. Callers
 * use either the typed getters and setters or the name-based getProperty and setProperty. Both
 * routes keep the two secret values encoded through PasswordUtil in the fields, decode them on the
 * way out, and fall back to the raw value whenever encoding or decoding throws. Every field read
 * or write goes through the pcGet and pcSet helpers, which pass through a StateManager once one is
 * attached. The static fields and PCRegistry call describe the three fields to OpenJPA by index,
 * offset after Identity's own fields.
 */
package com.ibm.usmi.datamodel.users;

import com.ibm.lwi.security.crypto.PasswordUtil;
import com.ibm.sysmgmt.persistence.jpa.annotations.AbstractWithTable;
import com.ibm.sysmgmt.persistence.jpa.annotations.Category;
import com.ibm.sysmgmt.persistence.jpa.annotations.Hidden;
import com.ibm.sysmgmt.persistence.jpa.annotations.Internal;
import com.ibm.sysmgmt.persistence.jpa.annotations.OriginalType;
import com.ibm.sysmgmt.persistence.jpa.annotations.Sensitive;
import com.ibm.sysmgmt.utils.Copyright;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.DiscriminatorColumn;
import javax.persistence.DiscriminatorType;
import javax.persistence.DiscriminatorValue;
import javax.persistence.Entity;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;

import org.apache.openjpa.enhance.PCRegistry;
import org.apache.openjpa.enhance.PersistenceCapable;
import org.apache.openjpa.enhance.StateManager;

/**
 * 
 * The RSA credentials object.
 *
 */
@Copyright("\n\nLicensed Materials - Property of Acme Systems\n\n(C) Copyright Acme Systems 2009, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nAcme Systems.\n\n\n")
@DiscriminatorColumn(
    name="DTYPE", 
    discriminatorType = DiscriminatorType.INTEGER
)
@Internal
@Entity(name="RsaCredentials")
@Inheritance(strategy = InheritanceType.SINGLE_TABLE)
@DiscriminatorValue(value="126")
@Hidden
@AbstractWithTable(value="false")
@Category("Users")
public class RsaCredentials
    extends Identity implements PersistenceCapable
{


    public final static String OBJECT_TYPE = "RsaCredentials";
    public final static String CLASSNAME = "com.ibm.usmi.datamodel.users.RsaCredentials";
    public final static String ATTRNAME_PASSPHRASE = "Passphrase";
    public final static String ATTRNAME_KEY_STORE_LOCATION = "KeyStoreLocation";
    public final static String ATTRNAME_KEY_STORE_PASSWORD = "KeyStorePassword";
    /**
     * Unmodifiable list of Identity's property names followed by this class's three names, built
     * once in the static block below.
     */
    private final static List<String> PROPERTY_NAME_LIST;


    /**
     * The passphrase associated with the key, stored encoded.
     */
    @Basic
    @OriginalType(value="string")
    @Column(name="Passphrase", length=150)
    @Sensitive
    private String Passphrase;


    /**
     * The location of the RSA key store file.
     */
    @Basic
    @OriginalType(value="string")
    @Column(name="KeyStoreLocation", length=1024)
    private String KeyStoreLocation;


    /**
     * The RSA keystore password, stored encoded.
     */
    @Basic
    @OriginalType(value="string")
    @Column(name="KeyStorePassword", length=150)
    @Sensitive
    private String KeyStorePassword;


    /**
     * Default constructor.
     */
    public RsaCredentials() {
        // Property values are set with the parent's setProperty; neither name matches this class's
        // attributes, so the override would also delegate.
        super();
        super.setProperty("ObjectType", (OBJECT_TYPE));
        super.setProperty("Classname", (CLASSNAME));
    }


    /**
     * Get the value of an attribute.
     * 
     * @param name the name of the attribute (case ignored)
     * @return the value of the attribute
     */
    @Override
    public Object getProperty(String name) {
        // Names match ignoring case, so "passphrase" and "PASSPHRASE" both reach this branch; a
        // null name throws NullPointerException here.
        if (name.equalsIgnoreCase(ATTRNAME_PASSPHRASE)) {
            if (pcGetPassphrase(this) != null) {
                try {
                    // The stored form is encoded, so it is decoded before being returned; if
                    // decoding throws, the raw stored text is returned instead of failing the
                    // read.
                    return PasswordUtil.decode(pcGetPassphrase(this));
                } catch (Exception ee) {
                    return pcGetPassphrase(this);
                }
            } else {
                return pcGetPassphrase(this);
            }
        } else {
            if (name.equalsIgnoreCase(ATTRNAME_KEY_STORE_LOCATION)) {
                return pcGetKeyStoreLocation(this);
            } else {
                if (name.equalsIgnoreCase(ATTRNAME_KEY_STORE_PASSWORD)) {
                    if (pcGetKeyStorePassword(this) != null) {
                        try {
                            return PasswordUtil.decode(pcGetKeyStorePassword(this));
                        } catch (Exception ee) {
                            return pcGetKeyStorePassword(this);
                        }
                    } else {
                        return pcGetKeyStorePassword(this);
                    }
                } else {
                    // Any name not owned by this class, including "ObjectType" and "Classname", is
                    // resolved by Identity.
                    return super.getProperty(name);
                }
            }
        }
    }


    /**
     * Get the value of an attribute as a string.
     * 
     * @param propertyName the name of the attribute
     * @return a string representation of the value of the attribute
     */
    @Override
    public String getPropertyString(final String propertyName) {
        return super.getPropertyString(propertyName);
    }


    /**
     * Set the value of an attribute.
     * 
     * @param name the name of the attribute (case ignored)
     * @param value the value to set
     */
    @Override
    public void setProperty(String name, Object value) {
        // Secret values are encoded before storage, mirroring the decoding in getProperty; a null
        // value is stored as null without calling the encoder.
        if (name.equalsIgnoreCase(ATTRNAME_PASSPHRASE)) {
            if (value == null) {
                pcSetPassphrase(this, null);
            } else {
                try {
                    // A value that is not a String fails the cast and raises ClassCastException
                    // rather than being stored.
                    pcSetPassphrase(this, PasswordUtil.encode((String)value));
                } catch (Exception ee) {
                    pcSetPassphrase(this, (String)value);
                }
            }
        } else {
            if (name.equalsIgnoreCase(ATTRNAME_KEY_STORE_LOCATION)) {
                // The location is stored as given, with no encoding.
                pcSetKeyStoreLocation(this, ((String)value));
            } else {
                if (name.equalsIgnoreCase(ATTRNAME_KEY_STORE_PASSWORD)) {
                    if (value == null) {
                        pcSetKeyStorePassword(this, null);
                    } else {
                        try {
                            pcSetKeyStorePassword(this, PasswordUtil.encode((String)value));
                        } catch (Exception ee) {
                            pcSetKeyStorePassword(this, (String)value);
                        }
                    }
                } else {
                    super.setProperty(name, value);
                }
            }
        }
    }


    /**
     * Add the given value to the specified collection.
     * 
     * @param name the name of the collection
     * @param value the value to add
     */
    @Override
    public void addCollection(String name, Collection value) {
        super.addCollection(name, value);
    }


    /**
     * Remove the given value from the specified collection.
     * 
     * @param name the name of the collection
     * @param value the value to remove
     */
    @Override
    public void removeCollection(String name, Collection value) {
        super.removeCollection(name, value);
    }


    @Override
    public List<String> getPropertyNames() {
        // A fresh copy is returned, so callers may change their list without touching the shared
        // unmodifiable one.
        return new ArrayList<String>(PROPERTY_NAME_LIST);
    }


    /**
     * Exposes the shared unmodifiable list so that subclasses can extend it in their own static
     * initializers, as this class does with Identity's list.
     */
    protected static List<String> getStaticPropertyNames() {
        return PROPERTY_NAME_LIST;
    }


    /**
     * The passphrase associated with the key.
     * 
     * @return the current value
     */
    public String getPassphrase() {
        // The variable holds the stored, encoded value until decoding succeeds; on failure it
        // keeps the stored value unchanged.
        String decrypted = pcGetPassphrase(this);
        if (decrypted != null) {
            try {
                decrypted = PasswordUtil.decode(decrypted);
            } catch (Exception ex) {
                // fall back to the stored value
            }
        }
        return decrypted;
    }


    /**
     * The passphrase associated with the key.
     * 
     * @param encryptedPassphrase the new value to set
     */
    public void setPassphrase(final String encryptedPassphrase) {
        // The given value is encoded before storage; for example setPassphrase("abc") stores the
        // output of PasswordUtil.encode("abc"), and getPassphrase returns "abc" again through
        // decode.
        String ret = null;
        if (encryptedPassphrase == null) {
            pcSetPassphrase(this, null);
        } else {
            try {
                ret = PasswordUtil.encode(encryptedPassphrase);
                pcSetPassphrase(this, ret);
            } catch (Exception ex) {
                // When encoding throws, the raw value is stored, so later reads rely on the decode
                // fallback to return it unchanged.
                pcSetPassphrase(this, (encryptedPassphrase));
            }
        }
    }


    /**
     * The location of the RSA key store file.
     * 
     * @return the current value
     */
    public String getKeyStoreLocation() {
        return pcGetKeyStoreLocation(this);
    }


    /**
     * The location of the RSA key store file.
     * 
     * @param keyStoreLocation the new value to set
     */
    public void setKeyStoreLocation(final String keyStoreLocation) {
        // The location is stored as given, with no encoding.
        pcSetKeyStoreLocation(this, (keyStoreLocation));
    }


    /**
     * The RSA keystore password.
     * 
     * @return the current value
     */
    public String getKeyStorePassword() {
        // Same decode-with-fallback pattern as getPassphrase, applied to the key store password.
        String decrypted = pcGetKeyStorePassword(this);
        if (decrypted != null) {
            try {
                decrypted = PasswordUtil.decode(decrypted);
            } catch (Exception ex) {
                // fall back to the stored value
            }
        }
        return decrypted;
    }


    /**
     * The RSA keystore password.
     * 
     * @param encryptedPassword the new value to set
     */
    public void setKeyStorePassword(final String encryptedPassword) {
        // Same encode-with-fallback pattern as setPassphrase; null clears the field.
        String ret = null;
        if (encryptedPassword == null) {
            pcSetKeyStorePassword(this, null);
        } else {
            try {
                ret = PasswordUtil.encode(encryptedPassword);
                pcSetKeyStorePassword(this, ret);
            } catch (Exception ex) {
                pcSetKeyStorePassword(this, (encryptedPassword));
            }
        }
    }


    /**
     * String representation of the object.
     * 
     * @return the object as a string
     */
    @Override
    public String toString() {
        // Both secrets are printed as a fixed mask and never read; only the location goes through
        // getPropertyString.
        final StringBuffer sb = new StringBuffer();
        sb.append(super.toString());
        sb.append("\n\t").append(ATTRNAME_PASSPHRASE).append(": ").append(("XXXXXXXXXX"));
        sb.append("\n\t").append(ATTRNAME_KEY_STORE_LOCATION).append(": ").append(getPropertyString(ATTRNAME_KEY_STORE_LOCATION));
        sb.append("\n\t").append(ATTRNAME_KEY_STORE_PASSWORD).append(": ").append(("XXXXXXXXXX"));
        return sb.toString();
    }

    static {
        // Parent names come first, so the list order is Identity's properties, then Passphrase,
        // KeyStoreLocation, KeyStorePassword.
        List<String> propList = new ArrayList<String>();
        propList.addAll(Identity.getStaticPropertyNames());
        propList.add(ATTRNAME_PASSPHRASE);
        propList.add(ATTRNAME_KEY_STORE_LOCATION);
        propList.add(ATTRNAME_KEY_STORE_PASSWORD);
        PROPERTY_NAME_LIST = Collections.unmodifiableList(propList);
    }
    /**
     * Lazily filled class caches; each ternary below loads a class only the first time it is
     * needed.
     */
    static Class identityClass;
    static Class stringClass;
    static Class rsaCredentialsClass;
    /**
     * Captured once at class initialization; every local field index in this class is this count
     * plus 0, 1 or 2.
     */
    private static int pcInheritedFieldCount = Identity.pcGetManagedFieldCount();
    private static Class pcPCSuperclass = (identityClass!= null)?identityClass:(identityClass = RsaCredentials.loadClass("com.ibm.usmi.datamodel.users.Identity"));
    /**
     * Index order here (KeyStoreLocation 0, KeyStorePassword 1, Passphrase 2) must match the
     * switch cases and the offsets used in the pcGet and pcSet helpers.
     */
    private static String[] pcFieldNames = new String[] { "KeyStoreLocation", "KeyStorePassword", "Passphrase" };
    private static Class[] pcFieldTypes = new Class[] { (stringClass!= null)?stringClass:(stringClass = RsaCredentials.loadClass("java.lang.String")), (stringClass!= null)?stringClass:(stringClass = RsaCredentials.loadClass("java.lang.String")), (stringClass!= null)?stringClass:(stringClass = RsaCredentials.loadClass("java.lang.String")) };
    private static byte[] pcFieldFlags = new byte[] { 26, 26, 26 };

    static {
        // This block follows the field initializers above, so pcFieldNames, pcFieldTypes,
        // pcFieldFlags and pcPCSuperclass are already assigned when registration reads them; the
        // instance passed is built with the default constructor.
        PCRegistry.register((rsaCredentialsClass!= null)?rsaCredentialsClass:(rsaCredentialsClass = RsaCredentials.loadClass("com.ibm.usmi.datamodel.users.RsaCredentials")), RsaCredentials.pcFieldNames, RsaCredentials.pcFieldTypes, RsaCredentials.pcFieldFlags, RsaCredentials.pcPCSuperclass, "RsaCredentials", new RsaCredentials());
    }


    @Override
    public int pcGetEnhancementContractVersion() {
        return 2;
    }


    /**
     * Turns the checked ClassNotFoundException into an Error so the call can be used inside static
     * field initializers.
     */
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }


    /**
     * Clears the parent's fields first, then this class's three fields directly, bypassing the
     * state manager.
     */
    @Override
    protected void pcClearFields() {
        super.pcClearFields();
        KeyStoreLocation = null;
        KeyStorePassword = null;
        Passphrase = null;
    }


    @Override
    public PersistenceCapable pcNewInstance(StateManager stateManager, java.lang.Object objectId, boolean clearFields) {
        // The constructor runs while pcStateManager is still null, so its property writes go
        // straight to the fields before the manager is attached below.
        RsaCredentials instance = new RsaCredentials();
        if (clearFields) {
            instance.pcClearFields();
        }
        instance.pcStateManager = stateManager;
        // Fills key fields from the supplied object id after the state manager is set.
        instance.pcCopyKeyFieldsFromObjectId(objectId);
        return instance;
    }

    @Override
    public PersistenceCapable pcNewInstance(StateManager stateManager, boolean clearFields) {
        RsaCredentials instance = new RsaCredentials();
        if (clearFields) {
            instance.pcClearFields();
        }
        instance.pcStateManager = stateManager;
        return instance;
    }


    protected static int pcGetManagedFieldCount() {
        // For example, if Identity manages 10 fields this returns 13, and this class's fields use
        // absolute indices 10, 11 and 12.
        return 3 + Identity.pcGetManagedFieldCount();
    }


    @Override
    public void pcReplaceField(int fieldIndex) {
        // Converts the absolute index into a local one; with 10 inherited fields, index 12 gives i
        // = 2 and replaces Passphrase, while index 4 gives a negative i and goes to Identity.
        int i = fieldIndex - pcInheritedFieldCount;
        if (i < 0) {
            super.pcReplaceField(fieldIndex);
            return;
        }
        switch (i) {
        case 0:
            KeyStoreLocation = pcStateManager.replaceStringField(this, fieldIndex);
            return;
        case 1:
            KeyStorePassword = pcStateManager.replaceStringField(this, fieldIndex);
            return;
        case 2:
            Passphrase = pcStateManager.replaceStringField(this, fieldIndex);
            return;
        }
        // Reached only for indices beyond this class's three fields.
        throw new IllegalArgumentException();
    }


    @Override
    public void pcReplaceFields(int[] fieldIndices) {
        // Handles each index in array order; an unknown index throws and stops the loop partway.
        for (int i = 0; i < fieldIndices.length; i++) {
            pcReplaceField(fieldIndices[i]);
        }
    }


    @Override
    public void pcProvideField(int fieldIndex) {
        // Same index mapping as pcReplaceField, but hands the current field value to the state
        // manager instead of taking a new one.
        int i = fieldIndex - pcInheritedFieldCount;
        if (i < 0) {
            super.pcProvideField(fieldIndex);
            return;
        }
        switch (i) {
        case 0:
            pcStateManager.providedStringField(this, fieldIndex, KeyStoreLocation);
            return;
        case 1:
            pcStateManager.providedStringField(this, fieldIndex, KeyStorePassword);
            return;
        case 2:
            pcStateManager.providedStringField(this, fieldIndex, Passphrase);
            return;
        }
        throw new IllegalArgumentException();
    }


    @Override
    public void pcProvideFields(int[] fieldIndices) {
        for (int i = 0; i < fieldIndices.length; i++) {
            pcProvideField(fieldIndices[i]);
        }
    }


    /**
     * Copies raw field values from another instance without encoding or decoding, so secrets move
     * in their stored form.
     */
    protected void pcCopyField(RsaCredentials source, int fieldIndex) {
        int i = fieldIndex - pcInheritedFieldCount;
        if (i < 0) {
            super.pcCopyField(source, fieldIndex);
            return;
        }
        switch (i) {
        case 0:
            KeyStoreLocation = source.KeyStoreLocation;
            return;
        case 1:
            KeyStorePassword = source.KeyStorePassword;
            return;
        case 2:
            Passphrase = source.Passphrase;
            return;
        }
        throw new IllegalArgumentException();
    }


    @Override
    public void pcCopyFields(Object sourceObject, int[] fieldIndices) {
        RsaCredentials source = (RsaCredentials)sourceObject;
        // Both instances must share the same state manager; a mismatch throws before any field is
        // copied.
        if (source.pcStateManager != pcStateManager) {
            throw new IllegalArgumentException();
        }
        // Two unmanaged instances pass the check above (both null), so this second check rejects
        // them.
        if (pcStateManager == null)
            throw new IllegalStateException();

        for (int i = 0; i < fieldIndices.length; i++) {
            pcCopyField(source, fieldIndices[i]);
        }
    }


    /**
     * Without a state manager the field is read directly; otherwise the manager is told which
     * absolute field is being read before the value is returned.
     */
    private static final String pcGetKeyStoreLocation(RsaCredentials credentials) {
        if (credentials.pcStateManager == null)
            return credentials.KeyStoreLocation;

        StateManager stateManager = credentials.pcStateManager;
        int i = pcInheritedFieldCount + 0;
        stateManager.accessingField(i);
        return (credentials.KeyStoreLocation);
    }

    /**
     * With a state manager attached the field is not assigned here; the manager receives the old
     * and new values along with the field index.
     */
    private static final void pcSetKeyStoreLocation(RsaCredentials credentials, String value) {
        if (credentials.pcStateManager == null) {
            credentials.KeyStoreLocation = value;
            return;
        }
        credentials.pcStateManager.settingStringField(credentials, pcInheritedFieldCount + 0, credentials.KeyStoreLocation, value, 0);
    }

    /**
     * Local index 1 matches the KeyStorePassword slot in pcFieldNames and in the switch
     * statements.
     */
    private static final String pcGetKeyStorePassword(RsaCredentials credentials) {
        if (credentials.pcStateManager == null)
            return credentials.KeyStorePassword;

        StateManager stateManager = credentials.pcStateManager;
        int i = pcInheritedFieldCount + 1;
        stateManager.accessingField(i);
        return (credentials.KeyStorePassword);
    }

    private static final void pcSetKeyStorePassword(RsaCredentials credentials, String value) {
        if (credentials.pcStateManager == null) {
            credentials.KeyStorePassword = value;
            return;
        }
        credentials.pcStateManager.settingStringField(credentials, pcInheritedFieldCount + 1, credentials.KeyStorePassword, value, 0);
    }

    /**
     * Local index 2 matches the Passphrase slot; the value returned is still the encoded form.
     */
    private static final String pcGetPassphrase(RsaCredentials credentials) {
        if (credentials.pcStateManager == null)
            return credentials.Passphrase;

        StateManager stateManager = credentials.pcStateManager;
        int i = pcInheritedFieldCount + 2;
        stateManager.accessingField(i);
        return (credentials.Passphrase);
    }

    /**
     * Callers pass values already encoded by PasswordUtil, or the raw value when encoding failed.
     */
    private static final void pcSetPassphrase(RsaCredentials credentials, String value) {
        if (credentials.pcStateManager == null) {
            credentials.Passphrase = value;
            return;
        }
        credentials.pcStateManager.settingStringField(credentials, pcInheritedFieldCount + 2, credentials.Passphrase, value, 0);
    }
}
