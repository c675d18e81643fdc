package com.syrerio.twg.alertmgr;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.events.extended.IEventFilter;
import com.ibm.usmi.services.events.extended.IEventFilterResponse;
import com.ibm.usmi.services.events.extended.IEventResponse;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.log.TWGRas;
import com.syrerio.twg.util.DataStoreException;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.Locale;
import java.util.Vector;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n" +
			"(C) Copyright IBM Corp. 2002, 2011 All Rights Reserved.\n\n" +
			"US Government Users Restricted Rights - Use, duplication or\n"+
			"disclosure restricted by GSA ADP Schedule Contract with\n"+
			"IBM Corp.\n\n\n")

/**
 * This class packages up an event filter (containing the criteria for
 * selecting incoming events) and a collection of zero or more references
 * to actions to perform based on that event.
 *
 * @see TWGEventFilter
 * @see TWGAction
 */

public class TWGEventAction implements Serializable, IEventFilterResponse
{

	private static final long serialVersionUID = 6787039913006402106L;
	/** Flag indicating that an operation failed because of a duplicate ID. */
	public static final int DUPLICATE_ACTION = 1;

	/**
	 * Stays null when a record is read with a filter offset of 0; the other constructors always
	 * assign it.
	 */
	private TWGEventFilterHandle filterHandle;
	/**
	 * Holds TWGActionHandle elements. The Vector-taking constructor and setActionHandles keep the
	 * caller's Vector itself, so adds and deletes here are seen by that caller.
	 */
	private Vector actionHandles = new Vector();


	/**
	 * Creates a new TWGEventAction from the given filter.  There will be no doAction instances.
	 */
	public TWGEventAction(TWGEventFilterHandle filterHandle)
	{
		this.filterHandle = new TWGEventFilterHandle(filterHandle);
	}


	/**
	 * Create a new TWGEventAction using the given filter and action(s).
	 *
	 * @param filterHandle  a TWGEventFilterHandle which represents the filter
	 *                      for incoming TWGEvents.
	 * @param actionHandles a Vector of TWGActionHandles that represent the
	 *                      actions to take when an event matching the filter
	 *                      criteria arrives.
	 */
	public TWGEventAction(TWGEventFilterHandle filterHandle,
	                      Vector actionHandles)
	{
		this.filterHandle = new TWGEventFilterHandle(filterHandle);
		this.actionHandles = actionHandles;
	}

	/**
	 * Creates a TWGEventAction instance from raw intelByteBuffer data.
	 * This is the inverse of the toIntelByteBuffer method.
	 *
	 * @param buf intelByteBuffer
	 */
	public TWGEventAction(IntelByteBuffer buf)
	{

		// set offset to beginning of this object in the buffer

		int newOff = readEventAction(buf, buf.GetOffset());

		// adjust the offset in the buffer, so other things can get at it

		buf.SetOffset(newOff);
	}


	/**
	 * Unlike the single-argument form, this leaves the buffer's offset where it was, so the caller
	 * must step past the record on its own.
	 */
	public TWGEventAction(IntelByteBuffer buf, int off)
	{
		readEventAction(buf, off);
	}

	/**
	 * Reads this TWGEventAction from raw intelByteBuffer data at the given offset.
	 * This is the inverse of the toIntelByteBuffer method.
	 *
	 * @param buf intelByteBuffer
	 * @param off the offset within the buffer at which to start reading
	 *
	 * @return int - the offset just past the data that was read.
	 */
	public int readEventAction(IntelByteBuffer buf, int off)
	{

		// translate relative offset off into an absolute offset,
		// and set the buf offset to 0, so that parse functions work correctly

		int savedStart = buf.GetStart();
		int savedOffset = buf.GetOffset();

		// Offsets stored inside the record are relative to its first byte; moving the start here
		// lets offFilter and offActions be used directly.
		buf.SetStart(savedStart + off);
		buf.SetOffset(0);

		// Only overallLen is used to step past the record. The header-length field after it is
		// read and ignored, so the fixed 20-byte header layout is assumed.
		int overallLen = buf.ReadLONG();

		/* unused */
		buf.ReadLONG();
		int offFilter = buf.ReadLONG();
		int numActions = buf.ReadLONG();
		int offActions = buf.ReadLONG();

		// An offset of 0 means no filter, so the current filterHandle is kept (null on a fresh
		// instance).
		if (offFilter > 0)
		{
			filterHandle = new TWGEventFilterHandle(buf, offFilter);
		}

		actionHandles = new Vector(numActions);
		// Handles are read back to back from here; with numActions 0 the stored offset is 0 and
		// nothing is read.
		buf.SetOffset(offActions);

		for (int i = 0; i < numActions; i++)
		{
			actionHandles.addElement(new TWGActionHandle(buf));
		}

		// restore old offset values in the buffer

		buf.SetStart(savedStart);
		// Start and offset are restored so the caller's cursor is untouched; the returned value is
		// how a caller moves past the record.
		buf.SetOffset(savedOffset);

		// Example: a record read at off 40 with overallLen 96 returns 136.
		return off + overallLen;
	}


	/**
	 * Returns the size of the fixed length structures contained in the
	 * ByteBuffer
	 *
	 * @return int - size of the header.
	 */
	public static int sizeOfHeader()
	{

		// our fixed length header (everything appears before anything
		// that can change in length), this consists of:
		//
		//      LONG   - overall size
		//      LONG   - header length
		//      LONG   - offset to filterHandle
		//      LONG   - number of action handles in the actionHandles vector
		//      LONG   - offset to actionHandle vector

		return 5 * 4;
	}


	/**
	 * Returns the size of this instance of TWGEventAction
	 *
	 * @return int - size including header
	 */
	public int sizeOfEventAction()
	{
		// Must match exactly what writeIntelByteBuffer emits, because this value is written as
		// overallLen and also sizes the buffer in toIntelByteBuffer. Example: a 30-byte filter
		// handle and two 12-byte action handles give 20 + 30 + 24 = 74.
		int cnt = sizeOfHeader();

		if (filterHandle != null)
		{
			cnt += filterHandle.sizeOfHandle();
		}

		if (actionHandles != null)
		{
			for (int i = 0; i < actionHandles.size(); i++)
			{
				cnt += ((TWGActionHandle) actionHandles.elementAt(i)).sizeOfTWGActionHandle();
			}
		}

		return cnt;
	}

	/**
	 * Converts the TWGEventAction object to an intelByteBuffer package
	 *
	 * @return intelByteBuffer
	 */
	public IntelByteBuffer toIntelByteBuffer()
	{
		// The buffer is sized exactly to the record, and the write leaves its offset just past the
		// record.
		IntelByteBuffer buf = new IntelByteBuffer(sizeOfEventAction());

		writeIntelByteBuffer(buf);
		return buf;
	}


	/**
	 * Write the TWGEventAction object into the specified intelByteBuffer
	 * starting at the current offset in the buffer.
	 *
	 * @param buf the ByteBuffer to transform the object into
	 *
	 * @return int - the new offset into the buffer after writing.
	 */
	public int writeIntelByteBuffer(IntelByteBuffer buf)
	{

		//
		// write the object starting at the current buffer offset
		// and return the new buffer offset to our caller
		//

		int newOff = writeIntelByteBuffer(buf, buf.GetOffset());
		buf.SetOffset(newOff);
		return newOff;

	}


	/**
	 * Write the TWGEventAction object into the specified intelByteBuffer
	 * starting at the given offset within the buffer.
	 * The buffer's offset _won't_ be changed by this operation.
	 *
	 * @param buf the intelByteBuffer to transform the object into
	 * @param off the offset within the buffer at which to start writing
	 *
	 * @return int - the new offset into the buffer after writing.
	 */

	public int writeIntelByteBuffer(IntelByteBuffer buf, int off)
	{

		// translate relative offset off into an absolute offset,
		// and set the buf offset to 0, so that parse functions work correctly

		int savedStart = buf.GetStart();
		int savedOffset = buf.GetOffset();

		// Same relative framing as readEventAction, so the offsets written below count from this
		// record's first byte.
		buf.SetStart(savedStart + off);
		buf.SetOffset(0);

		int overallLen = sizeOfEventAction();
		int headerLen = sizeOfHeader();
		// Variable parts are appended right after the 20-byte header, filter first and then action
		// handles; each write returns the next free offset.
		int appendOff = headerLen;

		buf.WriteLONG(overallLen);
		buf.WriteLONG(headerLen);

		if (filterHandle != null)
		{
			buf.WriteLONG(appendOff);
			appendOff = filterHandle.writeIntelByteBuffer(buf, appendOff);
		}
		else
		{
			// An offset of 0 tells readEventAction there is no filter.
			buf.WriteLONG(0);
		}

		// Null and empty lists are written alike, as count 0 and offset 0, and both read back as
		// an empty Vector.
		if ((actionHandles != null) && (actionHandles.size() > 0))
		{

			buf.WriteLONG(actionHandles.size());
			buf.WriteLONG(appendOff);

			for (int i = 0; i < actionHandles.size(); i++)
			{
				appendOff = ((TWGActionHandle) actionHandles.elementAt(i)).writeIntelByteBuffer(buf, appendOff);
			}
		}
		else
		{

			// No things

			buf.WriteLONG(0);
			buf.WriteLONG(0);
		}

		// restore old offset/start values as necessary in the buffer

		buf.SetStart(savedStart);
		buf.SetOffset(savedOffset);

		// return new offset into the buffer

		return off + overallLen;
	}

	/**
	 * Add an Action to the list of Actions to be invoked when this Filter fires
	 *
	 * @param actionHandle TWGActionHandle referring to an existing DoAction
	 *
	 * @return int - DUPLICATE_ACTION if the action is already on the list, in which case it will not be
	 * re-added.  Otherwise zero, meaning ok.
	 */

	public int addActionHandle(TWGActionHandle actionHandle)
	{
		// Handles match by key alone, so a different handle object with an equal key counts as a
		// duplicate and is not added.
		int rc = 0;

		for (int i = 0; i < actionHandles.size(); i++)
		{
			if (actionHandle.getKey() == ((TWGActionHandle) actionHandles.elementAt(i)).getKey())
			{
				rc = DUPLICATE_ACTION;
				break;
			}
		}

		if (rc == 0)
		{
			actionHandles.addElement(actionHandle);
		}

		return rc;
	}


	/**
	 * Delete an Action from the list of Actions
	 *
	 * @param actionHandle TWGActionHandle referring to an existing DoAction
	 */

	public void deleteActionHandle(TWGActionHandle actionHandle)
	{
		// Only the first handle with a matching key is removed; if none matches, the list is left
		// unchanged.
		for (int i = 0; i < actionHandles.size(); i++)
		{
			if (actionHandle.getKey() == ((TWGActionHandle) actionHandles.elementAt(i)).getKey())
			{
				actionHandles.removeElementAt(i);
				break;
			}
		}
	}


	/**
	 * Getter for the Filter Handle
	 *
	 * @return TWGEventFilterHandle
	 */
	public TWGEventFilterHandle getFilterHandle()
	{
		return filterHandle;
	}

	/**
	 * Getter for the Action Handle Vector
	 *
	 * @return Vector of TWGActionHandle
	 */
	public Vector getActionHandles()
	{
		return actionHandles;
	}

	/**
	 * Set the Event Filter Handle
	 *
	 * @param handle the associated TWGEventFilterHandle
	 */
	public void setFilterHandle(TWGEventFilterHandle handle)
	{
		this.filterHandle = new TWGEventFilterHandle(handle);
	}

	/**
	 * Set the Action Handle Vector
	 *
	 * @param handles Vector of TWGActionHandle
	 */
	public void setActionHandles(Vector handles)
	{
		this.actionHandles = handles;
	}

	/**
	 * Print <code>TWGEventAction</code> information using the TWG trace facility.
	 */
	public void print()
	{

		// print filter info (key and name)

		if (filterHandle != null)
		{
			TWGRas.debug(128L,
			             "\tFilter key  = " + filterHandle.getKey());
			TWGRas.debug(128L,
			             "\tFilter name = " + filterHandle.getName());
		}

		// print action info (key and name)

		for (int i = 0; i < actionHandles.size(); i++)
		{
			TWGActionHandle actionHandle =
				(TWGActionHandle) actionHandles.elementAt(i);

			TWGRas.debug(128L,
			             "\tAction key  = " + actionHandle.getKey());
			TWGRas.debug(128L,
			             "\tAction name = " + actionHandle.getName());
		}
	}


	/**
	 * Get the associated <code>IEventFilter</code> for this interface using the default locale.
	 *
	 * @return IEventFilter
	 */
	@Override
	public IEventFilter getFilter()
	{
		return (getFilter(Locale.getDefault()));
	}


	/**
	 * Get the associated <code>IEventFilter</code> for this interface using the given locale.
	 *
	 * @param locale user's Locale
	 *
	 * @return <code>IEventFilter</code>
	 */
	@Override
	public IEventFilter getFilter(Locale locale)
	{
		IEventFilter filter = null;
		if (filterHandle == null)
		{
			return filter;
		}
		// The filter is looked up by the handle's name key, not by its numeric key.
		String filtername = filterHandle.getNameKey();

		filter = (IEventFilter) TWGEventFilterManager.getFilter(filtername, 0L, locale);

		return filter;
	}


	/**
	 * Get the associated collection of <code>IEventResponses</code> for this interface using default locale.
	 *
	 * @return List of Responses or empty list if not found
	 */
	@Override
	public List<IEventResponse> getResponses()
	{
		return getResponses(Locale.getDefault());
	}

	/**
	 * Get the associated collection of <code>IEventResponses</code> for this interface using given locale.
	 *
	 * @param locale  user's Locale
	 *
	 * @return List of Responses or empty list if not found
	 */
	public List<IEventResponse> getResponses(Locale locale)
	{
		long key = 0;
		Enumeration actionenum = null;
		ArrayList responsearr = new ArrayList();
		TWGActionHandle handle = null;
		TWGAction action = null;

		if ((actionHandles != null) && (actionHandles.size() > 0))
		{

			responsearr = new ArrayList(actionHandles.size());
			actionenum = actionHandles.elements();
			for (int i = 0; actionenum.hasMoreElements(); i++)
			{
				try
				{
					// A handle whose lookup throws DataStoreException is skipped, so the result
					// can be shorter than actionHandles; the remaining ones keep their order.
					handle = (TWGActionHandle) actionenum.nextElement();
					key = handle.getKey();
					action = TWGActionManager.getAction(key, locale);
					responsearr.add(action);
				}
				catch (DataStoreException dse)
				{
					continue;
				}
			}
		}

		return responsearr;
	}

}
