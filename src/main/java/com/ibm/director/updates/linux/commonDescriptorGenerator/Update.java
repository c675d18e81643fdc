/*
 * Plain mutable holder: fifteen string fields and a reboot flag, each with a getter and setter
 * that store or return the value as is, plus two package lists that are created once and only ever
 * filled or emptied in place.
 */
package com.ibm.director.updates.linux.commonDescriptorGenerator;

import java.util.ArrayList;
import java.util.List;

/**
 * One Linux update that a metadata collector read from a repository's metadata: what the descriptor
 * generators write into its package and deployment descriptors. Values are strings, null until set;
 * the package lists start empty and are the live lists.
 */
public class Update {

	private String id;
	private String name;
	private String version;
	private String release;
	private String arch;
	private String category;
	private String component;
	private String severity;
	private String summary;
	private String description;
	private String distribution;
	private String manufacturerId;
	private String manufacturerName;
	private String manufacturerAddress;
	private String manufacturerCountry;
	/**
	 * Primitive, so it reads false until setDoReboot is called, unlike the string fields, which
	 * start as null.
	 */
	private boolean doReboot;
	/**
	 * Final and created here, so getProvidedPackages returns this same instance for the whole life
	 * of the object, and adding to the returned list has the same effect as addProvidedPackage.
	 */
	private final List<ProvidedPackage> providedPackages = new ArrayList<ProvidedPackage>();
	private final List<RequiredPackage> requiredPackages = new ArrayList<RequiredPackage>();

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getVersion() {
		return version;
	}

	public void setVersion(String version) {
		this.version = version;
	}

	public String getRelease() {
		return release;
	}

	public void setRelease(String release) {
		this.release = release;
	}

	public String getArch() {
		return arch;
	}

	public void setArch(String arch) {
		this.arch = arch;
	}

	public String getCategory() {
		return category;
	}

	public void setCategory(String category) {
		this.category = category;
	}

	public String getComponent() {
		return component;
	}

	public void setComponent(String component) {
		this.component = component;
	}

	public String getSeverity() {
		return severity;
	}

	public void setSeverity(String severity) {
		this.severity = severity;
	}

	public String getSummary() {
		return summary;
	}

	public void setSummary(String summary) {
		this.summary = summary;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getDistribution() {
		return distribution;
	}

	public void setDistribution(String distribution) {
		this.distribution = distribution;
	}

	public String getManufacturerId() {
		return manufacturerId;
	}

	public void setManufacturerId(String manufacturerId) {
		this.manufacturerId = manufacturerId;
	}

	public String getManufacturerName() {
		return manufacturerName;
	}

	public void setManufacturerName(String manufacturerName) {
		this.manufacturerName = manufacturerName;
	}

	public String getManufacturerAddress() {
		return manufacturerAddress;
	}

	public void setManufacturerAddress(String manufacturerAddress) {
		this.manufacturerAddress = manufacturerAddress;
	}

	public String getManufacturerCountry() {
		return manufacturerCountry;
	}

	public void setManufacturerCountry(String manufacturerCountry) {
		this.manufacturerCountry = manufacturerCountry;
	}

	public boolean isDoReboot() {
		return doReboot;
	}

	public void setDoReboot(boolean doReboot) {
		this.doReboot = doReboot;
	}

	public List<ProvidedPackage> getProvidedPackages() {
		// Returns the field itself rather than a copy, so a caller that adds to or clears the
		// returned list changes this update.
		return providedPackages;
	}

	public void addProvidedPackage(ProvidedPackage pkg) {
		// No checks are made: nulls and duplicates are appended as given and kept in insertion
		// order.
		providedPackages.add(pkg);
	}

	public List<RequiredPackage> getRequiredPackages() {
		return requiredPackages;
	}

	public void addRequiredPackage(RequiredPackage pkg) {
		requiredPackages.add(pkg);
	}

	/** Drops the provided and required packages, e.g. when the update's files could not be written. */
	public void clearPackages() {
		// Only the two lists are emptied; every string field and the reboot flag keep their
		// values.
		providedPackages.clear();
		requiredPackages.clear();
	}

	public String toString() {
		// Shows only six fields; release, component, the text fields, the manufacturer data, the
		// reboot flag and the packages are left out, and unset fields print as null.
		return "Update[id=" + id + ", name=" + name + ", version=" + version + ", arch=" + arch
			+ ", category=" + category + ", severity=" + severity + "]";
	}
}
