package com.syrerio.twg.alertmgr;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.IntelByteBuffer;

import java.util.Locale;

/**
 * Use this command to retrieve a single filter using its key.
 * <p>
 * The filter may be returned in the new format or in the early format;
 * an empty last output parameter marks the new format.
 *
 * @see com.syrerio.twg.alertmgr.TWGGetEventFilterHandlesCommand
 * @see com.syrerio.twg.alertmgr.TWGSimpleEventFilter
 * @see com.syrerio.twg.alertmgr.TWGEarlyEventFilter
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2002, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n") public class TWGGetEventFilterCommand
    extends Command
    {
    //-------------------------------------------------------------
    // Constructor
    //-------------------------------------------------------------

    /**
     * Constructs a new TWGGetEventFilterCommand object
     *
     * @param  pFilterKey     The event filter key
     * @param  pLocale        User's locale
     */
    public TWGGetEventFilterCommand (long pFilterKey, Locale pLocale)
        {
        super(168427778L);

        SetDestinationAddress("TWGEventServer");

        // The filter key is input parameter 0, sent as 8 bytes, and the locale is parameter 1.
        byte parms[] = new byte[8];
        IntelByteBuffer.WriteLong64(parms, pFilterKey, 0);
        AttachInputParm(parms);
        AttachInputParm(TWGLocale.toByteBuffer(pLocale));
        }

    //-------------------------------------------------------------
    // Public Methods
    //-------------------------------------------------------------

    /**
     * Returns the event filter.  See also getEarlyFilter().
     *
     * @return TWGEventFilter object
     */
    public TWGEventFilter getFilter()
        {
        // An empty last output parameter marks the new format, which is decoded by newEventFilter.
        // Otherwise parameter 0 holds an early-format filter, which is wrapped as a
        // TWGSimpleEventFilter. Every call decodes again and builds a new object.
        if (ReturnCode()==0 && NumOutputParms()!=0)
        return (OutputParmLength(NumOutputParms()-1)==0) ? TWGEventFilter.newEventFilter(new IntelByteBuffer(OutputParm(0))) : new TWGSimpleEventFilter(new TWGEarlyEventFilter(new IntelByteBuffer(OutputParm(0))));  
        return null;
        }

    /**
     * Returns the event filter in early format.  Returns null if the
     * filter is in the new format and is not a simple filter.
     *
     * @return TWGEarlyEventFilter object
     */
    public TWGEarlyEventFilter getEarlyFilter()
        {
		
		if (ReturnCode()==0 && NumOutputParms()!=0)
        {
		// In the new format only a simple filter can be converted, and this is checked by class
		// name before decoding. Any other filter kind gives null.
		if(OutputParmLength(NumOutputParms()-1) == 0) 
			{
			String e = TWGEventFilterHandle.getObjectClassName(OutputParm(0));
			if(e.equals("com.syrerio.twg.alertmgr.TWGSimpleEventFilter"))
			  {
 			  TWGEventFilter x = TWGEventFilter.newEventFilter(new IntelByteBuffer(OutputParm(0)));
			  return new TWGEarlyEventFilter((TWGSimpleEventFilter)x);
		      }
			else
			  return null;
		    }
		else
			return new TWGEarlyEventFilter(new IntelByteBuffer(OutputParm(0)));
		}
        return null;
		
        }

    /**
     * Used by console to retrieve how many event types compose the
     * given event filter.
     *
     * @return int Number of event types
     */
    public int getNumEventTypes()
        {
        // Counts are reported only for simple filters. Output parameter 1 holds the count when
        // present.
        if (ReturnCode()==0 && NumOutputParms()!=0) {
          TWGEventFilter filter = getFilter();
          if(filter==null || !(filter instanceof TWGSimpleEventFilter))
            return 0;
          if(NumOutputParms()>1)
            return IntelByteBuffer.ReadLONG(OutputParm(1),0);
          return(0);
        }
        return 0;
        }

    /**
     * Used by console to retrieve the event type display names.
     *
     * @param  pIndex The event type index (starting at 0) to retrieve display names for
     *
     * @return the display labels, or null if none are available
     */
    public String[] getEventTypeDisplayLabels(int pIndex)
        {
        // pIndex must lie in 0 to getNumEventTypes()-1, and the reply needs at least three output
        // parameters.
        if (!(ReturnCode()==0 && NumOutputParms()>=3) || !(pIndex>=0 && pIndex<=getNumEventTypes()-1))
        return null;
        TWGEventFilter filter = getFilter();
        if(filter==null || !(filter instanceof TWGSimpleEventFilter))
            return null;
        // Labels for event type i sit in output parameter 2+i; for example, index 0 reads
        // parameter 2. Each holds a 4-byte count followed by that many compressed-Unicode strings.
        IntelByteBuffer buf = new IntelByteBuffer(OutputParm(2+pIndex));
        int cnt = buf.ReadLONG();
        // A zero count gives null rather than an empty array.
        if(cnt==0) return null;
        String[] x = new String[cnt];
        for(int i=0;i<cnt;i++)
        x[i]=buf.ReadCompUnicode();
        return x;
        }
    }
