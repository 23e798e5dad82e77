/*
 * Parses JSON into dimension templates of two kinds, "fixed" and "relative", each wrapping a size
 * template, and turns a template into a Dimension through parse. The nested parser reads the
 * "type" field, lets a template registered in the environment under that name supply the real type
 * and act as the parent template, then builds the matching subclass. Any other type raises an
 * invalid-value error. Companion and CREATOR are set in the static initializer and give callers a
 * function form of the parser.
 */
package app.ads.internal;

import org.json.JSONObject;

public abstract class DimensionTemplate implements JsonSerializable, JsonParser<Dimension> {

  private DimensionTemplate() {}

  /**
   * The argument is ignored; both subclasses pass null through this constructor.
   */
  public DimensionTemplate(DefaultArgs defaultArgs) {
    this();
  }

  /**
   * Maps the concrete subclass to its JSON type name; any class other than the two nested
   * subclasses throws TypeMismatchException.
   */
  public String getTypeName() {
    if (this instanceof FixedDimension) {
      return "fixed";
    } else if (this instanceof RelativeDimension) {
      return "relative";
    } else {
      throw new TypeMismatchException();
    }
  }

  /**
   * Builds a Dimension by parsing the wrapped size template against data, keeping the fixed or
   * relative kind.
   */
  @Override
  public Dimension parse(ParsingEnvironment env, JSONObject data) {
    Preconditions2.checkParameterNotNull(env, "env");
    Preconditions2.checkParameterNotNull(data, "data");
    if (this instanceof FixedDimension) {
      return new Dimension.Fixed(((FixedDimension) this).getValue().parse(env, data));
    } else if (this instanceof RelativeDimension) {
      return new Dimension.Relative(((RelativeDimension) this).getValue().parse(env, data));
    } else {
      throw new TypeMismatchException();
    }
  }

  /**
   * Returns the wrapped size template, which the parser casts back to FixedSizeTemplate or
   * RelativeSizeTemplate when it builds on a registered template.
   */
  public Object getRawValue() {
    if (this instanceof FixedDimension) {
      return ((FixedDimension) this).getValue();
    } else if (this instanceof RelativeDimension) {
      return ((RelativeDimension) this).getValue();
    } else {
      throw new TypeMismatchException();
    }
  }

  public static final class DimensionTemplateParser {

    private DimensionTemplateParser() {}

    public DimensionTemplateParser(DefaultArgs defaultArgs) {
      this();
    }

    public final TwoArgFunction<ParsingEnvironment, JSONObject, DimensionTemplate> getCREATOR() {
      return DimensionTemplate.getCreator();
    }

    public final DimensionTemplate parse(ParsingEnvironment env, boolean topLevel, JSONObject json) {
      Preconditions2.checkParameterNotNull(env, "env");
      Preconditions2.checkParameterNotNull(json, "json");
      String type = (String) JsonReader.readDefault(json, "type", null, env.getLogger(), env, 2, null);
      // If the type names a registered template, for example one registered as "myBox" that is a
      // FixedDimension, its type name "fixed" replaces "myBox" and its size template becomes the
      // parent of the new one.
      Object componentTemplate = env.getTemplates().get(type);
      DimensionTemplate componentTemplateNotNull = componentTemplate instanceof DimensionTemplate ? (DimensionTemplate)componentTemplate : null;
      // A registered template overrides the declared type
      if (componentTemplateNotNull != null) {
        String parentType = componentTemplateNotNull.getTypeName();
        if (parentType != null) {
          type = parentType;
        }
      }
      if (Preconditions2.areEqual(type, "fixed")) {
        return new FixedDimension(new FixedSizeTemplate(env, componentTemplateNotNull != null ? (FixedSizeTemplate)componentTemplateNotNull.getRawValue() : null, topLevel, json));
      }
      if (Preconditions2.areEqual(type, "relative")) {
        return new RelativeDimension(new RelativeSizeTemplate(env, componentTemplateNotNull != null ? (RelativeSizeTemplate)componentTemplateNotNull.getRawValue() : null, topLevel, json));
      }
      // Reached only when the type is neither "fixed" nor "relative" after any registered-template
      // substitution.
      throw JsonErrors.invalidValue(json, "type", type);
    }

    public static DimensionTemplate parseDefault(DimensionTemplateParser dimensionTemplateParser, ParsingEnvironment env, boolean topLevel, JSONObject json, int mask, Object marker) {
      // When bit 2 of mask is set, topLevel is forced to false whatever was passed; the CREATOR
      // path always passes mask 2.
      if ((mask & 2) != 0) {
        topLevel = false;
      }

      return dimensionTemplateParser.parse(env, topLevel, json);
    }
  }

  public static TwoArgFunction<ParsingEnvironment, JSONObject, DimensionTemplate> getCreator() {
    return CREATOR;
  }

  public static class RelativeDimension extends DimensionTemplate {
    private final RelativeSizeTemplate value;

    public RelativeSizeTemplate getValue() {
      return this.value;
    }

    public RelativeDimension(RelativeSizeTemplate value) {
      super((DefaultArgs)null);
      Preconditions2.checkParameterNotNull(value, "value");
      this.value = value;
    }
  }

  public static class FixedDimension extends DimensionTemplate {
    private final FixedSizeTemplate value;

    public FixedSizeTemplate getValue() {
      return this.value;
    }

    public FixedDimension(FixedSizeTemplate value) {
      super((DefaultArgs)null);
      Preconditions2.checkParameterNotNull(value, "value");
      this.value = value;
    }
  }
  /**
   * Shared parser instance that the creator function parses through.
   */
  public static final DimensionTemplateParser Companion;

  private static final TwoArgFunction<ParsingEnvironment, JSONObject, DimensionTemplate> CREATOR;

  static {
    Companion = new DimensionTemplateParser(null);
    CREATOR = DimensionTemplateCreator.INSTANCE;
  }

}
