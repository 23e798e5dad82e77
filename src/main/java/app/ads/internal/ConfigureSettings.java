package app.ads.internal;

/** The settings that App.configure takes; App applies none of them. */
public final class ConfigureSettings {
}
