package app.ads.internal;

import android.view.View;

public final class ViewSupplier implements ViewSource {
	public final ViewProvider provider;

	public ViewSupplier(ViewProvider provider) {
		this.provider = provider;
	}

	@Override
	public final View getView() {
		// Asks the stored provider for its view on every call.
		return provider.getView();
	}
}
