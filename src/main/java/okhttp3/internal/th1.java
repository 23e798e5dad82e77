/*
 * Holds a timer description of six values read from JSON: a duration expression, optional end and
 * tick action lists, a required id, an optional tick interval expression and an optional value
 * variable name. The nested b.fromJson reads each key through td2, using a validator taken from
 * the static getters, and the CREATOR function gives other parsers a way to reach that parsing.
 * The private check methods hold the rules: durations at least 0, tick intervals above 0, action
 * lists with at least one element and strings with at least one character. The public access$
 * methods expose those rules to other classes in the package.
 */
package okhttp3.internal;

import java.util.List;

import org.json.JSONObject;

public class th1 implements sc2 {
    public static final b Companion = new b(null);
    /**
     * Fallback duration, an expression built from 0L, used when reading "duration" gives nothing.
     */
    private static final hv1<Long> DEFAULT_DURATION = app.ads.internal.Companion.of(0L);
    private static final j14<Long> DURATION_TEMPLATE_VALIDATOR = new jh1();
    private static final j14<Long> DURATION_VALIDATOR = new kh1();
    private static final tg2<pt> END_ACTIONS_VALIDATOR = new lh1();
    private static final j14<String> ID_TEMPLATE_VALIDATOR = new mh1();
    private static final j14<String> ID_VALIDATOR = new nh1();
    private static final tg2<pt> TICK_ACTIONS_VALIDATOR = new oh1();
    private static final j14<Long> TICK_INTERVAL_TEMPLATE_VALIDATOR = new ph1();
    private static final j14<Long> TICK_INTERVAL_VALIDATOR = new qh1();
    private static final j14<String> VALUE_VARIABLE_TEMPLATE_VALIDATOR = new rh1();
    private static final j14<String> VALUE_VARIABLE_VALIDATOR = new sh1();
    /**
     * Shared parser entry point; th1$a turns an environment and JSON into a th1 through a fromJson
     * call.
     */
    private static final f02<tv2, JSONObject, th1> CREATOR = th1$a.INSTANCE;

    public final hv1<Long> duration;

    public final List<pt> endActions;

    public final String id;

    public final List<pt> tickActions;

    public final hv1<Long> tickInterval;

    public final String valueVariable;

    /**
     * Only duration and id are null-checked; both action lists, tickInterval and valueVariable may
     * be null when their keys are absent. The list casts only change the static element type, so
     * the elements must already be pt instances.
     */
    public th1(hv1<Long> duration, List<? extends pt> endActions, String id, List<? extends pt> tickActions, hv1<Long> tickInterval, String valueVariable) {
        bc2.checkNotNullParameter(duration, "duration");
        bc2.checkNotNullParameter(id, "id");
        this.duration = duration;
        this.endActions = (List<pt>) endActions;
        this.id = id;
        this.tickActions = (List<pt>) tickActions;
        this.tickInterval = tickInterval;
        this.valueVariable = valueVariable;
    }

    /**
     * Public bridge so code outside this class can reach the private rule; the other access$
     * methods below work the same way.
     */
    public static boolean access$checkDuration(long j) {
        return checkDuration(j);
    }

    public static boolean access$checkDurationTemplate(long j) {
        return checkDurationTemplate(j);
    }

    public static boolean access$checkEndActions(List list) {
        return checkEndActions(list);
    }

    public static boolean access$checkTickActions(List list) {
        return checkTickActions(list);
    }

    public static boolean access$checkValueVariableTemplate(String str) {
        return checkValueVariableTemplate(str);
    }

    public static boolean access$checkTickIntervalTemplate(long j) {
        return checkTickIntervalTemplate(j);
    }

    public static boolean access$checkId(String str) {
        return checkId(str);
    }

    public static boolean access$checkIdTemplate(String str) {
        return checkIdTemplate(str);
    }

    public static boolean access$checkTickInterval(long j) {
        return checkTickInterval(j);
    }

    public static boolean access$checkValueVariable(String str) {
        return checkValueVariable(str);
    }

    /**
     * Zero is allowed here: 0 passes and -1 fails.
     */
    private static final boolean checkDurationTemplate(long j) {
        return j >= 0;
    }

    private static final boolean checkDuration(long j) {
        return j >= 0;
    }

    /**
     * An empty list fails and a one-element list passes; tick actions follow the same rule.
     */
    private static final boolean checkEndActions(List list) {
        bc2.checkNotNullParameter(list, "it");
        return list.size() >= 1;
    }

    /**
     * A string of length 0 fails and one character is enough to pass; the id, value variable and
     * their template forms share this rule.
     */
    private static final boolean checkIdTemplate(String str) {
        bc2.checkNotNullParameter(str, "it");
        return str.length() >= 1;
    }

    private static final boolean checkId(String str) {
        bc2.checkNotNullParameter(str, "it");
        return str.length() >= 1;
    }

    private static final boolean checkTickActions(List list) {
        bc2.checkNotNullParameter(list, "it");
        return list.size() >= 1;
    }

    /**
     * Stricter than the duration rule: 0 fails and 1 passes.
     */
    private static final boolean checkTickIntervalTemplate(long j) {
        return j > 0;
    }

    private static final boolean checkTickInterval(long j) {
        return j > 0;
    }

    private static final boolean checkValueVariableTemplate(String str) {
        bc2.checkNotNullParameter(str, "it");
        return str.length() >= 1;
    }

    private static final boolean checkValueVariable(String str) {
        bc2.checkNotNullParameter(str, "it");
        return str.length() >= 1;
    }

    public static final class b {


/* 
  Method to parse timer from json.
 */
        public final th1 fromJson(tv2 env, JSONObject json) {
            // Keys are read in this order: duration, end_actions, id, tick_actions, tick_interval,
            // value_variable.
            bc2.checkNotNullParameter(env, "env");
            bc2.checkNotNullParameter(json, "json");
            yv2 log = env.getLogger();
            sz1 longConverter = sv2.getLongConverter();
            j14 durationValidator = th1.getDurationValidator();
            hv1 defaultDuration = th1.getDefaultDuration();
            by3 typeHelper = cy3.LONG_DEFAULT;
            // The default is given to the reader and again as a second fallback below, so duration
            // is never null when the constructor's null check runs.
            hv1 duration = td2.readOptionalExpression(json, "duration", longConverter, durationValidator, log, env, defaultDuration, typeHelper);
            if (duration == null) {
                duration = th1.getDefaultDuration();
            }
            List endActions = td2.readOptionalList(json, "end_actions", pt.CREATOR.getParser(), th1.getEndActionsValidator(), log, env);
            // The id is the only required key; it uses td2.read instead of an optional reader, and
            // the result is null-checked next.
            Object idField = td2.read(json, "id", th1.getIdValidator(), log, env);
            // Throws here if the read gave null, before the constructor is reached.
            bc2.checkNotNullExpressionValue(idField, "read(json, \"id\", ID_VALIDATOR, logger, env)");
            List tickActions = td2.readOptionalList(json, "tick_actions", pt.CREATOR.getParser(), th1.getTickActionsValidator(), log, env);
            // Unlike duration, no default is supplied, so a missing tick_interval leaves the field
            // null.
            hv1 tickInterval = td2.readOptionalExpressionNoDefault(json, "tick_interval", sv2.getLongConverter(), th1.getTickIntervalValidator(), log, env, typeHelper);
            // Optional string; when absent, valueVariable is null.
            String valueVariable = (String) td2.readOptional(json, "value_variable", th1.getValueVariableValidator(), log, env);
            return new th1(duration, endActions, (String) idField, tickActions, tickInterval, valueVariable);
        }

        private b() {
        }

        public b(yn marker) {
            this();
        }

        public final f02<tv2, JSONObject, th1> getCreator() {
            return th1.getCreator();
        }
    }

    /**
     * Returns the same th1$a instance on every call.
     */
    public static final f02<tv2, JSONObject, th1> getCreator() {
        return CREATOR;
    }

    public static final hv1<Long> getDefaultDuration() {
        return DEFAULT_DURATION;
    }

    public static final j14<Long> getDurationValidator() {
        return DURATION_VALIDATOR;
    }

    public static final tg2<pt> getEndActionsValidator() {
        return END_ACTIONS_VALIDATOR;
    }

    public static final j14<String> getIdValidator() {
        return ID_VALIDATOR;
    }

    public static final tg2<pt> getTickActionsValidator() {
        return TICK_ACTIONS_VALIDATOR;
    }

    public static final j14<Long> getTickIntervalValidator() {
        return TICK_INTERVAL_VALIDATOR;
    }

    public static final j14<String> getValueVariableValidator() {
        return VALUE_VARIABLE_VALIDATOR;
    }

}
