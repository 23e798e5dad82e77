/*
 * Abstract JSON-serializable base whose shared static PARSER maps a parsing environment and a JSON
 * object to a ParserBase; subclasses construct through the DefaultArgs constructor.
 */
package app.ads.internal;

import org.json.JSONObject;

public abstract class ParserBase implements JsonSerializable {

    public static final ParserRegistry.Holder FACTORY_HOLDER = new ParserRegistry.Holder(null);

    private static final Function2<ParsingEnvironment, JSONObject, ParserBase> PARSER = ParserRegistry$1.INSTANCE;

    private ParserBase() {
    }

    public ParserBase(DefaultArgs defaultArgs) {
        this();
    }

    public static final Function2 getParser() {
        return PARSER;
    }
}
