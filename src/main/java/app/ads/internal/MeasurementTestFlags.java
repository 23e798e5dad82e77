/*
 * Declares five test flags for the measurement phenotype URI once, in the static block. The
 * MetricReader getters expose their current values by unboxing the result of each flag's get().
 */
package app.ads.internal;

public final class MeasurementTestFlags implements MetricReader
{
  public static final FlagValue doubleFlag;
  public static final FlagValue booleanFlag;
  public static final FlagValue intFlag;
  public static final FlagValue longFlag;
  public static final FlagValue stringFlag;

  static
  {
    // All five flags come from this one builder, so they share the same phenotype URI.
    FlagBuilder flagBuilder = new FlagBuilder(PhenotypeUris.getPhenotypeUri("com.google.android.gms.measurement")).build();
    booleanFlag = flagBuilder.createBooleanFlag("measurement.test.boolean_flag", false);
    doubleFlag = flagBuilder.createDoubleFlag("measurement.test.double_flag", -3.0D);
    // The int_flag key is built with createLongFlag, which is why getCount unboxes it as a Long
    // and not as an Integer.
    intFlag = flagBuilder.createLongFlag("measurement.test.int_flag", -2L);
    longFlag = flagBuilder.createLongFlag("measurement.test.long_flag", -1L);
    stringFlag = flagBuilder.createStringFlag("measurement.test.string_flag", "---");
  }

	@Override
	  public final long getLongValue() {
	    return ((Long)longFlag.get()).longValue();
	  }

	  @Override
	  public final boolean isFlagSet() {
	    return ((Boolean)booleanFlag.get()).booleanValue();
	  }

	  @Override
	  public final String getText() {
	    return (String)stringFlag.get();
	  }

  @Override
  public final double getDoubleValue() {
    return ((Double)doubleFlag.get()).doubleValue();
  }

  @Override
  public final long getCount() {
    return ((Long)intFlag.get()).longValue();
  }
}
