package app.ads.internal;

import android.view.View;

public final class ViewSupplier implements ViewSource {
	public final ViewProvider provider;

	public ViewSupplier(ViewProvider provider) {
		this.provider = provider;
	}

	@Override
	public final View getView() {
		// Calls ViewProvider.extractView with the stored provider on every call.
		return ViewProvider.extractView(provider);
	}
}
