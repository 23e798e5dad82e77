/*
 * Template for three action kinds: array insert, array remove and set variable. Each kind wraps
 * its own template object. Parser.parse reads the "type" key, lets a matching registered template
 * override it, and builds the matching subclass, passing that template's inner value as the
 * parent. parse(env, data) then turns the template into a TemplateValue by delegating to the
 * wrapped template. typeName, parse and getValue each dispatch with instanceof and throw
 * TypeMismatchException for any other subclass.
 */
package app.ads.internal;

import org.json.JSONObject;

public abstract class TemplateAction implements JsonSerializable, JsonParser<TemplateValue> {
   public static final Parser Companion = new Parser(null);
   private static final Function2<ParsingEnvironment, JSONObject, TemplateAction> TYPE_PARSER = TemplateActionCreator.INSTANCE;

   private TemplateAction() {
   }

   public TemplateAction(DefaultArgs defaultArgs) {
      this();
   }

   public static final Function2 getTypeParser() {
      return TYPE_PARSER;
   }

   /**
    * The returned tags are the same strings Parser.parse switches on, so a registered template's
    * kind maps back to its own branch.
    */
   public String typeName() {
      if (this instanceof ArrayInsertValue) {
         return "array_insert_value";
      } else if (this instanceof ArrayRemoveValue) {
         return "array_remove_value";
      } else if (this instanceof SetVariable) {
         return "set_variable";
      } else {
         throw new TypeMismatchException();
      }
   }

   /**
    * Each branch parses the wrapped template with the same environment and data, then wraps the
    * result in the TemplateValue variant of the same kind.
    */
   @Override
   public TemplateValue parse(ParsingEnvironment env, JSONObject data) {
      Intrinsics.checkNotNullParameter(env, "env");
      Intrinsics.checkNotNullParameter(data, "data");
      if (this instanceof ArrayInsertValue) {
         return new TemplateValue.ArrayInsertValue(((ArrayInsertValue)this).getValue6().parse(env, data));
      } else if (this instanceof ArrayRemoveValue) {
         return new TemplateValue.ArrayRemoveValue(((ArrayRemoveValue)this).getValue7().parse(env, data));
      } else if (this instanceof SetVariable) {
         return new TemplateValue.SetVariable(((SetVariable)this).getValue8().parse(env, data));
      } else {
         throw new TypeMismatchException();
      }
   }

   /**
    * Returns the wrapped template as Object; Parser.parse casts it to the template type of the
    * chosen branch.
    */
   public Object getValue() {
      if (this instanceof ArrayInsertValue) {
         return ((ArrayInsertValue)this).getValue6();
      } else if (this instanceof ArrayRemoveValue) {
         return ((ArrayRemoveValue)this).getValue7();
      } else if (this instanceof SetVariable) {
         return ((SetVariable)this).getValue8();
      } else {
         throw new TypeMismatchException();
      }
   }

   public static class ArrayInsertValue extends TemplateAction {
      private final ArrayInsertValueTemplate value;

      public ArrayInsertValue(ArrayInsertValueTemplate value) {
         super(null);
         Intrinsics.checkNotNullParameter(value, "value");
         this.value = value;
      }

      public ArrayInsertValueTemplate getValue6() {
         return this.value;
      }
   }

   public static class ArrayRemoveValue extends TemplateAction {
      private final ArrayRemoveValueTemplate value;

      public ArrayRemoveValue(ArrayRemoveValueTemplate value) {
         super(null);
         Intrinsics.checkNotNullParameter(value, "value");
         this.value = value;
      }

      public ArrayRemoveValueTemplate getValue7() {
         return this.value;
      }
   }

   public static class SetVariable extends TemplateAction {
      private final VariableValueTemplate value;

      public SetVariable(VariableValueTemplate value) {
         super(null);
         Intrinsics.checkNotNullParameter(value, "value");
         this.value = value;
      }

      public VariableValueTemplate getValue8() {
         return this.value;
      }
   }

   public static final class Parser {
      private Parser() {
      }

      public Parser(DefaultArgs defaultArgs) {
         this();
      }

      // Applies the default value of topLevel when its bit is set in the mask
      public static TemplateAction parseDefault(Parser parser, ParsingEnvironment env, boolean topLevel, JSONObject json, int mask, Object marker) {
         // Bit 2 of the mask forces topLevel to false: mask 2 passes false whatever the caller
         // gave, while mask 0 keeps the caller's value.
         return parser.parse(env, (mask & 2) != 0 ? false : topLevel, json);
      }

      public final Function2<ParsingEnvironment, JSONObject, TemplateAction> getTypeParser() {
         return TemplateAction.getTypeParser();
      }

      public final TemplateAction parse(ParsingEnvironment env, boolean topLevel, JSONObject json) {
         Intrinsics.checkNotNullParameter(env, "env");
         Intrinsics.checkNotNullParameter(json, "json");
         ParsingLogger logger = env.getLogger();
         String type = (String)JsonReader.read(json, "type", null, logger, env, 2, null);
         // The environment's templates are looked up by the raw type string; entries of other
         // template families are treated as absent.
         JsonParser registered = env.getTemplates().get(type);
         TemplateAction template;
         if (registered instanceof TemplateAction) {
            template = (TemplateAction)registered;
         } else {
            template = null;
         }

         // A registered template decides the type
         if (template != null) {
            // Replacing the type with the template's own tag makes the cast of template.getValue()
            // in the switch match its branch. A JSON type that names a template therefore produces
            // that template's kind.
            String templateType = template.typeName();
            if (templateType != null) {
               type = templateType;
            }
         }

         // Matching on hashCode first and then equals guards against different strings that share
         // a hash. Any string that is not one of the three tags falls through to the error below.
         switch (type.hashCode()) {
            case -1623648839:
               if (type.equals("set_variable")) {
                  return new SetVariable(new VariableValueTemplate(env, (VariableValueTemplate)(template != null ? template.getValue() : null), topLevel, json));
               }
               break;
            case 203934236:
               if (type.equals("array_remove_value")) {
                  return new ArrayRemoveValue(new ArrayRemoveValueTemplate(env, (ArrayRemoveValueTemplate)(template != null ? template.getValue() : null), topLevel, json));
               }
               break;
            case 1811437713:
               if (type.equals("array_insert_value")) {
                  return new ArrayInsertValue(new ArrayInsertValueTemplate(env, (ArrayInsertValueTemplate)(template != null ? template.getValue() : null), topLevel, json));
               }
               break;
         }

         // Unknown types raise an error that names the "type" key and the value that was found.
         throw JsonErrors.invalidType(json, "type", type);
      }
   }
}
