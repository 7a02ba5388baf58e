// Walking preferences of a directions request: speed (m/s) and how much to favour walkways and alleys (-1 to 1).
package com.weldazo.services.api.directions;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * A Gson-mapped value compared by all three fields; any field may be null.
 */
public class WalkingOptions {

  /**
   * The JSON keys differ from the field names; Gson maps them through these annotations.
   */
  @SerializedName("walking_speed")
  private Double walkingSpeed;

  @SerializedName("walkway_bias")
  private Double walkwayBias;

  @SerializedName("alley_bias")
  private Double alleyBias;

  /**
   * No range checks: a speed or bias is stored as given, null included.
   */
  public WalkingOptions(Double walkingSpeed, Double walkwayBias, Double alleyBias) {
    this.walkingSpeed = walkingSpeed;
    this.walkwayBias = walkwayBias;
    this.alleyBias = alleyBias;
  }

  public Double walkingSpeed() {
    return walkingSpeed;
  }

  public Double walkwayBias() {
    return walkwayBias;
  }

  public Double alleyBias() {
    return alleyBias;
  }

  @Override
  public boolean equals(Object o) {
    if (!(o instanceof WalkingOptions)) {
      return false;
    }
    WalkingOptions that = (WalkingOptions) o;
    // Objects.equals treats two nulls as equal, so two options built with all nulls are equal.
    return Objects.equals(walkingSpeed, that.walkingSpeed) && Objects.equals(walkwayBias, that.walkwayBias)
        && Objects.equals(alleyBias, that.alleyBias);
  }

  @Override
  public int hashCode() {
    // Hashes the same three fields that equals compares, so equal options always get equal hashes.
    return Objects.hash(walkingSpeed, walkwayBias, alleyBias);
  }

  @Override
  public String toString() {
    return "WalkingOptions{walkingSpeed=" + walkingSpeed + ", walkwayBias=" + walkwayBias + ", alleyBias=" + alleyBias + "}";
  }
}
