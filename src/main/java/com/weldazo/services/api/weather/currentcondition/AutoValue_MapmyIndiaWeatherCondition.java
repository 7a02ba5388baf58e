/*
 * Holds the four parameters of a current-conditions request as an immutable value with value-based
 * equals, hashCode and toString, together with the concrete builder that checks required fields.
 * Callers get the builder from the abstract type's builder(), which presets the base URL, then set
 * the location key and the optional flags and call build(). Because the constructor is private,
 * build() is the only way to create an instance. In a built instance baseUrl and locationKey are
 * never null, while showDetails and language may be.
 */
package com.weldazo.services.api.weather.currentcondition;

import androidx.annotation.Nullable;

final class AutoValue_MapmyIndiaWeatherCondition extends MapmyIndiaWeatherCondition {

  private final String baseUrl;

  private final String locationKey;

  private final Boolean showDetails;

  private final String language;

  /**
   * Private so that instances come only from Builder.build(), after the required-field check has
   * passed.
   */
  private AutoValue_MapmyIndiaWeatherCondition(
      String baseUrl,
      String locationKey,
      @Nullable Boolean showDetails,
      @Nullable String language) {
    this.baseUrl = baseUrl;
    this.locationKey = locationKey;
    this.showDetails = showDetails;
    this.language = language;
  }

  @Override
  public String baseUrl() {
    return baseUrl;
  }

  @Override
  public String locationKey() {
    return locationKey;
  }

  @Nullable
  @Override
  public Boolean showDetails() {
    return showDetails;
  }

  @Nullable
  @Override
  public String language() {
    return language;
  }

  @Override
  public String toString() {
    return "MapmyIndiaWeatherCondition{"
        + "baseUrl=" + baseUrl + ", "
        + "locationKey=" + locationKey + ", "
        + "showDetails=" + showDetails + ", "
        + "language=" + language
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any instance of the abstract type and reads its fields through the accessors.
    // baseUrl and locationKey are dereferenced directly because build() guarantees they are
    // non-null, while the two optional fields are compared null-safely.
    if (o instanceof MapmyIndiaWeatherCondition) {
      MapmyIndiaWeatherCondition that = (MapmyIndiaWeatherCondition) o;
      return (this.baseUrl.equals(that.baseUrl()))
          && (this.locationKey.equals(that.locationKey()))
          && ((this.showDetails == null) ? (that.showDetails() == null) : this.showDetails.equals(that.showDetails()))
          && ((this.language == null) ? (that.language() == null) : this.language.equals(that.language()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Multiplies by 1000003 before XOR-ing in each field, in the same order equals() checks them,
    // and a null optional field contributes 0. Objects that are equal under equals() therefore
    // always get the same hash.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= baseUrl.hashCode();
    h$ *= 1000003;
    h$ ^= locationKey.hashCode();
    h$ *= 1000003;
    h$ ^= (showDetails == null) ? 0 : showDetails.hashCode();
    h$ *= 1000003;
    h$ ^= (language == null) ? 0 : language.hashCode();
    return h$;
  }

  public static final class Builder extends MapmyIndiaWeatherCondition.Builder {
    private String baseUrl;
    private String locationKey;
    private Boolean showDetails;
    private String language;
    public Builder() {
    }
    @Override
    public MapmyIndiaWeatherCondition.Builder baseUrl(String baseUrl) {
      // Throws at the setter itself, so a null base URL fails where it is passed rather than later
      // in build().
      if (baseUrl == null) {
        throw new NullPointerException("Null baseUrl");
      }
      this.baseUrl = baseUrl;
      return this;
    }
    @Override
    public MapmyIndiaWeatherCondition.Builder locationKey(String locationKey) {
      if (locationKey == null) {
        throw new NullPointerException("Null locationKey");
      }
      this.locationKey = locationKey;
      return this;
    }
    @Override
    public MapmyIndiaWeatherCondition.Builder showDetails(@Nullable Boolean showDetails) {
      this.showDetails = showDetails;
      return this;
    }
    @Override
    public MapmyIndiaWeatherCondition.Builder language(@Nullable String language) {
      this.language = language;
      return this;
    }
    @Override
    public MapmyIndiaWeatherCondition build() {
      // Gathers every missing required name before throwing, so a single message reports all of
      // them. For example, if neither required field is set, missing becomes " baseUrl
      // locationKey" and the message reads "Missing required properties: baseUrl locationKey".
      String missing = "";
      if (baseUrl == null) {
        missing += " baseUrl";
      }
      if (locationKey == null) {
        missing += " locationKey";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_MapmyIndiaWeatherCondition(
          this.baseUrl,
          this.locationKey,
          this.showDetails,
          this.language);
    }
  }

}
