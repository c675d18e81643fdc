/*
 * Builds one shared console configuration. Its constructor derives a VSM root from the
 * InstallDirectory system property and creates the logs and data directories. It then either
 * parses config/config.xml or, when that file is absent, writes an empty document there. Callers
 * reach the instance only through getConfiguration and read paths, the logging prefix and the type
 * lists from it. load and store record the file's modification time, which isCurrent compares with
 * the file on disk.
 */
package com.ibm.usmi.console.utils;

import com.ibm.msc.web.dom.EsmApplicationConfigDocument;
import com.ibm.msc.web.dom.EsmPropertyList;
import com.ibm.msc.web.dom.EsmPropertyText;
import com.ibm.msc.web.dom.EsmServiceTypeList;
import com.ibm.msc.web.dom.EsmSourceTypeList;
import com.ibm.usmi.utils.EntryLogEvent;
import com.ibm.usmi.utils.ExitLogEvent;
import com.ibm.usmi.utils.GlobalizedMessage;
import com.ibm.usmi.utils.MessageException;
import com.ibm.usmi.utils.TextLogEvent;
import com.ibm.usmi.utils.Utilities;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;

import org.apache.soap.util.xml.DOM2Writer;
import org.w3c.dom.Document;

public class EsmConsoleConfiguration
{
	public static final String COPYRIGHT = Copyright.COPYRIGHT;
	public static final String s_separator = System.getProperty("file.separator");

	private static final String XMLTRACE_DIR	= "XMLTrace";

	private static Boolean s_mutex = new Boolean(true);
	/**
	 * volatile so that a thread passing the unlocked null check in getConfiguration sees a fully
	 * constructed instance.
	 */
	private static volatile EsmConsoleConfiguration s_consoleConfig = null;

	private EsmApplicationConfigDocument	m_configDoc = null;
		
	// root directory of VSM
	private String m_root = null;
	// default /VSM/config/config.xml
	private File   m_file = null;
	/**
	 * Timestamp of config.xml recorded by the last load or store; zero means neither has run, and
	 * isCurrent then reports false.
	 */
	private long m_lastModified = 0;
	private String m_loggingPrefix = null;
	// data stored under root / config
	private String m_configPath = null;
	private String m_consolePath = null;
	// data stored under root / relative data path
	private String m_dataPath = null;
	// logs stored under root / logs
	private String m_logPath = null;
	// path to console documentlogs
	private String m_documentLogPath = null;
	// data path relative to the VSM root
	private String m_relativeDataPath = s_separator;

	/**
	 * The outer check skips the lock once the instance exists; the inner check stops two threads
	 * that both saw null from building it twice. If the constructor throws, the field stays null
	 * and the next call tries again.
	 */
	public static EsmConsoleConfiguration getConfiguration()
		throws MessageException
	{
		if (s_consoleConfig == null)
		{
			synchronized (s_mutex)
			{
				if (s_consoleConfig == null)
				{
					s_consoleConfig = new EsmConsoleConfiguration();
				}
			}
		}

		return s_consoleConfig;
	}

	/**
	 * private default constructor
	 * @throws MessageException
	 */
	private EsmConsoleConfiguration()
		throws MessageException
	{
		String methodName = "EsmConsoleConfiguration";
		Jsr47Log.logger.debug(new EntryLogEvent(this, methodName));

		try
		{
			// With InstallDirectory set to /opt/app and separator /, this gives root /opt/app/VSM,
			// config /opt/app/VSM/config, logs /opt/app/VSM/logs and file
			// /opt/app/VSM/config/config.xml. An unset property appends the text null.
			m_root = new StringBuffer()
			.append(System.getProperty("InstallDirectory"))
			.append(EsmConsoleConfiguration.s_separator)	
			.append("VSM")
			.toString();	
		
			// default /VSM/config
			m_configPath = new StringBuffer()
			.append(m_root)
				.append(s_separator)
				.append("config")
				.toString();

			m_logPath = new StringBuffer()
			.append(m_root)
				.append(s_separator)
				.append("logs")
				.toString();

			File logPath = new File(m_logPath);
			if (!logPath.exists())
			{
				logPath.mkdirs();
			}

			m_file = new File(new StringBuffer()
					.append(m_configPath)
					.append(s_separator)
					.append("config.xml")
					.toString());

			// load must run before the data path is built, because it may replace
			// m_relativeDataPath from the RelativeDataPath property.
			if (m_file.exists())
			{
				load();
			}
			else
			{
				// On first run this writes an empty document. m_loggingPrefix then stays null
				// for this instance.
				EsmApplicationConfigDocument doc = new EsmApplicationConfigDocument();
				store(doc);
			}

			// data stored under install dir
			m_dataPath = new StringBuffer()
				.append(m_root)
				.append(s_separator)
				.append(m_relativeDataPath)
				.toString();

			// m_dataPath is root, separator and relative path: a relative path of data gives
			// /opt/app/VSM/data, while the default separator gives /opt/app/VSM//.
			File dataPath = new File(m_dataPath);

			if (!dataPath.exists())
			{
				dataPath.mkdirs();
			}
		}
		catch (Exception ex)
		{
			// Any failure, including a MessageException already raised by load or store, is
			// wrapped once more with the original as its cause.
			MessageException mex = new MessageException(ex);
			throw mex;
		}

		Jsr47Log.logger.debug(new ExitLogEvent(this, methodName));

	}

	public String getLogPath()
	{
		return m_logPath;
	}

	public String getDocumentLogPath()
	{
		// The path and its directory are built only on the first call. Later calls return the
		// cached string, such as /opt/app/VSM/logs/XMLTrace/ with its trailing separator, without
		// checking that the directory still exists.
		if (m_documentLogPath == null)
		{
			m_documentLogPath = new StringBuffer()
				.append(m_logPath)
				.append(File.separator)
				.append(XMLTRACE_DIR)
				.append(File.separator)
				.toString();

			Jsr47Log.logger.debug(new TextLogEvent(this, "getDocumentLogPath()",
					new StringBuffer("console XMLTrace directory = ")
					.append(m_documentLogPath)
					.toString()));

			File path = new File(m_documentLogPath);
			if (!path.exists())
			{
				path.mkdirs();
			}
		}

		return m_documentLogPath;
	}

	public String getRelativeDataPath()
	{
		return m_relativeDataPath;
	}

	/**
	 * Null when the constructor has just written a new config.xml, or when the loaded file has no
	 * property list.
	 */
	public String getLoggingPrefix()
	{
		return m_loggingPrefix;
	}

	public String retrieveDataStorageLocation()
	{
		return m_dataPath;
	}

	private String retrieveConsoleConfigPath()
	{
		return m_configPath;
	}

	/**
	 * Both lists come from the document that load parsed or store last wrote, so on a first run
	 * they come from the empty document.
	 */
	public EsmServiceTypeList getRootServiceTypeList()
	{
		return m_configDoc.getRootServiceTypeList();
	}

	public EsmSourceTypeList getSourceList()
	{
		return m_configDoc.getSourceTypeList();
	}

	private void load()
		throws MessageException
	{
		String methodName = "load";
		Jsr47Log.logger.debug(new EntryLogEvent(this, methodName));

		try
		{
			// The timestamp is recorded before parsing, so even a failed parse leaves a nonzero
			// value for isCurrent to compare.
			m_lastModified = m_file.lastModified();
			Document document = Utilities.parse(m_file);

			m_configDoc = new EsmApplicationConfigDocument(document);

			// obtain the loggingPrefix and the relative data path
			EsmPropertyList propertyList = m_configDoc.getPropertyList();

			// Without a property list the defaults stay: a null logging prefix and the separator
			// as the relative data path.
			if (propertyList != null)
			{
				EsmPropertyText propertyText =
						(EsmPropertyText)propertyList.getProperty("LoggingPrefix");

				m_loggingPrefix = propertyText.getValue();

				propertyText =
						(EsmPropertyText)propertyList.getProperty("RelativeDataPath");

				m_relativeDataPath = propertyText.getValue();
			}
		}
		catch (Throwable t)
		{
			// Any failure in this method is reported as the same displayable, serviceable load
			// error naming the config directory. This includes a property that is not text.
			GlobalizedMessage docMsg = new GlobalizedMessage("MESSAGE_PREFERENCE_LOAD_ERROR",
					"com.ibm.msc.web.console.lang.ConsoleResourceBundle",
					5, retrieveConsoleConfigPath());
			docMsg.m_isDisplayable = true;
			docMsg.m_isServicable = true;
			throw new MessageException(docMsg, t);
		}

		Jsr47Log.logger.debug(new ExitLogEvent(this, methodName));

	}

	private void store(
			EsmApplicationConfigDocument document)
		throws MessageException
	{
		String methodName = "store";
		Jsr47Log.logger.debug(new EntryLogEvent(this, methodName));

		OutputStreamWriter outStream = null;

		try
		{
			// The file is created if it is missing, then overwritten in full as UTF-8 XML.
			if (!m_file.exists())
			{
				m_file.createNewFile();
			}

			outStream = new OutputStreamWriter(new FileOutputStream(m_file), "UTF-8");
			Document doc = document.toW3cDocument((float)0.0, document.getLocale(), 3);
			DOM2Writer.serializeAsXML(doc, outStream);
			outStream.flush();
			// The cached document and timestamp change only after a successful flush, so a failed
			// write keeps the previous state.
			m_configDoc = document;
			m_lastModified = m_file.lastModified();
		}
		catch (Throwable t)
		{
			GlobalizedMessage docMsg = new GlobalizedMessage("MESSAGE_PREFERENCE_LOAD_ERROR",
					"com.ibm.msc.web.console.lang.ConsoleResourceBundle",
					5, retrieveConsoleConfigPath());
			docMsg.m_isDisplayable = true;
			docMsg.m_isServicable = true;
			throw new MessageException(docMsg, t);
		}
		finally
		{
			if (outStream != null)
			{
				try
				{
					outStream.close();
				}
				catch (IOException e)
				{
					GlobalizedMessage docMsg = new GlobalizedMessage("MESSAGE_PREFERENCE_LOAD_ERROR",
							"com.ibm.msc.web.console.lang.ConsoleResourceBundle",
							5, retrieveConsoleConfigPath());
					docMsg.m_isDisplayable = true;
					docMsg.m_isServicable = true;
					throw new MessageException(docMsg, e);
				}
			}
		}

		Jsr47Log.logger.debug(new ExitLogEvent(this, methodName));

	}

	/**
	 * Returns true only when the recorded time is nonzero and not older than the file's. For
	 * example, a recorded 1000 against a file time of 1000 gives true, and against 2000 gives
	 * false. A deleted file reports time 0, so the result is then true.
	 */
	public boolean isCurrent()
	{
		if (m_lastModified != 0 && m_lastModified >= m_file.lastModified())
		{
			return true;
		}

		return false;
	}

}
