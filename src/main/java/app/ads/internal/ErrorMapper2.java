/*
 * Converter that casts its input to a Throwable and returns what the stored ErrorMapper maps it
 * to.
 */
package app.ads.internal;

public final class ErrorMapper2 implements Converter {
	public final ErrorMapper mapper;

	public ErrorMapper2(ErrorMapper errorMapper) {
		mapper = errorMapper;
	}

	@Override
	public final FutureResult convert(Object object) {
		Throwable exception = (Throwable) object;
		return this.mapper.map(exception);
	}
}
