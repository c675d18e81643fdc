package com.syrerio.twg.alertmgr;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.Vect;

import java.util.Locale;

/**
 * Use this command to retrieve the details available for a specified
 * event type.
 *
 * @see <a href="TWGDetail.html">TWGDetail</a>
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2002, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n") public class TWGGetDetailsCommand
extends Command
{

    /**
     * Holds one entry per addEventType call, in call order. The constructor adds the first entry,
     * so getEventType returns the constructor's qualifiers.
     */
    private Vect eventTypes = new Vect();

    /**
     * Constructs a new TWGGetDetailsCommand object
     *
     * @param pQualifiers The fully qualified event category.
     *  For example: String[] {"Aggregate","ANY","FAULT","SET","NOTIFICATION"}
     * @param pLocale     The desired locale the event's fields are returned in
     */
    public TWGGetDetailsCommand(String[] pQualifiers, Locale pLocale)
    {
        super(168428804L);
        SetDestinationAddress("TWGEventServer");

        // The locale is always input parameter 0. Each event type then follows as one more input
        // parameter.
        AttachInputParm(TWGLocale.toByteBuffer(pLocale));
        addEventType(pQualifiers);
    }

    /**
     * Adds an event type for which details are to be retrieved.
     *
     * @param pQualifiers The fully qualified event category.
     *  For example: String[] {"Aggregate","ANY","FAULT","SET","NOTIFICATION"}
     */
    public void addEventType(String[] pQualifiers)
    {
        // The size is 4 bytes for the qualifier count plus the compressed-Unicode length of each
        // qualifier, so the count and the strings written below fill the buffer exactly.
        int size = 4;
        for(int i=0;i<pQualifiers.length;i++)
        size+=(IntelByteBuffer.GetCompUnicodeLength(pQualifiers[i]));
        IntelByteBuffer buf = new IntelByteBuffer(size);
        buf.WriteLONG(pQualifiers.length);
        for(int i=0;i<pQualifiers.length;i++)
        buf.WriteCompUnicode(pQualifiers[i]);
        AttachInputParm(buf.GetBuffer());
        
        eventTypes.addElement(pQualifiers);
    }

    /**
     * Returns the number of event types added by calls to
     * <code>addEventType</code>.
     *
     * @return Number of event types that the command will execute
     */
    public int getNumEventTypes()
        {
        return eventTypes.size();
        }

    /**
     * Returns a Vect holding the event types assigned to this command.
     *
     * @return Vect of String arrays
     */
    public Vect getEventTypes()
        {
        // Returns the list held by this command, so changes made through it alter what
        // getNumEventTypes reports but not the input parameters already attached.
        return eventTypes;
        }

    /**
     * Return the first event type in the list.
     *
     * @return String array, an element passed to
     *   <code>addEventType</code>.
     */
    public String[] getEventType()
    {
        // The list is empty only if entries were removed through getEventTypes, since the
        // constructor always adds one.
        if (eventTypes.size()>0)
        return (String[])eventTypes.elementAt(0);
        return null;
    }

    /**
     * Returns the total number of details retrieved.
     *
     * @return int number of details
     */
    public int getNumDetails()
        {
        // Output parameter 0 holds the detail count. A nonzero return code or an empty reply gives
        // 0.
        if (ReturnCode()==0 && NumOutputParms()!=0)
            return IntelByteBuffer.ReadLONG(OutputParm(0),0);
        return 0;
        }

    /**
     * Returns the details retrieved by this command.
     *
     * @return Vect of TWGDetail objects
     */
    public Vect getDetails()
        {
        // This needs the count plus at least one detail, so a lone count of zero returns null here
        // but 0 from getNumDetails. Details sit in output parameters 1 through cnt.
        if (ReturnCode()==0 && NumOutputParms()>=2)
            {
            int cnt = IntelByteBuffer.ReadLONG(OutputParm(0),0);
            Vect details = new Vect(cnt);
            for (int i=1;i<=cnt;i++)
                {
                details.addElement(new TWGDetail(new IntelByteBuffer(OutputParm(i))));
                }
            return details;
            }
        return null;
        }
    }
