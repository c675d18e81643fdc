package com.syrerio.twg.tme;

import com.syrerio.twg.engine.ManagedObjectFactoryActivateException;
import com.syrerio.twg.engine.TWGManagedObject;
import com.syrerio.twg.engine.TWGManagedObjectFactory;
import com.syrerio.twg.engine.TWGManagedObjectFingerprint;
import com.syrerio.twg.engine.TWGMofInstanceOf;
import com.syrerio.twg.engine.TWGPersistentObjectDictionary;
import com.syrerio.twg.engine.TWGPersistentObjectRestoreException;
import com.syrerio.twg.engine.TWGPersistentObjectSaveException;
import com.syrerio.twg.engine.TWGServerCommandHandler;
import com.syrerio.twg.engine.TWGServerServiceNode;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.StringValueSet;
import com.syrerio.twg.log.TWGRas;

/*
 * This class represents the manageable managed object factory.
 */

public class TMEManagedObjectFactory extends TWGManagedObjectFactory implements TWGServerCommandHandler
{

public static final String CLASS_NAME  = "com.syrerio.twg.tme.TMEManagedObjectFactory";

private static final String RESOURCE_BUNDLE_CLASS_NAME = "com.syrerio.twg.tme.TMEResourceBundle";
private static final String FACTORY_LABEL               = "managed.object.factory.name";

private boolean autoAddEnabled;

/**
 * Persistent header: a 4-byte length at offset 0 and 4-byte flags at offset 4, 8 bytes in total.
 */
private static final int PERSISTENT_OFFSET_HEADER_LENGTH = 0;
private static final int PERSISTENT_OFFSET_FLAGS = 4;
	
private static final int PERSISTENT_HEADER_LENGTH_0001       = 8;

/*
 * This constructor creates a factory of the base managed object class name.
 */

public TMEManagedObjectFactory()

throws ClassNotFoundException

{
	this("com.syrerio.twg.tme.TMEManagedObject");

	TWGRas.entryExit(128L, "TMEManagedObjectFactory.TMEManagedObjectFactory");
}

/**
 * This constructor registers the factory as handler for the add command, and Delete unregisters
 * it, so every constructed factory must be deleted to release that registration.
 */
public TMEManagedObjectFactory(String managedObjectClassName)

throws ClassNotFoundException

{
	super(managedObjectClassName);

	TWGRas.entry(128L, "TMEManagedObjectFactory.TMEManagedObjectFactory: managed object class name = \"" + managedObjectClassName + "\"");

	// Auto-add starts enabled on every construction. The saved header writes its flags as 0 and
	// restoreData never applies them, so a disabled state is not restored from this header.
	autoAddEnabled = true;
	setName(FACTORY_LABEL, RESOURCE_BUNDLE_CLASS_NAME);
	SetDiscoverySupported(false);
	SetDiscoveryInterval(0);
	setPingType(1);
	setMorphInterval(0);
	
// this registers the TMEManagedObject add command
	TWGServerServiceNode.RegisterServerCommandHandler(TMEManagedObjectAddCommand.COMMAND_IDENTIFIER, this);

	TWGRas.exit(128L, "TMEManagedObjectFactory.TMEManagedObjectFactory");
}

public void	finalize()
	throws Throwable
{
	TWGRas.entryExitH(128L, "TMEManagedObjectFactory.finalize");

	super.finalize();
}

/*
 * This method returns an indication of whether a managed object is
 * an instance of the "ofClass" specified in the MOF definition instance.
 */

public byte instanceOf(TWGMofInstanceOf mofInstanceOf, TWGManagedObject managedObject)

{
	TWGRas.entry(128L, "TMEManagedObjectFactory.instanceOf");

	byte result = 3;

	// Returns 2 for any TMEManagedObject and 3 otherwise, without looking at mofInstanceOf.
	if (managedObject instanceof TMEManagedObject == true)
		result = 2;

	TWGRas.exit(128L, "TMEManagedObjectFactory.instanceOf: returning result=" + result);

	return result;
}

/*
 * This method returns the managed object matching a fingerprint,
 * or null if the fingerprint is not a TMEManagedObjectFingerprint.
 */

protected TWGManagedObject getManagedObjectByFingerprint(TWGManagedObjectFingerprint fingerprint)

{
	TWGManagedObject managedObject = null;

	// Any other fingerprint type yields null, not an exception.
	if (fingerprint instanceof TMEManagedObjectFingerprint == true)
	{
		TMEManagedObjectFingerprint tmeFingerprint = (TMEManagedObjectFingerprint) fingerprint;
		StringValueSet hosts = tmeFingerprint.getHosts();
// look the managed object up by its host names
		managedObject = TMEManagedObject.find(hosts);
	}

	return managedObject;
}

/*
 * Saves the factory header (length and flags), then calls super.saveData.
 */

protected void saveData(TWGPersistentObjectDictionary dictionary)
  throws TWGPersistentObjectSaveException

{
	TWGRas.entryH(128L, "TMEManagedObjectFactory.saveData");

	int length = PERSISTENT_HEADER_LENGTH_0001;
	byte[] buffer = new byte[length];

	int offset = PERSISTENT_OFFSET_HEADER_LENGTH;
	offset += IntelByteBuffer.WriteLONG(buffer, length, offset);

	// The offset is reset to the flags position rather than relying on the value WriteLONG
	// returned.
	offset = PERSISTENT_OFFSET_FLAGS;
	offset += IntelByteBuffer.WriteLONG(buffer, 0, offset);

	// The factory's own header is stored under CLASS_NAME before the superclass saves its data to
	// the same dictionary.
	dictionary.put(CLASS_NAME, buffer);

	super.saveData(dictionary);

	TWGRas.exitH(128L, "TMEManagedObjectFactory.saveData");
}

/*
 * Calls super.restoreData, then checks the factory header unless
 * object references are being resolved.
 */

protected void restoreData(TWGPersistentObjectDictionary dictionary, boolean resolveObjectReferences)
  throws TWGPersistentObjectRestoreException

{
	TWGRas.entry(128L, "TMEManagedObjectFactory.restoreData");

	// The superclass restores first. The header is checked only on the pass where object
	// references are not yet resolved.
	super.restoreData(dictionary, resolveObjectReferences);

	if (resolveObjectReferences == false)
	{
		byte[] buffer = dictionary.get(CLASS_NAME);
		if (buffer == null)
			throw new TWGPersistentObjectRestoreException("no data");

		int offset = PERSISTENT_OFFSET_HEADER_LENGTH;
// Read any version-invariant data.
		int length = IntelByteBuffer.ReadLONG(buffer, offset);

		// Only a header shorter than 8 bytes is rejected, and a longer one is accepted with its
		// extra bytes ignored.
		if (length < PERSISTENT_HEADER_LENGTH_0001)
			throw new TWGPersistentObjectRestoreException("unexpected format"); 

// the flags are read but not used
		offset = PERSISTENT_OFFSET_FLAGS;
		IntelByteBuffer.ReadLONG(buffer, offset);
	}

	TWGRas.exit(128L,"TMEManagedObjectFactory.restoreData");
}

/*
 * Unregisters the add command handler and deletes the factory.
 */

public void Delete()

{
	TWGRas.entry(128L, "TMEManagedObjectFactory.Delete");

	// Unregisters before the superclass deletes, so no add command reaches a deleted factory.
	TWGServerServiceNode.UnregisterServerCommandHandler(TMEManagedObjectAddCommand.COMMAND_IDENTIFIER);

	super.Delete();

	TWGRas.exit(128L, "TMEManagedObjectFactory.Delete");
}
	
/*
 * This is called just after the factory becomes active.
 *
 * By default, there is no behavior.
 */

protected void Activate()
	throws ManagedObjectFactoryActivateException

{
	TWGRas.entryExit(128L, "TMEManagedObjectFactory.Activate");
}

/*
 * This is called just before the factory is deactivated.
 *
 * By default, there is no behavior.
 */

public void Deactivate()

{
	TWGRas.entryExit(128L, "TMEManagedObjectFactory.Deactivate");
}

/*
 * This method returns an indication of whether auto-add is supported for
 * managed objects of classes provided by this factory.
 */

public boolean getAutoAddSupported()

{
	return true;
}

/*
 * This method returns an indication of whether auto-add is enabled for
 * managed objects of classes provided by this factory.
 */

public boolean getAutoAddEnabled()

{
	return autoAddEnabled;
}

/*
 * This method enables or disables auto-add for this factory.
 * It returns the auto-add enabled state.
 */

public boolean setAutoAddEnabled(boolean enable)

{
// Change internal state only if a change is requested
	if (enable != autoAddEnabled)
	{
		// setSaveRequired is called only on an actual change, so repeating the same value causes
		// no save.
		autoAddEnabled = enable;
// We need to ensure that the settings get persisted.
		setSaveRequired();
	}

	return autoAddEnabled;
}

/*
 * This method receives a server command.
 */

public void ServerCommandReceived(String commandIdentifier, Command command)

{
	TWGRas.entry(128L, "TMEManagedObjectFactory.ServerCommandReceived: command identifier = \"" + commandIdentifier + "\"");

	// Any other identifier is answered with RETURN_CODE_UNKNOWN_COMMAND.
	if (commandIdentifier.equals(TMEManagedObjectAddCommand.COMMAND_IDENTIFIER) == true)
		addManagedObject(command);
	else
		command.SetReturnCode(TMEManagedObjectAddCommand.RETURN_CODE_UNKNOWN_COMMAND);

	TWGRas.exit(128L, "TMEManagedObjectFactory.ServerCommandReceived");
}

/*
 * This method processes the command to add a TMEManagedObject
 * from the name and host names carried by the command.
 */

private void addManagedObject(Command command)

{
	TWGRas.entry(128L, "TMEManagedObjectFactory.addManagedObject");

	String name = TMEManagedObjectAddCommand.getName(command);
	if (name != null)
	{
		StringValueSet hosts = TMEManagedObjectAddCommand.getHosts(command);
		// A missing host set becomes an empty one, so the new object never receives null hosts.
		if (hosts == null)
			hosts = new StringValueSet();

		try
		{
			TMEManagedObject managedObject = new TMEManagedObject(name, hosts);
			managedObject.save();

			// OK is set only after both construction and save succeed. Either failure answers
			// RETURN_CODE_EXCEPTION.
			command.SetReturnCode(TMEManagedObjectAddCommand.RETURN_CODE_OK);
		}
		catch (TMEManagedObjectException exception)
		{
			TWGRas.error(128L, "TMEManagedObjectFactory.addManagedObject: unable to create managed object \"" + name + "\"", exception);
			command.SetReturnCode(TMEManagedObjectAddCommand.RETURN_CODE_EXCEPTION);
		}
		catch (TWGPersistentObjectSaveException exception)
		{
			TWGRas.error(128L, "TMEManagedObjectFactory.addManagedObject: unable to save managed object \"" + name + "\"; hosts = " + hosts, exception);
			command.SetReturnCode(TMEManagedObjectAddCommand.RETURN_CODE_EXCEPTION);
		}
	}
	else
		command.SetReturnCode(TMEManagedObjectAddCommand.RETURN_CODE_PARAMETER_MISSING);

	TWGRas.exit(128L, "TMEManagedObjectFactory.addManagedObject");
}
}
