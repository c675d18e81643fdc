package com.syrerio.twg.alertmgr;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.Vect;

import java.util.Locale;

@Copyright("\n" +
        "\n" +
        "Licensed Materials - Property of IBM\n" +
        "\n" +
        "(C) Copyright IBM Corp. 2002, 2011 All Rights Reserved.\n" +
        "\n" +
        "US Government Users Restricted Rights - Use, duplication or\n" +
        "disclosure restricted by GSA ADP Schedule Contract with\n" +
        "IBM Corp.\n" +
        "\n" +
        "\n")
public class TWGGetActionInvocationDataCommand extends Command{
	
	/**
	   * Requests the event action plan handles and event filter handles
	   * for the given keys from the Event Server.
	   *
	   * @param   planKeys	keys of the event action plans
	   * @param   filterKeys	keys of the event filters
	   * @param   loc	locale in which descriptions will be returned
	   */
	  public TWGGetActionInvocationDataCommand(long[] planKeys, long[] filterKeys, Locale loc){
		  super(168428048L);
		  SetDestinationAddress("TWGEventServer");
	      byte[] buf;
	      
	     

	      // The locale goes first, then plan keys and filter keys, each packed 8 bytes per key.
	      // Both arrays must be non-null; an empty array sends a zero-length parameter.
	      AttachInputParm(TWGLocale.toByteBuffer(loc));

	      buf = new byte[planKeys.length * 8];
	      IntelByteBuffer.WriteLong64Array(buf, planKeys, 0);
	      AttachInputParm(buf);
	      
	      buf = new byte[filterKeys.length * 8];
	      IntelByteBuffer.WriteLong64Array(buf, filterKeys, 0);
	      AttachInputParm(buf);

	      

	  }
	  
	  public int getNumPlans(){
		  if( (ReturnCode() == 0L) && (NumOutputParms() != 0))
			  return IntelByteBuffer.ReadLONG(OutputParm(0), 0);
		  return 0;
	  }
	  
	  /**
	   * Output 0 holds two ints: the plan count at offset 0 and the filter count at offset 4.
	   */
	  public int getNumFilters(){
		  if( (ReturnCode() == 0L) && (NumOutputParms() != 0))
			  return IntelByteBuffer.ReadLONG(OutputParm(0), 4);
		  return 0;
	  }
	  /**
	     * return all event action plan handles
	     *
	     * @return   Vect of TWGEventActionPlanHandles, or null if there are none.
	     */

	    public Vect getPlanHandles()
	    {
	        // Plan handles occupy outputs 1..cnt. A count of 0 gives null, not an empty Vect.
	        if (ReturnCode() == 0L && NumOutputParms() >= 2)
	        {
	            int cnt = IntelByteBuffer.ReadLONG(OutputParm(0), 0);
				 Vect handles = null;
				 if (cnt > 0)
				  {
					handles = new Vect(cnt);
					for (int i = 1; i <= cnt; i++)
						handles.addElement(new TWGEventActionPlanHandle( new IntelByteBuffer(OutputParm(i))));
				  }
				  return handles;
	         }
	         return null;
	    }


	    public Vect getFilterHandles()
	    {
	        if (ReturnCode() == 0L && NumOutputParms() >= 2)
	        {
	        	 // The plan count doubles as the offset, because filter handles follow the plan
	        	 // handles. With 2 plans and 3 filters, the filters sit in outputs 3, 4 and 5.
	        	 int off = IntelByteBuffer.ReadLONG(OutputParm(0), 0);
	             int cnt = IntelByteBuffer.ReadLONG(OutputParm(0), 4);

				 Vect handles = null;
				 if (cnt > 0)
				  {
					handles = new Vect(cnt);
					for (int i = 1; i <= cnt; i++)
						handles.addElement(new TWGEventFilterHandle( new IntelByteBuffer(OutputParm(off + i))));
				  }
				  return handles;
	         }
	         return null;
	  }
}
