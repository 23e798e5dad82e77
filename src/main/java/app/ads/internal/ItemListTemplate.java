/*
 * Template side of a JSON item-list model. The constructor reads the raw "items" field as
 * TransitionTemplate entries, passing along a parent template's field when one is given. parse
 * then resolves that field against concrete data into a list of Border items and wraps it in
 * ItemListTemplate2. The validators and readers are static and shared by every instance.
 */
package app.ads.internal;

import java.util.List;

import org.json.JSONObject;

public class ItemListTemplate implements JsonSerializable, JsonParser<ItemListTemplate2> {
    public static final Companion COMPANION = new Companion(null);
    /**
     * Checks concrete Border lists, both in parse and through getItemsValidator in ItemListReader.
     */
    private static final Validator<Border> ITEMS_VALIDATOR = new ItemsValidator();
    /**
     * Checks the template-level TransitionTemplate list read in the constructor.
     */
    private static final Validator<TransitionTemplate> ITEM_VALIDATOR = new ListValidator3();
    private static final Function3<String, JSONObject, ParsingEnvironment, List<Border>> ITEMS_READER = ItemListReader.INSTANCE;
    private static final Function3<String, JSONObject, ParsingEnvironment, String> STRING_READER = StringFieldReader.INSTANCE;
    private static final Function2<ParsingEnvironment, JSONObject, ItemListTemplate> CREATOR = ItemCreator.INSTANCE;
    public final Field2<List<TransitionTemplate>> items;

    public ItemListTemplate(ParsingEnvironment env, ItemListTemplate parentField, boolean allowDefault, JSONObject data) {
        Preconditions2.checkNotNullParameter(env, "env");
        Preconditions2.checkNotNullParameter(data, "json");
        ParsingLogger logger = env.getLogger();
        // Passes the parent's items field, or null when there is no parent, together with
        // allowDefault, so the result may depend on the parent's field.
        Field2<List<TransitionTemplate>> parsed = JsonFieldReader.readListField(
                data, "items", allowDefault,
                parentField == null ? null : parentField.items,
                TransitionTemplate.companion.creator(),
                ITEM_VALIDATOR, logger, env);
        // A null field from readListField is rejected, so items is never left null after
        // construction.
        Preconditions2.checkNotNullExpressionValue(parsed, "readListField(json, \"ite\u2026E_VALIDATOR, logger, env)");
        this.items = parsed;
    }

    /**
     * Default-argument bridge: bit 2 in flags drops parentField and bit 4 forces allowDefault to
     * false; e.g. flags 6 clears both, flags 0 keeps the given values. marker is ignored.
     */
    public ItemListTemplate(ParsingEnvironment env, ItemListTemplate parentField, boolean allowDefault, JSONObject data, int flags, DefaultArgs marker) {
        this(env, (flags & 2) != 0 ? null : parentField, (flags & 4) != 0 ? false : allowDefault, data);
    }

    public static boolean isNotEmptyList(List list) {
        return hasAtLeastOneElement(list);
    }

    public static boolean isNonEmptyItemList(List list) {
        return hasAtLeastOneItem(list);
    }

    /**
     * True for one or more elements, so an empty list fails; a null list is rejected by the
     * parameter check.
     */
    private static final boolean hasAtLeastOneItem(List list) {
        Preconditions2.checkNotNullParameter(list, "it");
        return list.size() >= 1;
    }

    /**
     * Same rule as the other check: size at least 1, null rejected.
     */
    private static final boolean hasAtLeastOneElement(List list) {
        Preconditions2.checkNotNullParameter(list, "it");
        return list.size() >= 1;
    }

    public static final Validator getItemsValidator() {
        return ITEMS_VALIDATOR;
    }

    @Override
    public ItemListTemplate2 parse(ParsingEnvironment env, JSONObject data) {
        Preconditions2.checkNotNullParameter(env, "env");
        Preconditions2.checkNotNullParameter(data, "data");
        // Resolution uses ITEMS_VALIDATOR and ITEMS_READER, so the resolved list holds Border
        // items even though the template field holds TransitionTemplate entries.
        return new ItemListTemplate2(FieldResolver.resolveList(items, env, "items", data, ITEMS_VALIDATOR, ITEMS_READER));
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * The marker argument is ignored; this only delegates to the private constructor.
         */
        public Companion(DefaultArgs marker) {
            this();
        }
    }
}
