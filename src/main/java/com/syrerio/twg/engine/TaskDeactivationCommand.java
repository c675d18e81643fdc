package com.syrerio.twg.engine;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.CommandCompleteListener;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.log.TWGRas;

/**
 * Task deactivation command.  Carries a subcommand, a task activation ID and a status code.
 */

@Copyright("")
public class TaskDeactivationCommand extends Command
{
   /**
    * Set only by the constructor that takes a TWGTaskActivation; null for commands built by the
    * other two constructors.
    */
   private TWGTaskActivation act;
      
   /**
    * Input parameter layout: 4-byte subcommand at 0, 8-byte activation ID at 4, 4-byte status at
    * 12, 16 bytes in all.
    */
   private static final int SUBCOMMAND_OFFSET = 0;
   // offset into command for twg task ID
   private static final int TASK_ACT_ID_OFFSET = 4;
   // status code
   private static final int TASK_ACT_STATUS_OFFSET = 12;
   
   //--------------------------------------------------------------------------------

   /**
    * Task Deactivation Command sent with the given command code to the given destination.
    */
   TaskDeactivationCommand( long cmd_code, String druid, int status, CommandCompleteListener ccl) 
   {
      super(cmd_code);
      
      // Written in the same order as the offsets that getTaskActID and getActStatus read back.
      IntelByteBuffer out = new IntelByteBuffer( 4 +8 +4 );
      // Subcommand 6 always goes out with a zero activation ID.
      out.WriteULONG( 6L );
      out.WriteLong64( 0 );
      out.WriteULONG(status);
      AttachInputParm( out.GetBuffer() );
      
      setCommandCompleteListener( ccl );
      SetDestinationAddress( druid );
   } // TaskDeactivationCommand
   
   //--------------------------------------------------------------------------------

   /**
    * Task Deactivation Command sent to the TWG server; a zero activation ID marks a failed deactivation.
    */ 
   TaskDeactivationCommand( long task_activation_id, int status ) 
   {
      super(12288L); 
      
      IntelByteBuffer out = new IntelByteBuffer( 4+8+4 );
      // Subcommand 7 when the ID is zero, otherwise 9.
      out.WriteULONG( task_activation_id == 0 ? 7L : 9L );
      out.WriteLong64( task_activation_id );
      out.WriteULONG( status );
      AttachInputParm( out.GetBuffer() );
      
      SetDestinationAddress( "TWGServer" );
   } // TaskDeactivationCommand

   
   //--------------------------------------------------------------------------------

   /**
    * Task Deactivation Command sent to the service node of the activation's task.
    */ 
   TaskDeactivationCommand( TWGTaskActivation act, int status, CommandCompleteListener ccl )
   {
      // The task must be a TWGDefaultTask, or the cast throws ClassCastException before anything
      // is built.
      super( ((TWGDefaultTask)act.getTask()).getCommandCode() );

      this.act = act;

      setCommandCompleteListener(ccl);
      
      IntelByteBuffer out = new IntelByteBuffer( 4+8+4 );
      out.WriteULONG( 9L );
      // Carries the server activation ID, not any local one.
      out.WriteLong64(act.getServerActID());
      out.WriteULONG( status );
      AttachInputParm( out.GetBuffer() );
      
      SetDestinationAddress( act.getTask().getServiceNode() );
   } // TaskDeactivationCommand

   
   //--------------------------------------------------------------------------------

   /**
    * Get a reference to the task activation encapsulated in this command.
    */
   TWGTaskActivation getAct() 
   {
      return act;
   } // getAct

   
   //-----------------------------------------------------------------------------------------------------------
   // 
   // Static methods for parsing deactivation commands.

   /**
    * Reads the task activation ID from a deactivation command.
    * @param cmd the deactivation command
    * @return the command's activation ID, or 0 if it could not be read
    */
   public static long getTaskActID( Command cmd )
   {
      long id = 0;
      try
      {
         // Reads the 8 bytes at offset 4 of the first input parameter.
         id = IntelByteBuffer.ReadLong64( cmd.InputParm(0), TASK_ACT_ID_OFFSET );
      }
      catch ( NullPointerException npx )
      {
         // On NullPointerException the error is logged and 0 is returned.
         TWGRas.error( 4L, "Null pointer exception parsing deactivate task command", npx );
      }
      return id;
   } // getTaskActID

   
   //--------------------------------------------------------------------------------------------------------------

   /**
    * Deactivate status.
    * @param cmd the deactivation command
    * @return the command's deactivation status, or -3 if it could not be read
    */
   public static int getActStatus( Command cmd )
   {
      // -3 is returned when the status cannot be read, so callers can tell it apart from a status
      // that was read.
      int status = -3;
      try
      {
         status = IntelByteBuffer.ReadLONG( cmd.InputParm(0), TASK_ACT_STATUS_OFFSET );
      }
      catch ( NullPointerException npx )
      {
         TWGRas.error( 4L, "Null pointer exception parsing deactivate task command", npx );
      }
      return status;
   } // getActStatus
   
}
