package com.syrerio.twg.tme;

import com.syrerio.twg.engine.TWGServerCommand;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.StringValueSet;
import com.syrerio.twg.log.TWGRas;

/*
 * This class represents the server command to add a managed object.
 */

public class TMEManagedObjectAddCommand extends TWGServerCommand
{
	public static final String COMMAND_IDENTIFIER         = "tivoli.tme.managed.object.add";
	public static final long   RETURN_CODE_OK             = 0;
	public static final long   RETURN_CODE_UNKNOWN_COMMAND= 1;
	public static final long   RETURN_CODE_PARAMETER_MISSING = 2;
	public static final long   RETURN_CODE_EXCEPTION      = 3;

/*
 * This constructor creates a server command.
 */

public TMEManagedObjectAddCommand ( String name, StringValueSet hosts )

{
	super(COMMAND_IDENTIFIER);

	if (hosts != null)
		TWGRas.entryH(128L, "TMEManagedObjectAddCommand.TMEManagedObjectAddCommand: name = \"" + name + "\", hosts = " + hosts);
	else
		TWGRas.entryH(128L, "TMEManagedObjectAddCommand.TMEManagedObjectAddCommand: name = \"" + name + "\"");

	// Parameters are attached name first, hosts second. getName and getHosts read them back at
	// indexes 1 and 2, so this order must not change.
	int length = IntelByteBuffer.GetUTF8Length(name);
	IntelByteBuffer buffer = new IntelByteBuffer(length);
	buffer.WriteUTF8(name);
	AttachInputParm(buffer.GetBuffer());

	length = IntelByteBuffer.GetStringValueSetLength(hosts);
	buffer = new IntelByteBuffer(length);
	buffer.WriteStringValueSet(hosts);
	AttachInputParm(buffer.GetBuffer());

	TWGRas.exitH(128L, "TMEManagedObjectAddCommand.TMEManagedObjectAddCommand");
}

public void	finalize()
	throws Throwable
{
	TWGRas.entryExitH(128L, "TMEManagedObjectAddCommand.finalize");

	super.finalize();
}
	
/*
 * This method returns the name of the managed object to be added given a command.
 */

static String getName(Command command)

{
	String name = null;

	// Returns null when the name parameter is absent, and the factory then answers
	// RETURN_CODE_PARAMETER_MISSING.
	if (command.NumInputParms() > 1)
	{
		IntelByteBuffer buffer = new IntelByteBuffer(command.InputParm(1));
		name = buffer.ReadUTF8();
	}

	return name;
}

/*
 * This method returns the host names of the managed object to be added given a command.
 *
 * NOTE: This method returns null if there are no host names specified.
 */

static StringValueSet getHosts(Command command)

{
	StringValueSet hosts = null;

	// Null here means the command carried no host set. The factory then substitutes an empty one.
	if (command.NumInputParms() > 2)
	{
		IntelByteBuffer buffer = new IntelByteBuffer(command.InputParm(2));
		hosts = buffer.ReadStringValueSet();
	}

	return hosts;
}

}
