/*
 * Holds the system version element with numeric Major, Minor, Patch, HW and Buildnumber parts and
 * a separate Display text, bound through Simple XML getter and setter pairs.
 */
package com.garlerio.avmtr64.api.data;

import androidx.annotation.Keep;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(strict = false)
@Keep
public final class SystemVersion {

    private Integer major;
    private Integer minor;
    private Integer patch;
    private Integer hw;
    private Integer buildNumber;
    private String display;

    /**
     * Element names keep their capitalisation, such as Buildnumber and HW, and must match the
     * document exactly.
     */
    @Element(name = "Buildnumber")
    public final Integer getBuildNumber() {
        return this.buildNumber;
    }

    /**
     * Display is read as its own element, not assembled from the numeric parts, so the two can
     * differ.
     */
    @Element(name = "Display")
    public final String getDisplay() {
        return this.display;
    }

    @Element(name = "HW")
    public final Integer getHw() {
        return this.hw;
    }

    /**
     * No annotation sets required, so each of the six elements is required by default; numbers are
     * parsed into Integer, so a non-numeric value fails the read.
     */
    @Element(name = "Major")
    public final Integer getMajor() {
        return this.major;
    }

    @Element(name = "Minor")
    public final Integer getMinor() {
        return this.minor;
    }

    @Element(name = "Patch")
    public final Integer getPatch() {
        return this.patch;
    }

    @Element(name = "Buildnumber")
    public final void setBuildNumber(Integer buildNumber) {
        this.buildNumber = buildNumber;
    }

    @Element(name = "Display")
    public final void setDisplay(String display) {
        this.display = display;
    }

    @Element(name = "HW")
    public final void setHw(Integer hw) {
        this.hw = hw;
    }

    @Element(name = "Major")
    public final void setMajor(Integer major) {
        this.major = major;
    }

    @Element(name = "Minor")
    public final void setMinor(Integer minor) {
        this.minor = minor;
    }

    @Element(name = "Patch")
    public final void setPatch(Integer patch) {
        this.patch = patch;
    }
}
