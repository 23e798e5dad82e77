package com.pellato.fx.API;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.ads.internal.RegexHelpers;

public class YearMatch {

    public static String extractYear(String str) {
        try {
            String pat = "<a itemprop=\"copyrightYear\" href=\".*?\">(.*?)<\\/a>";
            // Flag 8 is Pattern.MULTILINE. The groups of every match are joined, so two links with
            // 2019 and 2020 give 20192020.
            Matcher m = Pattern.compile(pat, 8).matcher(str);
            StringBuilder ret = new StringBuilder();
            while (m.find()) {
                for(int i=1; i<=m.groupCount(); i++)
                    ret.append(m.group(i));
            }
            return yearCorrect(ret.toString());
        }
        catch(Exception e) {
            return RegexHelpers.firstGroup(str, "<a itemprop=\"copyrightYear\".*?\">([^\"]+)</a>");
        }
    }

    native private static String yearCorrect(String year);
}
