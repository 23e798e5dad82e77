/*
 * Resource lookup helpers. a() returns the package that owns resource h23.a and falls back to the
 * context's own package name if the lookup throws. b() resolves a string resource by name within a
 * given package and returns null when it can't.
 */
package okhttp3.internal;

import android.content.Context;
import android.content.res.Resources;

public final class ib9
{
    public static String a(Context context)
    {
        String packageName;
        try
        {
            packageName = context.getResources().getResourcePackageName(h23.a);
            return packageName;
        }
        catch (Resources.NotFoundException exception)
        {
            packageName = context.getPackageName();
            return packageName;
        }
    }

    public static final String b(String name, Resources resources, String packageName)
    {

        int identifier = resources.getIdentifier(name, "string", packageName);
        // getIdentifier returns 0 when no matching resource exists, so 0 means not found and skips
        // the lookup.
        if (identifier != 0) {
            try {
                String str = resources.getString(identifier);
                return str;
            } catch (Resources.NotFoundException notFoundException) {
                return null;
            }
        }

        return null;
    }
}
