/*
 * Turns one HDrezka listing block into separate strings, each cut from the block's HTML by
 * RegexHelpers.firstGroup and returned by the one-letter getters, while toString returns the raw
 * block. Link and poster paths that start with "/" are made absolute with the domain from
 * PrefsUtils.getRezkaDomain. The fields are read top to bottom inside one try block.
 */
package app.ads.internal;

import com.pellato.global.frameworks.App;

import java.io.Serializable;

public class RezkaItem implements Serializable {
    private String f;
    private String b;
    private String e;
    private String i;
    private String d;
    private String h;
    private String c;
    private String g;

    public RezkaItem(String html) {
        try {
            this.i = html;
            this.b = RegexHelpers.firstGroup(html, "data-id=\"([^\"]+)\"");
            String url = RegexHelpers.firstGroup(html, "data-url=\"([^\"]+)\"");
            this.g = url;
            // Relative paths get the prefix from PrefsUtils.getRezkaDomain; "/a" becomes prefix plus "/a".
            if (url.startsWith("/")) {
                this.g = PrefsUtils.getRezkaDomain(App.getAppContext()) + this.g;
            }
            String image = RegexHelpers.firstGroup(html, "<img src=\"([^\"]+)\" height=");
            this.d = image;
            if (image.startsWith("/")) {
                this.d = String.format("%s%s", PrefsUtils.getRezkaDomain(App.getAppContext()), this.d);
            }
            this.e = RegexHelpers.firstGroup(html, "<i class=\"entity\">([^\"]+)<\\/i>");
            // Takes the text of the first anchor after the item-link div. Because the group
            // excludes double quotes, a title containing one gives no match.
            this.c = RegexHelpers.firstGroup(html, "<div class=\"b-content__inline_item-link\">.*?<a href=\".*?\">([^\"]+)<\\/a>");
            // Worked trace: "1 сезон, 5 серия" becomes "1 s, 5 e", then "1s,5e", then "1s5e".
            // Removing spaces first turns "<br />" into "<br/>", which the last replace turns into
            // a single space.
            this.h = RegexHelpers.firstGroup(html, "<span class=\"info\">([^\"]+)<\\/span>").toLowerCase().replace("сезон", "s").replace("серия", "e").replace(" ", "").replace(",", "").replace("<br />", " ").replace("<br/>", " ");
            this.f = RegexHelpers.firstGroup(html, "<div>([^\"]+)<\\/div>.*?<\\/div><\\/div>").replace("</div>", "").trim();
        } catch (Exception ignored) {
            // a partially parsed item keeps the fields read so far
        }
    }

    public String a() {
        return this.d;
    }

    public String b() {
        return this.f;
    }

    public String c() {
        return this.b;
    }

    public String d() {
        return this.g;
    }

    public String e() {
        return this.h;
    }

    public String f() {
        return this.c;
    }

    public String g() {
        return this.e;
    }

    @Override
    public String toString() {
        return this.i;
    }
}
