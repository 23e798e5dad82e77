/*
 * Value object implementing tk2 that stores its constructor arguments as given and returns them
 * from getters without copying. A caller that later changes the passed Date or Set therefore
 * changes what e() and g() return. The Location and the string argument are stored but no getter
 * here returns them.
 */
package okhttp3.internal;

import android.location.Location;

import java.util.Date;
import java.util.Set;

public final class d16 implements tk2 {
  private final Date a;
  private final int b;
  private final Set c;
  /**
   * Field letters do not follow argument order: e holds the Location and d holds the
   * location-enabled flag.
   */
  private final Location e;
  private final boolean d;
  private final int f;
  private final boolean g;
  private final String h;

  public d16(
      Date birthDate,
      int gender,
      Set keywords,
      Location location,
      boolean locationEnabled,
      int ageRating,
      boolean childDirected,
      int unused,
      String customData) {

    this.a = birthDate;
    this.b = gender;
    this.c = keywords;
    this.e = location;
    this.d = locationEnabled;
    this.f = ageRating;
    this.g = childDirected;
    this.h = customData;
  }

  @Override
  public final int b() {
    return this.f;
  }

  @Deprecated
  @Override
  public final boolean d() {
    return this.g;
  }

  @Deprecated
  @Override
  public final Date e() {
    return this.a;
  }

  @Override
  public final boolean f() {
    // Returns field d, the boolean location-enabled argument, not the Location.
    return this.d;
  }

  @Override
  public final Set<String> g() {
    return this.c;
  }

  @Deprecated
  @Override
  public final int i() {
    return this.b;
  }
}
