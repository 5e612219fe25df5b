/*
 * Maps a SessionInfo element through annotated getter and setter pairs instead of fields. Each
 * pair must carry the same element name, because Simple reads a value through the setter and
 * writes it through the getter. BlockTime, Challenge and SID leave required at its default of
 * true, so parsing fails if any of them is missing. Rights and Users are optional and stay null
 * when absent.
 */
package com.garlerio.avmha.api.data;

import androidx.annotation.Keep;
import androidx.annotation.Nullable;

import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Keep
@Root(strict = false, name = "SessionInfo")
public final class SessionInfo {
  /**
   * This is a primitive long, so it starts at 0 rather than null.
   */
  private long blockTime;

  @Nullable
  private String challenge;

  @Nullable
  private Rights rights;

  @Nullable
  private String sessionId;

  @Nullable
  private List<User> users;


  @Element(name = "BlockTime")
  public final long getBlockTime() {
    return this.blockTime;
  }

  @Element(name = "Challenge")
  @Nullable
  public final String getChallenge() {
    return this.challenge;
  }

  @Element(name = "Rights", required = false)
  @Nullable
  public final Rights getRights() {
    return this.rights;
  }

  @Element(name = "SID")
  @Nullable
  public final String getSessionId() {
    return this.sessionId;
  }

  @ElementList(name = "Users", required = false)
  @Nullable
  public final List<User> getUsers() {
    return this.users;
  }

  @Element(name = "BlockTime")
  public final void setBlockTime(long blockTime) {
    this.blockTime = blockTime;
  }

  @Element(name = "Challenge")
  public final void setChallenge(@Nullable String challenge) {
    this.challenge = challenge;
  }

  @Element(name = "Rights", required = false)
  public final void setRights(@Nullable Rights rights) {
    this.rights = rights;
  }

  @Element(name = "SID")
  public final void setSessionId(@Nullable String sessionId) {
    this.sessionId = sessionId;
  }

  @ElementList(name = "Users", required = false)
  public final void setUsers(@Nullable List<User> users) {
    this.users = users;
  }
}
