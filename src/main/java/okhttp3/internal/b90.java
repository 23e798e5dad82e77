/*
 * Model read from JSON with the keys always_visible, pattern, pattern_elements and
 * raw_text_variable; nested class c models each pattern_elements entry with a key, placeholder and
 * regex. PARSER (class b) reads each key through a td2 helper, supplying the logger from env, a
 * static validator or default and a cy3 type helper, then calls the constructor; c.PARSER does the
 * same for one element. Static validators and defaults are built once in the static blocks and
 * reached through getters. The private isValid methods all apply one rule: a string of length 1 or
 * more, or a list of size 1 or more, passes.
 */
package okhttp3.internal;

import java.util.List;

import org.json.JSONObject;

public class b90 implements sc2, go0 {
   public static final b PARSER = new b(null);
   /**
    * Fallback for always_visible, built from Boolean.FALSE in the static block.
    */
   private static final hv1<Boolean> ALWAYS_VISIBLE_DEFAULT;
   private static final j14<String> textValidator;
   private static final j14<String> patternValidator;
   private static final tg2<c> elementsValidator;
   private static final j14<String> rawTextValidator;
   private static final j14<String> rawTextVariableValidator;
   /**
    * Set to b90$a.INSTANCE, which forwards to PARSER.parse.
    */
   private static final f02<tv2, JSONObject, b90> CREATOR;
   public final hv1<Boolean> alwaysVisible;
   public final hv1<String> pattern;
   public final List<c> patternElements;
   private final String rawTextVariable;

   public b90(hv1<Boolean> alwaysVisible, hv1<String> pattern, List<? extends c> patternElements, String rawTextVariable) {
      bc2.h(alwaysVisible, "alwaysVisible");
      bc2.h(pattern, "pattern");
      bc2.h(patternElements, "patternElements");
      bc2.h(rawTextVariable, "rawTextVariable");
      this.alwaysVisible = alwaysVisible;
      this.pattern = pattern;
      // The unchecked cast lets a list of c subtypes be stored as List<c>; the list reference is
      // kept as passed, not copied.
      this.patternElements = (List<c>) patternElements;
      this.rawTextVariable = rawTextVariable;
   }

   /**
    * Each public check method forwards to the private rule for the same subject below.
    */
   public static boolean checkPattern(String value) {
      return isValidPattern(value);
   }

   public static boolean checkElements(List value) {
      return hasElements(value);
   }

   public static boolean checkRawTextVariable(String value) {
      return isValidRawTextVariable(value);
   }

   public static boolean checkRawText(String value) {
      return isValidRawText(value);
   }

   public static boolean checkText(String value) {
      return isValidText(value);
   }

   private static final boolean hasElements(List value) {
      bc2.h(value, "it");
      boolean valid;
      // Size 0 gives false and any size from 1 up gives true; the list is first passed to bc2.h.
      if (value.size() >= 1) {
         valid = true;
      } else {
         valid = false;
      }

      return valid;
   }

   private static final boolean isValidPattern(String value) {
      bc2.h(value, "it");
      boolean valid;
      // Length 0 gives false and length 1 or more gives true; the other string rules below repeat
      // this test.
      if (value.length() >= 1) {
         valid = true;
      } else {
         valid = false;
      }

      return valid;
   }

   private static final boolean isValidText(String value) {
      bc2.h(value, "it");
      boolean valid;
      if (value.length() >= 1) {
         valid = true;
      } else {
         valid = false;
      }

      return valid;
   }

   private static final boolean isValidRawText(String value) {
      bc2.h(value, "it");
      boolean valid;
      if (value.length() >= 1) {
         valid = true;
      } else {
         valid = false;
      }

      return valid;
   }

   private static final boolean isValidRawTextVariable(String value) {
      bc2.h(value, "it");
      boolean valid;
      if (value.length() >= 1) {
         valid = true;
      } else {
         valid = false;
      }

      return valid;
   }

   public static final hv1 getAlwaysVisibleDefault() {
      return ALWAYS_VISIBLE_DEFAULT;
   }

   public static final tg2 getElementsValidator() {
      return elementsValidator;
   }

   public static final j14 getPatternValidator() {
      return patternValidator;
   }

   /**
    * Returns rawTextVariableValidator; parse passes it when reading raw_text_variable.
    */
   public static final j14 getRawTextValidator() {
      return rawTextVariableValidator;
   }

   @Override
   public String a() {
      return this.rawTextVariable;
   }

   static {
      // Runs at class load after PARSER is created above; parse reads these values through getters
      // only when called, so they are set by then.
      ALWAYS_VISIBLE_DEFAULT = hv1.a.a(Boolean.FALSE);
      textValidator = new w80();
      patternValidator = new x80();
      elementsValidator = new y80();
      rawTextValidator = new z80();
      rawTextVariableValidator = new a90();
      CREATOR = b90$a.INSTANCE;
   }

   public static final class b {
      private b() {
      }

      /**
       * The yn argument is ignored; this constructor only lets PARSER be created with null from
       * outside the private one.
       */
      public b(yn marker) {
         this();
      }

      public final b90 parse(tv2 env, JSONObject json) {
         bc2.h(env, "env");
         bc2.h(json, "json");
         yv2 logger = env.a();
         Object parser = b90.PARSER;
         // The default is passed into the read as well, and a null result is replaced by that
         // FALSE default just below.
         hv1 alwaysVisibleValue = td2.H(json, "always_visible", sv2.a(), logger, env, b90.getAlwaysVisibleDefault(), cy3.a);
         hv1 alwaysVisible = alwaysVisibleValue;
         if (alwaysVisibleValue == null) {
            alwaysVisible = b90.getAlwaysVisibleDefault();
         }

         // Read with patternValidator and cy3.c; the result and a message naming the read go to
         // bc2.g before use.
         hv1 pattern = td2.v(json, "pattern", b90.getPatternValidator(), logger, env, cy3.c);
         bc2.g(pattern, "readExpression(json, \"pa\u2026 env, TYPE_HELPER_STRING)");
         // Each list entry is built by c's creator, b90$c$a, and elementsValidator is passed for
         // the whole list.
         List elements = td2.z(json, "pattern_elements", c.PARSER.getCreator(), b90.getElementsValidator(), logger, env);
         bc2.g(elements, "readList(json, \"pattern_\u2026S_VALIDATOR, logger, env)");
         // Read with getRawTextValidator() and cast to String for the constructor.
         Object rawTextVariable = td2.r(json, "raw_text_variable", b90.getRawTextValidator(), logger, env);
         bc2.g(rawTextVariable, "read(json, \"raw_text_var\u2026E_VALIDATOR, logger, env)");
         return new b90(alwaysVisible, pattern, elements, (String)rawTextVariable);
      }
   }

   /**
    * One pattern element. The constructor passes key and placeholder to bc2.h but not regex, and
    * parse hands regex over without a default, so the code allows a null regex.
    */
   public static class c implements sc2 {
      public static final b PARSER = new b(null);
      /**
       * Fallback for placeholder, built from the string "_" in the static block.
       */
      private static final hv1<String> defaultPlaceholder;
      private static final j14<String> keyValidator;
      private static final j14<String> placeholderValidator;
      private static final j14<String> valueValidator;
      private static final j14<String> regexValidator;
      /**
       * Set to b90$c$a.INSTANCE, which forwards to c.PARSER.parse.
       */
      private static final f02<tv2, JSONObject, c> CREATOR;
      public final hv1<String> key;
      public final hv1<String> placeholder;
      public final hv1<String> regex;

      public c(hv1<String> key, hv1<String> placeholder, hv1<String> regex) {
         bc2.h(key, "key");
         bc2.h(placeholder, "placeholder");
         this.key = key;
         this.placeholder = placeholder;
         this.regex = regex;
      }

      public static boolean checkValue(String value) {
         return isValidValue(value);
      }

      public static boolean checkPlaceholder(String value) {
         return isValidPlaceholder(value);
      }

      public static boolean checkRegex(String value) {
         return isValidRegex(value);
      }

      public static boolean checkKey(String value) {
         return isValidKey(value);
      }

      public static final f02 getCreator() {
         return CREATOR;
      }

      public static final hv1 getDefaultPlaceholder() {
         return defaultPlaceholder;
      }

      public static final j14 getPlaceholderValidator() {
         return placeholderValidator;
      }

      public static final j14 getRegexValidator() {
         return regexValidator;
      }

      /**
       * Same rule as in the outer class: length 0 fails and length 1 or more passes; the three
       * rules below repeat it.
       */
      private static final boolean isValidKey(String value) {
         bc2.h(value, "it");
         boolean valid;
         if (value.length() >= 1) {
            valid = true;
         } else {
            valid = false;
         }

         return valid;
      }

      private static final boolean isValidPlaceholder(String value) {
         bc2.h(value, "it");
         boolean valid;
         if (value.length() >= 1) {
            valid = true;
         } else {
            valid = false;
         }

         return valid;
      }

      private static final boolean isValidRegex(String value) {
         bc2.h(value, "it");
         boolean valid;
         if (value.length() >= 1) {
            valid = true;
         } else {
            valid = false;
         }

         return valid;
      }

      private static final boolean isValidValue(String value) {
         bc2.h(value, "it");
         boolean valid;
         if (value.length() >= 1) {
            valid = true;
         } else {
            valid = false;
         }

         return valid;
      }

      static {
         // Runs once at class load, after c.PARSER is created above.
         defaultPlaceholder = hv1.a.a("_");
         keyValidator = new c90();
         placeholderValidator = new d90();
         valueValidator = new e90();
         regexValidator = new f90();
         CREATOR = b90$c$a.INSTANCE;
      }

      public static final class b {
         private b() {
         }

         public b(yn marker) {
            this();
         }

         public final c parse(tv2 env, JSONObject json) {
            bc2.h(env, "env");
            bc2.h(json, "json");
            yv2 logger = env.a();
            Object parser = c.PARSER;
            // key is read with the placeholder validator, the same one used for placeholder below.
            j14 validator = c.getPlaceholderValidator();
            // cy3.c is shared by all three string reads in this method.
            by3 typeHelper = cy3.c;
            hv1 key = td2.v(json, "key", validator, logger, env, typeHelper);
            bc2.g(key, "readExpression(json, \"ke\u2026 env, TYPE_HELPER_STRING)");
            // placeholder is read with its validator and falls back to the default below when
            // absent.
            hv1 placeholderValue = td2.N(json, "placeholder", c.getPlaceholderValidator(), logger, env, typeHelper);
            hv1 placeholder = placeholderValue;
            if (placeholderValue == null) {
               placeholder = c.getDefaultPlaceholder();
            }

            // No default for regex; a null result goes to the constructor unchanged.
            hv1 regex = td2.N(json, "regex", c.getRegexValidator(), logger, env, cy3.c);
            return new c(key, placeholder, regex);
         }

         /**
          * Returns the same creator singleton as c.getCreator().
          */
         public final f02<tv2, JSONObject, c> getCreator() {
            return c.getCreator();
         }
      }
   }
}
