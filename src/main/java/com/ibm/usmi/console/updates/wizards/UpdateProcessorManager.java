package com.ibm.usmi.console.updates.wizards;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.updates.UpdateConsolePlugin;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.updates.UpdateServicesConstants;

import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Manages the processing of updates in supported ways.  Is provided with a processor, accepts input
 * into the processor, then processes that input selection with the assigned processor.  The result
 * selection is a copy of the input selection with the processor's changes applied.
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2007, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class UpdateProcessorManager
{
	private static final Logger m_logger = UpdateConsolePlugin.getLogger();

	/**
	 * This is set only by the constructor, and process assumes it is non-null.
	 */
	private IUpdateCollectionProcessor m_processor = null;

	/**
	 * All three selections are replaced on every call to process, and they stay null until the
	 * first call.
	 */
	private ISystemUpdateResolver m_inputSelection = null;
	private ISystemUpdateResolver m_relevantSelection = null;
	private ISystemUpdateResolver m_resultSelection = null;

	/**
	 * Must be initialized with a Processor to manage
	 * @param processor
	 */
	public UpdateProcessorManager(IUpdateCollectionProcessor processor)
	{
		m_processor = processor;
	}

	/**
	 * Process the input selection to produce and output selection
	 * @param inputSelection Input on which to perform the processing
	 */
	public void process(ISystemUpdateResolver inputSelection)
	{
		final String methodName = "process";
		// The guard skips the logging call when FINER is off.
		if(m_logger.isLoggable(Level.FINER))
		{
			m_logger.entering(getClass().getName(), methodName);
		}

		// The input is kept so getInputSelection and toString can report what the last run started
		// from.
		m_inputSelection = inputSelection;

		// process input to produce relevant selection
		m_relevantSelection = m_processor.process(inputSelection);

		// produce result selection from relevant selection and a copy of the input
		m_resultSelection = m_inputSelection.copy();
		// Only ADD and REMOVE are handled. Any other type leaves the result as an unchanged copy
		// of the input.
		if(m_processor.getType() == IUpdateCollectionProcessor.ProcessorType.ADD)
		{
			// Systems are added to the result before their updates. The loop then walks this same
			// selection, groups first and then systems, so updates are attached for each element
			// the processor produced.
			SystemSelection systemSelection = m_relevantSelection.getSystems();
			// add any new systems
			m_resultSelection.addSystem(systemSelection);
			// add all of the selected updates
			List<IManageableElement> elements = systemSelection.getSelection();
			for(IManageableElement element : elements)
			{
				// Updates come from the relevant selection, not the input, so only what the
				// processor returned is added.
				UpdateSelection updateSelection = m_relevantSelection.getUpdatesForSystem(element);
				m_resultSelection.addUpdateToSystem(element, updateSelection);
			}
		}
		else if(m_processor.getType() == IUpdateCollectionProcessor.ProcessorType.REMOVE)
		{
			// remove the updates
			m_resultSelection.removeUpdate(m_relevantSelection.getUpdates());
		}

		if(m_logger.isLoggable(Level.FINER))
		{
			m_logger.exiting(getClass().getName(), methodName);
		}
	}

	/**
	 * Return input selection source provided on last call to process
	 * @return last processed input selection
	 */
	public ISystemUpdateResolver getInputSelection()
	{
		return m_inputSelection;
	}

	/**
	 * Return relevant selection calculated from the processor's processing input
	 * @return relevant selection
	 */
	public ISystemUpdateResolver getRelevantSelection()
	{
		return m_relevantSelection;
	}

	/**
	 * Return the input selection merged with relevant selection
	 * @return merged result selection
	 */
	public ISystemUpdateResolver getResultSelection()
	{
		return m_resultSelection;
	}

	// debugging method
	public String toString()
	{
		StringBuffer str = new StringBuffer();

		str.append(UpdateServicesConstants.SERVER_NEWLINE);
		str.append("------------------------------------------------------------").append(UpdateServicesConstants.SERVER_NEWLINE);
		str.append("- INPUT SELECTION                                          -").append(UpdateServicesConstants.SERVER_NEWLINE);
		str.append("------------------------------------------------------------").append(UpdateServicesConstants.SERVER_NEWLINE);
		str.append(m_inputSelection);
		str.append("------------------------------------------------------------").append(UpdateServicesConstants.SERVER_NEWLINE);
		str.append("- RELEVANT SELECTION                                       -").append(UpdateServicesConstants.SERVER_NEWLINE);
		str.append("------------------------------------------------------------").append(UpdateServicesConstants.SERVER_NEWLINE);
		str.append(m_relevantSelection);
		str.append("------------------------------------------------------------").append(UpdateServicesConstants.SERVER_NEWLINE);
		str.append("- RESULT SELETION                                          -").append(UpdateServicesConstants.SERVER_NEWLINE);
		str.append("------------------------------------------------------------").append(UpdateServicesConstants.SERVER_NEWLINE);
		str.append(m_resultSelection);
		str.append(UpdateServicesConstants.SERVER_NEWLINE);

		return str.toString();
	}
}
