/*
 * Defines two Google Play services sign-in Api objects, a public one and an internal one, each
 * with its own client key and client builder, plus the profile and email scopes.
 */
package app.ads.internal;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.signin.internal.SignInClientImpl;

public final class SignInConstants {
    public static final Api<InternalSignInOptions> INTERNAL_API;
    static final Api.AbstractClientBuilder<SignInClientImpl, InternalSignInOptions> INTERNAL_BUILDER;
    public static final Api.ClientKey<SignInClientImpl> INTERNAL_CLIENT;
    public static final Api.ClientKey<SignInClientImpl> CLIENT = new Api.ClientKey<>();

    public static final Scope PROFILE_SCOPE = new Scope("profile");

    public static final Scope EMAIL_SCOPE = new Scope("email");
    public static final Api.AbstractClientBuilder<SignInClientImpl, SignInOptions> API_BUILDER = new SignInApiBuilder();
    /**
     * API_BUILDER and CLIENT are declared above, so source-order static initialization sets them
     * before this Api is created.
     */
    public static final Api<SignInOptions> API = new Api<>("SignIn.API", API_BUILDER, CLIENT);

    static {
        // A separate key keeps internal Api clients apart from public ones.
        Api.ClientKey<SignInClientImpl> internalClientKey = new Api.ClientKey<>();
        INTERNAL_CLIENT = internalClientKey;
        INTERNAL_BUILDER = new SignInClientFactory();
        INTERNAL_API = new Api<>("SignIn.INTERNAL_API", INTERNAL_BUILDER, internalClientKey);
    }
}
