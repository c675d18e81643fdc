package com.syrerio.twg.engine;

import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.IntValueSet;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.log.TWGRas;

/**
 * The class TWGManagedObjectEnumCommand encapulates a command object for enumerating engine objects 
 * (instances of the TWGManagedObject class).
 * 
 * 
 */
public class TWGManagedObjectEnumCommand extends Command {
    /**
     * Ctor for TWGManagedObjectEnumCommand class that uses the default factory class name.  
     */
    public TWGManagedObjectEnumCommand(){
        // Default filter: the factory class name, used as the className input.
        this("com.syrerio.twg.engine.TWGManagedObjectFactory");
    }
        
    /**
     * Ctor for TWGManagedObjectEnumCommand class that uses a class name. 
     *
     * @param className a class name used for filtering which objects to 
     *                  enumerated when enumerating the database
     */
    public TWGManagedObjectEnumCommand( String className )
    {
        super( 8228L );
        // use the supplied class name to filter which objects to enumerate
        byte[] buf = new byte[IntelByteBuffer.GetCompUnicodeLength(className)];
        // Becomes the only input parameter; attachMOIDsAndMOFIDs reads it back from input 0 at
        // offset 0.
        IntelByteBuffer.WriteCompUnicode(buf, className, 0);
        AttachInputParm(buf);
        SetDestinationAddress( "TWGServer" );
    }

    /**
     * Get the output object IntValueSet, which contains the object IDs
     *
     * @return      obj in the form of an IntValueSet. 
     */
    public IntValueSet getObjectIDs()
    {
        // attachMOIDsAndMOFIDs adds no outputs when the class is unregistered, so this returns
        // null then.
        if ( NumOutputParms() < 1 )
        {
            return( null );
        }
        return (IntelByteBuffer.ReadIntValueSet(OutputParm(0), 0));
    }

    /**
     * Get the output MOF IDs as a int array.
     *
     * @return      int array of MOF IDs.
     */
    public int[] getMOFIDs()
    {
        if ( NumOutputParms() < 2 )
        {
            return( null );
        }
        byte[] b = OutputParm(1);
        
        // Output 1 is a 4-byte count followed by that many 4-byte MOF IDs; 3 IDs take 16 bytes. A
        // count of 0 or less gives null, not an empty array.
        int numMofids = IntelByteBuffer.ReadLONG(b, 0);
        if (numMofids<1){
            return null;
        }
        // Same order as the IDs in output 0; -1 marks an object whose lookup failed.
        return IntelByteBuffer.ReadLONGArray(b, 4, numMofids);
    }

    /**
     * Helper function that creates a standard implementation of the command processor for an enumeration
     * of managed objects.
     * 
     * @param cmd The TWCommand being processed.
     */
    static void attachMOIDsAndMOFIDs(Command cmd){
        // get the class name
        byte[] b = cmd.InputParm(0);
        String cname = IntelByteBuffer.ReadCompUnicode(b, 0);
        IntValueSet ivs;
        try {
            // For an unregistered class the command ends with return code -1 and no output
            // parameters.
            ivs = TWGManagedObjectFactory.getManagedObjectSetAsIds(cname, true);
        } catch (ManagedObjectFactoryUnregisteredClassException ex){
            TWGRas.error(4L,ex.toString());
            cmd.SetReturnCode(-1L);
            return;
        }
        b = new byte[IntelByteBuffer.GetIntValueSetLength(ivs)];
        IntelByteBuffer.WriteIntValueSet(b, ivs, 0);
        cmd.AddOutputParm(b);
        int numMoids = ivs.Length();
        int[] mofids = new int[numMoids];
        for (int i=0; i<numMoids; i++){
            try {
                TWGManagedObject mo = TWGManagedObject.getManagedObjectByID(ivs.GetValue(i));
                mofids[i] = mo.getMof().PersistID();
            } catch (InvalidObjectIDException ex){
                // -1 keeps the array aligned with the ID set, so one bad ID does not shift the
                // rest.
                TWGRas.error(4L,"Exception adding mofid for moid " + ivs.GetValue(i));
                // mark the MOF ID as invalid
                mofids[i] = -1;
            }
        }
        // The count plus one int per ID: 2 IDs give 12 bytes.
        b = new byte[(numMoids+1)*4];
        IntelByteBuffer.WriteLONG(b, numMoids, 0);
        IntelByteBuffer.WriteLONGArray(b, mofids, 4);
        // Added second so that getMOFIDs finds it at OutputParm(1).
        cmd.AddOutputParm(b);

        cmd.SetReturnCode(0L);
    }
    
}
