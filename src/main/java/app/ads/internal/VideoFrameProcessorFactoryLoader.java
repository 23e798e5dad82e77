/*
 * Singleton loader that builds a media3 DefaultVideoFrameProcessor factory through its public
 * Builder by reflection and returns it as a FrameProcessorFactory. Any reflection failure becomes
 * an IllegalStateException.
 */
package app.ads.internal;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

public final class VideoFrameProcessorFactoryLoader implements InstanceLoader {
    public static final VideoFrameProcessorFactoryLoader INSTANCE = new VideoFrameProcessorFactoryLoader();

    private VideoFrameProcessorFactoryLoader() {
    }

    @Override
    public final Object load() {
        String name = "androidx.media3.effect.DefaultVideoFrameProcessor$Factory$Builder";
        Object result;
        try {
            // Because the class is loaded by name, a missing class shows up as an exception here,
            // which the catch below wraps.
            Class<?> aClass = Class.forName(name);
            Constructor<?> constructor = aClass.getConstructor();
            Object newInstance = constructor.newInstance();
            Method buildMethod = aClass.getMethod("build");
            result = buildMethod.invoke(newInstance);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        // Fails with a NullPointerException if build() returned null.
        result.getClass();
        try {
            // A failed cast throws ClassCastException, which this catch wraps in
            // IllegalStateException.
            return (FrameProcessorFactory) result;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
