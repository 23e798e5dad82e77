/*
 * Mapper that casts each value to ResultPayload and passes it to the ResultProcessor. It then
 * returns that same payload object. A value of any other type raises ClassCastException before the
 * processor runs.
 */
package app.ads.internal;

public final class ResultConsumer4 implements ResultMapper {
    public final ResultProcessor processor;

    public ResultConsumer4(ResultProcessor resultProcessor) {
        super();
        this.processor = resultProcessor;
    }

    @Override
    public final Object apply(Object value) {
        ResultPayload payload = (ResultPayload) value;
        this.processor.process(payload);
        return payload;
    }
}
