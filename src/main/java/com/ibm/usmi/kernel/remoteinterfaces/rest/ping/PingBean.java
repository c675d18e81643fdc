package com.ibm.usmi.kernel.remoteinterfaces.rest.ping;

import com.ibm.sysmgmt.utils.Copyright;

import org.apache.wink.json4j.JSONException;
import org.apache.wink.json4j.JSONObject;

/**
 * A class representing a ping. Designed to map a JSON object in the 
 * following format:
 * <p>
 * <code>
 * { "Level":"<i>Level</i>" , ["Progress":<i>integer</i>, "Result":<i>integer</i>]}
 * </code>
 * Where the progress and result are optional.
 *
 */
@Copyright("\n\nLicensed Materials - Property of Northwind Systems\n\n(C) Copyright Northwind Systems 2009, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nNorthwind Systems.\n\n\n")
@SuppressWarnings("nls")
public class PingBean {
	//Private class variables
	private final String level;
	private final int result;
	private final int progress;
	
	/**
	 * Used to construct a representation of a ping stored on the server.
	 * 
	 * In most cases, the level is the only information contained in the 
	 * JSON object, so we don't want a constructor that requires the client to 
	 * specify the progress and result.
	 * 
	 * @param level The ping level
	 */
	public PingBean(String level) {
		this.level = level;
		// A level-only ping starts at result 1 and progress 0. toJSON writes these defaults when
		// no status has been stored yet.
		result = 1;
		progress = 0;
	}
	
	/**
	 * Used to generate a ping with a known result and progress.
	 * @param level The ping level
	 * @param result The result of the ping's data collection
	 * @param progress The current progress of the ping
	 */
	public PingBean(String level, int result, int progress) {
		this.level = level;
		this.result = result;
		this.progress = progress;
	}
	
	/**
	 * Returns the ping level, needed to construct the ping,
	 * @return the ping level
	 */
	public String getLevel() {
		return level;
	}
	
	/**
	 * Returns the result of the ping's data collection,
	 * @return the result
	 */
	public int getResult() {
		return result;
	}
	
	/**
	 * Returns the current progress of the ping.
	 * @return the progress
	 */
	public int getProgress() {
		return progress;
		
	}
	
	/**
	 * Returns the JSON representation of this ping.
	 * This is needed for the PingWriter. Creates a string that can be parsed
	 * into a JSON representation from which the ping can be recreated.
	 * 
	 * @return A string representing a JSON 
	 */
	public String toJSON() {
		// Always writes all three fields, so loadFullFromJSON can rebuild the bean from the
		// output. Example: level "Lite", result 1, progress 0 gives
		// {"Level":"Lite","Result":1,"Progress":0}.
		return String.format("{\"Level\":\"%s\",\"Result\":%d,\"Progress\":%d}", this.level, this.result, this.progress);
	}

	/**
	 * This method creates a minimal representation of the ping needed by the 
	 * client to issue a ping to managed objects.
	 * @param input
	 * @return a Ping generated from the specified JSON.
	 * @throws JSONException
	 */
	public static PingBean loadFromJSON(String input) throws JSONException {
		JSONObject jsonObject = new JSONObject(input);
		return PingBean.loadFromJSON(jsonObject);
	}
	
	/**
	 * Parses a string that must hold Level, Result and Progress. The bean is built by
	 * loadFullFromJSON(JSONObject).
	 */
	public static PingBean loadFullFromJSON(String input) throws JSONException{
		JSONObject jsonObject = new JSONObject(input);
		return PingBean.loadFullFromJSON(jsonObject);
	}
	
	/**
	 * This method creates a minimal representation of the ping needed by the 
	 * client to issue a ping to managed object.
	 * @param jsonObject
	 * @return a Ping holding only the level from the specified JSON
	 * @throws JSONException
	 */
	public static PingBean loadFromJSON(JSONObject jsonObject) throws JSONException {
		// Only Level is read. Any Result or Progress in the JSON is ignored, and the bean gets the
		// defaults 1 and 0.
		return new PingBean(jsonObject.getString("Level"));
	}
	
	/**
	 * Creates a ping with level, result and progress read from the JSON object.
	 * @param jsonObject
	 * @return a Ping generated from the specified JSON
	 * @throws JSONException
	 */
	public static PingBean loadFullFromJSON(JSONObject jsonObject) throws JSONException {
		// Result and Progress are fetched as strings and then parsed. A value that is not a
		// decimal int throws NumberFormatException, not JSONException.
		return new PingBean(jsonObject.getString("Level"), Integer.parseInt(jsonObject.getString("Result")), Integer.parseInt(jsonObject.getString("Progress")));
	}

	/**
	 * Mixes the same three fields that equals compares, and a null level counts as 0. This keeps
	 * equal beans on equal hash codes.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((level == null) ? 0 : level.hashCode());
		result = prime * result + progress;
		result = prime * result + this.result;
		return result;
	}

	/**
	 * Equal only when level, progress and result all match, and two null levels count as a match.
	 * The getClass check means a subclass instance is never equal to a plain PingBean.
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		PingBean other = (PingBean) obj;
		if (level == null) {
			if (other.level != null)
				return false;
		} else if (!level.equals(other.level))
			return false;
		if (progress != other.progress)
			return false;
		if (result != other.result)
			return false;
		return true;
	}
}
