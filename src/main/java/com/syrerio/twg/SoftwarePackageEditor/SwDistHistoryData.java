package com.syrerio.twg.SoftwarePackageEditor;

import com.syrerio.twg.console.NLSUtilities;
import com.syrerio.twg.guilibs.UFTreeListViewObject;
import com.syrerio.twg.log.TWGRas;
import com.syrerio.twg.softwaredist.DistributionStatus;

import java.text.DateFormat;
import java.text.MessageFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.TimeZone;

import javax.swing.ImageIcon;

/**
 * Tree-list node for one distribution history entry. The ID comes from the DistributionStatus moid
 * or is passed in, and the time is 0 when no status is attached.
 */
public class SwDistHistoryData extends UFTreeListViewObject 
{
	
	private DateFormat dateFormat;
	private DateFormat timeFormat;
	private long oid = 0;
	private DistributionStatus moidInfo = null;
	private Object user_data = null;
	
	private ResourceBundle resourceBundle;

	private final static String ADDRESSNLSCLASS = "com.syrerio.twg.SoftwarePackageEditor.SoftwarePackageEditorNLS";
	// the success status
	public final static String SUCCESS = "successful";
	// the failure status
	public final static String FAIL = "failed";

	public SwDistHistoryData( String name, ImageIcon icon )
	{
		super(name, icon);
		moidInfo = null;
		oid = 0;	
		initBundleAndFormats();
	}
	public SwDistHistoryData( String name, DistributionStatus ds, ImageIcon icon )
	{
		super(name, icon);
		moidInfo = ds;
		// ds must not be null, since getMoid() is called on it directly.
		oid = moidInfo.getMoid();	
		initBundleAndFormats();
	}
	public SwDistHistoryData( String name, ImageIcon icon, long oid )
	{
		super(name, icon);
		moidInfo = null;
		this.oid = oid;
		initBundleAndFormats();
	}


	/**
	 * If the bundle is missing, the failure is logged and resourceBundle stays null. The date and
	 * time formats are still built, so formatting works either way.
	 */
	private void initBundleAndFormats()
	{
		try
		{
			resourceBundle = ResourceBundle.getBundle(ADDRESSNLSCLASS);
		}
		catch (MissingResourceException mrx)
		{
			resourceBundle = null;
			TWGRas.error(262144L,"SwDistHistoryData.SwDistHistoryData() - Error\n" + DumpStackTrace.getStackTraceAsString(mrx));
		}

		// get DateFormat objects to print formatted time and date stamps
		dateFormat = DateFormat.getDateInstance(DateFormat.SHORT);
		//If the date format is a SimpleDateFormat, force 4 year digits to be displayed.
		if( dateFormat instanceof SimpleDateFormat )
		{
			String fmt = ((SimpleDateFormat)dateFormat).toPattern();
			//Make sure yyyy is not in the format
			int index = fmt.indexOf("yyyy");
			if( index == -1 )
			{
				//There doesn't seem to be a four year format expression. Let's check yy!
				index = fmt.indexOf("yy");
				// Only a pattern with "yy" but no "yyyy" is widened, and only at the first "yy".
				if( index != -1 )
				{
					//There is yy without yyyy, we need to provide at least four digits for the year.
					index++;//index points to the last y in yy
					String s1 = fmt.substring(0, index);
					String s2 = fmt.substring(index);
					fmt = s1 + "yy" + s2;//This way, we got yyyy
					( (SimpleDateFormat ) dateFormat).applyPattern(fmt);
				}
			}
		}

		timeFormat = DateFormat.getTimeInstance(DateFormat.SHORT);

		// set the dates and times according to the system's default time zone
		dateFormat.setTimeZone(TimeZone.getDefault());
		timeFormat.setTimeZone(TimeZone.getDefault());
	}

	public long getID()
	{
		return(oid);
	}
	
	public void setUserData(Object data)
	{
		user_data = data;
	}
	
	public Object getUserData()
	{
		return(user_data);
	}

	public long getTime()
	{
		if( moidInfo == null ) return(0);
		
		return(moidInfo.getDate());
	}

	public String getPrettyTimeString()
	{
		// A zero time means no status is attached. The empty result tells getObjectDescription to
		// leave the timestamp out.
		if( getTime() == 0 ) return "";

		Date dateStamp = new Date(getTime());
		String ts[] = new String[2];
		ts[0] = dateFormat.format(dateStamp);
		ts[1] = timeFormat.format(dateStamp);

		String fmt = NLSUtilities.getNLSString(ADDRESSNLSCLASS, resourceBundle, "completionTimeStamp");
		// The completionTimeStamp pattern receives the date as {0} and the time as {1}.
		return(MessageFormat.format(fmt, ts));
	}

	public String getObjectDescription( boolean type )
	{
		String desc =  super.getObjectDescription(type);
		
		String distInfo = "";
		if (!getPrettyTimeString().equals(""))	// If distribution time exists
		{
			distInfo = " " + accessibleDescSeparator + " " + 
				NLSUtilities.getNLSString(ADDRESSNLSCLASS,resourceBundle, "historyNodeAccessibleDesc") 
							+ " " + getPrettyTimeString();
		}
	
		// When the base description is null, it stays null and the timestamp text is dropped.
		if (desc != null)
			desc += distInfo;
		
		return desc;
	}

}
