/*
 * Template for a pivot with two variants: Fixed holds a UnitValueTemplate and Percentage holds a
 * ValueTemplate2, and each method tells them apart with instanceof. The companion reads the JSON
 * "type" field and may find a parent template under that name in the environment. It then builds
 * the matching variant from the JSON and the parent's held template. parse turns a template into a
 * PivotValue by parsing the held template, and typeName maps a variant back to its type string.
 */
package okhttp3.internal;

import org.json.JSONObject;

public abstract class Pivot implements JsonSerializable, JsonParser<PivotValue> {
    public static final Companion Companion = new Companion((DefaultArgs) null);
    private static final TwoArgFunction<ParsingEnvironment, JSONObject, Pivot> TYPE_PARSER = Pivot$TypeParser.INSTANCE;

    private Pivot() {
    }

    public Pivot(DefaultArgs $constructor_marker) {
        this();
    }

    public static final TwoArgFunction access$getTYPE_PARSER$cp() {
        return TYPE_PARSER;
    }

    public static class Fixed extends Pivot {
        private final UnitValueTemplate value;

        public Fixed(UnitValueTemplate value) {
            super(null);
            Preconditions2.checkNotNullParameter(value, "value");
            this.value = value;
        }

        public UnitValueTemplate getTemplate() {
            return this.value;
        }
    }

    /**
     * Any subclass other than the two variants throws TypeMismatchException; parse and getValue
     * use the same dispatch.
     */
    public String typeName() {
        if (this instanceof Fixed) {
            return "pivot-fixed";
        }
        if (this instanceof Percentage) {
            return "pivot-percentage";
        }
        throw new TypeMismatchException();
    }

    @Override
    public PivotValue parse(ParsingEnvironment env, JSONObject data) {
        Preconditions2.checkNotNullParameter(env, "env");
        Preconditions2.checkNotNullParameter(data, "data");
        // The held template parses with the same environment and data, and the result is wrapped
        // in the matching PivotValue variant.
        if (this instanceof Fixed) {
            return new PivotValue.Fixed(((Fixed) this).getTemplate().parse(env, data));
        }
        if (this instanceof Percentage) {
            return new PivotValue.Percentage(((Percentage) this).getTemplate().parse(env, data));
        }
        throw new TypeMismatchException();
    }

    /**
     * Returned as Object; the companion casts it back to the variant's template type when a parent
     * is inherited.
     */
    public Object getValue() {
        if (this instanceof Fixed) {
            return ((Fixed) this).getTemplate();
        }
        if (this instanceof Percentage) {
            return ((Percentage) this).getTemplate();
        }
        throw new TypeMismatchException();
    }

    public static class Percentage extends Pivot {
        private final ValueTemplate2 value;

        public Percentage(ValueTemplate2 value) {
            super(null);
            Preconditions2.checkNotNullParameter(value, "value");
            this.value = value;
        }

        public ValueTemplate2 getTemplate() {
            return this.value;
        }
    }

    public static final class Companion {
        public Companion(DefaultArgs it) {
            this();
        }

        public static Pivot parse$default(Companion companion, ParsingEnvironment env, boolean z, JSONObject json, int i, Object obj) {
            // Bit 2 of the mask replaces the flag with false. With mask 2 the given z is ignored,
            // and with mask 0 it is kept.
            return companion.parse(env, (i & 2) != 0 ? false : z, json);
        }

        private Companion() {
        }

        public final TwoArgFunction<ParsingEnvironment, JSONObject, Pivot> getTYPE_PARSER() {
            return Pivot.access$getTYPE_PARSER$cp();
        }

        public final Pivot parse(ParsingEnvironment env, boolean z, JSONObject json) {
            Preconditions2.checkNotNullParameter(env, "env");
            Preconditions2.checkNotNullParameter(json, "json");
            final String type = (String) JsonReader.read(json, "type", null, env.getLogger(), env, 2, null);
            // A missing "type" falls back to "pivot-fixed".
            String type2 = type == null ? "pivot-fixed" : type;
            // The type string may name a template registered in the environment. If that entry is
            // a Pivot, its own typeName wins, so a custom name registered for a Fixed resolves to
            // "pivot-fixed" with that Fixed as parent.
            final JsonParser it = env.getTemplates().get(type2);
            final Pivot pivot = it instanceof Pivot ? (Pivot) it : null;
            final String typeName = pivot != null ? pivot.typeName() : null;
            if (typeName != null) {
                type2 = typeName;
            }
            if (Preconditions2.areEqual(type2, "pivot-fixed")) {
                // Because typeName has already overridden type2, any non-null parent reaching here
                // is a Fixed, so the cast to its template type holds. The parent's template, the
                // flag and the JSON are passed together to build the new template.
                return new Fixed(new UnitValueTemplate(env, (UnitValueTemplate) (pivot != null ? pivot.getValue() : null), z, json));
            } else if (Preconditions2.areEqual(type2, "pivot-percentage")) {
                return new Percentage(new ValueTemplate2(env, (ValueTemplate2) (pivot != null ? pivot.getValue() : null), z, json));
            } else {
                // Any other type, such as an unknown name with no Pivot registered under it,
                // raises an invalid-value error for the "type" key.
                throw JsonErrors.invalidValue(json, "type", type2);
            }
        }
    }
}
