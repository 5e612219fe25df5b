/*
 * Maps the child elements of one XML element onto boxed fields for the Simple XML library, and the
 * getters and setters only read and write those fields. The root is not strict, so unknown
 * children are skipped. Every element is optional, so a missing child leaves its field at its
 * initializer. Most flags and times start at 0 or 0L, but absenk, komfort, nextChange, tist and
 * tsoll start as null, so a reader must check those five for null before unboxing. @Keep stops
 * shrinking tools from removing or renaming the members that Simple fills by reflection.
 */
package com.garlerio.avmha.api.data;

import androidx.annotation.Keep;
import androidx.annotation.Nullable;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Keep
@Root(strict = false)
public final class Hkr {
  /**
   * This field has no initializer, so it stays null when the absenk element is missing, unlike the
   * flags below that default to 0.
   */
  @Element(name = "absenk", required = false)
  @Nullable
  private Integer absenk;

  @Element(name = "battery", required = false)
  @Nullable
  private Integer battery = 0;

  @Element(name = "batterylow", required = false)
  @Nullable
  private Integer batteryLow = 0;

  @Element(name = "boostactive", required = false)
  @Nullable
  private Integer boostActive = 0;

  /**
   * The value is parsed as a Long rather than an Integer, so values beyond the int range still
   * fit; 0L is kept when the element is absent.
   */
  @Element(name = "boostactiveendtime", required = false)
  @Nullable
  private Long boostActiveEndTime = 0L;

  @Element(name = "devicelock", required = false)
  @Nullable
  private Integer deviceLock = 0;

  @Element(name = "errorcode", required = false)
  @Nullable
  private Integer errorCode = 0;

  @Element(name = "holidayactive", required = false)
  @Nullable
  private Integer holidayActive = 0;

  @Element(name = "komfort", required = false)
  @Nullable
  private Integer komfort;

  @Element(name = "lock", required = false)
  @Nullable
  private Integer lock = 0;

  /**
   * The nested element is parsed into its own NextChange object; when it is absent this field is
   * null, and NextChange's own defaults then never come into play.
   */
  @Element(name = "nextchange", required = false)
  @Nullable
  private NextChange nextChange;

  @Element(name = "summeractive", required = false)
  @Nullable
  private Integer summerActive = 0;

  /**
   * tist and tsoll have no initializer, so both read null when their elements are missing.
   */
  @Element(name = "tist", required = false)
  @Nullable
  private Integer tist;

  @Element(name = "tsoll", required = false)
  @Nullable
  private Integer tsoll;

  /**
   * The element name is spelled windowopenactiv and must match the XML exactly; changing the
   * string stops this field from being filled.
   */
  @Element(name = "windowopenactiv", required = false)
  @Nullable
  private Integer windowOpenActive = 0;

  @Element(name = "windowopenactiveendtime", required = false)
  @Nullable
  private Long windowOpenActiveEndTime = 0L;


  @Nullable
  public final Integer getAbsenk() {
    return this.absenk;
  }

  @Nullable
  public final Integer getBattery() {
    return this.battery;
  }

  @Nullable
  public final Integer getBatteryLow() {
    return this.batteryLow;
  }

  @Nullable
  public final Integer getBoostActive() {
    return this.boostActive;
  }

  @Nullable
  public final Long getBoostActiveEndTime() {
    return this.boostActiveEndTime;
  }

  @Nullable
  public final Integer getDeviceLock() {
    return this.deviceLock;
  }

  @Nullable
  public final Integer getErrorCode() {
    return this.errorCode;
  }

  @Nullable
  public final Integer getHolidayActive() {
    return this.holidayActive;
  }

  @Nullable
  public final Integer getKomfort() {
    return this.komfort;
  }

  @Nullable
  public final Integer getLock() {
    return this.lock;
  }

  @Nullable
  public final NextChange getNextChange() {
    return this.nextChange;
  }

  @Nullable
  public final Integer getSummerActive() {
    return this.summerActive;
  }

  @Nullable
  public final Integer getTist() {
    return this.tist;
  }

  @Nullable
  public final Integer getTsoll() {

    return this.tsoll;
  }

  @Nullable
  public final Integer getWindowOpenActive() {
    return this.windowOpenActive;
  }

  @Nullable
  public final Long getWindowOpenActiveEndTime() {
    return this.windowOpenActiveEndTime;
  }

  /**
   * Setters store the value as given, including null, so a setter can replace a 0 default with
   * null, and later getters return that null.
   */
  public final void setAbsenk(@Nullable Integer absenk) {
    this.absenk = absenk;
  }

  public final void setBattery(@Nullable Integer battery) {
    this.battery = battery;
  }

  public final void setBatteryLow(@Nullable Integer batteryLow) {
    this.batteryLow = batteryLow;
  }

  public final void setBoostActive(@Nullable Integer boostActive) {
    this.boostActive = boostActive;
  }

  public final void setBoostActiveEndTime(@Nullable Long boostActiveEndTime) {
    this.boostActiveEndTime = boostActiveEndTime;
  }

  public final void setDeviceLock(@Nullable Integer deviceLock) {
    this.deviceLock = deviceLock;
  }

  public final void setErrorCode(@Nullable Integer errorCode) {
    this.errorCode = errorCode;
  }

  public final void setHolidayActive(@Nullable Integer holidayActive) {
    this.holidayActive = holidayActive;
  }

  public final void setKomfort(@Nullable Integer komfort) {
    this.komfort = komfort;
  }

  public final void setLock(@Nullable Integer lock) {
    this.lock = lock;
  }

  public final void setNextChange(@Nullable NextChange nextChange) {
    this.nextChange = nextChange;
  }

  public final void setSummerActive(@Nullable Integer summerActive) {
    this.summerActive = summerActive;
  }

  public final void setTist(@Nullable Integer tist) {
    this.tist = tist;
  }

  public final void setTsoll(@Nullable Integer tsoll) {
    this.tsoll = tsoll;
  }

  public final void setWindowOpenActive(@Nullable Integer windowOpenActive) {
    this.windowOpenActive = windowOpenActive;
  }

  public final void setWindowOpenActiveEndTime(@Nullable Long windowOpenActiveEndTime) {
    this.windowOpenActiveEndTime = windowOpenActiveEndTime;
  }
}
